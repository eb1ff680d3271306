// Stand-in for CameraLibrary's JCameraView (com.cjt2325.cameralibrary, not served by any registry;
// view.ScanFrameView beside it is the project's own). No camera can be had here, so there is no
// preview: the view keeps its settings (features, tip, video folder, quality), its listeners and its
// resumed/paused state, and hands to its JCameraListener the pictures and recordings a test or a run
// gives it through takePicture / finishRecording while it is resumed.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final TextView tipView;
    private int features = BUTTON_STATE_BOTH;
    private String saveVideoPath;
    private int mediaQuality;
    private boolean resumed;
    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public int getFeatures() {
        return features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public String getSaveVideoPath() {
        return saveVideoPath;
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public int getMediaQuality() {
        return mediaQuality;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.jCameraListener = listener;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** A picture taken: goes to the listener when capturing is on and the view is resumed. */
    public boolean takePicture(Bitmap picture) {
        if (!resumed || features == BUTTON_STATE_ONLY_RECORDER || jCameraListener == null) return false;
        jCameraListener.captureSuccess(picture);
        return true;
    }

    /** A recording saved at url: goes to the listener when recording is on and the view is resumed. */
    public boolean finishRecording(String url, Bitmap firstFrame) {
        if (!resumed || features == BUTTON_STATE_ONLY_CAPTURE || jCameraListener == null) return false;
        jCameraListener.recordSuccess(url, firstFrame);
        return true;
    }

    /** The camera could not be opened. */
    public void reportError() {
        if (errorListener != null) errorListener.onError();
    }

    /** The left side button (usually "back"). */
    public void clickLeft() {
        if (leftClickListener != null) leftClickListener.onClick();
    }

    public void clickRight() {
        if (rightClickListener != null) rightClickListener.onClick();
    }
}
