// Stand-in for NetEase player kit player state (com.netease.neliveplayer.playerkit.sdk.model.PlayerState).
package com.netease.neliveplayer.playerkit.sdk.model;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
