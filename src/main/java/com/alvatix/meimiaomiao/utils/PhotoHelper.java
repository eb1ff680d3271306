package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * Starts a TakePhoto pick: from the gallery (several pictures up to a count, or one, square-cropped
 * when asked) or from the camera (square-cropped when asked). Pictures come back compressed (at
 * most 500 KB, 1280 px); the result reaches the TakePhoto's TakeResultListener.
 */
public final class PhotoHelper {

    /**
     * 500 * 1024 = 512000 bytes, the 500 KB cap.
     */
    private static final int MAX_SIZE = 500 * 1024;
    private static final int MAX_PIXEL = 1280;
    private static final int CROP_SIZE = 800;

    private PhotoHelper() {
    }

    /** Up to remainSize pictures from the gallery (at least one). */
    public static void fromGallery(TakePhoto takePhoto, Activity activity, int remainSize) {
        if (takePhoto == null || activity == null) {
            return;
        }
        enableCompress(takePhoto);
        // A remainSize of zero or less still allows one picture. For example, 0 becomes 1 and uses
        // the single pick, while 3 allows up to three.
        int limit = Math.max(1, remainSize);
        if (limit == 1) {
            takePhoto.onPickFromGallery();
        } else {
            takePhoto.onPickMultiple(limit);
        }
    }

    /** One picture from the gallery, cropped square when crop is set. */
    public static void fromGallery(TakePhoto takePhoto, Activity activity, boolean crop) {
        if (takePhoto == null || activity == null) {
            return;
        }
        enableCompress(takePhoto);
        if (crop) {
            takePhoto.onPickFromGalleryWithCrop(outputUri(activity), cropOptions());
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    /** A picture from the camera, cropped square when crop is set. */
    public static void fromCamera(TakePhoto takePhoto, Activity activity, boolean crop) {
        if (takePhoto == null || activity == null) {
            return;
        }
        enableCompress(takePhoto);
        if (crop) {
            takePhoto.onPickFromCaptureWithCrop(outputUri(activity), cropOptions());
        } else {
            takePhoto.onPickFromCapture(outputUri(activity));
        }
    }

    private static void enableCompress(TakePhoto takePhoto) {
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(MAX_SIZE).setMaxPixel(MAX_PIXEL).create(), false);
    }

    private static CropOptions cropOptions() {
        // A 1:1 aspect with an 800 by 800 output makes the square crop.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1)
                .setOutputX(CROP_SIZE).setOutputY(CROP_SIZE).setWithOwnCrop(false).create();
    }

    private static Uri outputUri(Activity activity) {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "temp");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        // The current time in milliseconds names each output, so a new capture or crop gets its
        // own file.
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }
}
