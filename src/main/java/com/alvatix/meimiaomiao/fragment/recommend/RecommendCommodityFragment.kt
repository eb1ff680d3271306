/*
 * Shows recommended products in a two-column grid and lets the user add one to the shopping cart
 * through a popup. Products reach setData from two sources: the recommend LiveData of the
 * activity-scoped CommodityDetailViewModel, and RecommendCommodityPresenter, which onResume starts
 * only when the adapter is empty. The personalized-push preference gates both paths, and when it
 * is off the list is cleared and the heading hidden. initView creates the adapter, presenter and
 * popup, so it must run before initListener and onResume touch them.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.RecommendCommodityAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow
import com.alvatix.meimiaomiao.databinding.FragmentRecommendCommodityBinding
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.alvatix.meimiaomiao.view.ItemSpacingDecoration

class RecommendCommodityFragment :
    BaseBindingFragment<FragmentRecommendCommodityBinding>(),
    RecommendCommodityContract.View,
    OnItemClickListener {
    // 获取Activity作用域的ViewModel
    private val commodityViewModel: CommodityDetailViewModel by activityViewModels()

    private lateinit var presenter: RecommendCommodityPresenter
    private lateinit var recommendAdapter: RecommendCommodityAdapter
    private lateinit var pwCar: ShoppingCarPopupWindow

    // 检查个性化推送设置
    private fun isPersonalizedPushEnabled(): Boolean {
        // Defaults to true, so recommendations show until false has been stored under this key.
        return MySharedPreference.get("SP_PERSONALIZED_PUSH ", true, requireContext())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentRecommendCommodityBinding
        get() = { layoutInflater, viewGroup, _ ->
            FragmentRecommendCommodityBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun initData() {
        // Each new recommend value is delivered while the fragment is at least started, and still
        // has to pass the preference check in setData.
        commodityViewModel.recommend.observe(this) { recommend ->
            setData(recommend)
        }
    }

    override fun initListener() {
        recommendAdapter.addItemClickListener(this)
    }

    override fun initView() {
        // The fragment is passed both as the view that receives setData and as the lifecycle owner
        // given to LifecyclePresenter.
        presenter = RecommendCommodityPresenter(requireContext(), this, this)
        // Starts empty, so content comes only through setData, and onResume treats an empty list
        // as the signal to fetch.
        recommendAdapter = RecommendCommodityAdapter(context, emptyList())

        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                ItemSpacingDecoration(
                    R.dimen.m5,
                    R.dimen.m5,
                    R.dimen.m8,
                ),
            )
            adapter = recommendAdapter
        }

        pwCar = ShoppingCarPopupWindow(context)
        pwCar.initPopUpView()
    }

    override fun onItemClick(
        position: Int,
        type: ClickType,
    ) {
        // The cast holds because setData fills the adapter only with RecommendProductsBean lists.
        val data = recommendAdapter.list[position] as RecommendProductsBean

        when (type) {
            // Only the add-to-cart click acts: it opens the cart popup for the product's link,
            // then posts a trolley_refresh event with empty arguments; every other click type is
            // ignored.
            ClickType.ADD_CAR -> {
                // 加入购物车
                pwCar.showCarPopupWindow(data.link, false)

                // 通知刷新购物车
                LumberUtils.rxBusPost("trolley_refresh", "", "")
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 检查个性化推送设置
        val isPushEnabled = isPersonalizedPushEnabled()
        // Checked on every resume so a preference changed on another screen takes effect when the
        // user returns.
        if (!isPushEnabled) {
            // 如果个性化推送已关闭，清空数据并隐藏推荐内容
            recommendAdapter.updateData(emptyList())
            binding.tvYouNeed.visibility = View.GONE
        } else {
            // 个性化推送已启用，如果当前数据为空则重新获取
            if (recommendAdapter.list.isEmpty()) {
                // Fetches only when nothing is shown, for example after the preference is switched
                // back on or an earlier request returned nothing; the result arrives through
                // setData.
                presenter.start()
            }
        }
    }

    override fun setData(list: List<RecommendProductsBean>) {
        // 检查个性化推送设置
        val isPushEnabled = isPersonalizedPushEnabled()
        // The check repeats here because data can still arrive from the ViewModel or a pending
        // request after the preference was turned off; such data is dropped, not shown.
        if (!isPushEnabled) {
            // 如果个性化推送已关闭，清空数据并隐藏推荐内容
            recommendAdapter.updateData(emptyList())
            binding.tvYouNeed.visibility = View.GONE
            return
        }

        // 如果个性化推送已启用，显示推荐内容
        binding.tvYouNeed.visibility = View.VISIBLE
        recommendAdapter.updateData(list)
    }
}
