// Stand-in for NetEase NERtc (com.netease.lava) canvas watermark settings: the image, text and timestamp marks of one canvas.
package com.netease.lava.nertc.sdk.watermark;

public class NERtcCanvasWatermarkConfig {
    public NERtcImageWatermarkConfig[] imageWatermarks;
    public NERtcTextWatermarkConfig[] textWatermarks;
    public NERtcTimestampWatermarkConfig timestampWatermark;
}
