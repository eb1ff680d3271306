/*
 * Reacts to a product-detail response for one device item by gathering the distinct standard ids
 * and asking the fragment's view model to remove them if the item is checked, or add them
 * otherwise, with a follow-up callback holding the fragment and item.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.http.HttpObserver

class DeviceItemFragmentOnItemClickClosure(
    private val item: Standard,
    private val fragment: DeviceItemFragment,
    context: Context,
) : HttpObserver<ProductDetailBean>(context, true) {

    override fun success(resultBean: ProductDetailBean) {
        // Without equipment info, neither view-model call is made.
        val equipmentInfo = resultBean.equipmentInfo ?: return
        val ids = equipmentInfo.standardList.map { it.id }.distinct().toTypedArray()

        if (item.checked) {
            fragment.viewModel.deleteDeviceIds(
                ids,
                fragment.safeContext,
                DeviceItemFragmentOnItemClickSuccessClosure1x1x2(fragment, item)
            )
        } else {
            fragment.viewModel.addDeviceIds(
                ids,
                fragment.safeContext,
                DeviceItemFragmentOnItemClickSuccessClosure1x1x1(fragment, item)
            )
        }
    }
}
