// Stand-in for NetEase NERtc (com.netease.lava) webrtc EglRenderer: the listener that receives a rendered frame as a bitmap.
package com.netease.lava.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
