/*
 * Observes the image upload call. On success the returned string goes to fragment.post without
 * hiding loading here. On error the base handling runs and loading is hidden.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.content.Context
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver

class DynamicSendBottomFragmentUploadImagesClosure2(private val fragment: DynamicSendBottomFragment, context: Context) :
    HttpObserver<String>(context) {
    override fun error(resultBean: ERROR, message: String) {
        super.error(resultBean, message)
        fragment.hiddenLoading()
    }

    override fun success(resultBean: String) {
        fragment.post(resultBean)
    }
}
