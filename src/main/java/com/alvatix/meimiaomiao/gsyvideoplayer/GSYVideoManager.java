package com.alvatix.meimiaomiao.gsyvideoplayer;

import com.alvatix.meimiaomiao.module.NormalGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's video manager: knows every live {@link NormalGSYVideoPlayer} (weakly), applies the mute
 * switch to all of them and to players made later, and releases them all at once.
 */
public final class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    /**
     * Weak keys: a player that nothing else holds drops out of the set without unregistering. The
     * manager does not keep a closed screen's player alive.
     */
    private final Set<NormalGSYVideoPlayer> players =
            Collections.newSetFromMap(new WeakHashMap<NormalGSYVideoPlayer, Boolean>());
    private boolean mute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops every player and frees its media. */
    public static void releaseAllVideos() {
        // Loops over a copy, so the set changing during release (or the weak map shedding entries)
        // cannot break the loop.
        for (NormalGSYVideoPlayer player : new ArrayList<>(INSTANCE.players)) {
            player.release();
        }
    }

    public boolean isMute() {
        return mute;
    }

    /** Plays every player, present and future, without sound (true) or with it (false). */
    public void setMute(boolean mute) {
        // The flag is stored first, so a player that registers during the loop still gets the new
        // value.
        this.mute = mute;
        for (NormalGSYVideoPlayer player : new ArrayList<>(players)) {
            player.applyMute(mute);
        }
    }

    /** Called by each player when it is made. */
    public void register(NormalGSYVideoPlayer player) {
        players.add(player);
        // A player made after setMute gets the current switch at once.
        player.applyMute(mute);
    }
}
