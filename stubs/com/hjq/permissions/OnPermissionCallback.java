// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), which no registry serves: hears
// which of the asked permissions were granted and which denied.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList);
}
