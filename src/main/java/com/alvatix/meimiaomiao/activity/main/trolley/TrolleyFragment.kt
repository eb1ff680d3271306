/*
 * Shows the shopping cart screen and keeps its totals, select-all box, exchange banner and coupon
 * banner in step with the selection in TrolleyAdapter. Data arrives through LiveData in the
 * activity-scoped TrolleyViewModel, and user actions go to a TrolleyPresenter built in initView.
 * setTotal is the central step: it reads the adapter's selection, copies the figures into
 * presenter fields, then redraws the total, the settle button and the exchange text. The exchange
 * fields on the presenter are filled by observers in initData and read by checkExchange, so the
 * banner reflects whichever values have been delivered so far.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyBinding
import com.alvatix.meimiaomiao.dialog.DialogDeleteShopCart
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.formatNumber
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan
import com.alvatix.meimiaomiao.widget.TrolleyListBottomDialog

class TrolleyFragment : BaseBindingFragment<FragmentTrolleyBinding>(), TrolleyContract.View,
    OnItemCheckListener, OnItemClickListener {

    private val shareViewModel: MainShareViewModel by activityViewModels()

    /**
     * Scoped to the activity, so this instance is also handed to the presenter and survives the
     * fragment's view.
     */
    private val viewModel: TrolleyViewModel by activityViewModels()

    private lateinit var presenter: TrolleyPresenter

    /**
     * True until the first invalid-list emission, so the scroll to the top happens only once per
     * fragment instance.
     */
    private var init = true

    /**
     * Product ids passed in by the launching activity's intent; empty when the extra is absent.
     */
    private var needSelectId: List<String> = listOf()

    /**
     * Recomputes everything that depends on the current selection; every check, select-all or
     * deselect path ends here, and checkExchange must run after the presenter fields are written
     * because it reads them.
     */
    private fun setTotal(init: Boolean = false) {
        val selectInfo = trolleyAdapter.getSelectInfo()
        presenter.totalPrice = selectInfo.selectPrice
        presenter.totalCount = selectInfo.selectCount
        presenter.exchangeTotalCount = selectInfo.selectExchangePartCount
        presenter.exchangeTotalPrice = selectInfo.selectExchangePartPrice
        presenter.selectListAll = selectInfo.selectListAll
        presenter.selectListPart = selectInfo.selectListPart
        viewModel.needSelectId = selectInfo.checkList
        viewModel.setSelectedPrice(selectInfo.selectPrice)
        checkExchange()
        val totalPrice = presenter.totalPrice
        val builder = StringBuilder("合计：" + getString(R.string.price_double, totalPrice))
        // enlarge the integer part of the price, colour the amount and style the prefix up to the decimal point
        binding.tvTotal.text = builder.sizeSpan(18f, 4, builder.indexOf("."), context)
            .colorSpan(context.getCompatColor(R.color.color_ec4243), 3, builder.length)
            .styleSpan(start = 3, end = builder.indexOf("."))
        binding.btSettle.text = "结算(${presenter.selectListAll.size})"
        // Setting isChecked here is not a press, so the allSelect listener in initListener ignores
        // it and does not loop back into setTotal.
        binding.allSelect.isChecked = trolleyAdapter.isSelectAll
    }

    /**
     * Switches the bottom bar between checkout mode and edit mode; any other TrolleyName leaves
     * the buttons unchanged.
     */
    private fun setTrolley(name: TrolleyName) {
        when (name) {
            TrolleyName.NORMAL -> {
                binding.apply {
                    btCollect.visibility = View.GONE
                    btDelete.visibility = View.GONE
                    btSettle.visibility = View.VISIBLE
                    tvTotal.visibility = View.VISIBLE
                }
            }

            TrolleyName.EDIT -> {
                binding.apply {
                    btCollect.visibility = View.VISIBLE
                    btDelete.visibility = View.VISIBLE
                    btSettle.visibility = View.GONE
                    tvTotal.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing while the exchange frame is hidden. When the exchange-part price equals the
     * whole selection's price, it measures the whole selection; otherwise it measures only the
     * exchange part. An exchangeType of "0" compares prices with unit 元; any other type compares
     * item counts with unit 件.
     */
    override fun checkExchange() {
        if (binding.frameExchange.visibility == View.GONE) return
        val exchangeText = presenter.exchangeText
        val exchangePrice = presenter.exchangePrice
        val equal = presenter.exchangeTotalPrice == presenter.totalPrice
        val first = presenter.exchangeType == "0"
        if (equal && first) {
            exchange(exchangeText, presenter.totalPrice, exchangePrice, "元")
        } else if (equal && !first) {
            exchange(exchangeText, presenter.totalCount.toDouble(), exchangePrice, "件")
        } else if (!equal && first) {
            exchange(
                exchangeText, presenter.exchangeTotalPrice, exchangePrice, "元"
            )
        } else {

            exchange(
                exchangeText,
                presenter.exchangeTotalCount.toDouble(),
                exchangePrice,
                "件"
            )
        }
    }

    /**
     * The threshold counts as reached only when it is positive and met. For example, value 100 and
     * count 60 shows a shortfall of 40, while a value of 0 never counts as reached.
     */
    private fun exchange(text: String, count: Double, value: Double, unit: String) {
        if (count >= value && value > 0) {
            applyExchangeText(text)
        } else {
            updateExchangeText(text, value - count, unit)
        }
    }


    private fun applyExchangeText(text: String) {
        binding.tvExchange.text = text
        binding.btExchange.text = "去换购  >"
        // Takes the digits directly before the 件商品 suffix; if the text has no match, couponCount
        // is null and is interpolated into the message as such.
        val regex = Regex("(\\d+)件商品")
        val couponCount = regex.find(text)?.groupValues?.get(1)?.toIntOrNull()
        binding.tvCouponsCount.text = "选购商品已获得赠品${couponCount}件"
    }

    private fun updateExchangeText(text: String, count: Double, unit: String) {
        binding.tvExchange.text = text + "，还差${count.formatNumber()}${unit}"
        binding.btExchange.text = "查看换购  >"
        binding.tvCouponsCount.text = text + "，还差${count.formatNumber()}${unit}"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTrolleyBinding
        get() = TrolleyFragmentBindingInflaterClosure

    override fun initData() {
        presenter.start()
        presenter.getData()
        viewModel.type.observe(viewLifecycleOwner) {
            setTrolley(it)
        }
        viewModel.tagName.observe(viewLifecycleOwner) {
            binding.tvExchangeTag.text = it
        }
        viewModel.refresh.observe(viewLifecycleOwner) {
            presenter.getData()
        }
        // The adapter update and the total are posted to the RecyclerView's queue, but the badge
        // is set at once; the badge is one less than the list size, and entry 0 of the adapter
        // list carries the select-all check state.
        viewModel.list.observe(viewLifecycleOwner) { list ->
            binding.recyclerTrolley.post {
                trolleyAdapter.updateData(list)
                setTotal(true)
            }
            if (list.isNotEmpty()) {
                shareViewModel.cartBadge.value = list.size - 1
            } else {
                shareViewModel.cartBadge.value = 0
            }
        }
        viewModel.trolleyVisibility.observe(viewLifecycleOwner) {
            if (it) {
                binding.recyclerTrolley.visibility = View.VISIBLE
                binding.nestedContent.visibility = View.GONE
            } else {
                binding.recyclerTrolley.visibility = View.GONE
                binding.nestedContent.visibility = View.VISIBLE
            }
        }
        // The !! throws if the LiveData ever delivers null.
        viewModel.invalidList.observe(viewLifecycleOwner) { list ->
            trolleyAdapter.lineData = list!!
            if (init) {
                binding.recyclerTrolley.postDelayed({
                    // The 300 ms delay can outlast the fragment's view, so the scroll only runs if
                    // the view still exists.
                    if (view != null) {
                        binding.recyclerTrolley.scrollToPosition(0)
                    }
                }, 300)
                init = false
            }
        }
        viewModel.nscExchangeProducts.observe(viewLifecycleOwner, TrolleyFragmentInitDataClosure7)
        // These five observers only store values on the presenter; nothing is redrawn until
        // checkExchange next runs.
        viewModel.exchangeText.observe(viewLifecycleOwner) {
            presenter.exchangeText = it
        }
        viewModel.exchangeId.observe(viewLifecycleOwner) {
            presenter.exchangeId = it
        }
        viewModel.exchangePrice.observe(viewLifecycleOwner) {
            presenter.exchangePrice = it
        }
        viewModel.exchangeType.observe(viewLifecycleOwner) {
            presenter.exchangeType = it
        }
        viewModel.exchangeNumber.observe(viewLifecycleOwner) {
            presenter.exchangeNumber = it
        }
        // The count frame is hidden on every emission, whatever the visibility value.
        viewModel.exchangeVisibility.observe(viewLifecycleOwner) { visibility ->
            binding.frameExchange.visibility = if (visibility) View.VISIBLE else View.GONE
            binding.frameCount.visibility = View.GONE
            checkExchange()
        }
        viewModel.couponVisibility.observe(viewLifecycleOwner, TrolleyFragmentInitDataClosure14)
        viewModel.couponText.observe(viewLifecycleOwner) {
            LogUtils.w(msg = it.toString())
            if (it.isNotEmpty()) {
                binding.frameCoupons.visibility = View.VISIBLE
                // The coupon text must contain a space: the part before it is the label and the
                // part after it is the price. If there is no space, the price is left empty.
                binding.tvCoupons.text = it.split(" ")[0]
                binding.tvCouponsPrice.text = it.split(" ").getOrElse(1) { "" }
            } else {
                binding.frameCoupons.visibility = View.GONE
            }
        }
        // Re-fetches only when the presenter has flagged the cart as stale, then clears the flag
        // so repeated navigation does not reload again.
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
        trolleyAdapter.addItemCheckListener(this)
        trolleyAdapter.addItemClickListener(this)
        binding.allSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            trolleyAdapter.isSelectAll = isChecked
            setTotal()
        }
        binding.btShopping.setOnClickListener {
            shareViewModel.gotoMain.value = 10
        }
        binding.btExchange.setOnClickListener {
            presenter.goToExchangeActivity()
        }
        binding.btSettle.setOnClickListener {
            // Refreshes the presenter's selection lists first, so settlement uses the current
            // checks.
            setTotal()
            showLoading()
            presenter.goSettleOrder()
        }
        binding.btCollect.setOnClickListener {
            presenter.collectTrolley(presenter.selectListAll)
        }
        binding.btDelete.setOnClickListener {
            presenter.deleteTrolley(presenter.selectListAll)
        }

        binding.btCoupons.setOnClickListener {
            presenter.goToExchangeActivity()
        }
        binding.btGoCoupons.setOnClickListener {
            // Moves gotoMain one step on from its current value; if it has no value yet, it stays
            // null.
            shareViewModel.gotoMain.value = shareViewModel.gotoMain.value?.plus(1)
        }
    }

    /**
     * setTotal refreshes the select-all box from the adapter before its state is copied back into
     * entry 0, so the header row and the box agree.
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
            ClickType.TROLLEY_EXAMINE -> {
                // Wraps the single tapped item so the dialog's collect and delete use the same
                // list-based presenter calls as the bottom buttons.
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

            ClickType.TROLLEY_SELECT_ALL -> {
                // Entry 0 of the adapter list holds the header's select-all state, which is
                // mirrored into the checkbox before the totals are recomputed.
                binding.allSelect.isChecked = trolleyAdapter.list[0].check
                setTotal()
            }

            ClickType.DELETE_TROLLEY -> {
                presenter.deleteTrolley(trolleyAdapter.invalidList)
            }

            ClickType.TROLLEY_GO -> {
                shareViewModel.gotoMain.value = 10
            }

            ClickType.AI_REFRESH -> {
                presenter.getQuietData()
            }

            ClickType.TROLLEY_LOADING_SHOW -> {
                showLoading()
            }

            ClickType.TROLLEY_LOADING_HIDE -> {
                hiddenLoading()
            }

            else -> {}
        }
    }

    /**
     * Created on first access with an empty list; the real data arrives through updateData from
     * the list observer.
     */
    override val trolleyAdapter: TrolleyAdapter by lazy { TrolleyAdapter(context, listOf()) }

    override fun initView() {
        // The presenter is lateinit, so initData and the listeners that call it depend on this
        // running first.
        presenter = TrolleyPresenter(context, this, viewModel, this)

        binding.recyclerTrolley.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trolleyAdapter
        }
        needSelectId =
            activity?.intent?.getStringArrayListExtra(Constant.SEARCH_PRODUCT_ID_LIST)?.toList()
                ?: emptyList()
        viewModel.needSelectId = needSelectId
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When the dialog's callback runs, the listed products are unchecked by productId in the
     * adapter and the totals are redrawn.
     */
    override fun showBottom(list: List<TrolleyProduct>) {
        TrolleyListBottomDialog(context, list) {
            val skuId = list.map { it.productId }
            trolleyAdapter.setSelectFalse(skuId)
            setTotal()
        }.show()
    }
}
