// Stand-in for NetEase player kit on-demand player observer (com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver):
// the live events plus seeking, progress and completion.
package com.netease.neliveplayer.playerkit.sdk;

public interface VodPlayerObserver extends LivePlayerObserver {
    void onDecryption(int ret);

    void onSeekCompleted();

    void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);

    void onCompletion();

    void onAudioVideoUnsync();

    void onNetStateBad();
}
