// Stand-in for XXPermissions (com.hjq.permissions.permission.base.IPermission), which no registry serves:
// one Android permission and the Android versions on which it exists.
package com.hjq.permissions.permission.base;

import android.os.Build;

public class IPermission {

    private final String name;
    private final int fromSdk;
    private final int toSdk;

    public IPermission(String name, int fromSdk, int toSdk) {
        this.name = name;
        this.fromSdk = fromSdk;
        this.toSdk = toSdk;
    }

    public String getPermissionName() {
        return name;
    }

    /** False where this Android version has no such permission (it counts as granted there). */
    public boolean isSupportRequestPermission() {
        return Build.VERSION.SDK_INT >= fromSdk && Build.VERSION.SDK_INT <= toSdk;
    }

    @Override
    public String toString() {
        return name;
    }
}
