// Stand-in for NetEase NERtc (com.netease.lava) image watermark settings: plain fields read by the render view.
package com.netease.lava.nertc.sdk.watermark;

import android.graphics.Bitmap;

public class NERtcImageWatermarkConfig {
    /** frames of the watermark; more than one with fps > 0 makes an animation */
    public Bitmap[] images;
    public int fps;
    public boolean loop;
    public int imageWidth;
    public int imageHeight;
    public int offsetX;
    public int offsetY;
}
