/*
 * An HttpObserver for nullable string results whose success handler does nothing, so any reaction
 * comes from the base class's own handling.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import com.alvatix.meimiaomiao.http.HttpObserver

class LinkGotoExtSourceClosure(context: Context) : HttpObserver<String?>(context) {

    override fun success(resultBean: String?) {}
}
