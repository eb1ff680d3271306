/*
 * Gathers runtime permission helpers: permission arrays chosen by SDK level, checks that every
 * permission in an array is granted, and a request flow built on one shared callback.
 * requestPermissions stores the callback and then either answers true at once or asks the Activity
 * using request code SINGLE_PERMISSION. The host Activity must forward its
 * onRequestPermissionsResult to one of the two overloads here, which invoke and then clear the
 * callback. The callback is a single field, so a second request made before the first result
 * arrives replaces the first caller's callback. Context extensions cover notifications, audio,
 * storage, overlay checks and opening the app settings page.
 */
package com.alvatix.meimiaomiao.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alvatix.meimiaomiao.live.livefloat.DialogPermission
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils

/**
 * <pre>
 *     note  : 使用此方案，项目请尽可能使用activity
 * </pre>
 */

object PermissionExt {

    /**
     * start permission result
     */
    const val SINGLE_PERMISSION = 0
    const val MULTIPLE_PERMISSION = 1

    val AUDIO = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )//麦克风 语音

    /**
     * On Android 13 (TIRAMISU) and above, the media read permissions replace
     * READ_EXTERNAL_STORAGE. The array is chosen once, when the object is first loaded.
     */
    val STORAGE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(    //存储
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
    ) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    /**
     * Splits by SDK level the same way as STORAGE, and includes CAMERA on both branches.
     */
    val PHOTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.CAMERA,
    ) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * start permission handler
     */
    // 定义一个回调函数，用于接收权限申请结果
    private var permissionCallback: ((Boolean) -> Unit)? = null

    private lateinit var permissionLauncher: ActivityResultLauncher<String>


    private lateinit var permissionArrayLauncher: ActivityResultLauncher<Array<String>>

    // 检查权限状态
    fun checkPermissions(context: Context, permissions: Array<String>): Boolean {
        // An empty array gives true, because all over no elements is true.
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }


    /**
     * 动态申请权限
     * @param context 上下文，需为Activity
     * @param permissions 需要申请的权限
     * @param callback 申请结果回调函数
     */
    fun requestPermissions(context: Context, permissions: Array<String>, callback: (Boolean) -> Unit) {
        // 将回调函数保存起来，方便后续使用
        permissionCallback = callback
        // 检查是否已经拥有该权限
        val hasPermissions = checkPermissions(context, permissions)
        // When the permissions are already held, the callback runs before this method returns and
        // is not cleared here. Otherwise context must be an Activity, or the cast throws
        // ClassCastException, and the answer arrives later through onRequestPermissionsResult.
        if (hasPermissions) {
            // 如果已有该权限，则直接调用回调函数并传入true
            permissionCallback?.invoke(true)
        } else {
            // 申请权限
            ActivityCompat.requestPermissions(context as Activity, permissions, SINGLE_PERMISSION)
        }
    }


    // 检查数组中的权限是否都已被授予
    fun Array<String>.checkPermissions(context: Context): Boolean {
        // The receiver form of checkPermissions, called as array.checkPermissions(context); an
        // empty array also gives true here.
        return all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** 权限申请结果回调 */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        LogUtils.w("onRequestPermissionsResult")

        // Any other request code is ignored and leaves permissionCallback in place.
        when (requestCode) {
            SINGLE_PERMISSION -> {
                // Every permission's result is checked; a single denial counts as denied.
                // An empty result, which happens when the request is cancelled, counts as
                // denied.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // 如果权限被授予，则调用回调函数并传入true
                    permissionCallback?.invoke(true)
                } else {
                    // 如果权限被拒绝，则调用回调函数并传入false，并显示一个Toast消息
                    permissionCallback?.invoke(false)
                    "系统已拒绝询问权限，请自行到设置页面开启".toast()
                }
                // 清除回调函数
                permissionCallback = null
            }
        }
    }


    /** 权限申请结果回调 */
    fun onRequestPermissionsResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Works like the overload above, but shows the toast through the given context and opens
        // the app settings page on denial.
        LogUtils.w("onRequestPermissionsResult")

        when (requestCode) {
            SINGLE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // 如果权限被授予，则调用回调函数并传入true
                    permissionCallback?.invoke(true)
                } else {
                    // 如果权限被拒绝，则调用回调函数并传入false，并显示一个Toast消息
                    permissionCallback?.invoke(false)
                    "系统已拒绝询问权限，请于设置页面开启".toast(context)
                    // On denial, permissionsApp sends the user to this app's details page in
                    // system settings.
                    context.permissionsApp()
                }
                // 清除回调函数
                permissionCallback = null
            }
        }
    }


    fun initPermissionExt(activity: FragmentActivity, int: Int = 0) {
    }
}

fun Context.checkAreNotificationsEnable() : Boolean {
    // Asks NotificationManager whether notifications from this app are enabled.
    return (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
}

fun Context.checkAudioPermission(): Boolean {
    return PermissionExt.checkPermissions(this, PermissionExt.AUDIO)
}

/**
 * Uses the STORAGE array, so the permissions checked depend on the SDK level.
 */
fun Context.checkStoragePermission(): Boolean {
    return PermissionExt.checkPermissions(this, PermissionExt.STORAGE)
}

fun Context.permissionsApp() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A "package" URI with this app's packageName targets the app's own details page.
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

fun Context.checkLiveWindowPermission(){
    // Returns nothing. It shows DialogPermission only when overlay drawing is not allowed and
    // LiveUtils.isInit is false.
    if (!Settings.canDrawOverlays(this) && !LiveUtils.isInit) {
        DialogPermission(this).show()
    }
}
