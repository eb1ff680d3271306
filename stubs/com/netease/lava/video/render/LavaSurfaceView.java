// Stand-in for NetEase NERtc (com.netease.lava) LavaSurfaceView: a SurfaceView that keeps the render settings and
// reports frame events to its listeners; it draws nothing (there is no media here).
package com.netease.lava.video.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.VideoFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the render settings and the last frame size and passes first-frame and resize events on,
 * but draws no pixels; in this stub each one-shot frame listener gets a blank ARGB bitmap of the
 * frame size times its scale, unlike a WebRTC-style renderer, which hands it the frame as drawn.
 */
public class LavaSurfaceView extends SurfaceView implements ILavaVideoRender {

    private static final class PendingListener {
        final EglRenderer.FrameListener listener;
        final float scale;

        PendingListener(EglRenderer.FrameListener listener, float scale) {
            this.listener = listener;
            this.scale = scale;
        }
    }

    private boolean initialized;
    private RendererCommon.RendererEvents rendererEvents;
    private String logName = "";
    private boolean mirror;
    private long reportFpsInterval;
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FIT;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private final List<PendingListener> frameListeners = new ArrayList<>();

    public LavaSurfaceView(Context context) {
        super(context);
    }

    public LavaSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shared EGL context is ignored in this stub and no EGL renderer is set up; init only
     * stores the events and resets the first-frame flag.
     */
    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        this.firstFrameRendered = false;
        this.initialized = true;
    }

    @Override
    public boolean hadInit() {
        return initialized;
    }

    @Override
    public void setLogName(String logTag) {
        this.logName = logTag == null ? "" : logTag;
    }

    public String getLogName() {
        return logName;
    }

    /**
     * Records the frame size, tells the renderer events of the first frame and of size changes, and
     * hands each waiting frame listener (one-shot) a blank bitmap of the frame size times its scale.
     */
    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (!initialized || videoFrame == null) {
            return;
        }
        int width = videoFrame.getRotatedWidth();
        int height = videoFrame.getRotatedHeight();
        RendererCommon.RendererEvents events = rendererEvents;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (events != null) {
                events.onFirstFrameRendered();
            }
        }
        if (width != frameWidth || height != frameHeight || videoFrame.getRotation() != frameRotation) {
            frameWidth = width;
            frameHeight = height;
            frameRotation = videoFrame.getRotation();
            if (events != null) {
                events.onFrameResolutionChanged(width, height, frameRotation);
            }
        }
        List<PendingListener> listeners;
        synchronized (frameListeners) {
            listeners = new ArrayList<>(frameListeners);
            frameListeners.clear();
        }
        for (PendingListener pending : listeners) {
            int w = Math.max(1, (int) (width * pending.scale));
            int h = Math.max(1, (int) (height * pending.scale));
            pending.listener.onFrame(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    @Override
    public void setReportFpsInterval(long reportFpsInterval) {
        this.reportFpsInterval = reportFpsInterval;
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public ScalingType getScalingType() {
        return scalingType;
    }

    @Override
    public void clearImage() {
        firstFrameRendered = false;
        frameWidth = 0;
        frameHeight = 0;
        frameRotation = 0;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        if (listener == null) {
            return;
        }
        synchronized (frameListeners) {
            frameListeners.add(new PendingListener(listener, scale));
        }
    }

    @Override
    public void release() {
        initialized = false;
        rendererEvents = null;
        synchronized (frameListeners) {
            frameListeners.clear();
        }
        clearImage();
    }
}
