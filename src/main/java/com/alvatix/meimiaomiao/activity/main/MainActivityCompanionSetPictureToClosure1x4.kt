/*
 * Zero-argument callback that opens the morning post screen with the context it was built with.
 */
package com.alvatix.meimiaomiao.activity.main

import android.content.Context

import com.alvatix.meimiaomiao.activity.MorningPostActivity

internal class MainActivityCompanionSetPictureToClosure1x4(private val context: Context) : () -> Unit {
    override fun invoke() {
        MorningPostActivity.ActionStart(context)
    }
}
