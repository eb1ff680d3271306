/*
 * Downloads an update APK into destFile and mirrors the progress in a progress bar and a
 * percentage label. Afterwards, on the UI thread, it either starts installation through a
 * FileProvider URI or, when install permission is not yet granted, hides the progress views and
 * shows an install button. Any exception hides the progress views and shows the confirm and cancel
 * buttons again.
 */
package com.alvatix.meimiaomiao.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.bean.VersionBean
import java.io.File

suspend fun downloadApkAndInstall(
    bean: VersionBean,
    destFile: File,
    activity: Activity,
    progressBar: ProgressBar,
    tvProgress: TextView,
    context: Context,
    btConfirm: MaterialButton,
    btCancel: MaterialButton
) {
    try {
        FileUtils.downloadFileWithProgress(
            bean.androidUrl,
            destFile,
        ) { progress ->
            if (activity.isFinishing || activity.isDestroyed) return@downloadFileWithProgress
            // Views must be changed on the main thread, so each update is posted there.
            activity.runOnUiThread {
                progressBar.progress = progress
                tvProgress.text = "$progress%"
            }
        }

        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread {
            if (FileUtils.requestInstallPermissionIfNeeded(context, activity)) {
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    destFile
                )
                FileUtils.installAPK(activity, uri)
            } else {
                // Relabelled so the user can start installation again once permission is granted.
                btConfirm.text = "安装"
                btConfirm.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                tvProgress.visibility = View.GONE
            }
        }

    } catch (e: Exception) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread {
            "下载失败".toast(activity)
            progressBar.visibility = View.GONE
            tvProgress.visibility = View.GONE
            btConfirm.visibility = View.VISIBLE
            btCancel.visibility = View.VISIBLE
        }
    }
}
