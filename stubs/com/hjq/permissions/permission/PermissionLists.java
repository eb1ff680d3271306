// Stand-in for XXPermissions (com.hjq.permissions.permission.PermissionLists), which no registry serves:
// the permissions the app asks for, each with the Android versions on which it is asked.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new IPermission(Manifest.permission.CAMERA, 23, Integer.MAX_VALUE);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new IPermission(Manifest.permission.ACCESS_COARSE_LOCATION, 23, Integer.MAX_VALUE);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new IPermission(Manifest.permission.ACCESS_FINE_LOCATION, 23, Integer.MAX_VALUE);
    }

    /** Android 13+; older versions read images through the storage permission. */
    public static IPermission getReadMediaImagesPermission() {
        return new IPermission("android.permission.READ_MEDIA_IMAGES", 33, Integer.MAX_VALUE);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new IPermission("android.permission.READ_MEDIA_VIDEO", 33, Integer.MAX_VALUE);
    }

    public static IPermission getReadMediaVisualUserSelectedPermission() {
        return new IPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", 34, Integer.MAX_VALUE);
    }

    /** Only up to Android 10: from Android 11 on an app writes its own and shared media without it. */
    public static IPermission getWriteExternalStoragePermission() {
        return new IPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 23, 29);
    }
}
