/*
 * Exposes methods the loaded page can call from JavaScript. Each one starts a native screen, and
 * goHome and goPay also finish the view.
 */
package com.alvatix.meimiaomiao.activity.web

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.alvatix.meimiaomiao.activity.IdentificationActivity1
import com.alvatix.meimiaomiao.activity.PaymentActivity
import com.alvatix.meimiaomiao.activity.main.MainActivity
import com.alvatix.meimiaomiao.utils.LogUtils

/** 供网页调用的js接口 */
class JsBalance(private val context: Context, private val view: AgentWebContract.View) {
    @JavascriptInterface
    fun goHome() {
        view.run {
            // With CLEAR_TOP, any activities above an existing MainActivity in the task are
            // closed. HOME_FRAGMENT is passed under TO_WHICH_FRAGMENT.
            context.startActivity(Intent(context, MainActivity::class.java)
                .putExtra("TO_WHICH_FRAGMENT", "HOME_FRAGMENT")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            LogUtils.w(msg = "goHome")
            finish()
        }
    }

    @JavascriptInterface
    fun goAuth() {
        IdentificationActivity1.ActionStart(context)
    }

    @JavascriptInterface
    fun goPay(orderId : String?) {
        val intent: Intent = Intent(context, PaymentActivity::class.java)
        // Money is passed empty, and the order number comes straight from the page, so it may be
        // null.
        intent.putExtra("money", "")
        intent.putExtra("orderNo", orderId)
        context.startActivity(intent)
        view.finish()
    }
}
