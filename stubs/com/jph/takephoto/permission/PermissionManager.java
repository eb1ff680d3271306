// Stand-in for TakePhoto (com.jph.takephoto.permission.PermissionManager), which no registry serves: checks
// and asks the permissions a TakePhoto call needs (camera for captures; storage up to Android 9) and, once
// Android answers, runs the held call or reports the denial.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PermissionManager {

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED
    }

    /** The request code of the permission requests made here. */
    public static final int REQUEST_CODE_TAKE_PHOTO_PERMISSION = 2000;

    private PermissionManager() {
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        TPermission mark = method.getAnnotation(TPermission.class);
        if (mark == null) return TPermissionType.NOT_NEED;
        List<String> needed = new ArrayList<>();
        if (mark.camera()) needed.add(Manifest.permission.CAMERA);
        // This stub asks for storage only up to Android 9 and asks for the camera only when the
        // method's TPermission says so; TakePhoto itself asks for storage on every Android
        // version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (needed.isEmpty()) return TPermissionType.NOT_NEED;
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        String[] ask = missing.toArray(new String[0]);
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(ask, REQUEST_CODE_TAKE_PHOTO_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, ask, REQUEST_CODE_TAKE_PHOTO_PERMISSION);
        }
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO_PERMISSION) return TPermissionType.NOT_NEED;
        boolean cameraDenied = false, storageDenied = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            if (Manifest.permission.CAMERA.equals(permissions[i])) cameraDenied = true;
            else storageDenied = true;
        }
        if (permissions.length == 0 || grantResults.length == 0) return TPermissionType.DENIED; // request was cut off
        if (cameraDenied && storageDenied) return TPermissionType.DENIED;
        if (cameraDenied) return TPermissionType.ONLY_CAMERA_DENIED;
        if (storageDenied) return TPermissionType.ONLY_STORAGE_DENIED;
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null || type == TPermissionType.NOT_NEED || type == TPermissionType.WAIT) return;
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (IllegalAccessException | InvocationTargetException e) {
                if (listener != null) listener.takeFail(TResult.of(null), String.valueOf(e.getCause() != null ? e.getCause() : e));
            }
            return;
        }
        String msg = type == TPermissionType.ONLY_CAMERA_DENIED ? "没有相机权限"
                : type == TPermissionType.ONLY_STORAGE_DENIED ? "没有读写存储权限" : "没有相机和读写存储权限";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        if (listener != null) listener.takeFail(TResult.of(null), msg);
    }
}
