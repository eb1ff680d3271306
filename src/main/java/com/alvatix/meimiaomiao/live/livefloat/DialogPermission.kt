package com.alvatix.meimiaomiao.live.livefloat

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogPermissionBinding

/**
 * Tells the user that the floating live window needs the "display over other apps" permission;
 * its button opens that permission's settings page for this app.
 */
class DialogPermission(context: Context) : Dialog(context, R.style.mydialog) {

    private val binding = DialogPermissionBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.tvTitle.text = "开启悬浮窗权限"
        binding.tvMain.text = "开启后，离开直播间时可在小窗口中继续观看直播"
        binding.btConfirm.setOnClickListener {
            // Dismissed first, so the dialog is gone when the user comes back from settings.
            dismiss()
            openOverlaySettings()
        }
        window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun openOverlaySettings() {
        // The package URI opens this app's entry directly instead of the list of all apps.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Some systems have no such page; the app's details page lets the user find it.
            val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is android.app.Activity) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(details)
        }
    }
}
