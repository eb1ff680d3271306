/*
 * Turns a posted Trolley and TrolleyOften into LiveData streams for a cart screen: the cart
 * product list with pre-checked items, the invalid list, exchange-offer fields and a coupon hint
 * text. Callers push data through setTrolley, setTrolleyOften and setSelectedPrice, and each
 * mapped stream recomputes from its source. needSelectId is read and then cleared by the list
 * mapping, so it must be set before the next setTrolley.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.bean.TrolleyCoupon
import com.alvatix.meimiaomiao.bean.TrolleyOften
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.utils.formatNumber

class TrolleyViewModel : ViewModel() {

    private val trolleyOften = MutableLiveData<TrolleyOften>()
    private val _trolley = MutableLiveData<Trolley>()
    val trolley: LiveData<Trolley> = _trolley
    val trolleyVisibility = trolley.map(TrolleyViewModelTrolleyVisibilityClosure)

    /*常购*/
    val oftenList: LiveData<List<TrolleyProduct>> = trolleyOften.map(TrolleyViewModelOftenListClosure)

    /*购物车列表*/
    val list: LiveData<List<TrolleyProduct>> = trolley.map { t: Trolley ->
        if (t.list.isNullOrEmpty()) {
            emptyList<TrolleyProduct>()
        } else {
            // Only the goods of the first group are shown, after a leading placeholder entry; the
            // check flags are set on those same product objects.
            val products = ArrayList<TrolleyProduct>()
            /*首位为“全部”*/
            products.add(TrolleyProduct(name = "\u5168\u90e8"))
            products.addAll(t.list!![0].goods)
            for (product in products) {
                // Items with tagType "2" always start checked.
                if (product.tagType == "2") {
                    product.check = true
                }
            }
            if (needSelectId.isNotEmpty()) {
                for (product in products) {
                    // A requested id is checked only when the amount fits in stock; for example,
                    // an amount of 3 with a stock of 2 stays unchecked.
                    if (needSelectId.contains(product.searchProductId) && product.amount <= product.stock) {
                        product.check = true
                    }
                }
                // The list is cleared so that later trolley updates do not re-check those items.
                needSelectId = emptyList()
            }
            products
        }
    }
    /*失效列表*/
    val invalidList = trolley.map { it: Trolley ->
        it.invalidList
    }

    /*==========换购========*/
    /*列表*/
    val nscExchangeProducts = trolley.map { it: Trolley ->
        it.nscExchangeProducts
    }

    val exchangeText = trolley.map { it: Trolley ->
        it.exchangeText
    }
    /*type*/
    val exchangeType: LiveData<String> = trolley.map { it: Trolley ->
        it.nscExchangeProducts?.getOrNull(0)?.type ?: "0"
    }
    val exchangePrice: LiveData<Double> = trolley.map { it: Trolley ->
        it.nscExchangeProducts?.getOrNull(0)?.number ?: 0.0
    }
    val exchangeNumber: LiveData<Int> = trolley.map { it: Trolley ->
        it.nscExchangeProducts?.getOrNull(0)?.exchangeNumber ?: 0
    }
    val exchangeId = trolley.map { it: Trolley ->
        it.exchangeId
    }
    val tagName = trolley.map(TrolleyViewModelTagNameClosure)
    /**
     * The list value is a snapshot read here, so it reflects the list from its last computation.
     */
    val exchangeVisibility: LiveData<Boolean> = trolley.map { it: Trolley ->
        it.nscExchangeProducts.isNullOrEmpty().not() && list.value?.isEmpty() == false
    }


    /*========优惠券============*/
    val couponVisibility: LiveData<Boolean> = trolley.map { it: Trolley ->
        it.warnPrice.isNullOrEmpty().not() && it.coupons.isNullOrEmpty().not()
    }
    private val _selectedPrice: MutableLiveData<Double> = MutableLiveData(0.0)
    fun setSelectedPrice(input: Double) {
        _selectedPrice.value = input
    }

    val couponText: LiveData<String> = _selectedPrice.map { it: Double ->
        if (couponVisibility.value == true && it != 0.0 && trolley.value!!.warnPrice!!.toDouble() > it) {
            val trolley = trolley.value!!
            // Worked example: warnPrice 300, selected 150, coupons (met 200, price 20), (200, 30)
            // and (300, 50). All three pass the filter, the lowest tier is 200 and its best price
            // is 30, so the text uses 200, 30 and a remaining 50.
            val discount = trolley.coupons.filter { t: TrolleyCoupon ->
                /*能用，并且还需要，*/
                t.metPrice - it > 0 && t.metPrice <= trolley.warnPrice!!.toDouble()
            }.groupBy {
                it.metPrice /*到档位*/
            }.run {
                minByOrNull { it.key }?.value?.maxByOrNull { it.price }
            }
            if (discount != null) {
                "满" + discount.metPrice.formatNumber() + "减" + discount.price.formatNumber() + " " +
                        "再买" + (discount.metPrice - it).formatNumber() + "，可减" + discount.price.formatNumber()
            } else {
                ""
            }
        } else {
            ""
        }
    }
    val type: MutableLiveData<TrolleyName> by lazy(TrolleyViewModelTypeClosure2)
    val refresh: MutableLiveData<Int> by lazy(TrolleyViewModelRefreshClosure2)
    val switchTrolley: MutableLiveData<Int> by lazy(TrolleyViewModelSwitchTrolleyClosure2)
    val subTab: MutableLiveData<TrolleySubTab> by lazy(TrolleyViewModelSubTabClosure2)


    /*===========选择======*/
    var needSelectId: List<String> = emptyList()
    /**
     * Set needSelectId before this call so the new list can pick it up.
     */
    fun setTrolley(input: Trolley) {
        _trolley.value = input
    }

    fun setTrolleyOften(input: TrolleyOften) {
        trolleyOften.value = input
    }
    val recommendTrolley: LiveData<List<RecommendProductsBean>> = trolley.map(TrolleyViewModelRecommendTrolleyClosure)
}
