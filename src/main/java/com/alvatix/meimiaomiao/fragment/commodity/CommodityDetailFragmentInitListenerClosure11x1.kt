/*
 * Checks the price for the chosen specification by finding the standard whose id equals the view
 * model's productId, then picking one of three outcomes.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.content.Intent
import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.dialog.KnowBottomDialog
import com.alvatix.meimiaomiao.utils.toast

/**
 * 查看所选规格的价格
 */
internal class CommodityDetailFragmentInitListenerClosure11x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        val list = fragment.viewModel.standardList.value
        val standard = list?.firstOrNull { it.id == fragment.viewModel.productId }
        when {
            standard == null -> "未选择规格".toast(fragment.context)
            // No match, including a null list, shows a toast. With more than one standard, the
            // match is marked checked and a dialog shows the whole list; list!! is reached only
            // after a match, so list is non-null.
            list!!.size > 1 -> {
                standard.checked = true
                KnowBottomDialog(fragment.context, list).show()
            }
            else -> ContainerActivity.startActivity(
                fragment.context,
                ContainerEnum.DEVICE_PRICE.containerEnum,
                true,
                Intent(fragment.context, ContainerActivity::class.java).apply {
                    // With exactly one standard, it goes to the price screen as Gson JSON.
                    putExtra("intent_parcelable", Gson().toJson(standard))
                }
            )
        }
    }
}
