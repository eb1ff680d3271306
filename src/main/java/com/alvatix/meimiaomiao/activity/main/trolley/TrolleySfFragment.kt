/*
 * Shows the shopping cart list and its bottom bar. Data lives in the activity-scoped
 * TrolleySfViewModel, and TrolleySfPresenter loads it and runs settle, collect and delete.
 * Observers in initData feed the list, visibility flags and exchange settings into the adapter and
 * presenter. Every selection change goes through setTotal, which takes one selection snapshot from
 * the adapter, copies it onto the presenter and view model, then redraws the weight banner, the
 * exchange progress and the total. The presenter is lateinit and only initView assigns it, so
 * initData and initListener rely on initView having run first.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.activity.main.person.PersonViewModel
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyBinding
import com.alvatix.meimiaomiao.dialog.DialogDeleteShopCart
import com.alvatix.meimiaomiao.dialog.SfRuleBottomDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.formatNumber
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan
import com.alvatix.meimiaomiao.widget.TrolleyListBottomDialog

/**
 * Serves as the presenter's TrolleyContract.View and receives the adapter's item check and click
 * events.
 */
class TrolleySfFragment : BaseBindingFragment<FragmentTrolleyBinding>(), TrolleyContract.View,
    OnItemCheckListener, OnItemClickListener {
    private val shareViewModel: MainShareViewModel by activityViewModels()
    /**
     * Activity-scoped, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val sfViewModel: TrolleySfViewModel by activityViewModels()
    private val personViewModel: PersonViewModel by activityViewModels()
    /**
     * True until the first invalidList emission, and only used to scroll the list to the top once.
     */
    private var init: Boolean = true

    /**
     * Created lazily with an empty list; the list observer later fills it through updateData.
     */
    override val trolleyAdapter: TrolleyAdapter by lazy {
        TrolleyAdapter(context, emptyList())
    }
    private lateinit var presenter: TrolleySfPresenter

    /**
     * left is the amount reached and right is the threshold in unit. Once left reaches a positive
     * threshold, the reached texts are shown; otherwise the remaining gap is shown. For example,
     * threshold 100 with 80 reached shows a gap of 20.
     */
    private fun checkExchange(text: String, left: Double, right: Double, unit: String) {
        if (left >= right && right > 0) {
            binding.tvExchange.text = text
            binding.btExchange.text = "去换购  >"
            binding.tvCouponsCount.text =
                "选购商品已获得赠品" + Regex("(\\d+)件商品").find(text)?.groupValues?.get(1)?.toIntOrNull() + "件"
        } else {
            updateExchangeText(text, right - left, unit)
        }
    }

    private fun updateExchangeText(text: String, differentPrice: Double, unit: String) {
        binding.tvExchange.text = "${text}，还差${differentPrice.formatNumber()}${unit}"
        binding.btExchange.text = "查看换购  >"
        binding.tvCouponsCount.text = "${text}，还差${differentPrice.formatNumber()}${unit}"
    }

    /**
     * Reads getSelectInfo once and copies it onto the presenter fields that settle, collect,
     * delete and checkExchange read later.
     */
    private fun setTotal(
        init: Boolean = false,
    ) {
        val p = trolleyAdapter.getSelectInfo()
        presenter.totalPrice = p.selectPrice
        presenter.totalCount = p.selectCount
        presenter.exchangeTotalCount = p.selectExchangePartCount
        presenter.exchangeTotalPrice = p.selectExchangePartPrice
        presenter.selectListAll = p.selectListAll
        presenter.selectListPart = p.selectListPart
        sfViewModel.setNeedSelectId(p.checkList)
        sfViewModel.setSelectedPrice(p.selectPrice)

        //选中商品总重量
        val totalWeight = p.selectListAll.sumOf { it.weight * it.amount }

        // Weight is the sum of weight × amount over the selected lines. For example, 0.5 × 3 plus
        // 1.2 × 1 gives 2.7. The banner only appears in NORMAL mode with a positive weight.
        if (totalWeight > 0 && sfViewModel.type.value == TrolleyName.NORMAL) {
            binding.frameSfWeight.isVisible = true
            binding.tvSfWeight.text = "已选产品重量" + totalWeight.formatNumber() + "kg!"
        } else {
            binding.frameSfWeight.isGone = true
        }

        // Must come after the presenter assignments above, because checkExchange reads totalPrice
        // and the exchange subtotals from the presenter.
        checkExchange()

        //更新底部
        val totalPrice = presenter.totalPrice
        // The prefix is three characters long. Colour covers index 3 to the end, bold covers index
        // 3 to the first ".", and the larger size starts at index 4, so the first price character
        // keeps its size.
        binding.tvTotal.text = StringBuilder("合计：" + getString(R.string.price_double, totalPrice)).let {
            it.sizeSpan(18f, 4, it.indexOf("."), context).colorSpan(
                context.getCompatColor(R.color.color_ec4243), 3, it.length
            ).styleSpan(start = 3, end = it.indexOf("."))
        }
        // Counts selected lines, not the summed amounts of those lines.
        binding.btSettle.text = "结算(${presenter.selectListAll.size})"
        // This programmatic change does not loop back, because the allSelect listener ignores
        // changes that are not pressed.
        binding.allSelect.isChecked = trolleyAdapter.isSelectAll
    }

    /**
     * Switches the bottom bar between settle and total (NORMAL) and collect and delete (EDIT). Any
     * other type changes no buttons but still turns the adapter's edit mode off.
     */
    private fun setTrolley(type: TrolleyName) {
        trolleyAdapter.isEditMode = type == TrolleyName.EDIT
        when (type) {
            TrolleyName.NORMAL -> {
                binding.btCollect.isGone = true
                binding.btDelete.isGone = true
                binding.btSettle.isVisible = true
                binding.tvTotal.isVisible = true
            }

            TrolleyName.EDIT -> {
                binding.btCollect.isVisible = true
                binding.btDelete.isVisible = true
                binding.btSettle.isGone = true
                binding.tvTotal.isGone = true
            }

            else -> {}
        }
    }

    /**
     * Does nothing while the exchange frame is hidden. exchangeType "0" compares prices in 元, and
     * any other value compares item counts in 件.
     */
    override fun checkExchange() {
        if (binding.frameExchange.visibility == View.GONE) return
        //判断还差多少

        val name = presenter.exchangeText
        val amount = presenter.exchangePrice
        var exchangePartPrice = presenter.exchangeTotalPrice
        // When the exchange-eligible subtotal equals the whole selected total, whole-cart figures
        // are used; otherwise only the eligible part counts. For example, with type "0", total
        // 150, eligible 90 and threshold 100, the gap shown is 10.
        val isSame = exchangePartPrice == presenter.totalPrice
        val isExchange = presenter.exchangeType == "0"

        val (left, right, unit) = if (isSame && isExchange) {
            Triple(presenter.totalPrice, amount, "元")
        } else if (isSame && !isExchange) {
            Triple(presenter.totalCount.toDouble(), amount, "件")
        } else if (!isSame && isExchange) {
            Triple(presenter.exchangeTotalPrice, amount, "元")
        } else {
            Triple(presenter.exchangeTotalCount.toDouble(), amount, "件")
        }

        checkExchange(name, left, right, unit)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTrolleyBinding get() =
        { inflater, container, _ -> FragmentTrolleyBinding.inflate(inflater, container, false) }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // start runs before the first getData.
        presenter.start()
        presenter.getData()

        sfViewModel.type.observe(viewLifecycleOwner) { type ->
            setTrolley(type)
        }

        sfViewModel.tagName.observe(viewLifecycleOwner) {
            binding.tvExchangeTag.text = it
        }

        sfViewModel.refresh.observe(viewLifecycleOwner) {
            presenter.getData()
        }

        // Posted to the RecyclerView so the update runs after the current frame. setTotal follows
        // updateData so the totals reflect the new list.
        sfViewModel.list.observe(viewLifecycleOwner) {
            binding.recyclerTrolley.post {
                trolleyAdapter.updateData(it)
                setTotal(true)
            }
        }
        // The list and nestedContent are shown as alternatives, never both at once.
        sfViewModel.trolleyVisibility.observe(viewLifecycleOwner) {
            if (it) {
                binding.recyclerTrolley.isVisible = true
                binding.nestedContent.isGone = true
            } else {
                binding.recyclerTrolley.isGone = true
                binding.nestedContent.isVisible = true
            }
        }

        sfViewModel.invalidList.observe(viewLifecycleOwner) {
            trolleyAdapter.lineData = it!!
            if (init) {//首次加载后滚动到顶部
                init = false
                // Delayed by 300 ms. view?.let skips the scroll if the view is gone by then.
                binding.recyclerTrolley.postDelayed({
                    view?.let {
                        binding.recyclerTrolley.scrollToPosition(0)
                    }
                }, 300)
            }
        }

        sfViewModel.nscExchangeProducts.observe(viewLifecycleOwner) {
        }
        // These observers only copy values onto the presenter. The display changes on the next
        // setTotal or exchangeVisibility emission.
        sfViewModel.exchangeText.observe(viewLifecycleOwner) {
            presenter.exchangeText = it
        }

        sfViewModel.exchangeId.observe(viewLifecycleOwner) {
            presenter.exchangeId = it
        }

        sfViewModel.exchangePrice.observe(viewLifecycleOwner) {
            presenter.exchangePrice = it
        }
        sfViewModel.exchangeType.observe(viewLifecycleOwner) {
            presenter.exchangeType = it
        }

        sfViewModel.exchangeNumber.observe(viewLifecycleOwner) {
            presenter.exchangeNumber = it
        }


        // A null config or an empty tip hides the notice. A missing config gives a purchase limit
        // of 0.0 and a fixed default cart option, and the limit is also passed to the view model.
        personViewModel.sftkConfig.observe(viewLifecycleOwner) {
            if (it == null || it.cartTip.isEmpty()) {
                binding.frameSfNotice.isVisible = false
            } else {
                binding.tvSfNoticeText.text = it.cartTip
                binding.frameSfNotice.isVisible = true
            }
            trolleyAdapter.purchaseLimit = it?.purchaseLimit ?:0.0
            trolleyAdapter.cartOption = it?.cartOption ?: "顺丰特快"
            sfViewModel.setPurchaseLimit(it?.purchaseLimit ?: 0.0)
        }

        // The frame is visible only when the flag is set and something is selected right now.
        // checkExchange runs afterwards and returns early if the frame ended up hidden.
        sfViewModel.exchangeVisibility.observe(viewLifecycleOwner) {
            binding.frameExchange.isVisible =
                it && trolleyAdapter.getSelectInfo().selectListAll.isNotEmpty()
            binding.frameCount.isGone = true
            checkExchange()
        }

        sfViewModel.couponVisibility.observe(viewLifecycleOwner) {
        }

        sfViewModel.couponText.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.frameCoupons.isVisible = true
                // couponText is expected to be "name price" separated by a space. Without a
                // space the price is left empty.
                binding.tvCoupons.text = it.split(" ")[0]
                binding.tvCouponsPrice.text = it.split(" ").getOrElse(1) { "" }
            } else {
                binding.frameCoupons.isVisible = false
            }
        }

        // Reloads only when the presenter has flagged needRefresh, then clears the flag so
        // repeated emissions do not reload again.
        shareViewModel.goTrolley.observe(viewLifecycleOwner) {
            if (presenter.needRefresh) {
                presenter.getData()
                presenter.needRefresh = false
            }
        }
    }

    override fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            presenter.getData()
        }

        binding.btSfRule.setOnClickListener {
            val it = personViewModel.sftkConfig.value
            // The dialog opens only once the config is loaded and ruleContent is non-empty.
            if (it != null && it.ruleContent.isNotEmpty()) {
                SfRuleBottomDialog(requireContext()).apply {
                    setText(it.ruleContent)
                    setTitle(it.ruleName)
                }.show()
            }
        }

        binding.btSfWeightDetail.setOnClickListener {
        }

        trolleyAdapter.addItemCheckListener(this)
        trolleyAdapter.addItemClickListener(this)


        // The isPressed guard passes only user taps, so setting isChecked in code does not
        // re-trigger select-all.
        binding.allSelect.setOnCheckedChangeListener { it, b ->
            if (!it.isPressed) return@setOnCheckedChangeListener
            trolleyAdapter.isSelectAll = b
            setTotal()
        }

        binding.btShopping.setOnClickListener {
            shareViewModel.gotoMain.value = 10
        }
        binding.btExchange.setOnClickListener {
            presenter.goToExchangeActivity()
        }

        binding.btSettle.setOnClickListener {
            // Refreshes the presenter's selection before settling so the order uses the current
            // choice.
            setTotal()
            showLoading()
            presenter.goSettleOrder()
        }

        binding.btCollect.setOnClickListener {
            // Acts on the selectListAll stored by the most recent setTotal.
            presenter.collectTrolley(presenter.selectListAll)
        }
        binding.btDelete.setOnClickListener {
            presenter.deleteTrolley(presenter.selectListAll)
        }
        binding.btCoupons.setOnClickListener {
            presenter.goToExchangeActivity()
        }
        binding.btGoCoupons.setOnClickListener {
            // Adds one to the current value; if the value is null it stays null.
            shareViewModel.gotoMain.value = shareViewModel.gotoMain.value?.plus(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The only assignment of the lateinit presenter.
        presenter = TrolleySfPresenter(context, this, sfViewModel, this)
        binding.recyclerTrolley.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trolleyAdapter
        }

        binding.frameSfWeight.isGone = true
    }

    /**
     * Order matters here: setTotal first updates the select-all box, then the first list entry's
     * check flag is copied from it.
     */
    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        if (type == ClickType.TROLLEY_CHECK) {
            trolleyAdapter.notifyItemChanged(0)
            setTotal()
            trolleyAdapter.list[0].check = binding.allSelect.isChecked
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.TROLLEY_GO -> {
                shareViewModel.gotoMain.value = 10
            }

            ClickType.TROLLEY_SELECT_ALL -> {
                // The reverse direction: the first entry's check flag drives the select-all box.
                binding.allSelect.isChecked = trolleyAdapter.list[0].check
                setTotal()
            }

            ClickType.DELETE_TROLLEY -> {
                presenter.deleteTrolley(trolleyAdapter.invalidList)
            }

            ClickType.AI_REFRESH -> {
                presenter.getQuietData()
            }

            ClickType.TROLLEY_LOADING_SHOW -> showLoading()
            ClickType.TROLLEY_LOADING_HIDE -> hiddenLoading()
            ClickType.TROLLEY_EXAMINE -> {
                // Wraps the tapped line so both dialog actions apply to that line alone.
                val list = listOf(trolleyAdapter.list[position])
                DialogDeleteShopCart(context, object : DialogDeleteShopCart.onDeleteCartListener {
                    override fun onCollect() {
                        presenter.collectTrolley(list)
                    }

                    override fun onDelete() {
                        presenter.deleteTrolley(list)
                    }
                }).show()
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When the dialog's callback fires, the shown products are deselected by productId and the
     * totals are recomputed.
     */
    override fun showBottom(list: List<TrolleyProduct>) {
        TrolleyListBottomDialog(
            context, list
        ) {
            trolleyAdapter.setSelectFalse(list.map { it.productId })
            setTotal()
        }.show()
    }

}
