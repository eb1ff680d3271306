/*
 * Opens MorningPostActivity when invoked, wrapping that start call as a no-argument function.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import com.alvatix.meimiaomiao.activity.MorningPostActivity

internal class LinkGotoExtZbClosure(private val context: Context) : () -> Unit {
    override fun invoke() {
        MorningPostActivity.ActionStart(context)
    }
}
