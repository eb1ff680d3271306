/*
 * Observer for a request whose result is discarded: success does nothing, and errors only get the
 * base observer's handling.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context

import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver

class CaseSendFragmentInitDataClosure2 constructor(context: Context) : HttpObserver<Any>(context) {

    public override fun error(resultBean: ERROR, message: String) {
        super.error(resultBean, message)
    }

    public override fun success(resultBean: Any) {
    }
}
