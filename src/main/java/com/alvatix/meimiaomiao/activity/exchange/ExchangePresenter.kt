/*
 * Builds display data for the exchange screen from values the view exposes: priceList becomes tab
 * titles, and beanList becomes one flat list of typed rows for a sectioned adapter. getGoods also
 * rewrites the view's anchors list, so it must run before anything reads anchors, and each call
 * resets them.
 */
package com.alvatix.meimiaomiao.activity.exchange

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

@Deprecated(message = "功能转为h5开发")
class ExchangePresenter(
	private val context: Context,
	private val view:ExchangeContract.View,
	lifecycleOwner: LifecycleOwner
) :LifecyclePresenter(lifecycleOwner),ExchangeContract.Presenter {
	
	override fun start() {
	}
	
	/**
	 * Produces one title per price tier, in the same order; a tier "99" gives "满99换购", and an
	 * empty priceList gives an empty array.
	 */
	override fun getArrayTab(): Array<String> {
		val tabs = mutableListOf<String>()
		val priceList=view.priceList
		for(i in priceList.indices) {
			tabs.add("满${priceList[i]}换购")
		}
		return tabs.toTypedArray()
	}
	
	/**
	 * Example: two beans holding two and one products give SPACE, HEADER, ITEM, ITEM, SPACE,
	 * HEADER, ITEM, SPACE, with anchors [1, 5]. The product objects themselves are changed in
	 * place to carry their group's price as limit.
	 */
	override fun getGoods(): List<ShopCartExchangeGood> {
		val goods= mutableListOf<ShopCartExchangeGood>()
		view.anchors.clear()
		
		var good= ShopCartExchangeGood().apply {
			itemType= ItemType.SPACE
		}
		goods.add(good)
		for(bean in view.beanList) {
			// Recorded before the header is added, so each anchor equals its header's index in
			// goods.
			view.anchors.add(goods.size)
			good= ShopCartExchangeGood().apply {
				itemType= ItemType.HEADER
				limit = bean.price
			}
			goods.add(good)
			for(exchange in bean.changeProducts) {
				exchange.apply {
					limit=bean.price
					itemType= ItemType.ITEM
				}
				goods.add(exchange)
			}
			good= ShopCartExchangeGood().apply {
				itemType= ItemType.SPACE
			}
			goods.add(good)
		}
		return goods
	}
	
	/**
	* 换购
	*/
	override fun exchange(exchange: ShopCartExchangeGood) {
		view.showLoading()
		val searchProductId=exchange.searchProductId
		val mapGood= HashMap<String?,Any>().apply {
			put("searchProductId", searchProductId)
			put("count", exchange.amount)
			put("tagType",2)
		}
		val listGood= mutableListOf<Any>().apply {
			add(mapGood)
		}
		val mapAdd= ArrayMap<String?,Any>().apply {
			put("isDeleteStockRegistration",false)
			put("goods",listGood)
		}
	}
}
