package com.alvatix.meimiaomiao.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

/**
 * The unread count on the launcher icon. Launchers that draw it from the app's notifications
 * need nothing; Huawei/Honor take it through their launcher's content provider, Samsung, LG, Sony
 * and others through the BADGE_COUNT_UPDATE broadcast. A launcher that knows neither ignores it.
 */
object AppBadgeUtils {

    /** Sets the launcher badge to 0. */
    @JvmStatic
    fun clearBadge(context: Context) {
        setBadge(context, 0)
    }

    private fun setBadge(context: Context, count: Int) {
        // Without a launch activity nothing is set; both ways name that activity's class.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.component?.className ?: return
        // For example, "HUAWEI" becomes "huawei", so the check ignores case.
        val manufacturer = Build.MANUFACTURER.lowercase()
        try {
            if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                val extra = Bundle().apply {
                    putString("package", context.packageName)
                    putString("class", launcher)
                    putInt("badgenumber", count)
                }
                // This throws on devices without that launcher provider; the catch below handles
                // it.
                context.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra
                )
            } else {
                context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                    putExtra("badge_count", count)
                    putExtra("badge_count_package_name", context.packageName)
                    putExtra("badge_count_class_name", launcher)
                })
            }
        } catch (e: Exception) {
            LogUtils.w(msg = "badge not set: $e")
        }
    }
}
