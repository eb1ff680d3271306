// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionInterceptor), which no registry serves: may
// step in when a request ends (e.g. explain a denial) before the result reaches the callback.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionInterceptor {

    /** Hands the result to the callback; an implementation may do more (a toast on denial, ...). */
    default void onRequestPermissionEnd(@NonNull Activity activity, @NonNull List<IPermission> requestList,
                                        @NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList,
                                        @Nullable OnPermissionCallback callback) {
        if (callback != null) callback.onResult(grantedList, deniedList);
    }
}
