// Stand-in for NetEase NERtc (com.netease.lava) timestamp watermark settings: plain fields read by the render view.
package com.netease.lava.nertc.sdk.watermark;

public class NERtcTimestampWatermarkConfig {
    public int fontSize;
    public int fontColor;
    public int offsetX;
    public int offsetY;
    public int wmWidth;
    public int wmHeight;
    public int wmColor;
}
