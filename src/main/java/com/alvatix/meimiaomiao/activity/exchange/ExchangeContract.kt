/*
 * Declares the view and presenter pair for the deprecated exchange screen. The view supplies price
 * tiers, exchange groups, an anchor list and display flags, and the presenter turns them into tab
 * titles, a flat goods list and exchange requests.
 */
package com.alvatix.meimiaomiao.activity.exchange

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.ShopCartExchangeBean
import com.alvatix.meimiaomiao.databinding.ActivityExchangeBinding
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood

@Deprecated(message = "功能转为h5开发")
interface ExchangeContract {
	
	interface View : BaseView<ActivityExchangeBinding>{
		
		val beanList: List<ShopCartExchangeBean>
		val exchangePrice: Double
		val priceList: Array<String>
		/**
		 * Mutable so that the presenter can clear it and refill it with header row positions each
		 * time getGoods runs.
		 */
		val anchors: MutableList<Int>
		val tag: String
		val productId: String
		/**
		* 是否显示按钮
		*/
		val showBtnConfirm: Boolean
	
	}
	
	interface Presenter : BasePresenter {
		
		fun getArrayTab():Array<String>
		fun getGoods():List<ShopCartExchangeGood>
		fun exchange(exchange: ShopCartExchangeGood)
	}
}
