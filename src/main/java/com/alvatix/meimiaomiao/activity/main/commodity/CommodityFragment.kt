/*
 * Shows a product classification page and a brand index page as tabs over a ViewPager2, and opens
 * the search screen from two separate search controls. initView creates the presenter. initData
 * installs the pager adapter and links the tabs to it. initListener wires both clicks and observes
 * the activity-scoped twoRefresh LiveData, which reruns initData on each emission.
 */
package com.alvatix.meimiaomiao.activity.main.commodity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.adapter.ViewPager2FragmentAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentCommodityBinding
import com.alvatix.meimiaomiao.fragment.ProductClassification
import com.alvatix.meimiaomiao.fragment.brand.IndexBrandFragment

class CommodityFragment : BaseBindingFragment<FragmentCommodityBinding>(), CommodityContract.View {
    /**
     * Scoped to the host activity, so fragments that get it through activityViewModels share one
     * instance.
     */
    private val shareViewModel: MainShareViewModel by activityViewModels()
    private var presenter: CommodityPresenter? = null
    /**
     * Read by pager position, so its order must match the fragment list in initData.
     */
    private val tabTitleArray = arrayOf("商品分类", "品牌索引")

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Bundle?
    ) -> FragmentCommodityBinding = { inflater, parent, _ ->
        FragmentCommodityBinding.inflate(inflater, parent, false)
    }

    override fun initData() {
        binding.viewPager.adapter =
            ViewPager2FragmentAdapter(listOf(ProductClassification(), IndexBrandFragment()), this)
        // Without attach() the tabs are not linked to the pager and get no titles.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitleArray[position]
        }.attach()
    }

    override fun initListener() {
        binding.frameSearch.setOnClickListener {
            ContainerActivity.startActivity(
                safeContext, ContainerEnum.SEARCH_FRAGMENT.containerEnum, true
            )
        }
        binding.btSearch.setOnClickListener {
            ContainerActivity.startActivity(
                safeContext, ContainerEnum.SEARCH_FRAGMENT.containerEnum, true
            )
        }
        // Each emission rebuilds the adapter with new fragment instances and attaches a new
        // mediator.
        shareViewModel.twoRefresh.observe(this) {
            initData()
        }
    }

    override fun initView() {
        presenter = CommodityPresenter(
            context = safeContext,
            view = this,
            shareViewModel = shareViewModel,
            lifecycleOwner = this
        )
    }
}
