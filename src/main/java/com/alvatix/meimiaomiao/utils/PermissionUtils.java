package com.alvatix.meimiaomiao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks of the app's Java screens.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether the camera may be used. If not, the system is asked for it with requestCode, and
     * the answer arrives in the activity's onRequestPermissionsResult.
     */
    public static boolean isCameraPermission(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // A false return means a request was just made. The caller should wait for
        // onRequestPermissionsResult before using the camera.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
        return false;
    }
}
