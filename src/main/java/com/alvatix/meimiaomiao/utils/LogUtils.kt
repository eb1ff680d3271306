package com.alvatix.meimiaomiao.utils

import android.util.Log
import com.alvatix.meimiaomiao.BuildConfig

/**
 * The app's logger: writes to Logcat while [enabled] (on in debug builds), under the given tag or
 * [TAG]. A null message is written as "null". The Java LogUtil passes through here.
 */
object LogUtils {

    const val TAG = "LogUtils"

    /** Whether anything is written; a run or a test may switch it on in a release build. */
    @JvmStatic
    var enabled: Boolean = BuildConfig.DEBUG

    /**
     * Without a tag, TAG is used; d and e always need one.
     */
    fun w(msg: String?) = w(TAG, msg)

    fun w(tag: String, msg: String?) {
        // toString turns a null message into "null", which android.util.Log would not accept.
        if (enabled) Log.w(tag, msg.toString())
    }

    fun d(tag: String, msg: String?) {
        if (enabled) Log.d(tag, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        if (enabled) Log.e(tag, msg.toString())
    }

    fun i(msg: String?) = i(TAG, msg)

    fun i(tag: String, msg: String?) {
        if (enabled) Log.i(tag, msg.toString())
    }
}
