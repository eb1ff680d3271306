/*
 * Shows a description bar for the length of one permission request. onRequestPermissionStart
 * builds the text with describe and posts a PopupWindow that takes no input to the top of the
 * window; onRequestPermissionEnd dismisses it. The popup field is the only state shared by the two
 * calls, so one instance follows one request at a time. PermissionInterceptor also uses describe,
 * taking the text before the full-width colon on each line as the kind's name.
 */
package com.alvatix.meimiaomiao.permission

import android.Manifest
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alvatix.meimiaomiao.databinding.PermissionDescriptionPopupBinding
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.permission.base.IPermission

/**
 * While the system asks for permissions, a bar at the top of the screen says what they are used
 * for (as the app stores require); it goes away when the request ends.
 */
class PermissionDescription : OnPermissionDescription {

    private var popup: PopupWindow? = null

    override fun onRequestPermissionStart(activity: Activity, requestList: List<IPermission>) {
        if (activity.isFinishing || activity.isDestroyed) return
        val message = describe(requestList)
        // A request made up only of permissions that describe does not know gets no bar.
        if (message.isEmpty()) return
        val decor = activity.window?.decorView ?: return
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.tvPermissionDescriptionMessage.text = message
        // Full width and content height; neither touchable nor focusable, so taps pass through and
        // input focus stays where it was.
        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isTouchable = false
            isFocusable = false
        }
        // The window token may not exist yet, so the show is posted and rechecks the activity when
        // it runs. It reads the popup field, so if the end arrives first the field is null and
        // nothing shows.
        decor.post {
            if (!activity.isFinishing && !activity.isDestroyed && decor.windowToken != null) {
                popup?.showAtLocation(decor, Gravity.TOP, 0, 0)
            }
        }
    }

    override fun onRequestPermissionEnd(activity: Activity, requestList: List<IPermission>) {
        popup?.dismiss()
        // Cleared so a later posted show and the next request's end find no stale window.
        popup = null
    }

    companion object {
        /** The reasons for the requested permissions, one line per kind. */
        fun describe(requestList: List<IPermission>): String {
            // The set drops repeats and keeps first-seen order: [FINE_LOCATION, CAMERA,
            // COARSE_LOCATION] gives the location line, then the camera line, two lines in all.
            val lines = LinkedHashSet<String>()
            for (permission in requestList) {
                when (permission.permissionName) {
                    Manifest.permission.CAMERA -> lines.add("相机权限：用于拍照、扫码和上传图片")
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION ->
                        lines.add("位置权限：用于获取您所在的地区，自动填写收货地址")
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> lines.add("存储权限：用于选择、保存图片和文件")
                    else -> {}
                }
            }
            return lines.joinToString("\n")
        }
    }
}
