/*
 * Callback that opens the social moment screen under "/dentistCircle/" with the id that follows
 * that prefix in value; a value shorter than 15 characters makes substring throw.
 */
package com.alvatix.meimiaomiao.activity.main

import android.content.Context

import com.alvatix.meimiaomiao.activity.SocialDrMomentActivity

internal class MainActivityCompanionSetPictureToClosure1x1(private val context: Context, private val value: String) : () -> Unit {
    override fun invoke() {
        // drop the leading "/dentistCircle/" prefix
        val id = value.substring(15)
        SocialDrMomentActivity.ActionStart(context, "/dentistCircle/", id)
    }
}
