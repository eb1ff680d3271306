/*
 * Zero-argument callback that, when invoked, launches the live main screen from the context
 * captured at construction.
 */
package com.alvatix.meimiaomiao.activity.main

import android.content.Context
import android.content.Intent

import com.alvatix.meimiaomiao.activity.live.LiveMainActivity

internal class MainActivityCompanionSetPictureToClosure1x2(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, LiveMainActivity::class.java))
    }
}
