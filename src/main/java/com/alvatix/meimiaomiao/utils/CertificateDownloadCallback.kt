/*
 * Builds a download-result callback that shows a success or failure toast, then passes the same
 * flag on to onDownload.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context

fun certificateDownloadCallback(context: Context, onDownload: (Boolean) -> Unit): (Boolean) -> Unit = { success ->
    if (success) {
        "下载成功".toast(context)
        onDownload(true)
    } else {
        "下载失败".toast(context)
        onDownload(false)
    }
}
