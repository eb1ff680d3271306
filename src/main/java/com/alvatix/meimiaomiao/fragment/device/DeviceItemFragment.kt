/*
 * Shows one category's equipment as a paged, searchable list and opens price or spec details when
 * a row is tapped. Loads come from three places: resume, pull-to-refresh and load-more, which call
 * getData, and search-word changes, which call ApiClient.getEquipments directly. Every successful
 * load goes through setOrderList, which updates the refresh and load-more state, restores checked
 * flags from the shared view model, and replaces or appends rows before setList hands them to the
 * adapter. The pageIndex field is the shared cursor: it is reset to 1 by resume, refresh and
 * search, and incremented by load-more.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Device
import com.alvatix.meimiaomiao.bean.DeviceList
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentDeviceItemBinding
import com.alvatix.meimiaomiao.dialog.KnowBottomDialog
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import kotlinx.coroutines.launch

class DeviceItemFragment : BaseBindingFragment<FragmentDeviceItemBinding>(), OnItemClickListener {
    companion object {
        /**
         * The argument is stored under the same "categoryId" key that the categoryId property
         * reads back.
         */
        fun newInstance(categoryId: String): DeviceItemFragment {
            var fragment = DeviceItemFragment()
            var bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is read once, on first access; a fragment created without arguments gets an empty
     * category.
     */
    internal val categoryId: String by lazy {
        arguments?.getString("categoryId").orEmpty()
    }

    /**
     * The adapter starts with no rows; they arrive only through setList.
     */
    private val adapter: DeviceItemAdapter by lazy {
        DeviceItemAdapter(safeContext, listOf())
    }

    /**
     * 当前页数
     */
    internal var pageIndex: Int = 1

    /**
     * The view model is scoped to the activity, so the search word and idsList are shared by every
     * fragment in that activity.
     */
    internal val viewModel: DeviceViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDeviceItemBinding get() =
        { layoutInflater, viewGroup, _ -> FragmentDeviceItemBinding.inflate(layoutInflater, viewGroup, false) }

    override fun initData() {
        // Emissions are ignored until the first resume clears init, and also while the fragment is
        // not visible, so hidden sibling category pages do not reload. This path shows no loading
        // indicator.
        viewModel.searchWord.observe(viewLifecycleOwner){ searchWord->
            if (isVisible && !init) {
                pageIndex = 1
                lifecycleScope.launch {
                    ApiClient.getEquipments(searchWord, categoryId, pageIndex, object :
                        HttpObserver<Device>(safeContext) {
                        override fun success(resultBean: Device) {
                            setOrderList(resultBean.products)
                        }
                    })
                }
            }
        }
        //计划生命生命链周期,在resume的时候调用，在pause的时候取消
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs each time the view reaches RESUMED, so returning to the page reloads it
            // from the first page; clearing init here is what lets later search-word changes
            // through.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                init = false
                pageIndex = 1
                getData(pageIndex)
            }
        }
    }

    override fun initListener() {
        // finishRefresh(1000) is called right away rather than from the response, so the indicator
        // closes after the delay whether or not the request has returned.
        binding.smartRefresh.setOnRefreshListener {
            pageIndex = 1
            getData(pageIndex)
            binding.smartRefresh.finishRefresh(1000)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // The counter moves before the request, and setOrderList treats any pageIndex above 1
            // as an append.
            pageIndex++
            getData(pageIndex)
        }
        adapter.addItemClickListener(this)
    }

    override fun initView() {
        initEmptyView(R.mipmap.ic_empty_search, 0, binding.frame, "暂无搜索设备~")
        binding.recycler.layoutManager = LinearLayoutManager(safeContext)
        binding.recycler.adapter = adapter
        emptyView.visibility = View.GONE
    }

    /**
     * The position indexes adapter.list directly. Non-ADD_CAR taps fetch details and branch on the
     * standard count: exactly one opens the DEVICE_PRICE container with the item as JSON under
     * "intent_parcelable"; any other count, for example 3 or 0, shows the dialog; a null
     * standardList does nothing.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        val item = adapter.list[position]
        when (type) {
            ClickType.CHANGE_ADDRESS -> {
            }

            ClickType.ADD_CAR -> {
                //详情
                ApiClient.commodityDetail(
                    item.id, 0, true,
                    DeviceItemFragmentOnItemClickClosure(item, this,safeContext)
                )
            }
            else -> {
                //详情
                ApiClient.commodityDetail(item.id, 0, true, object :
                    HttpObserver<ProductDetailBean>(safeContext, true) {
                    override fun success(resultBean: ProductDetailBean) {
                        val standardList = resultBean.equipmentInfo?.standardList
                        standardList?.let {
                            if (it.size == 1) {
                                ContainerActivity.startActivity(
                                    safeContext,
                                    ContainerEnum.DEVICE_PRICE.containerEnum,
                                    true,
                                    Intent(safeContext, ContainerActivity::class.java)
                                        .putExtra("intent_parcelable", Gson().toJson(item))
                                )
                            } else {
                                KnowBottomDialog(safeContext, it).show()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 设置列表
     */
    private fun setList(list: List<Standard>) {
        if (list.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
        adapter.updateData(list)
        // Only a first-page load scrolls back to the top, so appended pages keep the user's scroll
        // position.
        if (pageIndex == 1)
            binding.recycler.smoothScrollToPosition(0)
    }

    /**
     * 刷新当前类目订单
     */
    internal fun setOrderList(orderList: DeviceList) {
        // When the last page is reached (for example, totalPage 3 and pageIndex 3), load-more is
        // finished with the no-more-data flag; otherwise it is finished normally so another page
        // can be requested.
        if (orderList.totalPage <= pageIndex) {
            binding.smartRefresh.finishLoadMore(0, true, true)
        } else {
            binding.smartRefresh.finishLoadMore(true)
        }
        // Checked state is rebuilt from the shared idsList on every load, so selections made on
        // other pages or categories show here too.
        val idsList = viewModel.idsList.value?.toMutableSet() ?: mutableSetOf()
        orderList.list.forEach {
            it.checked = idsList.contains(it.id)
        }
        if (pageIndex == 1) {//刷新
            // An empty first page disables both pull gestures, so the next reload comes from a
            // resume or a search change.
            if (orderList.list.isNullOrEmpty()) {
                binding.smartRefresh.setEnableRefresh(false)
                binding.smartRefresh.setEnableLoadMore(false)
            } else {
                binding.smartRefresh.setEnableRefresh(true)
                binding.smartRefresh.setEnableLoadMore(true)
            }
            // A first page with fewer than 20 rows, for example 12, also sets no-more-data, even
            // if totalPage is larger.
            if (orderList.list.size < 20)
                binding.smartRefresh.setNoMoreData(true)
            setList(orderList.list)
        } else {//加载
            // The adapter's current rows are copied and the new page is appended, because setList
            // replaces the adapter's whole list.
            val list = mutableListOf<Standard>()
            list.addAll(adapter.list)
            list.addAll(orderList.list)
            setList(list)
        }
    }

    private var tempList: List<Standard> = mutableListOf()
    /**
     * This starts true so that search-word emissions before the first resume are skipped.
     */
    internal var init: Boolean = true


    internal fun getData(pageIndex: Int) {
        // The loading indicator is hidden only in success, after setOrderList has run; the request
        // uses the parameter, while setOrderList reads the pageIndex field.
        showLoading()
        ApiClient.getEquipments(viewModel.searchWord.value, categoryId, pageIndex, object :
            HttpObserver<Device>(safeContext) {
            override fun success(resultBean: Device) {
                setOrderList(resultBean.products)
                hiddenLoading()
            }
        })
    }
}
