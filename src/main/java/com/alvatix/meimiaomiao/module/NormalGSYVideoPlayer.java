package com.alvatix.meimiaomiao.module;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.gsyvideoplayer.GSYVideoManager;
import com.bumptech.glide.Glide;

/**
 * The product video player: a {@link VideoView} under a cover picture with a play button, and a
 * volume button that switches the app-wide mute ({@link GSYVideoManager#setMute}). Tapping the
 * cover runs the listener given to {@link #loadCoverImage}.
 */
public class NormalGSYVideoPlayer extends FrameLayout {

    /** Tap on the cover (the caller usually starts playback). */
    public interface OnCoverClickListener {
        void onClick();
    }

    /** End of playback. */
    public interface OnCompleteListener {
        void onComplete();
    }

    private final VideoView videoView;
    private final ImageView coverView;
    private final ImageView startButton;
    private final ImageView volumeButton;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean started;
    private OnCompleteListener completeListener;
    private Runnable hideSmallListener;

    public NormalGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The play button is 48 dp and the volume button 2/3 of that, with a margin of half the
        // small size. Example at density 3: 144 px, 96 px and 48 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        startButton = new ImageView(context);
        startButton.setImageResource(R.drawable.nemediacontroller_play);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        int small = size * 2 / 3;
        volumeButton = new ImageView(context);
        volumeButton.setImageResource(R.drawable.icon_volume_open);
        LayoutParams volumeParams = new LayoutParams(small, small, Gravity.BOTTOM | Gravity.END);
        volumeParams.setMargins(0, 0, small / 2, small / 2);
        addView(volumeButton, volumeParams);
        // The new state is the opposite of the shared mute flag, not of this view's button.
        volumeButton.setOnClickListener(v -> GSYVideoManager.instance().setMute(!GSYVideoManager.instance().isMute()));
        startButton.setOnClickListener(v -> {
            if (url != null) startPlayLogic();
        });
        // The MediaPlayer exists only once prepared, so the shared mute is applied here and a
        // muted app starts silent.
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applyMute(GSYVideoManager.instance().isMute());
        });
        videoView.setOnCompletionListener(mp -> {
            started = false;
            showIdle();
            if (completeListener != null) completeListener.onComplete();
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not call the completion listener.
        videoView.setOnErrorListener((mp, what, extra) -> {
            started = false;
            showIdle();
            return true;
        });
        GSYVideoManager.instance().register(this);
    }

    /** Shows {@code url} as the cover; a tap on it runs {@code listener}. */
    public void loadCoverImage(String url, OnCoverClickListener listener) {
        Glide.with(getContext()).load(url).into(coverView);
        coverView.setOnClickListener(listener == null ? null : v -> listener.onClick());
    }

    /** Sets the video to play next. */
    public void setUp(String url) {
        // Null is ignored. The same URL again does not reload, so a paused position is kept.
        if (url != null && !url.equals(this.url)) {
            this.url = url;
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public String getUrl() {
        return url;
    }

    /** Starts (or resumes) the video set with {@link #setUp}. */
    public void startPlayLogic() {
        if (url == null) return;
        coverView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        started = true;
        videoView.start();
    }

    public boolean isPlaying() {
        // False after completion, error or release, because started is cleared in each of those.
        return started && videoView.isPlaying();
    }

    /** The player shown now (this one: the player has no separate full-screen copy). */
    public NormalGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public ImageView getVolumeButton() {
        return volumeButton;
    }

    public void onVideoPause() {
        // started stays true across a pause, so onVideoResume can continue.
        if (videoView.isPlaying()) {
            videoView.pause();
            startButton.setVisibility(View.VISIBLE);
        }
    }

    public void onVideoResume() {
        // Resumes only a video that was started and has not ended, failed or been released.
        if (started && !videoView.isPlaying()) {
            startButton.setVisibility(View.GONE);
            videoView.start();
        }
    }

    /** Stops playback, frees the media and shows the cover again. */
    public void release() {
        started = false;
        // The cleared player keeps applyMute away from a released one. The cleared URL lets setUp
        // load the same address again.
        mediaPlayer = null;
        url = null;
        videoView.stopPlayback();
        showIdle();
    }

    /** Leaves the small floating window (if it is in one). */
    public void hideSmallVideo() {
        if (hideSmallListener != null) hideSmallListener.run();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public void setHideSmallListener(Runnable listener) {
        this.hideSmallListener = listener;
    }

    /** Sound off or on, for the media and the volume button's look. */
    public void applyMute(boolean mute) {
        // The button shows the state even before the player is prepared.
        volumeButton.setAlpha(mute ? 0.5f : 1f);
        if (mediaPlayer != null) {
            try {
                float volume = mute ? 0f : 1f;
                // setVolume throws IllegalStateException on a player that has been released.
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
                // released meanwhile
            }
        }
    }

    private void showIdle() {
        coverView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
    }
}
