// Stand-in for NetEase NERtc (com.netease.lava) webrtc RendererCommon: the events a renderer reports.
package com.netease.lava.webrtc;

public class RendererCommon {

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
