package com.alvatix.meimiaomiao.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context

/**
 * Reads the text on the system clipboard. Android lets only the focused app read it, so for an
 * Activity the read waits until its window is laid out (posted to the decor view).
 */
object ClipUtils {

    interface GetClipCallback {
        /** The clipboard's first item as text; null when the clipboard is empty. */
        fun execute(clipData: String?)
    }

    @JvmStatic
    fun getClipData(context: Context, callback: GetClipCallback) {
        // The callback runs on whichever thread does the read: the main thread for an Activity,
        // the caller's thread otherwise.
        val read = Runnable { callback.execute(readText(context)) }
        val activity = context as? Activity
        if (activity != null) {
            // A post made before the view is attached waits in its queue until it is, so the read
            // happens once the window exists.
            activity.window.decorView.post(read)
        } else {
            read.run()
        }
    }

    private fun readText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        return try {
            val clip = clipboard.primaryClip ?: return null
            if (clip.itemCount == 0) return null
            clip.getItemAt(0).coerceToText(context)?.toString()
        } catch (e: SecurityException) {
            null
        }
    }
}
