// Stand-in for MNZXingCode's scan screen (com.google.zxing.client.android, not served by any
// registry). There is no camera preview here (no device camera can be had): the screen decodes the
// frames it is handed (onPreviewFrame, e.g. by a test or a run) and pictures the user picks from the
// album ("相册"), with ZXing core. It finishes with result code 0 and the text in
// INTENT_KEY_RESULT_SUCCESS, 1 and INTENT_KEY_RESULT_ERROR when a picked picture holds no code, or 2
// when the user backs out; a scan started by MNScanManager.startScan also gets the outcome through
// its callback.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {
    private static final int REQUEST_ALBUM = 1;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("将二维码/条码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> cancel());
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> openAlbum());
        bar.addView(back);
        bar.addView(album);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    /** A camera frame: finishes with its text if it holds a code, else waits for the next one. */
    public boolean onPreviewFrame(Bitmap frame) {
        String text = decode(frame);
        if (text == null) return false;
        finishWith(MNScanManager.RESULT_SUCCESS, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text));
        return true;
    }

    private void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(pick, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String text = decode(load(data.getData()));
        if (text != null) {
            finishWith(MNScanManager.RESULT_SUCCESS, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text));
        } else {
            finishWith(MNScanManager.RESULT_FAIL, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "未发现二维码/条码"));
        }
    }

    private Bitmap load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The text of the first QR or bar code in the picture, or null. */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return r.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void cancel() {
        finishWith(MNScanManager.RESULT_CANCLE, new Intent());
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void finishWith(int resultCode, Intent data) {
        if (done) return;
        done = true;
        setResult(resultCode, data);
        if (getIntent().getBooleanExtra(MNScanManager.EXTRA_FROM_MANAGER, false)) {
            MNScanManager.deliver(resultCode, data);
        }
        finish();
    }
}
