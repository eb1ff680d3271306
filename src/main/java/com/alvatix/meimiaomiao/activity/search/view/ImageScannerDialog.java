/*
 * Shows an image file full screen on black with a scan-line animation over it. onCreate decodes
 * the file into a bitmap; once the window gains focus and the view sizes are known,
 * onWindowFocusChanged works out the empty band above and below the fitted image and starts the
 * ScannerLineView inside it. The user cannot cancel the dialog, so the caller must call dismiss,
 * which stops the scan and recycles the bitmap before closing.
 */
package com.alvatix.meimiaomiao.activity.search.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alvatix.meimiaomiao.R;

import java.io.File;

public class ImageScannerDialog extends Dialog {
    private String mFilePath;
    private Bitmap mBitmap;
    private ScannerLineView scannerLineView;
    private ImageView imageView;

    public ImageScannerDialog(Context context, String filePath) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.mFilePath = filePath;
    }

    /**
     * The bitmap is recycled only once and the field cleared, so a repeated dismiss skips it.
     */
    @Override
    public void dismiss() {
        if (scannerLineView != null) {
            scannerLineView.stopScan();
        }

        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // Layout in the display cutout area exists from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(params);
            }
            getWindow().setBackgroundDrawableResource(android.R.color.black);
        }
        setContentView(R.layout.dialog_image_scanner);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        imageView = findViewById(R.id.iv_scan_target);
        scannerLineView = findViewById(R.id.scannerLine);

        // A missing file or a failed decode leaves mBitmap null, which keeps the scan from
        // starting later.
        File file = new File(mFilePath);
        if (file.exists()) {
            mBitmap = BitmapFactory.decodeFile(mFilePath);
            imageView.setImageBitmap(mBitmap);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is used as the point when the image view has real sizes. The scale is the smaller
        // of the two ratios, as when an image is fitted inside the view: a 1080x1920 view and a
        // 1000x1000 image give scale 1.08, a shown height of 1080 and 420 px above and below, so
        // the line sweeps from 420 to 1500.
        if (hasFocus && scannerLineView != null && mBitmap != null) {
            int viewWidth = imageView.getWidth();
            int viewHeight = imageView.getHeight();
            int imgWidth = mBitmap.getWidth();
            int imgHeight = mBitmap.getHeight();
            float scaleW = (float) viewWidth / imgWidth;
            float scaleH = (float) viewHeight / imgHeight;
            float scale = Math.min(scaleW, scaleH);
            int showHeight = (int) (imgHeight * scale);
            int topSpace = (viewHeight - showHeight) / 2;
            int bottomSpace = topSpace;
            scannerLineView.setScanMargins(topSpace, bottomSpace);
            // Focus can return several times; startScan ignores calls while a scan is running.
            scannerLineView.startScan();
        }
    }
}
