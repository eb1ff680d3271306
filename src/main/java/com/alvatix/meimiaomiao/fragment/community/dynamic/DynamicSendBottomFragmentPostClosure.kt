/*
 * Handles the result of posting a new dynamic. On failure it runs the base error handling and then
 * hides the loading indicator. On success it hides loading, closes the sheet and broadcasts a
 * refresh event.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.content.Context
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils

class DynamicSendBottomFragmentPostClosure(private val fragment: DynamicSendBottomFragment, context: Context) :
    HttpObserver<Any?>(context) {
    override fun error(resultBean: ERROR, message: String) {
        super.error(resultBean, message)
        fragment.hiddenLoading()
    }

    override fun success(resultBean: Any?) {
        fragment.hiddenLoading()
        fragment.dismiss()
        LumberUtils.rxBusPost("dynamic_refresh", "1", DynamicEnum.TWO.title)
    }
}
