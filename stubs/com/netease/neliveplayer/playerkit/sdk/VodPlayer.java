// Stand-in for NetEase player kit on-demand player (com.netease.neliveplayer.playerkit.sdk.VodPlayer): the live
// player plus seeking; a seek moves the kept position and tells VodPlayerObserver observers it completed.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.PlayerState;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public class VodPlayer extends LivePlayer {

    private long duration;

    public VodPlayer(Context context, String path, VideoOptions options) {
        super(context, path, options);
    }

    /** Sets the known length of the content (there is no media to read it from). */
    public synchronized void setDuration(long durationMs) {
        this.duration = Math.max(0L, durationMs);
    }

    @Override
    public synchronized long getDuration() {
        return duration;
    }

    public synchronized void seekTo(long positionMs) {
        if (state == PlayerState.IDLE || state == PlayerState.STOPPED) {
            return;
        }
        long target = Math.max(0L, positionMs);
        if (duration > 0 && target > duration) {
            target = duration;
        }
        position = target;
        for (LivePlayerObserver observer : observers) {
            if (observer instanceof VodPlayerObserver) {
                ((VodPlayerObserver) observer).onSeekCompleted();
            }
        }
    }
}
