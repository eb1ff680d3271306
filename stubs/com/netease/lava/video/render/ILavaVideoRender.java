// Stand-in for NetEase NERtc (com.netease.lava) video render interface implemented by the render views.
package com.netease.lava.video.render;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.VideoFrame;

public interface ILavaVideoRender extends IVideoRender {

    void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents);

    boolean hadInit();

    void setLogName(String logTag);

    void onFrame(VideoFrame videoFrame);

    void setReportFpsInterval(long reportFpsInterval);

    void release();
}
