/*
 * A FrameLayout that hosts a centered LavaSurfaceView, passes the renderer calls on to it, and
 * lays watermark views (images, text and a ticking timestamp) over it as extra children.
 * setWatermarkConfig posts its work to the UI thread handler, where it stores the config, clears
 * every current watermark and then builds each kind the config holds. Animated image watermarks
 * and the timestamp are driven by runnables that post themselves again on the same handler. The
 * clear methods remove those callbacks and views through the shared list and view fields. release
 * clears all watermarks before releasing the surface view.
 */
package com.netease.lava.nertc.impl.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import com.netease.lava.nertc.sdk.watermark.NERtcImageWatermarkConfig;
import com.netease.lava.nertc.sdk.watermark.NERtcTextWatermarkConfig;
import com.netease.lava.nertc.sdk.watermark.NERtcTimestampWatermarkConfig;
import com.netease.lava.video.render.ILavaVideoRender;
import com.netease.lava.video.render.LavaSurfaceView;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.VideoFrame;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The surface view is added first in setup, so every watermark view comes after it in the child
 * list.
 */
public class FrameLayoutVideoView extends FrameLayout implements ILavaVideoRender {

    /**
     * Created in setup by both constructors, so it is non-null for the life of the view.
     */
    private LavaSurfaceView mVideoView;
    /**
     * Every image view made by createImageView, including views made later by animation runnables,
     * so clearImageWatermarks can remove them all; null when no image watermarks are set.
     */
    private ArrayList<ImageView> mImageViewArray;
    /**
     * Pending animation runnables whose UI handler callbacks must be removed when image watermarks
     * are cleared.
     */
    private ArrayList<Runnable> mImageRunnableArray;
    private ArrayList<TextView> mTextViewArray;
    /**
     * Created lazily by WatermarkTimeStampRunnable on its first run and removed by
     * clearTimeStampWatermark.
     */
    private TextView mTimeStampView;
    private Runnable mTimeStampRunnable;
    /**
     * Read again by WatermarkTimeStampRunnable on every tick; it is only assigned inside the
     * posted UI thread runnable.
     */
    private NERtcCanvasWatermarkConfig mWatermarkConfig;

    public FrameLayoutVideoView(Context context) {
        super(context);
        setup(context);
    }

    public FrameLayoutVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        mVideoView = new LavaSurfaceView(context);
        // WRAP_CONTENT with center gravity keeps the surface view at its own size, centered in
        // this layout.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        this.addView(mVideoView, layoutParams);
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        mVideoView.init(sharedContext, rendererEvents);
    }

    @Override
    public boolean hadInit() {
        return mVideoView.hadInit();
    }

    @Override
    public void setLogName(String logTag) {
        mVideoView.setLogName(logTag);
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        mVideoView.onFrame(videoFrame);
    }

    @Override
    public void setMirror(boolean mirror) {
        mVideoView.setMirror(mirror);
    }

    @Override
    public void setReportFpsInterval(long reportFpsInterval) {
        mVideoView.setReportFpsInterval(reportFpsInterval);
    }

    // 1 = fill, 2 = balanced, anything else = fit
    public void setScalingType(int type) {
        // Default for any other code, so setScalingType(0) or setScalingType(7) both give
        // SCALE_ASPECT_FIT.
        IVideoRender.ScalingType scalingTypeValue = IVideoRender.ScalingType.SCALE_ASPECT_FIT;
        if (type == 1) {
            scalingTypeValue = IVideoRender.ScalingType.SCALE_ASPECT_FILL;
        } else if (type == 2) {
            scalingTypeValue = IVideoRender.ScalingType.SCALE_ASPECT_BALANCED;
        }
        setScalingType(scalingTypeValue);
    }

    @Override
    public void setScalingType(IVideoRender.ScalingType scalingType) {
        mVideoView.setScalingType(scalingType);
    }

    @Override
    public void setVisibility(int visibility) {
        // The surface view child gets the same visibility as this layout, not just the inherited
        // effect of its parent being hidden.
        mVideoView.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        mVideoView.setZOrderMediaOverlay(isMediaOverlay);
    }

    @Override
    public void clearImage() {
        mVideoView.clearImage();
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        mVideoView.addFrameListener(listener, scale);
    }

    @Override
    public void release() {
        // Watermarks are cleared first so image and timestamp runnables stop posting before the
        // surface view is released.
        clearAllWatermarks();
        mVideoView.release();
    }


    public void setWatermarkConfig(NERtcCanvasWatermarkConfig watermarkConfig) {
        // All work runs on the UI thread because it adds and removes child views; each call
        // replaces the previous watermarks, and a null config only clears them.
        ThreadUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mWatermarkConfig = watermarkConfig;
                clearAllWatermarks();

                if (mWatermarkConfig != null) {
                    if (mWatermarkConfig.imageWatermarks != null) {
                        addImageWatermarks(mWatermarkConfig.imageWatermarks);
                    }
                    if (mWatermarkConfig.textWatermarks != null) {
                        addTextWatermarks(mWatermarkConfig.textWatermarks);
                    }
                    if (mWatermarkConfig.timestampWatermark != null) {
                        addTimeStampWatermark();
                    }
                }
            }
        });
    }

    /**
     * Entries that are null or have no images are skipped. More than one image with fps above zero
     * gives an animation runnable, and every other case gives a static view. For example, three
     * images with fps 0 make a static view showing images[2].
     */
    private void addImageWatermarks(NERtcImageWatermarkConfig[] imageWatermarks) {
        clearImageWatermarks();

        if (imageWatermarks != null) {
            // Fresh lists on each call; the clear above has already removed the previous views and
            // callbacks.
            mImageViewArray = new ArrayList<>();
            mImageRunnableArray = new ArrayList<>();

            for (NERtcImageWatermarkConfig watermarkConfig : imageWatermarks) {
                if (watermarkConfig != null) {
                    if (watermarkConfig.images != null && watermarkConfig.images.length > 0) {
                        if (watermarkConfig.images.length > 1) {
                            if (watermarkConfig.fps > 0) {
                                WatermarkImageRunnable runnable = new WatermarkImageRunnable(watermarkConfig);
                                mImageRunnableArray.add(runnable);
                                // The animated view is not created here; the runnable creates it
                                // on its first run on a later pass of the UI loop.
                                ThreadUtils.getUiThreadHandler().post(runnable);
                                continue;
                            }
                        }
                        this.addView(createImageView(watermarkConfig));
                    }
                }
            }
        }
    }

    /**
     * mImageViewArray must already be non-null, since the new view is added to it here; the caller
     * still adds the view to the layout.
     */
    private ImageView createImageView(NERtcImageWatermarkConfig watermarkConfig) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A size is used only when both are positive; otherwise the view wraps the bitmap.
        if (watermarkConfig.imageWidth > 0
                && watermarkConfig.imageHeight > 0) {
            layoutParams.width = watermarkConfig.imageWidth;
            layoutParams.height = watermarkConfig.imageHeight;
        }
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.leftMargin = watermarkConfig.offsetX;
        layoutParams.topMargin = watermarkConfig.offsetY;
        imageView.setLayoutParams(layoutParams);

        // Static watermarks show the last image; an animation runnable replaces it straight away
        // with images[0].
        imageView.setImageBitmap(watermarkConfig.images[watermarkConfig.images.length - 1]);

        // FIT_XY stretches the bitmap to the view bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        mImageViewArray.add(imageView);
        return imageView;
    }

    /**
     * Callers pass a non-null array; null entries inside it are skipped.
     */
    private void addTextWatermarks(NERtcTextWatermarkConfig[] textWatermarks) {
        clearTextWatermarks();
        mTextViewArray = new ArrayList<>();

        for (NERtcTextWatermarkConfig watermarkConfig : textWatermarks) {
            if (watermarkConfig != null) {
                TextView textView = new TextView(getContext());
                LayoutParams layoutParams = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                layoutParams.gravity = Gravity.LEFT;
                layoutParams.leftMargin = watermarkConfig.offsetX;
                layoutParams.topMargin = watermarkConfig.offsetY;

                if (watermarkConfig.wmWidth > 0
                        && watermarkConfig.wmHeight > 0) {
                    layoutParams.width = watermarkConfig.wmWidth;
                    layoutParams.height = watermarkConfig.wmHeight;

                    // The background color is applied only when an explicit size is given, so
                    // wrapped text has no background.
                    textView.setBackgroundColor(watermarkConfig.wmColor);
                }

                // TextView.setTextSize(float) reads the value as scaled pixels (sp).
                textView.setTextSize(watermarkConfig.fontSize);
                textView.setTextColor(watermarkConfig.fontColor);
                textView.setText(watermarkConfig.content);
                this.addView(textView, layoutParams);

                mTextViewArray.add(textView);
            }
        }
    }

    /**
     * Only the runnable is posted here; its first run builds the view from mWatermarkConfig.
     */
    private void addTimeStampWatermark() {
        clearTimeStampWatermark();
        mTimeStampRunnable = new WatermarkTimeStampRunnable();

        ThreadUtils.getUiThreadHandler().post(mTimeStampRunnable);
    }

    private void clearAllWatermarks() {
        clearTextWatermarks();
        clearTimeStampWatermark();
        clearImageWatermarks();
    }

    /**
     * Removing the callbacks stops any frame from changing a view after it is removed from the
     * layout.
     */
    private void clearImageWatermarks() {
        if (mImageRunnableArray != null && !mImageRunnableArray.isEmpty()) {
            for (Runnable runnable : mImageRunnableArray) {
                ThreadUtils.getUiThreadHandler().removeCallbacks(runnable);
            }
            mImageRunnableArray = null;
        }

        if (mImageViewArray != null && !mImageViewArray.isEmpty()) {
            for (ImageView imageView : mImageViewArray) {
                this.removeView(imageView);
            }
            mImageViewArray = null;
        }
    }

    /**
     * One runnable per animated watermark; mIndex is the next image to show. With three images and
     * fps 10 the delay is 1000/10 = 100 ms, and it shows images[0], [1] and [2]. mIndex then
     * reaches 3, so with loop set it resets to 0 and posts again; otherwise it hides the view and
     * stops.
     */
    public class WatermarkImageRunnable implements Runnable {
        private NERtcImageWatermarkConfig mConfig;
        private int mIndex = 0;
        private ImageView mImageView;

        public WatermarkImageRunnable(NERtcImageWatermarkConfig config) {
            mConfig = config;
        }

        @Override
        public void run() {
            if (mConfig != null && mConfig.images != null) {
                if (mImageView == null) {
                    // createImageView also records the view in mImageViewArray, so
                    // clearImageWatermarks removes it with the static ones.
                    mImageView = createImageView(mConfig);
                    addView(mImageView);
                }

                mImageView.setImageBitmap(mConfig.images[mIndex]);
                mIndex++;

                if (mIndex >= mConfig.images.length) {
                    if (mConfig.loop) {
                        mIndex = 0;
                        ThreadUtils.getUiThreadHandler().postDelayed(this,
                                1000/mConfig.fps);
                    } else {
                        mImageView.setVisibility(View.GONE);
                    }
                } else {
                    ThreadUtils.getUiThreadHandler().postDelayed(this,
                            1000/mConfig.fps);
                }
            }
        }
    }

    private void clearTextWatermarks() {
        if (mTextViewArray != null && !mTextViewArray.isEmpty()) {
            for (TextView textView : mTextViewArray) {
                this.removeView(textView);
            }
        }
        // Unlike the image lists, this list is set to null even when it was empty.
        mTextViewArray = null;
    }

    private void clearTimeStampWatermark() {
        if (mTimeStampRunnable != null) {
            // Cancelling the pending callback ends the repost chain, and nulling the view makes
            // the next runnable build a fresh one.
            ThreadUtils.getUiThreadHandler().removeCallbacks(mTimeStampRunnable);
            mTimeStampRunnable = null;
        }
        if (mTimeStampView != null) {
            this.removeView(mTimeStampView);
            mTimeStampView = null;
        }
    }

    /**
     * Each run writes the current time into the view and posts itself again; once the config or
     * its timestampWatermark is null it stops posting.
     */
    public class WatermarkTimeStampRunnable implements Runnable {

        /**
         * Each runnable has its own formatter, used only on the UI thread, because
         * SimpleDateFormat is not thread-safe.
         */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        private WatermarkTimeStampRunnable() {
        }

        @Override
        public void run() {
            if (mWatermarkConfig != null
                    && mWatermarkConfig.timestampWatermark != null) {
                // Layout and styling are set only when the view is first built; a new config goes
                // through setWatermarkConfig, which removes this view first.
                if (mTimeStampView == null) {
                    mTimeStampView = new TextView(getContext());
                    LayoutParams layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                    NERtcTimestampWatermarkConfig config = mWatermarkConfig.timestampWatermark;

                    layoutParams.gravity = Gravity.LEFT;

                    mTimeStampView.setTextSize(config.fontSize);
                    mTimeStampView.setTextColor(config.fontColor);

                    layoutParams.leftMargin = config.offsetX;
                    layoutParams.topMargin = config.offsetY;

                    if (config.wmWidth > 0
                            && config.wmHeight > 0) {
                        layoutParams.width = config.wmWidth;
                        layoutParams.height = config.wmHeight;

                        mTimeStampView.setBackgroundColor(config.wmColor);
                    }

                    addView(mTimeStampView, layoutParams);
                }

                Calendar calendar = Calendar.getInstance();
                String time = simpleDateFormat.format(calendar.getTime());
                mTimeStampView.setText(time);
                // A fixed 1000 ms delay after each update, so one tick follows another about once
                // a second.
                ThreadUtils.getUiThreadHandler().postDelayed(this, 1000);
            }
        }
    }
}
