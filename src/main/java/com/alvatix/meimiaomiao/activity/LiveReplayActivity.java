/*
 * Plays a video in full screen using the NetEase VodPlayer, taking the source from the intent
 * extra that ActionStart sets. The player is passed that extra as its path. onCreate closes any
 * floating live window, binds views, registers the phone-state observer, starts the progress loop
 * and then calls initPlayer to build, observe, start and attach the player. Two Handler jobs share
 * mHandler: a SHOW_PROGRESS message that reschedules itself to refresh the seek bar and time
 * labels, and PannelRunnable, which hides the controls five seconds after they are shown.
 * releasePlayer undoes the setup on back or destroy, while onStop hands the player to
 * PlayerService so playback can continue in the background.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.LiveCloseEvent;
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.StatusBarUtil;
import com.alvatix.meimiaomiao.widget.videoplay.Observer;
import com.alvatix.meimiaomiao.widget.videoplay.PhoneCallStateObserver;
import com.alvatix.meimiaomiao.widget.videoplay.PlayerService;
import com.netease.neliveplayer.playerkit.common.log.LogUtil;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LiveReplayActivity extends BaseVideoActivity {
    public static final String TAG = "######";

    @BindView(R.id.live_texture)
    AdvanceTextureView textureView;
    @BindView(R.id.render_layout)
    FrameLayout rl_box;

    @BindView(R.id.player_exit)
    ImageView mPlayBack;
    @BindView(R.id.mediacontroller_play_pause)
    ImageView mPauseButton;
    @BindView(R.id.mediacontroller_time_current)
    TextView mCurrentTime;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.mediacontroller_time_total)
    TextView mEndTime;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mediacontroller_seekbar)
    SeekBar mProgressBar;
    @BindView(R.id.rl_control_bottom)
    RelativeLayout mControlBottom;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Read from the Constant.VIDEOID extra in onCreate and passed unchanged to buildVodPlayer as
     * the media path.
     */
    private String mVideoPath;

    /**
     * Set only when the user pauses, so that onResume does not restart playback the user stopped.
     */
    private boolean mPaused = false;
    private boolean mHardware = false;    //硬解
    /**
     * Together with mHardware, this disables every background-play helper below and sets
     * isPlayLongTimeBackground in initPlayer.
     */
    protected boolean isPauseInBackgroud;

    protected VodPlayer player;

    public static void ActionStart(Context context,String activityId) {
        Intent intent = new Intent(context, LiveReplayActivity.class);
        intent.putExtra(Constant.VIDEOID, activityId);
        context.startActivity(intent);
    }
    private static final int SHOW_PROGRESS = 1;

    /**
     * Each SHOW_PROGRESS refreshes the UI and queues the next one, timed to land on the next whole
     * second of playback. For example, at 12345 ms the delay is 1000 - 345 = 655 ms. With no
     * player, setProgress returns 0, so the loop simply ticks every 1000 ms. Only releasePlayer,
     * or a seek-bar drag, removes pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_PROGRESS) {


                long pos = setProgress();
                msg = obtainMessage(SHOW_PROGRESS);
                sendMessageDelayed(msg, 1000 - (pos % 1000));
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Pending refreshes are dropped so the loop does not move the thumb while the user
            // drags it; onSeekCompleted restarts the loop.
            mHandler.removeMessages(SHOW_PROGRESS);

            if (mRunnable != null)
                mRunnable.stop();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (player == null) {
                return;
            }
            long duration = player.getDuration();
            // Progress is a percentage of the duration. For example, 25 of a 200000 ms video seeks
            // to 50000 ms.
            long newposition = (duration * seekBar.getProgress()) / 100L;
            player.seekTo(newposition);

            if (mRunnable != null)
                mRunnable.start();
        }
    };

    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (player == null) {
                return;
            }
            // On pause, the auto-hide timer is cancelled and the panel is forced visible so the
            // controls stay on screen while paused. Resuming restarts the five-second hide
            // countdown.
            if (player.isPlaying()) {
                mPauseButton.setImageResource(R.drawable.nemediacontroller_pause);
                player.pause();
                mPaused = true;

                if (mRunnable != null)
                    mRunnable.stop();
                showControlPanel(true);
            } else {
                mPauseButton.setImageResource(R.drawable.nemediacontroller_play);
                player.start();
                mPaused = false;

                if (mRunnable != null)
                    mRunnable.start();
            }
        }
    };

    private PannelRunnable mRunnable = new PannelRunnable();


    /**
     * A single reusable task that hides the control panel. start restarts the five-second
     * countdown, and the removeCallbacks calls ensure that at most one copy is queued.
     */
    public class PannelRunnable implements Runnable {

        private PannelRunnable() {

        }

        @Override
        public void run() {
            mHandler.removeCallbacks(this);
            showControlPanel(false);
        }

        public void start() {
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 5000);
        }

        public void stop() {
            mHandler.removeCallbacks(this);
        }

    }

    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean isLandscape;
        private boolean isVolume;
        private boolean isDownTouch;

        @Override
        public boolean onDown(MotionEvent e) {
            isDownTouch = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * A tap toggles the panel. If either the exit button or the bottom bar is visible, both
         * are hidden and the timer is cancelled. Otherwise both are shown and the five-second
         * auto-hide starts.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mPlayBack.getVisibility() == View.VISIBLE || mControlBottom.getVisibility() == View.VISIBLE) {
                showControlPanel(false);
                if (mRunnable != null) {
                    mRunnable.stop();
                }
            } else {
                showControlPanel(true);
                if (mRunnable != null) {
                    mRunnable.start();
                }
            }

            return true;
        }


        /**
         * Returning true consumes double taps, so they do nothing.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }

    /**
     * The player is released here as well as in onDestroy. The second call returns early because
     * player is already null.
     */
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        finish();
        releasePlayer();
        super.onBackPressed();
    }

    /**
     * Code 0 starts the player, code 1 stops it, and any other code is only logged. releasePlayer
     * unregisters this observer before player is cleared.
     */
    private Observer<Integer> localPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            if (integer == 0) {
                player.start();
            } else if (integer == 1) {
                player.stop();
            } else {
                Log.i(TAG, "localPhoneObserver onEvent " + integer);
            }
        }
    };

    private VodPlayerObserver playerObserver = new VodPlayerObserver() {
        @Override
        public void onStateChanged(StateInfo stateInfo) {

        }

        @Override
        public void onPrepared(MediaInfo info) {

        }

        @Override
        public void onDecryption(int what) {

        }

        // Each of three specific error codes shows its own toast; any other error is ignored.
        @Override
        public void onError(int what, int extra) {
            if (what == -10001) {
                toast("视频解析出错");
            } else if (what == -1004) {
                toast("视频缓冲失败");
            } else if (what == -4002) {
                toast("视频解码失败");
            }
        }

        @Override
        public void onFirstVideoRendered() {

        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onSeekCompleted() {
            LogUtil.i(TAG, "onSeekCompleted");
            // Restarts the progress loop that the seek-bar drag stopped.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }

        @Override
        public void onCurrentPlayProgress(long position, long duration, float networkSpeed, long decodeSpeed) {

        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onAudioVideoUnsync() {

        }

        @Override
        public void onVideoDecoderOpen(int isHardware) {

        }

        @Override
        public void onPreparing() {

        }

        @Override
        public void onBuffering(int per) {
            LogUtil.d(TAG, "缓冲中..." + per + "%");
            // The buffering percentage is shown as secondary progress, on the same 0–100 scale
            // that setProgress uses.
            mProgressBar.setSecondaryProgress(per);
        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingEnd() {

        }

        @Override
        public void onNetStateBad() {

        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
            Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + header);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_replay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a translucent status bar only on devices where ChatUtil reports no navigation bar.
        if(!ChatUtil.hasNavBar(this)){
            StatusBarUtil.setTranslucentForCoordinatorLayout(LiveReplayActivity.this, 0);
        }
        LiveUtils.remove(this);
        EventBus.getDefault().post(new LiveCloseEvent());

        // Must run before any @BindView field is used below.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);

        mPauseButton.setImageResource(R.drawable.nemediacontroller_play);
        mPauseButton.setOnClickListener(mPauseListener);
        mPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mProgressBar.setOnSeekBarChangeListener(mProgressSeekListener);
        mEndTime.setText("--:--:--");
        mCurrentTime.setText("--:--:--");

        // Starts the progress loop before the player exists. setProgress returns before touching
        // the labels, so they keep showing "--:--:--" until a player is built.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);


        final GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener());
        // Being clickable makes the view consume ACTION_DOWN even when the detector returns false,
        // so the rest of the gesture still reaches this listener and taps are detected.
        rl_box.setClickable(true);
        rl_box.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }
                return false;
            }
        });

        mVideoPath = getIntent().getStringExtra(Constant.VIDEOID);
        // On an empty path the phone observer is removed here, because initPlayer never runs and
        // releasePlayer would return early on a null player.
        if (TextUtils.isEmpty(mVideoPath)) {
            toast("empty video path");
            PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
            finish();
            return;
        }
        initPlayer();

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");

        if (player != null) {

            // A player the user paused stays paused across a trip to the background.
            if (!mPaused)
                player.onActivityResume(false);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");

        // Hands the player to PlayerService before the player is told the activity stopped.
        enterBackgroundPlay();

        if (player != null) {
            player.onActivityStop(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }


    private void enterBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        PlayerService.setMediaPlayer(player);
    }

    private void stopBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        PlayerService.setMediaPlayer(null);
    }

    private void intentToStartBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        PlayerService.intentToStart(this);
    }

    private void intentToStopBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        PlayerService.intentToStop(this);
        // Runs after releasePlayer has already cleared player, so this assignment keeps it null.
        player = null;
    }


    /**
     * Order matters here: the SDK is initialised before the player is built, and the observer is
     * registered inside start() before playback begins. The render view is attached after start,
     * and the auto-hide countdown begins last, so the initial controls disappear after five
     * seconds.
     */
    private void initPlayer() {

        // sdk初始化
        SDKOptions options = new SDKOptions();
        options.privateConfig = new NEPlayerConfig();
        PlayerManager.init(this, options);

        VideoOptions videoOptions = new VideoOptions();
        videoOptions.hardwareDecode = mHardware;
        videoOptions.isPlayLongTimeBackground = !isPauseInBackgroud;
        videoOptions.loopCount = -1;
        videoOptions.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;

        // 创建播放器实例
        player = PlayerManager.buildVodPlayer(LiveReplayActivity.this, mVideoPath, videoOptions);
        intentToStartBackgroundPlay();

        requestAudioFocus(true);

        start();


        player.setupRenderView(textureView, VideoScaleMode.FIT);

        if (mRunnable != null)
            mRunnable.start();

    }


    /**
     * INVISIBLE keeps the views' layout space, so the video area does not shift. The visibility
     * checks skip calls that would not change anything.
     */
    private void showControlPanel(boolean show) {
        if (show) {
            if (mPlayBack.getVisibility() != View.VISIBLE)
                mPlayBack.setVisibility(View.VISIBLE);

            if (mControlBottom.getVisibility() != View.VISIBLE)
                mControlBottom.setVisibility(View.VISIBLE);
        } else {
            if (mPlayBack.getVisibility() != View.INVISIBLE)
                mPlayBack.setVisibility(View.INVISIBLE);

            if (mControlBottom.getVisibility() != View.INVISIBLE)
                mControlBottom.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Teardown order: stop receiving player and phone callbacks, detach and release the render
     * surface, then stop the player. After that, the background service is stopped and every
     * queued progress or hide task is cleared. The null check makes repeated calls harmless.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        LogUtil.i(TAG, "releasePlayer");
        player.registerPlayerObserver(playerObserver, false);

        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);

        player.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;

        player.stop();

        player = null;

        intentToStopBackgroundPlay();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void start() {
        // 播放器注册监听
        player.registerPlayerObserver(playerObserver, true);
        player.start();
    }


    /**
     * Audio-focus changes are received but not acted on.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    /**
     * Passing true requests full, lasting focus for music playback; passing false abandons it.
     */
    private void requestAudioFocus(boolean request) {
        AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            if (request) {
                am.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            } else {
                am.abandonAudioFocus(audioFocusChangeListener);
            }
        }
    }


    /**
     * Returns the current position in ms, which the progress loop uses for second alignment. The
     * percentage uses a long multiply so position * 100 cannot overflow. For example, 30000 ms of
     * 120000 ms gives 25. A duration of 0 or less leaves the bar unchanged and shows "--:--:--" as
     * the total.
     */
    private long setProgress() {
        if (player == null)
            return 0;

        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        if (mProgressBar != null) {
            if (duration > 0) {
                LogUtil.i(TAG, "setProgress,position:" + position + "duration:" + duration);
                long pos = 100L * position / duration;
                mProgressBar.setProgress((int) pos);
            }
        }

        if (mEndTime != null) {
            if (duration > 0)
                mEndTime.setText(stringForTime(duration));
            else
                mEndTime.setText("--:--:--");
        }
        if (mCurrentTime != null)
            mCurrentTime.setText(stringForTime(position));
        return position;
    }

    /**
     * Rounds to the nearest second before splitting into fields. For example, 3725499 ms becomes
     * 3725.499 s, which rounds to 3725 and prints as 01:02:05. Hours are not capped, so 100 or
     * more hours prints three digits.
     */
    private static String stringForTime(long timeMs) {
        double d = (double) timeMs / 1000;
        int totalSeconds = (int) (d + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

}
