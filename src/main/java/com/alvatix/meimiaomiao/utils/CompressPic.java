package com.alvatix.meimiaomiao.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks pictures before they are shown or uploaded.
 */
public class CompressPic {

    /**
     * Decodes the picture at path scaled down (by powers of two) to about reqWidth x reqHeight;
     * null when it can't be read.
     */
    public static Bitmap compressPicSize(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // A zero or negative requested size decodes at full resolution.
        if (reqWidth > 0 && reqHeight > 0) {
            // Halves only while both sides stay at or above the request, so the result is never
            // smaller than asked. For example, 4320x7680 requested at 1080x1920 gives sample 4,
            // which is exactly 1080x1920.
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the picture at path as a JPEG of at most maxKb kilobytes (lowering the quality step by
     * step) to the app's temporary folder (the cache folder on Android) under name + ".jpg", and returns the new file's path; the
     * original path when it can't be read or written.
     */
    public static String compressPicFileSize(String path, String name, int maxKb) {
        Bitmap bitmap = compressPicSize(path, 1080, 1920);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 down to 10, so the result can still exceed maxKb. size / 1024 rounds
        // down, so up to 1023 bytes over maxKb still pass.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Uses "." when java.io.tmpdir is unset. An existing file named name + ".jpg" there is
        // overwritten.
        File dir = new File(System.getProperty("java.io.tmpdir", "."));
        if (!dir.exists() && !dir.mkdirs()) {
            return path;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }
}
