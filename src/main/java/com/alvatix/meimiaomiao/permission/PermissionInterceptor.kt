package com.alvatix.meimiaomiao.permission

import android.app.Activity
import com.alvatix.meimiaomiao.utils.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.permission.base.IPermission

/**
 * Hands the result of a permission request to its callback; when some permission was refused,
 * the user is first told what no longer works and where to turn it on.
 */
class PermissionInterceptor : OnPermissionInterceptor {

    override fun onRequestPermissionEnd(
        activity: Activity,
        requestList: List<IPermission>,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>,
        callback: OnPermissionCallback?
    ) {
        if (deniedList.isNotEmpty()) {
            // The name before the full-width colon of each reason, joined with "、". For example,
            // refused camera and storage give "相机权限、存储权限". Refused permissions without a reason
            // fall back to "所需权限".
            val reason = PermissionDescription.describe(deniedList).lineSequence()
                .map { it.substringBefore("：") }.joinToString("、")
            "${reason.ifEmpty { "所需权限" }}被拒绝，相关功能无法使用，可在系统设置中开启".toast(activity)
        }
        // The callback always gets the result, after the toast when something was refused.
        callback?.onResult(grantedList, deniedList)
    }
}
