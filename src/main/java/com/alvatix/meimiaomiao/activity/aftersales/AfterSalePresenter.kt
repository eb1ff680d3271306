/*
 * Loads, deletes and cancels an after-sale order through ApiClient, and turns the returned
 * AfterSaleDetailBean into two row lists for the view. getData stores the bean, derives the
 * package-level state and progress values from it, and then calls view.setData with the
 * return-pickup rows from getInfoData and the application rows from getDetailData. Both builders
 * read progress, so they give the right rows only after getData has set it. start listens on RxBus
 * for a refresh message and reloads, and a successful cancel reloads after a short timer. Every
 * request shows loading first and hides it on both error and success.
 */
package com.alvatix.meimiaomiao.activity.aftersales

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.ADDRESS
import com.alvatix.meimiaomiao.adapter.BUTTON
import com.alvatix.meimiaomiao.adapter.DIVIDER
import com.alvatix.meimiaomiao.adapter.HEADER
import com.alvatix.meimiaomiao.adapter.HTML_TEXT
import com.alvatix.meimiaomiao.adapter.MAP
import com.alvatix.meimiaomiao.adapter.TIME
import com.alvatix.meimiaomiao.adapter.TIPS
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.entity.RxBusMessage
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtil
import com.alvatix.meimiaomiao.utils.RxBus
import com.alvatix.meimiaomiao.utils.simpleDateFormat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

/** 申请中   */
const val PROGRESS_FIVE = 5
/** 待退货   */
const val PROGRESS_FOUR = 4
/** 拒绝退货（同意后不能拒绝）  */
const val PROGRESS_THREE = 3
/** 申请完成  */
const val PROGRESS_TWO = 2
/** 待商家收货   */
const val PROGRESS_ONE = 1
/** 同意申请  */
const val PROGRESS_ZERO = 0
/** 为空  */
const val PROGRESS_NULL = -2
/** 退款失败  */
const val PROGRESS = -1
/**
 * Top-level, so one value is shared by every presenter instance in the process; getData overwrites
 * it on each successful load and both row builders read it.
 */
@Progress
var progress = 0
/** 退款中   */
const val STATE_THREE = 3
/** 退款完成   */
const val STATE_TWO = 2
/** 发起退款   */
const val STATE_ONE = 1
/** 申请中 */
const val STATE_ZERO = 0
/** 退款失败  */
const val STATE_REFUND = -1
/**
 * Also top-level and shared; getData sets it from the order status, with -1 standing for a
 * completed refund-only order.
 */
@State
var state = 0

/**
 * progress 售后进展
 * 0 同意申请 （快递单号） 上边文字提示好好包装，下边填写快递单号
 * 1 待商家收货       仅提示
 * 2 申请完成 的上边文字提醒：退款完成，钱已到您的零钱余额
 * 3 拒绝退货（同意后不能拒绝） 显示拒绝理由 原因：XXXXX可重新申请
 * 4 待退货        上边文字提示
 * 5 申请中          仅提示
 *
 * state 状态
 * 1 发起退款    仅提示text
 * 2 退款完成   上边文字提示+下边value。（退款完成，钱以退款到您的零钱）
 * 3 退款中     上边提示+下边value
 *
 * progress 0 和 5 都是申请中 能继续的提交
 */
/**
 * 类说明：售后详情Presenter
 */
class AfterSalePresenter(
    private val context: Context,
    private val view: AfterSaleContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), AfterSaleContract.Presenter {

    /**
     * Starts as an empty bean and is replaced by the server response on each successful getData.
     */
    override var bean: AfterSaleDetailBean = AfterSaleDetailBean()

    /**
     * Every RxBusMessage is received, but only the after_sale_refresh message triggers a reload;
     * the subscription is registered with addDisposable under rxBusKey.
     */
    override fun start() {
        addDisposable(RxBus.getInstance().toObservable(RxBusMessage::class.java).subscribe {
            if (it.message == "after_sale_refresh") {
                getData()
                LogUtil.i("EventConstants", it.message)
            }
        }, rxBusKey)
    }

    /**
     * Deletes the order named by view.orderId; on success the screen closes, otherwise the server
     * message is shown and the screen stays open.
     */
    override fun deleteAfterSale() {
        view.showLoading()
        ApiClient.deleteAfterSale(view.orderId, object : RxObserver<ResultBean<String>>() {
            override fun onError(e: Throwable) {
                // Calls the base RxObserver handling first, then hides loading so the spinner does
                // not stay up after a failed request.
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<String>) {
                view.hiddenLoading()
                if (resultBean.isSuccess) {
                    view.showToast("删除成功")
                    view.finish()
                } else {
                    view.showToast(resultBean.message)
                }
            }
        })
    }

    /**
     * Closes the after-sale order; unlike delete, the screen stays open and the detail is reloaded
     * to show the new status.
     */
    override fun cancelAfterSale() {
        view.showLoading()
        ApiClient.closeAfterSale(view.orderId, object : RxObserver<ResultBean<String>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<String>) {
                view.hiddenLoading()
                if (resultBean.isSuccess) {
                    view.showToast("撤销成功")
                    val onTimerFinished = AfterSalePresenterCancelAfterSaleOnSuccessClosure1x1(this@AfterSalePresenter)
                    // Waits 200 ms, switches to the main thread and then calls getData through the
                    // closure; the timer subscription is registered with addDisposable like the
                    // others.
                    addDisposable(Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onTimerFinished(it) })
                } else {
                    view.showToast(resultBean.message)
                }
            }
        })
    }

    /**
     * Derives values in a fixed order: state first, because progress is then overridden from it,
     * and both before setData, because the row builders read progress.
     */
    override fun getData() {
        view.showLoading()
        ApiClient.afterSaleDetail(view.orderId, object : RxObserver<ResultBean<AfterSaleDetailBean>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<AfterSaleDetailBean>) {
                if (resultBean.isSuccess) {
                    val detail = resultBean.response
                    bean = detail
                    // 仅退款且已完成的售后单单独标记为 -1
                    state = if (detail.status.toInt() == 1
                        && bean.afterSaleType.equals("仅退款")
                        && bean.progressBarText.equals("售后已完成")
                    ) {
                        -1
                    } else {
                        detail.status.toInt()
                    }
                    // Only states 0 and 1 keep the server afterStatus as progress.
                    progress = detail.afterStatus
                    // For any other state progress becomes -2, or -1 when isGoodBack is set; for
                    // example status 2 gives state 2 and progress -2, and getInfoData then returns
                    // no rows because neither -1 nor -2 has a branch.
                    if (state != 0 && state != 1) {
                        progress = -2
                        if (bean.isGoodBack) {
                            progress = -1
                        }
                    }
                    view.setData(bean, getInfoData(bean), getDetailData(bean))
                } else {
                    view.showToast(resultBean.message)
                }
                // Loading is hidden for both outcomes of the response, and after setData on
                // success.
                view.hiddenLoading()
            }
        })
    }

    /**
     * 售后申请信息
     */
    private fun getDetailData(bean: AfterSaleDetailBean): List<Info> {
        // Rows are added in display order: header, divider, then key/value MAP rows; optional rows
        // are skipped rather than shown empty.
        val data = ArrayList<Info>()

        data.add(Info(HEADER, header = "售后申请信息"))
        data.add(Info(DIVIDER))

        // 售后编号
        data.add(Info(MAP, mapKey = "售后编号：", mapValue = bean.afterSaleNo))

        // 售后类型
        data.add(Info(MAP, mapKey = "售后类型：", mapValue = bean.afterSaleType))

        // 换货去掉两行
        if (!bean.afterSaleType.equals("换货")) {
            // 退款金额
            data.add(
                Info(
                    MAP,
                    mapKey = "退款金额：",
                    mapValue = String.format(Locale.CHINA, "%.2f", bean.totalPrice)
                )
            )

            // 退款方式
            data.add(Info(MAP, mapKey = "退款方式：", mapValue = bean.refundType))
        }


        // This check is separate from the exchange check above, so the bank rows follow whenever
        // refundType is 银行转账, even for 换货 orders where the refund rows were left out.
        if (TextUtils.equals("银行转账", bean.refundType)) {
            // 银行类型
            data.add(Info(MAP, mapKey = "银行类型：", mapValue = bean.backAccount.bankName))

            // 开户支行
            data.add(Info(MAP, mapKey = "开户支行：", mapValue = bean.backAccount.subbranch))

            // 银行卡号
            data.add(Info(MAP, mapKey = "银行卡号：", mapValue = bean.backAccount.bankAccount))

            // 真实姓名
            data.add(Info(MAP, mapKey = "真实姓名：", mapValue = bean.backAccount.realName))
        }

        // 售后原因
        data.add(Info(MAP, mapKey = "售后原因：", mapValue = bean.reason))

        // 售后说明
        if (!TextUtils.isEmpty(bean.remark)) {
            data.add(Info(MAP, mapKey = "售后说明：", mapValue = bean.remark))
        }

        // 售后时间
        data.add(Info(MAP, mapKey = "售后时间：", mapValue = bean.createTime))

        // Courier name and waybill number rows appear only when the server sent non-empty values.
        if (!TextUtils.isEmpty(bean.expressName)) {
            data.add(Info(MAP, mapKey = "物流公司：", mapValue = bean.expressName))
        }

        if (!TextUtils.isEmpty(bean.mailNo)) {
            data.add(Info(MAP, mapKey = "退货运单号:", mapValue = bean.mailNo))
        }

        // Non-pickup orders end here: they get a spacer and a 自行寄回 row unless the type is 仅退款, and
        // they never reach the pickup address block below.
        if (!bean.isPickup) {
            // 仅退款不展示
            if (!bean.afterSaleType.equals("仅退款")) {
                // 退货方式
                data.add(
                    Info(
                        DIVIDER,
                        header = "售后申请信息",
                        colorResId = R.color.screenBackground,
                        dimenResId = R.dimen.m10
                    )
                )
                data.add(Info(MAP, mapKey = "退货方式：", mapValue = "自行寄回"))
            }
            return data
        }

        // 地址
        if (progress != 0) {
            // For pickup orders the address block is added only when progress is not 0; at
            // progress 0 getInfoData already shows the pickup address as an editable row.
            data.add(
                Info(
                    DIVIDER,
                    header = "售后申请信息",
                    colorResId = R.color.screenBackground,
                    dimenResId = R.dimen.m10
                )
            )
            // 退货方式
            data.add(Info(MAP, mapKey = "退货方式：", mapValue = "上门取件"))
            // The address text and the name/phone line come from pickupData.address through safe
            // calls, so a missing address does not throw here.
            data.add(
                Info(
                    ADDRESS,
                    address = bean.pickupData.address?.separateAddress.toString(),
                    mapKey = "取件信息：",
                    mapValue = "${bean.pickupData.address?.userName}  ${bean.pickupData.address?.phone}"
                )
            )
        }

        return data
    }

    /**
     * 退货信息
     */
    private fun getInfoData(bean: AfterSaleDetailBean): List<Info> {
        // Orders that are not pickups get an empty list, and the view receives it as is.
        val data = ArrayList<Info>()

        val pickupData = bean.pickupData
        if (!bean.isPickup) {
            return data
        }


        data.add(Info(HEADER, header = "退货信息"))
        // DIVIDER is the same separator type used in getDetailData, placed right after the section
        // header.
        data.add(Info(DIVIDER, header = "退货信息"))


        // Each progress value picks its own rows; values without a branch, such as -1 and -2 set
        // by getData, clear the list, so even the header and divider added above are dropped.
        when (progress) {

            // Progress 0 shows the pickup address and time with change = true and the
            // CHANGE_ADDRESS click type, followed by the backRemark tip in red.
            0 -> {
                // 退货方式
                data.add(Info(MAP, mapKey = "退货方式：", mapValue = "上门取件"))

                // 取件信息
                data.add(
                    Info(
                        ADDRESS,
                        address = pickupData.address?.separateAddress ?: "",
                        change = true,
                        mapKey = "取件信息：",
                        mapValue = "${pickupData.address?.userName}  ${pickupData.address?.phone}",
                        clickType = ClickType.CHANGE_ADDRESS
                    )
                )
                // 取件时间
                data.add(
                    Info(
                        TIME,
                        change = true,
                        mapKey = "取件时间：",
                        mapValue = "苗苗同意退货后 " + pickupData.pickTime,
                        clickType = ClickType.CHANGE_ADDRESS
                    )
                )
                data.add(
                    Info(
                        TIPS, tips = "温馨提示：${bean.backRemark}",
                        colorResId = R.color.color_f42b1b
                    )
                )
            }
            // Progress 1 shows the prompt, the scheduled pickup date and time, a fixed tip that no
            // collector is assigned yet, and the remark.
            1 -> {
                // 取件提示
                data.add(
                    Info(
                        TIPS,
                        tips = bean.pickUpPrompt,
                        colorResId = R.color.color_999999,
                        dimenResId = R.dimen.sp14
                    )
                )
                // 取件时间
                val builder = StringBuilder()
                    .append(
                        pickupData.pickDate?.let {
                            // pickDate is passed to simpleDateFormat with the source pattern and a
                            // date-only target pattern; the result is joined to pickTime with one
                            // space.
                            it.simpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "yyyy-MM-dd"
                            )
                        }
                    )
                    .append(" ")
                    .append(pickupData.pickTime)
                data.add(Info(TIME, mapKey = "取件时间：", mapValue = builder.toString()))

                data.add(
                    Info(
                        TIPS,
                        tips = "暂未安排揽件员",
                        colorResId = R.color.color_666666,
                        dimenResId = R.dimen.sp14
                    )
                )

                // 温馨提示
                data.add(
                    Info(
                        TIPS, tips = "温馨提示：${bean.backRemark}",
                        colorResId = R.color.color_f42b1b
                    )
                )
            }
            // Progress 2 repeats the progress 1 rows with two spaces before pickTime, but shows
            // the collector name and phone when operators is present.
            2 -> {
                // 取件提示
                data.add(
                    Info(
                        TIPS,
                        tips = bean.pickUpPrompt,
                        colorResId = R.color.color_999999,
                        dimenResId = R.dimen.sp14
                    )
                )
                // 取件时间
                val builder = StringBuilder()
                    .append(
                        pickupData.pickDate?.let {
                            it.simpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "yyyy-MM-dd"
                            )
                        }
                    )
                    .append("  ")
                    .append(pickupData.pickTime)
                data.add(Info(TIME, mapKey = "取件时间：", mapValue = builder.toString()))

                // 取件提示
                if (pickupData.operators.isNullOrEmpty()) {
                    data.add(
                        Info(
                            TIPS,
                            tips = "暂未安排揽件员",
                            colorResId = R.color.color_666666,
                            dimenResId = R.dimen.sp14
                        )
                    )
                } else {
                    // mapValue carries the bare phone number for the PHONE click, while tips is an
                    // HTML string showing operators and the phone inside a coloured font tag.
                    data.add(
                        Info(
                            HTML_TEXT,
                            mapValue = pickupData.phone.toString(),
                            tips = "揽件员：" + pickupData.operators
                                    + " &nbsp;&nbsp; 联系电话： <font color='#3983f3'>"
                                    + pickupData.phone + "</font>",
                            dimenResId = R.dimen.sp14,
                            clickType = ClickType.PHONE
                        )
                    )
                }
                // 温馨提示
                data.add(
                    Info(
                        TIPS, tips = "温馨提示：${bean.backRemark}",
                        colorResId = R.color.color_f42b1b
                    )
                )
            }
            // Progress 3 and 5 share the prompt, an end-status tip and, when routes has a waybill,
            // a button to view logistics.
            3, 5 -> {
                // 取件提示
                data.add(
                    Info(
                        TIPS,
                        tips = bean.pickUpPrompt,
                        colorResId = R.color.color_999999,
                        dimenResId = R.dimen.sp14
                    )
                )
                // Progress 3 maps to 揽件成功 and progress 5 maps to 已终止.
                val apply = when (progress) {
                    3 -> "揽件成功"
                    5 -> "已终止"
                    else -> "已结束"
                }
                //订单结束
                data.add(
                    Info(
                        TIPS,
                        tips = apply,
                        colorResId = R.color.color_99cc33,
                        dimenResId = R.dimen.sp14
                    )
                )
                // The logistics button is added only when routes is non-null and its mailNo is
                // non-empty.
                if (bean.routes != null && bean.routes.mailNo.isNotEmpty()) {
                    data.add(
                        Info(
                            BUTTON,
                            mapKey = "运单号：",
                            mapValue = bean.routes.mailNo,
                            tips = "查看物流",
                            colorResId = R.color.color_3983f3,
                            clickType = ClickType.LOGISTICS
                        )
                    )
                }
            }
            // Progress 4 shows the prompt, a fixed 揽收成功 tip and the logistics button for
            // bean.routes.mailNo.
            4 -> {
                // 取件提示
                data.add(
                    Info(
                        TIPS,
                        tips = bean.pickUpPrompt,
                        colorResId = R.color.color_999999,
                        dimenResId = R.dimen.sp14
                    )
                )
                data.add(
                    Info(
                        TIPS,
                        tips = "揽收成功",
                        colorResId = R.color.color_99cc33,
                        dimenResId = R.dimen.sp14
                    )
                )
                data.add(
                    Info(
                        BUTTON,
                        mapKey = "运单号：",
                        mapValue = bean.routes.mailNo,
                        tips = "查看物流",
                        colorResId = R.color.color_3983f3,
                        clickType = ClickType.LOGISTICS
                    )
                )
            }
            else -> data.clear()
        }
        return data
    }

}
