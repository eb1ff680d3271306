/*
 * A Runnable that switches which launcher component of the app is enabled. It disables the
 * component named by oldLaunch, logs old and now, and then enables nowLaunch. Both calls pass
 * DONT_KILL_APP, so the running process is not killed by the change.
 */
package com.alvatix.meimiaomiao.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

class LumberUtilsChangeLaunchInlinedRunnableClosure(
    private val pm: PackageManager,
    private val context: Context,
    private val oldLaunch: String,private val old: String,
    private val now : String,
    private val nowLaunch: String) : Runnable {
    override  fun run() {
        pm.setComponentEnabledSetting(
            ComponentName(context, oldLaunch),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP)
        // old and now are used only in this log line.
        LogUtils.w(old + "  " + now)
        pm.setComponentEnabledSetting(
            ComponentName(context, nowLaunch),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP)
    }
}
