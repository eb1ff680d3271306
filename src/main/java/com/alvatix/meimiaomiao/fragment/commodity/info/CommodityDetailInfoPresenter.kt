/*
 * Handles coupon claiming and pre-sale ladder discounts for the commodity info screen. getCoupons
 * calls the coupon API; on success it marks the claimed entry in the caller's list, pushes that
 * list into the shared CommodityDetailViewModel and shows a toast. getDiscountData compares the
 * product's virtual order count with its ladder tiers, returns the figures and also stores them in
 * currentDiscount and isHaveDis, which should be read after it runs.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.entity.OrderDetail
import com.alvatix.meimiaomiao.entity.PreSaleProduct
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.toast

class CommodityDetailInfoPresenter(
    val context: Context,
    private val view: CommodityDetailInfoContract.View,
    val viewModel: CommodityDetailViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CommodityDetailInfoContract.Presenter {
    override var currentDiscount: Double = 0.0
    override var isHaveDis: Boolean = false
    override fun start() {
    }

    /**
     * Returns the discount of the first tier whose num equals the given count, or 10.0 when no
     * tier matches.
     */
    private fun getDiscountFromNum(num: Int, ladderOffer: List<OrderDetail.LadderOfferInfos>) =
        ladderOffer.find { it.num == num }?.discount ?: 10.0

    override fun getCoupons(
        list: MutableList<ProductDetailBean.CanGetCousBean>?,
        item: ProductDetailBean.CanGetCousBean,
        position: Int
    ) {
        ApiClient.takeCoupon(item.id, object : HttpObserver<Any>(context) {
            override fun success(resultBean: Any) {
                // A null or empty list ends the callback here, so the view model is not updated
                // and no toast is shown.
                if (list.isNullOrEmpty())return
                // indexOf uses the bean's equals; a result of -1 fails the range check and leaves
                // the list unchanged.
                val index = list.indexOf(item)
                if (index in list.indices) {
                    val element = list[index].apply {
                        isGet = true
                    }
                    list[index] = element
                }

                viewModel.setDiscountCoupon(list)

                "\u9886\u53d6\u6210\u529f\uff0c\u53ef\u5728\u201c\u4e2a\u4eba\u4e2d\u5fc3-\u73b0\u91d1\u5238\u4e2d\u201d\u67e5\u770b".toast(context)
            }
        })
    }

    // Returns [current discount, next ladder quantity, next ladder discount]
    override fun getDiscountData(item: PreSaleProduct): DoubleArray {
        // Sorts the tier quantities in ascending order; at least one tier is required because
        // list[0] is read unconditionally.
        val list = item.ladderOfferInfos.map { it.num }.sorted()
        val virtualOrderNum = item.virtualOrderNum
        isHaveDis = false
        if (virtualOrderNum >= list[0]) {
            isHaveDis = true
        }

        // Example with tiers 10→9.5, 20→9.0 and 30→8.5: a count of 5 gives [0.0, 10.0, 9.5], a
        // count of 25 gives [9.0, 30.0, 8.5], and a count of 30 or more gives [8.5, -1.0, -1.0].
        val (before, after) = when {
            virtualOrderNum < list[0] -> {
                val infos = item.ladderOfferInfos.first { it.num == list[0] }
                0.0 to (infos.num to infos.discount)
            }

            // At or past the top tier there is no next tier, which is signalled by -1 and -1.0.
            virtualOrderNum >= list.last() -> getDiscountFromNum(
                list.last(),
                item.ladderOfferInfos
            ) to (-1 to -1.0)

            else -> {
                // Takes the first adjacent pair whose upper bound exceeds the count; because the
                // count lies between list[0] and list.last(), such a pair exists, and its lower
                // bound is the tier reached.
                val index = list.zipWithNext().first {
                    virtualOrderNum < it.second
                }
                getDiscountFromNum(
                    index.first,
                    item.ladderOfferInfos
                ) to (index.second to getDiscountFromNum(
                    index.second,
                    item.ladderOfferInfos
                ))
            }
        }
        // Only the current discount is cached here; isHaveDis was set before the branch.
        currentDiscount = before
        return doubleArrayOf(before, after.first.toDouble(), after.second)
    }
}
