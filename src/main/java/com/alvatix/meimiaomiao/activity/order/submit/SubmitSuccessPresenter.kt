/*
 * Builds the remittance rows for the submit-success screen from the view's order bean and pushes
 * them with a single setData call. With no bean, an empty list is sent.
 */
package com.alvatix.meimiaomiao.activity.order.submit

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.TIPS
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class SubmitSuccessPresenter(
    private val context: Context,
    private val view: SubmitSuccessContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), SubmitSuccessContract.Presenter {

    override fun start() {
        val list = ArrayList<Info>()
        val orderBean = view.orderBean
        // A bean yields four TIPS rows: a title, then account name, bank and account taken from
        // remittanceConf positions 0, 1 and 2. remittanceConf must therefore hold at least three
        // entries.
        if (orderBean != null) {
            list.add(
                Info(
                    type = TIPS,
                    tips = "对公账户",
                    colorResId = R.color.color_666666
                )
            )
            list.add(
                Info(
                    type = TIPS,
                    tips = "账户名称：" + orderBean.remittanceConf[0],
                    colorResId = R.color.color_666666
                )
            )
            list.add(
                Info(
                    type = TIPS,
                    tips = "开户银行：" + orderBean.remittanceConf[1],
                    colorResId = R.color.color_666666
                )
            )
            list.add(
                Info(
                    type = TIPS,
                    tips = "账   户：" + orderBean.remittanceConf[2],
                    colorResId = R.color.color_666666
                )
            )
        }
        // Called in both cases, so the view always gets exactly one setData call per start.
        view.setData(list)
    }

}
