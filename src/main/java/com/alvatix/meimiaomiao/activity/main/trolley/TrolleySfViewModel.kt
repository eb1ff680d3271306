/*
 * Holds one cart as a Trolley in _trolley and derives most displayed values from it with
 * LiveData.map, so each setTrolley call refreshes the visibility flags, product list, exchange
 * fields and recommendations together. The list mapping also decides which products start checked:
 * it joins products tagged "2" with ids queued by setNeedSelectId. It checks none of them when
 * their total weight passes the limit from setPurchaseLimit. Both setters must run before
 * setTrolley to affect that pass. The coupon hint follows _selectedPrice instead, reading the
 * current cart when a price is set.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.alvatix.meimiaomiao.bean.CanProduct
import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.formatNumber

/**
 * 购物车 - 顺丰
 */
class TrolleySfViewModel : ViewModel() {

    /** 需要选中的商品Id */
    private var needSelectId: List<String> = emptyList()

    /** 购物车阶梯称重限制 */
    private var purchaseLimit: Double = 0.0

    /** 购物车数据 */
    private val _trolley = MutableLiveData<Trolley>()
    val trolley: LiveData<Trolley> = _trolley

    /** 购物车是否显示 */
    val trolleyVisibility = trolley.map {
        // Only the first group's goods count here; the cart also shows when it has any invalid
        // items or any exchange products.
        val trolleyProductFlag = if (it.list.isNullOrEmpty()) false else {
            val carts = it.list[0].goods
            if (carts.isNullOrEmpty()) false else true
        }
        val trolleyInvalidFlag = if (it.invalidList.isNullOrEmpty()) false else true
        val trolleyNscFlag = if (it.nscExchangeProducts.isNullOrEmpty()) false else true
        trolleyProductFlag || trolleyInvalidFlag || trolleyNscFlag
    }

    /** 购物车列表 */
    val list: LiveData<List<TrolleyProduct>> = trolley.map {
        if (it.list.isNullOrEmpty()) emptyList()
        else {
            val carts = mutableListOf<TrolleyProduct>()
            // A label row is put before the goods of the first group only, so the list is one
            // longer than those goods; later groups are not shown.
            carts.add(TrolleyProduct(name = "全部"))
            carts.addAll(it.list[0].goods)

            val purchaseLimit = getPurchaseLimit()

            val selectedIds = mutableSetOf<String>()
            carts.forEach {product ->
                if (product.tagType == "2") {
                    selectedIds.add(product.searchProductId)
                }
            }
            // Queued ids add to the tag-based selection rather than replacing it.
            if (needSelectId.isNotEmpty()) {
                carts.forEach {product ->
                    if (needSelectId.contains(product.searchProductId) && product.amount <= product.stock) {
                        selectedIds.add(product.searchProductId)
                    }
                }
            }
            val selectedProducts = carts.filter { selectedIds.contains(it.searchProductId) }
            // Example: weights 1.5 with amount 2 and 0.5 with amount 1 give 3.5. With a limit of
            // 3.0 this counts as exceeded. A limit of 0.0 or less never counts as exceeded.
            val total = selectedProducts.sumOf { it.weight * it.amount }

            LogUtils.d(
                "trolley_dev",
                "SF list map: needSelectId=${needSelectId.size}, shouldCheck=${selectedIds.size}, weight=${total.formatNumber()}, limit=${purchaseLimit.formatNumber()}, exceed=${total > purchaseLimit && purchaseLimit > 0.0}"
            )
            // When the limit is exceeded, no product is set checked here, so each keeps the check
            // value it arrived with.
            if (purchaseLimit > 0.0 && total > purchaseLimit) {
                LogUtils.d("trolley_dev", "SF weight exceeded, uncheck all")
            } else {
                carts.forEach {product ->
                    if (selectedIds.contains(product.searchProductId)) {
                        // This changes the TrolleyProduct objects inside the Trolley, so anything
                        // else holding the cart sees the new check state.
                        product.check = true
                    }
                }
            }
            // The queued ids are cleared after one pass, so a later cart update selects only by
            // tag.
            needSelectId = emptyList()

            return@map carts
        }
    }

    /** 购物车失效商品 */
    val invalidList: LiveData<List<TrolleyProduct>?> = trolley.map {
        it.invalidList
    }

    /** NSC 代金券 */
    val nscExchangeProducts: LiveData<List<CanProduct>?> = trolley.map(TrolleySfViewModelNscExchangeProductsClosure)

    /** NSC 兑换Id */
    val exchangeId: LiveData<String> = trolley.map {
        it.exchangeId
    }

    /** NSC 兑换文本 */
    val exchangeText: LiveData<String> = trolley.map {
        it.exchangeText
    }

    /** NSC 兑换类型 */
    val exchangeType: LiveData<String> = trolley.map {
        // These three values come from the first exchange product only, with "0", 0.0 and 0 when
        // there is none.
        if (it.nscExchangeProducts.isNullOrEmpty()) "0" else it.nscExchangeProducts[0].type
    }

    /** NCS 兑换抵扣金额 */
    val exchangePrice: LiveData<Double> = trolley.map {
        if (it.nscExchangeProducts.isNullOrEmpty()) 0.0 else it.nscExchangeProducts[0].number
    }

    /** NCS 兑换抵扣金额个数 */
    val exchangeNumber: LiveData<Int> = trolley.map {
        if (it.nscExchangeProducts.isNullOrEmpty()) 0 else it.nscExchangeProducts[0].exchangeNumber
    }

    /** 标题文本 */
    val tagName: LiveData<String> = trolley.map(TrolleySfViewModelTagNameClosure)

    /** 是否显示兑换容器 */
    val exchangeVisibility: LiveData<Boolean> = trolley.map {
        // This reads list.value as it is at this moment, which reflects this cart only if list has
        // already mapped it.
        !it.nscExchangeProducts.isNullOrEmpty() && !list.value.isNullOrEmpty()
    }

    /** 顺丰限购重量 */
    val sftkPurchaseLimit: LiveData<Double> = trolley.map(TrolleySfViewModelSftkPurchaseLimitClosure)

    /** 顺丰限重提示文本 */
    val sfNoticeText: LiveData<String> = trolley.map(TrolleySfViewModelSfNoticeTextClosure)

    /** 优惠券显示 */
    val couponVisibility: LiveData<Boolean> = trolley.map {
        !it.warnPrice.isNullOrEmpty() && it.coupons.isNotEmpty()
    }

    /** 当前选中商品价格 */
    private val _selectedPrice = MutableLiveData(0.0)

    /** 优惠券文本 */
    val couponText: LiveData<String> = _selectedPrice.map { selectedPrice ->
        var couponString = ""
        // This runs only when the selected price changes, not when a new cart arrives.
        // couponVisibility is true only after a cart with a non-empty warnPrice was mapped.
        if (couponVisibility.value == true && selectedPrice != 0.0) {
            val couponTrolley = _trolley.value!!
            val warnPrice = couponTrolley.warnPrice!!.toDouble()
            // A hint appears only while the selected price is still below warnPrice.
            if (warnPrice > selectedPrice) {
                // Keeps coupons whose threshold is above the selected price and at most warnPrice,
                // then the lowest threshold, then its highest discount. Example: selected 80,
                // warnPrice 200, coupons (100,10), (100,15), (150,30) give threshold 100, discount
                // 15 and shortfall 20.
                val coupons = couponTrolley.coupons.filter {
                    val value = it.metPrice - selectedPrice
                    value > 0.00 && it.metPrice <= warnPrice
                }.groupBy {
                    it.metPrice
                }.minByOrNull {
                    it.key
                }?.value
                val coupon = coupons?.maxByOrNull {
                    it.price
                }
                if (coupon != null) {
                    val overMet = coupon.metPrice
                    val overPrice = coupon.price
                    val rebuyPrice = coupon.metPrice - selectedPrice
                    val rebuyPriceText = StringBuilder()
                        .append("满")
                        .append(overMet.formatNumber())
                        .append("减")
                        .append(overPrice.formatNumber())
                    rebuyPriceText.append(" ")
                    rebuyPriceText.append("再买")
                        .append(rebuyPrice.formatNumber())
                        .append("，可减")
                        .append(overPrice.formatNumber())
                    couponString = rebuyPriceText.toString()
                }
            }
        }
        // Empty text means no coupon hint applies.
        return@map couponString
    }

    /** 产品类型 */
    val type by lazy {
        MutableLiveData<TrolleyName>()
    }

    /** 下拉刷新 */
    val refresh by lazy {
        MutableLiveData(0)
    }

    fun getNeedSelectId(): List<String> {
        return needSelectId
    }

    /** 设置需要商品的Id */
    fun setNeedSelectId(list: List<String>) {
        needSelectId = list
    }

    /** 设置购物车限重 */
    fun setPurchaseLimit(purchaseLimit: Double) {
        this.purchaseLimit = purchaseLimit
    }

    fun getPurchaseLimit(): Double {
        return purchaseLimit
    }

    /**
     * 设置购物车
     * @param input 购物车数据
     */
    fun setTrolley(input: Trolley) {
        // setValue must be called on the main thread; every mapping of trolley recomputes from
        // this value.
        _trolley.value = input
    }

    /**
     * 设置优惠券选中的价格
     * @param input 选中商品价格
     */
    fun setSelectedPrice(input: Double) {
        // Setting the same price again still triggers the coupon text mapping.
        _selectedPrice.value = input
    }

    /** 推荐商品 */
    val recommendTrolley: LiveData<List<RecommendProductsBean>> = trolley.map(TrolleySfViewModelRecommendTrolleyClosure)

}
