@file:JvmName("DebugLogcatKt")

package com.tencent.aegis.core

import android.util.Log

/**
 * The logcat the library writes its own messages to. It follows Aegis.logcat: setting that also
 * sets this.
 */
@Volatile
private var currentDebugLogcat: ILogcat = AndroidLogcat

val debugLogcat: ILogcat
    get() = currentDebugLogcat

/** The logcat Aegis starts with: android.util.Log. */
fun getDefaultLogcat(): ILogcat = AndroidLogcat

/**
 * The property debugLogcat already compiles to getDebugLogcat(), so this function needs its own
 * JVM name to avoid a clash.
 */
@JvmName("currentDebugLogcat")
fun getDebugLogcat(): ILogcat = currentDebugLogcat

fun setDebugLogcat(logcat: ILogcat) {
    currentDebugLogcat = logcat
}

private object AndroidLogcat : ILogcat {
    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
