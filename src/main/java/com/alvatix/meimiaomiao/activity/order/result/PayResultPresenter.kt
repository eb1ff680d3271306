/*
 * Loads the payment result for the view's order number and prepare value, turns it into two row
 * lists for the screen, and may then open one follow-up dialog. start shows loading and calls
 * ApiClient.payOrderResult. The success callback builds the info list (clinic, consignee and
 * address rows, plus a text block for most pay types) and the order list (remittance account
 * rows). It hands the result and both lists to the view, hides loading, and then checks
 * authentication state and coupons in a fixed order to pick at most one popup.
 */
package com.alvatix.meimiaomiao.activity.order.result

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.DIVIDER
import com.alvatix.meimiaomiao.adapter.HEADER_COPY
import com.alvatix.meimiaomiao.adapter.INDEX_FOOTER
import com.alvatix.meimiaomiao.adapter.INDEX_HEADER
import com.alvatix.meimiaomiao.adapter.INDEX_NORMAL
import com.alvatix.meimiaomiao.adapter.MAP
import com.alvatix.meimiaomiao.adapter.TIPS
import com.alvatix.meimiaomiao.bean.PayResult
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.authenticationShow
import com.alvatix.meimiaomiao.utils.giftPayAfterCoupon
import com.alvatix.meimiaomiao.utils.giftPayAfterCouponTwo
import com.alvatix.meimiaomiao.utils.oldAuthenticationShow

/**
 * The context serves both the HTTP observer and the popup helpers; the lifecycle owner only goes
 * to LifecyclePresenter.
 */
class PayResultPresenter(
    private val context: Context,
    private val view: PayResultContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), PayResultContract.Presenter {

    /**
     * Loading is hidden only inside success, after the result and both lists have reached the
     * view.
     */
    override fun start() {
        view.showLoading()
        ApiClient.payOrderResult(
            view.orderNo,
            view.prepare,
            object : HttpObserver<PayResult>(context) {
                override fun success(resultBean: PayResult) {
                    // Both lists are built before any view call, so the view gets the result, info
                    // and order data one after another without a network wait in between.
                    val mInfoList = buildInfoList(resultBean)
                    val mOrderList = buildOrderList(resultBean)
                    view.setResult(resultBean)
                    view.setInfo(mInfoList)
                    view.setOrder(mOrderList)
                    view.hiddenLoading()
                    // Only the first matching branch shows a dialog. For example, state "1" with
                    // non-empty coupons opens only the authentication dialog, and the coupons are
                    // not shown.
                    if(resultBean.checkXKZGQState == "2"){
                        context.oldAuthenticationShow(resultBean.checkXKZGQMessage,{

                        },{

                        },{

                        })
                    }else if(resultBean.checkXKZGQState == "1"){
                        context.authenticationShow(resultBean.checkXKZGQMessage,{

                        },{

                        },{

                        })
                    }else if(resultBean.coupons.isNotEmpty()){
                        // Reached only when neither authentication state matched; the coupons are
                        // passed on as a mutable copy.
                        context.giftPayAfterCoupon(resultBean.coupons.toMutableList()){

                        }
                    }else if (resultBean.orderCoupon?.giftCoupons != null){
                        // Reached only when coupons is empty and orderCoupon's giftCoupons is
                        // non-null, which also means orderCoupon itself was non-null at the check.
                        context.giftPayAfterCouponTwo(resultBean.orderCoupon!!.giftCoupons.toMutableList(),resultBean.orderCoupon!!.amount){

                        }
                    }
                }
            }
        )
    }

    /**
     * Gives two rows when payType is 8 and companyName is null, three with a company name, and up
     * to seven otherwise (three map rows, a divider, and header, normal and footer rows).
     */
    private fun buildInfoList(resultBean: PayResult): List<Info> {
        val mInfoList = ArrayList<Info>()
        // The clinic row is added only when companyName is non-null.
        resultBean.companyName?.let {
            mInfoList.add(
                Info(
                    type = MAP,
                    mapKey = "诊所名称",
                    mapValue = it,
                    colorResId = R.color.translucent_black_10
                )
            )
        }
        mInfoList.add(
            Info(
                type = MAP,
                mapKey = "收货人",
                mapValue = resultBean.consignee + "   " + resultBean.consigneePhone,
                colorResId = R.color.translucent_black_10
            )
        )
        mInfoList.add(
            Info(
                type = MAP,
                mapKey = "收货地址",
                mapValue = resultBean.address,
                colorResId = R.color.translucent_black_10
            )
        )
        // Pay type 8 gets no DIVIDER separator and no text1 to text3 rows.
        if (resultBean.payType != 8) {
            // The divider comes before the header, normal and footer rows, which carry text1,
            // text2 and text3 in that order.
            mInfoList.add(Info(type = DIVIDER))
            mInfoList.add(
                Info(
                    type = INDEX_HEADER,
                    tips = resultBean.text1
                )
            )
            mInfoList.add(
                Info(
                    type = INDEX_NORMAL,
                    tips = resultBean.text2
                )
            )
            mInfoList.add(
                Info(
                    type = INDEX_FOOTER,
                    tips = resultBean.text3
                )
            )
        }
        return mInfoList
    }

    /**
     * Always starts with the copyable header row. After that it adds one TIPS row per
     * remittanceConf entry. An empty remittanceConf gives the header alone.
     */
    private fun buildOrderList(resultBean: PayResult): List<Info> {
        val mOrderList = ArrayList<Info>()
        mOrderList.add(
            Info(
                type = HEADER_COPY,
                header = "对公账户",
                clickType = ClickType.COUPONS
            )
        )
        resultBean.remittanceConf.forEachIndexed { index, s ->
            val text = when (index) {
                0 -> "账户名称："
                1 -> "开户银行："
                2 -> "账      户："
                else -> ""
            }
            mOrderList.add(
                Info(
                    type = TIPS,
                    tips = text + s,
                    colorResId = R.color.color_666666
                )
            )
        }
        return mOrderList
    }
}
