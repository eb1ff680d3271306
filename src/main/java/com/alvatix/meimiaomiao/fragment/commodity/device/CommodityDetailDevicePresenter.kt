/*
 * Presenter for a commodity detail device screen that sends comparison and coupon requests through
 * ApiClient, each with an HttpObserver bound to the context. Adding or removing a comparison posts
 * "pk_refresh" on the bus once the request succeeds. Claiming a coupon marks the item as taken in
 * the caller's list, then pushes that list into the shared view model and shows a toast.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast

class CommodityDetailDevicePresenter(
    private val context: Context,
    private val view: CommodityDetailDeviceContract.View,
    private val viewModel: CommodityDetailViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CommodityDetailDeviceContract.Presenter {

    override fun start() {

    }

    override fun addComparison(id: String) {
        ApiClient.addEquipmentCompare(id,object : HttpObserver<Any?>(context){
            override fun success(resultBean: Any?) {
                LumberUtils.rxBusPost("pk_refresh")
            }
        })
    }

    override fun deleteComparison(id: String) {
        // The delete call takes an array, so the single id is wrapped as a one-element array.
        ApiClient.deleteEquipmentCompare(arrayOf(id),object : HttpObserver<Any>(context){
            override fun success(resultBean: Any) {
                LumberUtils.rxBusPost("pk_refresh")
            }
        })
    }

    override fun getCoupons(list: MutableList<ProductDetailBean.CanGetCousBean>?, item: ProductDetailBean.CanGetCousBean,position: Int) {
        val id = item.id
        ApiClient.takeCoupon(id,object : HttpObserver<Any>(context){
            override fun success(resultBean: Any) {
                // With a null or empty list, a successful claim updates nothing and shows no
                // toast.
                if (null != list && list.isNotEmpty()) {
                    // If the item is not in the list, indexOf returns -1 and the range check skips
                    // the write, but the list is still sent to the view model.
                    val index = list.indexOf(item)
                    if(index in 0 until list.size){
                        val bean = list[index]
                        bean.isGet = true
                        // This changes the caller's list in place, so every holder of that list
                        // sees isGet set.
                        list[index] = bean
                    }
                    viewModel.setDiscountCoupon(list)
                    "领取成功，可在“个人中心-现金券中”查看".toast(context)
                }
            }
        })
    }
}
