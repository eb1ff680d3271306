// Stand-in for NetEase player kit video options (com.netease.neliveplayer.playerkit.sdk.model.VideoOptions).
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground = true;
    /** times to play the content again after it ends; -1 loops forever */
    public int loopCount;
    public VideoBufferStrategy bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
}
