/*
 * Shows one home navigation tab's products in a two-column staggered grid, fetching pages from
 * ApiClient.homeProducts by navigation name and appending each response to ProductsAdapter. The
 * paging fields index, totalPage and lastRequestCount are shared by getData, the scroll listener
 * and the refresh observer on the activity-scoped HomeViewModel. While the personalized push
 * preference is off, no page is requested and each resume empties the list. productsAdapter is
 * created in initView, and initListener, initData and the click and resume handlers all use it, so
 * initView has to run before any of them. Add-to-cart clicks either open the commodity screen or
 * show a cart popup whose count callback saves the count and posts a refresh event.
 */
package com.alvatix.meimiaomiao.fragment.home.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.HomeProducts
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow
import com.alvatix.meimiaomiao.databinding.FragmentHomeProductsBinding
import com.alvatix.meimiaomiao.fragment.home.HomeViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.alvatix.meimiaomiao.view.ItemSpacingDecoration
import kotlinx.coroutines.launch

const val CAR = 0
const val DISCOUNT = 1

class ProductsFragment : BaseBindingFragment<FragmentHomeProductsBinding>(),
	OnItemClickListener {
	companion object {
		/**
		 * Puts the tab name and button type into the arguments; the lazy name and type fields read
		 * them back on first use.
		 */
		fun newInstance(
			navigationName: String,
			navigationButtonType: Int
		): ProductsFragment {
			val fragment = ProductsFragment()
			val bundle = Bundle()
			bundle.putString("navigationName", navigationName)
			bundle.putInt("navigationButtonType", navigationButtonType)
			fragment.arguments = bundle
			return fragment
		}
	}

	private val name by lazy {
		arguments?.getString("navigationName") ?: ""
	}
	private val type by lazy {
		arguments?.getInt("navigationButtonType") ?: 0
	}
	lateinit var productsAdapter: ProductsAdapter
	var index = 1
	private lateinit var pwCar: ShoppingCarPopupWindow
	private val viewModel: HomeViewModel by activityViewModels()
	/**
	 * Starts high so early pages are not blocked before the first response reports the real page
	 * count.
	 */
	private var totalPage = 10000
	/**
	 * Starts at -1, which no item count can equal, so the first scroll to the bottom always
	 * requests.
	 */
	private var lastRequestCount = -1

	/**
	 * Silently skips the request when the preference is off or the page is past the end, for
	 * example index 4 with totalPage 3. On success it updates totalPage and appends that page's
	 * products.
	 */
	fun getData(index: Int) {
		if (!isPersonalizedPushEnabled()) {
			return
		}
		if (index > totalPage) {
			return
		}
		ApiClient.homeProducts(
			name,
			index,
			object : HttpObserver<HomeProducts>(context) {
				override fun success(resultBean: HomeProducts) {
					totalPage = resultBean.totalPage
					productsAdapter.addAll(resultBean.products)
				}
			})
	}

	private fun isPersonalizedPushEnabled(): Boolean {
		// The key is used exactly as written, and an unset value counts as enabled.
		return MySharedPreference.get(
			"SP_PERSONALIZED_PUSH ",
			true,
			requireContext()
		)
	}

	override val bindingInflater: (
		LayoutInflater,
		ViewGroup?,
		Bundle?
	) -> FragmentHomeProductsBinding get() = { inflater, container, _ ->
		FragmentHomeProductsBinding.inflate(inflater, container, false)
	}

	override fun initData() {
		if (!isPersonalizedPushEnabled()) return
		getData(index)
		// The reset waits until the fragment is resumed, so a refresh posted while it is in the
		// background runs when it returns.
		viewModel.refreshProducts.observe(this) {
			lifecycleScope.launch {
				lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
					// Pages restart at 1 here, the same as the first load; after a refresh the
					// next scroll request asks for page 2. Page 1 counts as asked for the emptied
					// list, so the scroll event its clearing fires does not ask for page 2 early.
					index = 1
					lastRequestCount = 0
					productsAdapter.clear()
					getData(index)
				}
			}
		}
		viewModel.top.observe(this) {
			binding.recyclerProducts.scrollToPosition(0)
		}
		binding.recyclerProducts.setOnFocusChangeListener { v, hasFocus ->
			LogUtils.w("recyclerProducts" + hasFocus)
		}
	}

	override fun initListener() {
		productsAdapter.addItemClickListener(this)
		binding.recyclerProducts.addOnScrollListener(object :
			RecyclerView.OnScrollListener() {
			override fun onScrolled(
				recyclerView: RecyclerView,
				dx: Int,
				dy: Int
			) {
				super.onScrolled(recyclerView, dx, dy)
				val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
				if (layoutManager != null) {
					// One position is returned per column, and the largest is the lowest visible
					// item; an empty result gives 0.
					val maxPosition =
						layoutManager.findLastVisibleItemPositions(null)
							.maxOrNull() ?: 0
					// Requests the next page once per item count, so index rises only after the
					// previous response has added items.
					if (maxPosition == layoutManager.itemCount - 1 &&
						layoutManager.itemCount != lastRequestCount
					) {
						// With 20 items and item 19 visible, this stores 20, so scrolling again at
						// item 19 requests nothing until a response grows the list.
						lastRequestCount = layoutManager.itemCount
						index++
						getData(index)
					}
				}
			}
		})
	}

	override fun initView() {
		productsAdapter = ProductsAdapter(context, emptyList(), type)
		binding.recyclerProducts.apply {
			layoutManager =
				StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
			addItemDecoration(
				ItemSpacingDecoration(
					R.dimen.m3,
					R.dimen.m3,
					R.dimen.m8
				)
			)
			adapter = productsAdapter
			requestDisallowInterceptTouchEvent(true)
		}
		pwCar = ShoppingCarPopupWindow(context)
		// The popup view is built here, before any click can show it.
		pwCar.initPopUpView()
		// 购物车数量回调
		pwCar.setOnCarShoppingCount { num ->
			LumberUtils.saveSpInt(
				context,
				"cart_count",   //存储购物车数量
				num
			)
			LumberUtils.rxBusPost("trolley_refresh")
		}
	}

	override fun onDestroyView() {
		// The adapter field outlives the view, so the RecyclerView's reference to it is dropped
		// first.
		binding.recyclerProducts.adapter = null
		super.onDestroyView()
	}

	override fun onItemClick(position: Int, type: ClickType) {
		// The position comes from the adapter's own click, so it indexes the same list.
		val products = productsAdapter.list[position] as Products

		LogUtils.w(position.toString() + type.clickType.toString())
		if (type == ClickType.ADD_CAR) {
			/**
			 *  点击加入购物车
			 */
			if (products.isPre == 1) {
				ContainerActivity.startCommodity(
					context,
					products.searchProductId,
					true
				)
			} else {
				pwCar.showCarPopupWindow(
					(productsAdapter.list[position] as Products).searchProductId,
					false
				)
			}
		}
	}

	override fun onResume() {
		super.onResume()

		// Clears the list on every resume while the preference is off, so products loaded before
		// it was turned off are not shown.
		if (!isPersonalizedPushEnabled()) {
			productsAdapter.clear()
		}
	}
}
