// Stand-in for NetEase player kit scale mode (com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode).
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    NONE,
    FIT,
    FILL,
    FULL
}
