// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionDescription), which no registry serves: shows
// why the permissions are asked while the system prompt is up, and hides it after.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionDescription {

    default void onRequestPermissionStart(@NonNull Activity activity, @NonNull List<IPermission> requestList) {
    }

    default void onRequestPermissionEnd(@NonNull Activity activity, @NonNull List<IPermission> requestList) {
    }
}
