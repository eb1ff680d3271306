// Stand-in for NetEase player kit buffer strategy (com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy).
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    FAST,
    SMOOTH,
    LOW_LATENCY,
    ANTI_JITTER
}
