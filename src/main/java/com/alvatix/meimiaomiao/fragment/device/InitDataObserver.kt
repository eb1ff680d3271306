/*
 * On success, fills the fragment's header and detail, then builds its DevicePkIdBottomDialog from
 * the first product's searchProductId and thirdCId, and hides loading.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context

import com.alvatix.meimiaomiao.bean.DeviceResult
import com.alvatix.meimiaomiao.http.HttpObserver

class InitDataObserver(private val idOwner: DeviceResultSingleFragment,context: Context?) : HttpObserver<DeviceResult>(context) {

    override fun success(resultBean: DeviceResult) {
        idOwner.setHeader(resultBean)
        idOwner.setDetail(resultBean)//初始化
        // Requires a non-empty products list; an empty one makes the indexing throw, so
        // hiddenLoading is never reached.
        idOwner.devicePkBottomDialog = DevicePkIdBottomDialog(idOwner.context,resultBean.products[0].searchProductId,resultBean.products[0].thirdCId, InitDataSuccessListener(idOwner), arrayOf(resultBean.products[0].searchProductId)
        )
        idOwner.hiddenLoading()
    }

}
