/*
 * Sends a changed delivery or return method to the server. commit chooses one of three requests
 * from the view's flags: isMaintain sends changeSendWay, otherwise isPickUp sends changePickup,
 * and its absence sends changeToPickup. Inputs come from the view and from address. Every error
 * callback toasts the message and hides loading, and every success toasts and finishes the view.
 */
package com.alvatix.meimiaomiao.activity.order.change

import android.content.Context

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.databinding.AcitivityChangeReturnBinding
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.simpleDateFormat

/**
 * The Time annotation has source retention, so it leaves no trace on this top-level variable at
 * runtime.
 */
@Time
var time = "09:00-13:00"

class ChangeReturnPresenter(private val context: Context, private val view :ChangeReturnContract.View, lifecycleOwner: LifecycleOwner) :
    LifecyclePresenter(lifecycleOwner), ChangeReturnContract.Presenter {
    /**
     * Must be set from outside before commit. The maintain branch dereferences it with !! and
     * throws if it is still null, while the changeToPickup branch sends a null id instead.
     */
    override var address: Address? = null
    override fun commit() {
        view.showLoading()
        if (view.isMaintain){
            val map = ArrayMap<String, Any>()
            map["orderNo"] = view.id
            map["addrId"] = address!!.id
            // Pick-up maps to sendType 2. The other case sends 1 together with a remark and a
            // pickup time.
            if (view.isPickUp) {
                map["sendType"] = 2
            }else{
                map["sendType"] = 1
                map["remark"] = ""
                // pickDate is passed through simpleDateFormat with the two patterns given, and
                // pickTime is appended after a space. pickDate must not be null here.
                map["takeTime"] = "${view.pickDate!!.simpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'","yyyy-MM-dd") + " " + view.pickTime}"

            }
            ApiClient.changeSendWay(map, object : HttpObserver<Any?>(context) {
                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.showToast(message)
                    view.hiddenLoading()
                }

                override fun success(resultBean: Any?) {
                    view.showToast("修改成功")
                    view.finish()
                }

            })
        }else {
            if (view.isPickUp) {
                ApiClient.changePickup(
                    view.id!!,
                    object : HttpObserver<String?>(context) {
                        override fun error(resultBean: ERROR, message: String) {
                            super.error(resultBean, message)
                            view.showToast(message)
                            view.hiddenLoading()
                        }

                        override fun success(resultBean: String?) {
                            // Unlike the maintain branch, both after-sale paths broadcast
                            // after_sale_refresh over the bus before closing.
                            LumberUtils.rxBusPost("after_sale_refresh")
                            view.showToast("修改成功")
                            view.finish()
                        }

                    })
            } else {
                val map = ArrayMap<String, Any>()
                view.changePick
                map["afterSaleNo"] = view.id
                map["addressId"] = address?.id
                map["isRealTime"] = false
                // A checked first radio button selects the 09:00-13:00 slot, and any other state
                // sends 13:00-19:00.
                if ((view.binding as AcitivityChangeReturnBinding).rbTimeOne.isChecked){
                    map["pickTime"] = "09:00-13:00"
                }else{
                    map["pickTime"] = "13:00-19:00"
                }
                // With the checkbox ticked, the request is free and spends changePick.usePoints.
                // Unticked, it is not free and spends 0 points.
                if ((view.binding as AcitivityChangeReturnBinding).checkbox.isChecked){
                    map["isFree"] = true
                    map["usePoints"] = view.changePick.usePoints
                }else{
                    map["isFree"] = false
                    map["usePoints"] = 0
                }
                ApiClient.changeToPickup(map, object : HttpObserver<Boolean>(context) {
                    override fun error(resultBean: ERROR, message: String) {
                        super.error(resultBean, message)
                        view.showToast(message)
                        view.hiddenLoading()
                    }

                    override fun success(resultBean: Boolean) {
                        LumberUtils.rxBusPost("after_sale_refresh")
                        view.showToast("修改成功")
                        view.finish()
                    }

                })
            }
        }
    }

    override fun getDetail(afterNo: String) {
    }

    override fun start() {
    }

}
