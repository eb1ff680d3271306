package com.alvatix.meimiaomiao.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alvatix.meimiaomiao.live.livefloat.DialogPermission
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils

/**
 * Reports the app-wide notification switch only, not any single channel's setting.
 */
fun Context.checkAreNotificationsEnable() : Boolean {
    return (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
}

fun Context.checkAudioPermission(): Boolean {
    return PermissionExt.checkPermissions(this, PermissionExt.AUDIO)
}

fun Context.checkStoragePermission(): Boolean {
    return PermissionExt.checkPermissions(this, PermissionExt.STORAGE)
}

/**
 * Opens this app's system settings page so the user can grant permissions by hand.
 */
fun Context.permissionsApp() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

fun Context.checkLiveWindowPermission(){
    // The dialog is shown only when overlay drawing is denied and LiveUtils is not yet
    // initialised.
    if (!Settings.canDrawOverlays(this) && !LiveUtils.isInit) {
        DialogPermission(this).show()
    }
}
