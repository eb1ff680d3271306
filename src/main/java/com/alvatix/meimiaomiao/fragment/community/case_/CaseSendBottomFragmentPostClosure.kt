/*
 * Observer for the case publish request. Success shows a toast, hides the loading indicator and
 * dismisses the bottom sheet; an error runs the default handling and hides loading but leaves the
 * sheet open.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.toast

class CaseSendBottomFragmentPostClosure(private val caseSendBottomFragment: CaseSendBottomFragment, context: Context) : HttpObserver<Any?>(context) {

    override fun success(resultBean: Any?) {
        "发布成功".toast(caseSendBottomFragment.context)
        caseSendBottomFragment.hiddenLoading()
        caseSendBottomFragment.dismiss()
    }

    override fun error(resultBean: ERROR, message: String) {
        super.error(resultBean, message)
        caseSendBottomFragment.hiddenLoading()
    }

}
