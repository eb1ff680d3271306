/*
 * Screen, marked deprecated, where the user picks one exchange good from a sectioned RecyclerView
 * whose sections are tied to TabLayout tabs. Its inputs come from Intent extras, and the
 * overridden properties read them back for the presenter. The presenter supplies the tab titles
 * and goods, and it performs the exchange. Tab clicks smooth-scroll the list. User drags move the
 * tab indicator back, with isRecyclerScroll telling the two apart. setString keeps the selected
 * count, total and button colour in step with the adapter's selectPosition.
 */
package com.alvatix.meimiaomiao.activity.exchange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.ExchangeAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.bean.ShopCartExchangeBean
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.ActivityExchangeBinding
import com.alvatix.meimiaomiao.dialog.DialogSelectStandard
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.ToothUtil
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.span
import com.alvatix.meimiaomiao.widget.TopSmoothScroller
import kotlin.math.roundToInt

@Deprecated("功能转为h5开发")
class ExchangeActivity : BaseBindingActivity<ActivityExchangeBinding>(),
    ExchangeContract.View, OnItemClickListener, TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Passed to startActivityForResult so the caller can recognise this screen's result.
         */
        const val requestCode = 666

        /**
         * The context is cast to Activity, so a non-Activity context throws ClassCastException.
         * Each extra key here must match the getter that reads it below.
         */
        fun startActivity(
            context: Context,
            price: Double,
            goods: ArrayList<ShopCartExchangeBean>,
            productId: String,
            showBtnConfirm: Boolean,
            tag: String,
            priceList: Array<String>,
        ) {
            val intent = Intent(context, ExchangeActivity::class.java).apply {
                putExtra("PRICE", price)
                putParcelableArrayListExtra("ORDER_DATA", goods)
                putExtra(Constant.CARTID, productId)
                putExtra(Constant.STATUS, showBtnConfirm)
                putExtra("intent_string", tag)
                // A String array stored under this key, and read back with getStringArrayExtra.
                putExtra("intent_parcelable", priceList)
            }
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var adapter: ExchangeAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * 是否是recycler触发的滚动
     */
    private var isRecyclerScroll = false
    /**
     * Section start positions in the adapter. onTabSelected reads anchors[tab.position], so entry
     * i must belong to tab i.
     */
    override val anchors: MutableList<Int> = ArrayList()
    /**
     * Last tab given the selected style by a scroll-driven update, kept so the next such update
     * can reset it.
     */
    private var tabTemp: TabLayout.Tab? = null
    private val presenter = ExchangePresenter(this, this, this)
    /**
     * Built on the first STANDARD click and reused afterwards.
     */
    private var mDialog: DialogSelectStandard? = null
    // position of the item the standard dialog was last opened for
    private var standardPosition = -1


    /**
     * These getters read the Intent on every access. productId, tag and priceList use !!, so a
     * missing extra throws.
     */
    override val exchangePrice: Double
        get() = intent.getDoubleExtra("PRICE", 0.0)
    override val beanList: List<ShopCartExchangeBean>
        get() = intent.getParcelableArrayListExtra<ShopCartExchangeBean>("ORDER_DATA") as List<ShopCartExchangeBean>
    override val productId: String
        get() = intent.getStringExtra(Constant.CARTID)!!
    override val tag: String
        get() = intent.getStringExtra("intent_string")!!
    override val priceList: Array<String>
        get() = intent.getStringArrayExtra("intent_parcelable")!!
    override val showBtnConfirm: Boolean
        get() = intent.getBooleanExtra(Constant.STATUS, false)


    override fun setBinding(): ActivityExchangeBinding = ActivityExchangeBinding.inflate(layoutInflater)

    /**
     * Tabs are added in the order the presenter returns them. The adapter starts empty and is
     * filled in initData.
     */
    override fun initView() {
        presenter.getArrayTab().forEach {
            binding.tab.addTab(binding.tab.newTab().setText(it))
        }
        linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = linearLayoutManager
        adapter = ExchangeAdapter(this, emptyList(), exchangePrice, tag)
        binding.recycler.adapter = adapter

        val btnConfirm = binding.btnConfirm
        // Grey marks the confirm button as unavailable when showBtnConfirm is false.
        if (showBtnConfirm) {
            btnConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_99cc33))
        } else {
            btnConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_c8c8c8))
        }
    }

    override fun initData() {
        // Pre-selects the first ITEM row whose productId equals the one passed in, and stops at
        // that match.
        for (good in presenter.getGoods()) {
            if (good.itemType == ItemType.ITEM && good.productId == productId) {
                good.isSelect = true
                break
            }
        }
        adapter.list = presenter.getGoods()
        // The adapter began with an empty list, so the whole range is reported as inserted.
        adapter.notifyItemRangeInserted(0, adapter.list.size)

        // Posted with a 200 ms delay, so the totals and the first tab's selected style are applied
        // after initData returns.
        binding.recycler.postDelayed({
            setString()
            tabString(binding.tab.getTabAt(0), true)
        }, 200)

    }

    override fun initListener() {
        binding.tab.addOnTabSelectedListener(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.btnConfirm.setOnClickListener {
            // When confirm is disabled, the toast shows the first good's limit minus
            // exchangePrice. For example, limit 100.0 and price 80.0 give "20.0". The first list
            // element must be a ShopCartExchangeGood or the cast throws.
            if (!showBtnConfirm) {
                val message =
                    getString(
                        R.string.exchage_commit,
                        ((presenter.getGoods()[0] as ShopCartExchangeGood).limit - exchangePrice).toString()
                    )
                showToast(message)
                return@setOnClickListener
            }

            // A selectPosition below zero means no good is chosen.
            if (adapter.selectPosition >= 0) {
                presenter.exchange(adapter.list[adapter.selectPosition] as ShopCartExchangeGood)
            } else {
                showToast("请选择换购商品")
            }

        }


        // Only sets the flag on ACTION_MOVE and returns false, so the RecyclerView still handles
        // the touch. onTabSelected clears the flag, which keeps tab-driven smooth scrolls from
        // steering the tabs.
        binding.recycler.setOnTouchListener { v, event ->
            event?.let {
                if (it.action == MotionEvent.ACTION_MOVE) {
                    isRecyclerScroll = true
                }
            }
            false
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isRecyclerScroll) {
                    val tabLayout = binding.tab

                    // At the bottom the last tab is chosen, and at the top the first. Otherwise
                    // the first visible position must equal an anchor exactly. With anchors [0, 5,
                    // 12], position 5 selects tab 1, while position 7 leaves the tab unchanged.
                    if (!recyclerView.canScrollVertically(1)) {
                        // Moves only the indicator. tabString with scroll=true then restyles the
                        // text and records the tab in tabTemp.
                        tabLayout.setScrollPosition(anchors.size - 1, 0F, true)//设置tab的位置
                        tabString(tabLayout.getTabAt(anchors.size - 1), true, true)
                    } else if (recyclerView.canScrollVertically(-1)) {

                        val index: Int = linearLayoutManager.findFirstVisibleItemPosition()

                        for (i in anchors.indices) {
                            if (index == anchors[i]) {
                                tabLayout.setScrollPosition(i, 0F, true)
                                tabString(tabLayout.getTabAt(i), true, true)
                                break
                            }
                        }

                    } else {
                        tabLayout.setScrollPosition(0, 0F, true)
                        tabString(tabLayout.getTabAt(0), true, true)
                    }
                }
            }
        })


        adapter.addItemClickListener(this)
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            // The adapter has already changed selectPosition, so only the summary needs
            // refreshing.
            ClickType.SELECT -> {
                setString()
            }
            ClickType.STANDARD -> {
                // Stored because the dialog listener is created once and must write to the most
                // recently clicked row, not the row that existed when it was created.
                standardPosition = position

                // The dialog is built once with the first good. Later clicks reuse it, and
                // setProduct loads the clicked good.
                if (mDialog == null) {
                    val good = adapter.list[position] as ShopCartExchangeGood
                    val listener = DialogSelectStandard.onStandardConfirmListener { standard: String,
                                                                                    searchProductId: String,
                                                                                    picturePath: String,
                                                                                    mallPrice: Double,
                                                                                    salesPrice: Double, ->
                        (adapter.list[standardPosition] as ShopCartExchangeGood).let {
                            it.searchProductId = searchProductId
                            it.standard = standard
                            it.picturePath = picturePath
                            it.discountPrice = mallPrice
                            it.price = salesPrice
                        }
                        adapter.selectPosition = standardPosition
                        setString()
                    }
                    mDialog = DialogSelectStandard(this, good, listener)

                }
                mDialog?.let {
                    it.show()
                    it.setProduct(adapter.list[position] as ShopCartExchangeGood)
                }
            }
            else -> {}
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Clearing the flag keeps the smooth scroll started below from being treated as a user
        // drag.
        isRecyclerScroll = false
        tab?.let {
            val layoutManager = binding.recycler.layoutManager
            layoutManager?.apply {
                TopSmoothScroller(this@ExchangeActivity).also {
                    // Targets the row before the section's anchor. For example, anchor 5 scrolls
                    // to position 4.
                    it.targetPosition = anchors[tab.position] - 1
                }.apply {
                    startSmoothScroll(this)
                }
            }

            tabString(tab, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Restores the unselected style for tabs changed by a click. Scroll-driven changes are
        // reset through tabTemp instead.
        tabString(tab, false)
    }


    private fun setString() {
        // The total is discountPrice times amount, formatted by getTwoPrice. For example, 12.5 × 2
        // gives 25 in two-decimal form. The colour span starts at index 3, after the
        // three-character label "合计：".
        if (adapter.selectPosition >= 0) {
            val good = adapter.list[adapter.selectPosition] as ShopCartExchangeGood
            binding.tvSelected.text = "已选1件"
            binding.tvTotal.text = StringBuilder("合计：").append(ToothUtil.getTwoPrice(good.discountPrice * good.amount)).let {
                it.colorSpan(getColor(R.color.color_ec4243), 3, it.length)
            }
            // The button turns green whenever a good is selected, even if showBtnConfirm is false.
            // The click handler still checks showBtnConfirm.
            binding.btnConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_99cc33))
        } else {
            binding.tvSelected.text = "已选0件"
            binding.tvTotal.text = StringBuilder("合计：").append("0.00").let {
                it.colorSpan(getColor(R.color.color_ec4243), 3, it.length)
            }
            binding.btnConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_c8c8c8))
        }
    }


    /**
     * 设置tab文字大小
     * @param tab       tab
     * @param select    是否选中
     * @param scroll    是否滚动
     */
    private fun tabString(tab: TabLayout.Tab?, select: Boolean, scroll: Boolean = false) {
        // Rebuilds the text from the tab's current characters, so earlier spans are dropped.
        // Selected tabs get white 15sp text; unselected tabs get color_e7f3ce 13sp text.
        tab?.let {
            val tabString = StringBuilder().apply {
                append(it.getText())
            }
            if (select) {
                if (scroll) {
                    // Scroll updates use setScrollPosition instead of selecting a tab, so the tab
                    // styled by the previous scroll update is reset here.
                    tabTemp?.let {
                        tabString(it, false)
                    }
                    tabTemp = it
                }
                val spanned =
                    tabString.span(this.getCompatColor(android.R.color.white),
                        resources.getDimension(R.dimen.sp15).roundToInt(), 0, tabString.length
                    )
                it.setText(spanned)

            } else {
                val spanned = tabString.span(this.getCompatColor(R.color.color_e7f3ce),
                    resources.getDimension(R.dimen.sp13).roundToInt(), 0, tabString.length
                )
                it.setText(spanned)

            }
        }
    }

}
