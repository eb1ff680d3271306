/*
 * Opens MyOrderActivity with the argument 0 when invoked, so that start call can be passed
 * wherever a no-argument function is expected.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity

internal class LinkGotoExtOrderListClosure(private val context: Context) : () -> Unit {
    override fun invoke() {
        MyOrderActivity.startActivity(context, 0)
    }
}
