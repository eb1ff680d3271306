/*
 * Reacts to lifecycle events from the LifecycleOwner it is registered with, mostly by logging each
 * event. The stop event is the only case that changes shared state: it writes
 * MyApp.isAppInForeground and calls LumberUtils.changeLaunch with false.
 */
package com.alvatix.meimiaomiao.base

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils

class ApplicationObserver(private val context: Context) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.w("event", "onCreate")
            }
            Lifecycle.Event.ON_START -> {
                LogUtils.w(msg = "// 应用进入前台")
            }
            Lifecycle.Event.ON_RESUME -> {
                Log.w("event", "onResume")
            }
            Lifecycle.Event.ON_PAUSE -> {
                Log.w("event", "onPause")
            }
            // Runs when the owner stops. The flag written here lives on MyApp, where other code
            // can read it.
            Lifecycle.Event.ON_STOP -> {
                MyApp.isAppInForeground = true
                LumberUtils.changeLaunch(context,false)
            }
            Lifecycle.Event.ON_DESTROY -> {
                Log.w("event", "onDestory")
            }
            Lifecycle.Event.ON_ANY -> {
                Log.w("event", "onAny")
            }

            else -> {}
        }
    }
}
