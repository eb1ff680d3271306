/*
 * Loads and resubmits the pickup details of one order for the reschedule screen. getDetail fetches
 * the after-sale detail, fills pickupData and address with defaults and asks the view to show
 * them. The view edits those two shared properties, then commit sends them through one of two
 * endpoints, picked by view.isRp. commit does nothing until pickupData is set, and it refuses to
 * send until address has been assigned. The top-level time is the fallback slot whenever a
 * scheduled pickup has no time of its own.
 */
package com.alvatix.meimiaomiao.activity.reschedule

import android.content.Context

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.simpleDateFormat

/**
 * The half-day pickup slot last chosen (RescheduleActivity and BackGoodsActivity write it).
 */
var time = "09:00-13:00"

/**
 * 类说明：修改取件地址/时间 Presenter. After-sale returns load their pickup data from the after-sale
 * detail and send the change through changeToPickup; repair orders (isRp) get it from the intent and
 * send it through changeSendWay.
 */
class ReschedulePresenter(
    private val context: Context,
    private val view: RescheduleContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), RescheduleContract.Presenter {

    override var pickupData: PickupData? = null

    /**
     * Stays unset when the detail has no address; commit checks this through isInitialized before
     * sending.
     */
    override lateinit var address: Address

    override fun start() {
    }

    override fun getDetail(orderId: String) {
        view.showLoading()
        ApiClient.afterSaleDetail(orderId, object : RxObserver<ResultBean<AfterSaleDetailBean>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<AfterSaleDetailBean>) {
                view.hiddenLoading()
                val data = resultBean.data?.pickupData
                // A false success flag and a missing pickupData are handled alike: the view gets
                // the server's message, or the fixed text when there is none, and pickupData keeps
                // its old value.
                if (!resultBean.isSuccess || data == null) {
                    view.showToast(resultBean.message ?: "获取取件信息失败")
                    return
                }
                // The after-sale number is the key of the change request.
                if (data.afterNo.isNullOrEmpty()) data.afterNo = orderId
                pickupData = data
                data.address?.let {
                    // The change form shows userName, so an address that only carries name gets it
                    // copied over.
                    if (it.userName.isNullOrEmpty()) it.userName = it.name
                    address = it
                }
                // Real-time pickups carry no slot; a scheduled one without a time starts on the
                // last chosen slot, e.g. "09:00-13:00".
                if (!data.isRealTime && data.pickTime.isEmpty()) data.pickTime = time
                view.setDetail()
            }
        })
    }

    override fun commit() {
        // Returns with no message and no loading state while no detail has been set.
        val data = pickupData ?: return
        if (!this::address.isInitialized) {
            view.showToast("请选择取件地址")
            return
        }
        view.showLoading()
        if (view.isRp) {
            val map = ArrayMap<String, Any>()
            map["orderNo"] = data.afterNo
            map["addrId"] = address.id
            // sendType 1 and an empty remark are fixed values of this request.
            map["sendType"] = 1
            map["remark"] = ""
            // A repair pickup date comes as yyyy-MM-dd from the order, or as an ISO timestamp
            // once it was picked again; both are sent as "yyyy-MM-dd <slot>".
            val date = data.pickDate.orEmpty()
            // The ISO form is parsed with a literal Z and reformatted to the day, so a picked
            // timestamp and a plain date both give yyyy-MM-dd; with pickTime "09:00-13:00",
            // takeTime becomes that day, a space, then "09:00-13:00".
            val day = if (date.contains('T')) date.simpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd") else date
            map["takeTime"] = "$day ${data.pickTime}"
            ApiClient.changeSendWay(map, object : HttpObserver<Any?>(context) {
                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.showToast(message)
                    view.hiddenLoading()
                }

                override fun success(resultBean: Any?) {
                    view.hiddenLoading()
                    view.showToast("修改成功")
                    view.finish()
                }
            })
        } else {
            val map = ArrayMap<String, Any?>()
            map["afterSaleNo"] = data.afterNo
            map["addressId"] = address.id
            map["isRealTime"] = data.isRealTime
            // pickDate and pickTime only go with a scheduled pickup; a real-time one sends
            // isRealTime alone.
            if (!data.isRealTime) {
                map["pickDate"] = data.pickDate
                map["pickTime"] = data.pickTime.ifEmpty { time }
            }
            // isFree is nullable, so null counts as not free; points are sent only for a free
            // pickup and are otherwise forced to 0, whatever usePoints holds.
            map["isFree"] = data.isFree == true
            map["usePoints"] = if (data.isFree == true) data.usePoints else 0
            ApiClient.changeToPickup(map, object : HttpObserver<Boolean>(context) {
                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.showToast(message)
                    view.hiddenLoading()
                }

                override fun success(resultBean: Boolean) {
                    view.hiddenLoading()
                    // Posts the after_sale_refresh event on the bus before finishing, so screens
                    // that listen for it can reload.
                    LumberUtils.rxBusPost("after_sale_refresh")
                    view.showToast("修改成功")
                    view.finish()
                }
            })
        }
    }
}
