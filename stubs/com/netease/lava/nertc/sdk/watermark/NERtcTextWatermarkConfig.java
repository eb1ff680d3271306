// Stand-in for NetEase NERtc (com.netease.lava) text watermark settings: plain fields read by the render view.
package com.netease.lava.nertc.sdk.watermark;

public class NERtcTextWatermarkConfig {
    public String content;
    public int fontSize;
    public int fontColor;
    public int offsetX;
    public int offsetY;
    public int wmWidth;
    public int wmHeight;
    public int wmColor;
}
