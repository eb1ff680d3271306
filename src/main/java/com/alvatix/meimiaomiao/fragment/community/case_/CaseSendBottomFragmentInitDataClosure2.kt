/*
 * Observer for a request whose result is ignored: success does nothing, and error only runs the
 * default HttpObserver handling.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver

class CaseSendBottomFragmentInitDataClosure2(context: Context) : HttpObserver<Any>(context) {

    override fun success(resultBean: Any) {
    }

    override fun error(resultBean: ERROR, message: String) {
        super.error(resultBean, message)
    }

}
