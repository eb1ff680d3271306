/*
 * Shows a selectable list of products with a running total, empty-state handling and
 * pull-to-refresh. initData starts the presenter and asks it for data, then observes oftenList on
 * the activity-scoped TrolleyViewModel to feed the adapter. Check callbacks from the adapter keep
 * the select-all box and the total in step. The settle button passes the selected items to
 * presenter.addTrolley, and addSuccess then writes values into both shared view models. A login
 * success in MainShareViewModel triggers an automatic refresh, which reloads through
 * presenter.getData.
 */
package com.alvatix.meimiaomiao.activity.main.trolley.often

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.activity.main.trolley.TrolleyViewModel
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyOftenBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.sizeSpan

class TrolleyOftenFragment : BaseBindingFragment<FragmentTrolleyOftenBinding>(),
    TrolleyOftenContract.View,
    OnItemCheckListener, OnItemClickListener {
    /**
     * Both view models are activity-scoped, so sibling fragments and the activity see the same
     * LiveData instances.
     */
    private val viewModel by activityViewModels<TrolleyViewModel>()
    private val shareViewModel by activityViewModels<MainShareViewModel>()

    private val presenter by lazy {
        TrolleyOftenPresenter(context, this, viewModel, this)
    }

    private val adapter by lazy {
        TrolleyOftenAdapter(
            context, emptyList()
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTrolleyOftenBinding get() =
        { inflater, container, _ ->
            FragmentTrolleyOftenBinding.inflate(inflater, container, false)
        }

    override fun initData() {
        presenter.start()
        presenter.getData()
        viewModel.apply {
            // An empty list only switches to the empty state, so the adapter keeps whatever rows
            // it held before.
            oftenList.observe(this@TrolleyOftenFragment) {
                empty(it.isEmpty())
                if (it.isNotEmpty()) {
                    adapter.updateData(it)
                }
            }
            refresh.observe(this@TrolleyOftenFragment) {

            }
        }

        shareViewModel.apply {
            loginSuccess.observe(this@TrolleyOftenFragment) {
                // autoRefresh fires the refresh listener set in initListener after a 300 ms delay,
                // which calls presenter.getData again.
                binding.smartRefresh.autoRefresh(300)
            }
        }
    }

    override fun initListener() {
        binding.apply {

            allSelect.setOnCheckedChangeListener { button, isChecked ->
                // 只响应用户点击
                if (!button.isPressed) return@setOnCheckedChangeListener
                adapter.isSelectAll = (isChecked)
                setTotal()
            }

            adapter.addItemCheckListener(this@TrolleyOftenFragment)
            adapter.addItemClickListener(this@TrolleyOftenFragment)

            btSettle.setOnClickListener {
                // 添加到购物车
                presenter.addTrolley(adapter.getSelectList())
            }

            btShopping.setOnClickListener {
                // Increments the shared counter so observers see a new value; if it is null, it
                // stays null.
                shareViewModel.gotoMain.value = shareViewModel.gotoMain.value?.plus(1)
            }

            smartRefresh.setOnRefreshListener {
                presenter.getData()
                // The spinner is stopped right after the request is issued, without waiting for
                // data to arrive.
                it.finishRefresh()
            }
        }
    }

    override fun initView() {
        binding.apply {

            recycler.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }

            // Passing true shows a zero total without asking the adapter, which has no data yet at
            // this point.
            setTotal(true)
        }

    }

    private fun empty(empty: Boolean) {
        // vis and vs are always opposite: the empty-state scroll view shows exactly when the list,
        // bottom bar, select-all box and total are hidden.
        val vis = if (empty) View.GONE else View.VISIBLE
        val vs = if (empty) View.VISIBLE else View.GONE
        binding.apply {
            nestedScroll.visibility = vs
            frameBottom.visibility = vis
            allSelect.visibility = vis
            tvTotal.visibility = vis
            nestedScrollList.visibility = vis
        }
    }

    private fun setTotal(init: Boolean = false) {
        val result = if (init) 0.0 else adapter.getSelectPrice()
        // 底部总额，字体大小
        val builder = StringBuilder("合计：${getString(R.string.price_double, result)}")
        // Index 3 is the first character after the three-character label "合计：", so the colour
        // covers the whole amount, while the enlarged size runs from index 4 up to the first
        // decimal point.
        binding.tvTotal.text =
            (builder.sizeSpan(18f, 4, builder.indexOf("."), context)).colorSpan(
                context.getCompatColor(R.color.color_ec4243),
                3,
                builder.length)
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        when (type) {
            ClickType.TROLLEY_OFFER_CHECK -> {
                // Reflects whether the adapter now counts every item as selected, for example
                // unchecking one item clears select-all.
                binding.allSelect.isChecked = adapter.isSelectAll
                setTotal()
            }
            else -> {}
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.DELETE_OFTEN -> {
                // Removing the last row switches to the empty state before the delete request is
                // sent.
                if (adapter.list.size == 1) {
                    empty(true)
                }
                presenter.delete(adapter.list[position].searchProductId)
            }
            else -> {}
        }
    }

    override fun addSuccess() {
        shareViewModel.goTrolley.value = 12
        viewModel.switchTrolley.value = 10
    }
}
