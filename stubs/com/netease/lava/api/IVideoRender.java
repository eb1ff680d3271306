// Stand-in for NetEase NERtc (com.netease.lava) video render API: the scaling types a render view accepts.
package com.netease.lava.api;

public interface IVideoRender {

    enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    void setScalingType(ScalingType scalingType);

    void setMirror(boolean mirror);

    void clearImage();
}
