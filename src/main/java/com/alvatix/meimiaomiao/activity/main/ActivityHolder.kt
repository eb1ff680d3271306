/*
 * Keeps a reference to whichever activity most recently resumed, fed by lifecycle callbacks on the
 * application. top stays null until init has been called with the Application, and it reads null
 * between a pause and the next resume.
 */
package com.alvatix.meimiaomiao.activity.main

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityHolder {
    @Volatile
    private var topActivity: Activity? = null

    val top: Activity?
        get() = topActivity

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                // Compares by identity, so a pause from an activity other than the stored one
                // leaves the reference alone.
                if (topActivity === activity) {
                    topActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
