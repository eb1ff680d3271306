// Stand-in for NetEase player kit live player (com.netease.neliveplayer.playerkit.sdk.LivePlayer). There is no media:
// the player keeps its state (idle, preparing, prepared, playing, paused, stopped) and its position, and tells its
// registered observers of every change, synchronously on the calling thread.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.PlayerState;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LivePlayer {

    protected final Context context;
    protected final VideoOptions options;
    protected final List<LivePlayerObserver> observers = new CopyOnWriteArrayList<>();
    protected String path;
    protected PlayerState state = PlayerState.IDLE;
    protected long position;
    private AdvanceTextureView renderView;
    private VideoScaleMode scaleMode = VideoScaleMode.NONE;
    private boolean pausedByBackground;

    protected LivePlayer(Context context, String path, VideoOptions options) {
        this.context = context;
        this.path = path;
        this.options = options == null ? new VideoOptions() : options;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void setupRenderView(AdvanceTextureView renderView, VideoScaleMode scaleMode) {
        this.renderView = renderView;
        this.scaleMode = scaleMode == null ? VideoScaleMode.NONE : scaleMode;
    }

    public AdvanceTextureView getRenderView() {
        return renderView;
    }

    public VideoScaleMode getScaleMode() {
        return scaleMode;
    }

    /** Prepares the content when needed, then plays. */
    public synchronized void start() {
        if (state == PlayerState.PLAYING) {
            return;
        }
        if (state != PlayerState.PREPARED && state != PlayerState.PAUSED) {
            setState(PlayerState.PREPARING, 0);
            for (LivePlayerObserver observer : observers) {
                observer.onPreparing();
            }
            setState(PlayerState.PREPARED, 0);
            MediaInfo info = new MediaInfo(path, options.hardwareDecode, getDuration());
            for (LivePlayerObserver observer : observers) {
                observer.onPrepared(info);
            }
        }
        pausedByBackground = false;
        setState(PlayerState.PLAYING, 0);
    }

    public synchronized void pause() {
        if (state == PlayerState.PLAYING) {
            setState(PlayerState.PAUSED, 0);
        }
    }

    public synchronized void stop() {
        if (state == PlayerState.IDLE || state == PlayerState.STOPPED) {
            return;
        }
        position = 0L;
        pausedByBackground = false;
        setState(PlayerState.STOPPED, 0);
    }

    public synchronized boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    public synchronized PlayerState getState() {
        return state;
    }

    public synchronized String getContentPath() {
        return path;
    }

    /** Plays another address: the current content stops, and plays again from the start if it was playing. */
    public synchronized void switchContentPath(String newPath) {
        boolean wasPlaying = state == PlayerState.PLAYING;
        if (state != PlayerState.IDLE) {
            stop();
        }
        path = newPath;
        if (wasPlaying) {
            start();
        }
    }

    /**
     * The screen went to the background: playback pauses when asked to, or when the options don't allow long
     * background playback; onActivityResume then plays it again.
     */
    public synchronized void onActivityStop(boolean pauseInBackground) {
        if ((pauseInBackground || !options.isPlayLongTimeBackground) && state == PlayerState.PLAYING) {
            pause();
            pausedByBackground = true;
        }
    }

    /** The screen came back: what the background paused plays again; with resumePaused, so does a paused player. */
    public synchronized void onActivityResume(boolean resumePaused) {
        if (pausedByBackground || (resumePaused && state == PlayerState.PAUSED)) {
            start();
        }
    }

    /** Position in milliseconds. */
    public synchronized long getCurrentPosition() {
        return position;
    }

    /** Length in milliseconds; 0 when unknown (a live stream, or no media read). */
    public long getDuration() {
        return 0L;
    }

    protected void setState(PlayerState newState, int causeCode) {
        state = newState;
        StateInfo info = new StateInfo(newState, causeCode);
        for (LivePlayerObserver observer : observers) {
            observer.onStateChanged(info);
        }
    }
}
