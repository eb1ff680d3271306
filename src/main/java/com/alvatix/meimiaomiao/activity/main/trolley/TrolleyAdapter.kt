/*
 * Drives the shopping cart list as a RecyclerView adapter. Its backing list holds a header entry
 * at index 0 followed by products, and it appends one row for invalid items (lineData, shown
 * through a nested TrolleyInvalidAdapter) and one closing row. Selection lives in each product's
 * check flag: the header and item checkboxes, the isSelectAll setter and setSelectFalse rebuild or
 * mutate that list, and getSelectInfo later sums the checked products into totals. When
 * purchaseLimit is above zero outside edit mode, selection is capped by the summed weight times
 * amount of checked products. Taps are reported outward through itemClick and itemCheck, or open
 * the commodity, seckill and exchange screens directly.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.seckill.SeckillActivity
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.base.BaseNotifyAdapter
import com.alvatix.meimiaomiao.bean.SelectTrolleyInfo
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.isCanByHY
import com.alvatix.meimiaomiao.utils.isPlusEnable
import com.alvatix.meimiaomiao.utils.setTags
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.view.QuantityView
import java.net.URLEncoder

/**
 * list goes to the base adapter, while context is kept for inflating layouts, reading colors and
 * preferences, and starting activities.
 */
class TrolleyAdapter(
    private val context: Context,
    list: List<TrolleyProduct>
) : BaseNotifyAdapter<TrolleyProduct, TrolleyAdapter.ViewHolder>(list) {

    /**
     * When true, the purchaseLimit weight checks in the isSelectAll setter and in the item
     * checkbox listener are skipped.
     */
    var isEditMode = false

    /**
     * Weight cap per order, in the kg unit named in the toast; 0 or any negative value turns the
     * cap off, because every check requires purchaseLimit > 0.
     */
    var purchaseLimit = 0.0

    private var trolleyVisibility = false


    /**
     * Created the first time the LINE row is bound or invalidList is read, then reused by every
     * later LINE bind.
     */
    private val invalidAdapter by lazy {
        TrolleyInvalidAdapter(context, emptyList())
    }
    /**
     * Invalid cart items shown inside the LINE row; a non-empty value keeps the LINE and END rows
     * on screen even when list is empty.
     */
    var lineData = listOf<TrolleyProduct>()
        set(list) {
            // Only a change in contents triggers a refresh; an equal list is ignored and the field
            // keeps the old contents.
            if (list == field) return
            field = list
            // A full refresh is used because lineData can change the row count, see getItemCount.
            notifyDataSetChanged()
            LogUtils.w(msg = "setLineData" + list.size)
        }

    /**
     * Only used as the prefix of the over-limit toast.
     */
    var cartOption = "顺丰特快"

    fun setTrolleyVisibility(visibility: Boolean) {
        trolleyVisibility = visibility
    }

    /**
     * 无效购物车数据
     */
    val invalidList: List<TrolleyProduct> get() {
        // Returns the list held by invalidAdapter, which the LINE binding fills from lineData.
        return invalidAdapter.list
    }

    override fun getItemCallback(): DiffUtil.ItemCallback<TrolleyProduct> {
        // The base adapter takes its DiffUtil.ItemCallback from here; the item and content
        // equality rules live in TrolleyAdapterGetItemCallbackClosure.
        return TrolleyAdapterGetItemCallbackClosure()
    }

    override fun getItemCount(): Int {
        // Example: a header plus 2 products gives 3 + 2 = 5 rows; an empty list with 1 invalid
        // item gives 2 rows (LINE, END); both empty gives 0.
        return when {
            list.isEmpty() && lineData.isEmpty() -> 0
            list.isEmpty() && lineData.isNotEmpty() -> 2 // 只有占位图
            else -> list.size + 2 // 后面的两位置，一个无效线,一个是结尾图
        }
    }

    /**
     * Positions map as 0 = HEADER, 1 to list.size - 1 = ITEM, list.size = LINE, list.size + 1 =
     * END; with 3 entries, positions 1 and 2 are items, 3 is LINE and 4 is END. HEADER and ITEM
     * positions index list directly, which is why the header occupies index 0.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            list.isEmpty() && lineData.isEmpty() -> return 0  // 整个都没有数据，所以不显示
            list.isEmpty() && lineData.isNotEmpty() -> return when (position) { // 购物车空的，只显示占位图
                0 -> ItemType.LINE.type
                1 -> ItemType.END.type
                else -> ItemType.END.type
            }

            else -> when (position) {
                0 -> return ItemType.HEADER.type  // 总是第一位
                list.size -> return ItemType.LINE.type
                list.size + 1 -> return ItemType.END.type  // 最后一个
            }
        }
        return ItemType.ITEM.type
    }

    /**
     * Evaluated once per adapter, so the price rows keep the first value LumberUtils.isPlus
     * returned.
     */
    private val isPlus by lazy {
        LumberUtils.isPlus(context)
    }

    /**
     * 获取选中信息
     */
    fun getSelectInfo(): SelectTrolleyInfo {
        // 所有选中的商品
        val products = list.drop(1)
            .filter { it.check }

        // 交换商品
        val exchangeProducts = products.filter { it.canExchange }

        // plus 是否启用
        val enabled = LumberUtils.getSpBoolean(context, "is_plus", false)
                && context.isPlusEnable()
        // 总金额 = 主品总金额 + 换购品总金额
        val totalAmount = products.sumOf { product ->
            val price = if (enabled && product.plusPrice != 0.0)
                // The plus flag here comes from the stored is_plus preference and isPlusEnable,
                // read on each call, while the row price uses the lazy isPlus; a plusPrice of 0.0
                // always falls back to unitPrice.
                product.plusPrice
            else
                product.unitPrice

            // Example with plus enabled: plusPrice 8, unitPrice 10, amount 2 gives 16; one
            // attached exchange item with discountPrice 5 and amount 1 adds 5, so this product
            // contributes 21.
            price * product.amount + (product.changeProduct?.sumOf { it.discountPrice * it.amount }
                ?: 0.0)
        }

        // 换购品总金额
        val totalExchangeAmount = exchangeProducts.sumOf { product ->
            val price = if (enabled && product.plusPrice != 0.0)
                product.plusPrice
            else
                product.unitPrice

            // Unlike totalAmount, attached exchange items are not added here, and only canExchange
            // products are counted.
            price * product.amount
        }

        // 主品总数量
        val totalNumber = products.sumOf(TrolleyProduct::amount)

        // 换购品总数量
        val totalExchangeNumber = exchangeProducts.sumOf(TrolleyProduct::amount)

        // 主品购物车ID列表
        val addCartIds = products.map(TrolleyProduct::searchProductId)

        // addCartIds carries searchProductId values, not productId.
        return SelectTrolleyInfo(
            totalAmount,
            totalNumber,
            totalExchangeAmount,
            totalExchangeNumber,
            products,
            exchangeProducts,
            addCartIds
        )
    }

    /**
     * 获取选中
     */
    fun getSelectList(): MutableList<TrolleyProduct> {
        // Unlike getSelectInfo, this does not drop index 0, so the header entry is included
        // whenever its check flag is set.
        return list.filter {
            it.check
        }.toMutableList()
    }

    fun hasExchangeGood(): Boolean {
        // Index 0 is skipped as the header; tagType "2" is the same value that shows tvImage and
        // locks the quantity control in the item binding.
        return list.drop(1).any {
            it.tagType == "2"
        }
    }

    /**
     * 是否全选了
     */
    var isSelectAll: Boolean get() {
        // Products whose amount exceeds stock can never be checked, so they are left out; if every
        // product is short of stock the filtered list is empty and the result is false. Example: A
        // in stock and checked, B short of stock and unchecked gives true.
        return if (list.isEmpty())
            false
        else
            list.drop(1)
                .filter {
                    it.amount <= it.stock // 库存不足忽略
                }.run {
                    isNotEmpty() && all(TrolleyProduct::check)
                }
    }


    /**
     * 全选点击
     */
    set(checkAll) {
        // An empty list has no header and nothing to rebuild.
        if (list.isEmpty()) return

        // Greedy pass in list order: a product that would push the running weight over the limit
        // stays unchecked, but later, lighter ones can still fit. Example with limit 10 and weight
        // times amount of 4, 7 and 5: 4 is taken (sum 4), 7 is skipped (11 > 10), 5 is taken (sum
        // 9).
        if (checkAll && purchaseLimit > 0 && !isEditMode) { // 按顺序选中，累计重量不超过限额
            var sumAmount = 0.0
            val newList = list.map {
                // The entry whose searchProductId is 全部 is checked without adding to the running
                // weight.
                if (it.searchProductId == "全部") {
                    it.copy(check = true)
                } else if (it.amount <= it.stock && sumAmount + it.weight * it.amount <= purchaseLimit) {
                    sumAmount += it.weight * it.amount
                    it.copy(check = true)
                } else {
                    it.copy(check = false)
                }
            }
            updateData(newList)
        } else {
            val newList = list.map {
                // With no cap, in edit mode or when clearing, each entry including index 0 gets
                // checkAll only when amount <= stock, so clearing unchecks everything and
                // short-stock products stay unchecked.
                it.copy(check = checkAll && it.amount <= it.stock)
            }
            updateData(newList)
        }


    }

    // 取消指定商品的选中状态
    fun setSelectFalse(productIds: List<String>) {
        if (list.isEmpty()) return
        val newList = list.map {
            // Matches on productId, while the weight checks and commodity links use
            // searchProductId.
            if (it.productId in productIds)
                it.copy(check = false)
            else
                it
        }
        updateData(newList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ItemType.HEADER.type -> { //头部
                val product = list[position]
                holder.checkbox?.run {
                    // isChecked is assigned while a listener from an earlier bind may still be
                    // attached; that listener's isPressed guard keeps this programmatic change
                    // from acting on the old product.
                    isChecked = product.check
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener
                        product.check = isChecked
                        // The setter applies the purchase limit, so the rebuilt list can differ
                        // from what the tap asked for.
                        this@TrolleyAdapter.isSelectAll = isChecked

                        itemClick?.onItemClick(0, ClickType.TROLLEY_SELECT_ALL)
                    }
                }
                // HEADER is only returned for a non-empty list, so within this branch the row is
                // always visible.
                holder.itemView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            }

            ItemType.ITEM.type -> { //商品
                val product = list[position]
                val sec = product.secKill
                holder.checkbox?.run {
                    isChecked = product.check
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener

                        // Sums weight times amount of the other checked products, excluding this
                        // one by searchProductId, then adds this one. Example: limit 20, others
                        // total 12, this is 3 kg times 3 = 9, so 21 > 20; the tap is undone with a
                        // toast and product.check is left unchanged.
                        if (isChecked && purchaseLimit > 0 && !isEditMode) { // 要额外多一个判断，选中id与要添加的不一样，则以最后那个为准
                            var sumAmount = 0.0

                            list.drop(1)
                                .filter {
                                    it.check && it.searchProductId != product.searchProductId
                                }
                                .map {
                                    sumAmount += (it.weight * it.amount)
                                }
                            val num = sumAmount + (product.weight * product.amount)
                            if (num > purchaseLimit) {
                                buttonView.isChecked = false
                                "${cartOption}，单笔订单最多${purchaseLimit}kg".toast()
                                return@setOnCheckedChangeListener
                            }
                        }

                        // The product object is changed in place rather than copied, and position
                        // is the one captured when the row was bound.
                        product.check = isChecked
                        itemCheck?.onCheckClick(
                            position,
                            ClickType.TROLLEY_CHECK,
                            isChecked
                        )

                    }
                }
                // Image, name, spec and price all open the same commodity page, passing
                // searchProductId and tagType converted by LumberUtils.safeToInt.
                holder.image?.run {
                    product.picturePath
                        .glide(
                            this,
                            "400x400"
                        )
                    setOnClickListener {
                        ContainerActivity.startCommodity(
                            context, product.searchProductId, true,
                            LumberUtils.safeToInt(product.tagType)
                        )
                    }
                }
                holder.tvMain?.run {
                    text = product.name
                    setOnClickListener {
                        ContainerActivity.startCommodity(
                            context, product.searchProductId, true,
                            LumberUtils.safeToInt(product.tagType)
                        )
                    }
                }
                holder.tvStandard?.run {
                    text = if (product.standard.isNullOrEmpty())
                        ""
                    else
                        product.standard
                    setOnClickListener {
                        ContainerActivity.startCommodity(
                            context, product.searchProductId, true,
                            LumberUtils.safeToInt(product.tagType)
                        )
                    }
                }
                holder.tvPrice?.run {
                    // Products this user may not buy show a fixed red label in place of any price,
                    // and the plus badge is hidden.
                    if (!context.isCanByHY(product.productId)) {
                        val see = "区域独家代理"
                        text = StringBuilder(see).sizeSpan(14f, 0, see.length, context)
                        setTextColor(ContextCompat.getColor(context, R.color.color_e84935))
                        holder.tvPlus?.visibility = View.GONE
                    } else {
                        // The price falls back to unitPrice unless plusPrice is nonzero and both
                        // plus checks pass; only the first character of the formatted text is
                        // sized at 11.
                        text = (StringBuilder((if (product.plusPrice != 0.0 && isPlus && context.isPlusEnable()) product.plusPrice else product.unitPrice).formatNumberDouble())).sizeSpan(
                            11f, 0, 1, context
                        )

                        // The displayed price and the plus styling both require isPlus and
                        // isPlusEnable.
                        if (product.plusPrice != 0.0 && isPlus && context.isPlusEnable()) {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.translucent_black_10
                                )
                            )
                            holder.tvPlus?.visibility = View.VISIBLE
                        } else {
                            setTextColor(ContextCompat.getColor(context, R.color.color_e84935))
                            holder.tvPlus?.visibility = View.GONE
                        }
                    }

                    setOnClickListener {
                        ContainerActivity.startCommodity(
                            context, product.searchProductId, true,
                            LumberUtils.safeToInt(product.tagType)
                        )
                    }
                }

                // 换购
                holder.llExchange?.visibility = if (product.canChangeProduct == null) View.GONE
                else View.VISIBLE

                // 秒杀
                holder.groupSec?.visibility = if (sec != null && sec.isEnable) View.VISIBLE
                else View.GONE

                holder.recycler?.run {
                    // A new layout manager and TrolleyExchangeAdapter are created on every bind of
                    // a product with attached exchange items.
                    if (product.changeProduct.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        layoutManager = LinearLayoutManager(context)
                        adapter = TrolleyExchangeAdapter(
                            context,
                            product.changeProduct,
                            product.searchProductId
                        )
                    }
                }
                holder.tvExchangeTips?.run {
                    // The prompt wording changes once exchange items are already attached to this
                    // product.
                    text = if (product.changeProduct.isNullOrEmpty()) {
                        "去换购 >"
                    } else {
                        "重新换购 >"
                    }
                }

                holder.llTags?.run {
                    // The tag row shows when there are tags or isSftk is set; a null tag list is
                    // passed on as empty.
                    if (product.productTags.isNullOrEmpty() && !product.isSftk) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        this.setTags(context, product.productTags ?: emptyList(), product.isSftk)
                    }
                }

                holder.tvSec?.run {
                    // Text is written only for an enabled seckill; otherwise the text from an
                    // earlier bind stays in the view.
                    if (sec != null && sec.isEnable) {
                        text = "秒杀价格 ${sec.price.formatNumberDouble()}"
                    }
                }

                holder.tvSecTips?.run {
                    if (sec != null && sec.isEnable) {
                        setOnClickListener {
                            // The seckill screen receives sec.id converted to a string.
                            SeckillActivity.ActionStart(context, sec.id.toString())
                        }
                    }
                }


                holder.tvBuyAmount?.run {
                    // An amount above stock disables the checkbox, so the product can't be
                    // selected; isBuyLimited picks the limit label over the stock label. The
                    // checkbox is only touched when tvBuyAmount exists in the layout.
                    if (product.amount > product.stock) {
                        visibility = View.VISIBLE
                        text = if (product.isBuyLimited) "超出限购数" else "库存不足"
                        holder.checkbox?.isEnabled = false
                    } else {
                        holder.checkbox?.isEnabled = true
                        visibility = View.GONE
                    }
                }

                holder.run {
                    quantity?.run {
                        setStock(product.stock) // 先库存
                        setCurrentQuantity(product.amount)
                        // Quantity changes are handled by
                        // TrolleyAdapterOnBindViewHolderClosure15x1, which receives this view, the
                        // product, the adapter and the holder.
                        setQuantityChangeListener(TrolleyAdapterOnBindViewHolderClosure15x1(this, product, this@TrolleyAdapter, holder))
                    }

                    tvTimeTag?.run {
                        // Only the first tag is shown, its name in tvTimeTag and its description
                        // in tvTime.
                        if (!product.tags.isNullOrEmpty()) {
                            text = product.tags?.get(0)?.tagName ?: ""
                            tvTime?.text = product.tags?.get(0)?.tagDesc ?: ""
                            tvTime?.visibility = View.VISIBLE
                            visibility = View.VISIBLE
                        } else {
                            tvTime?.visibility = View.GONE
                            visibility = View.GONE
                        }
                    }
                }

                // Long presses on the row, name, price and image all report TROLLEY_EXAMINE with
                // bindingAdapterPosition read at press time, so the position matches the current
                // list.
                holder.itemView.setOnLongClickListener {
                    itemClick?.onItemClick(
                        holder.bindingAdapterPosition,
                        ClickType.TROLLEY_EXAMINE
                    )
                    true
                }

                holder.tvMain?.setOnLongClickListener {
                    itemClick?.onItemClick(
                        holder.bindingAdapterPosition,
                        ClickType.TROLLEY_EXAMINE
                    )
                    true
                }

                holder.tvPrice?.setOnLongClickListener {
                    itemClick?.onItemClick(
                        holder.bindingAdapterPosition,
                        ClickType.TROLLEY_EXAMINE
                    )
                    true
                }

                holder.image?.setOnLongClickListener {
                    itemClick?.onItemClick(
                        holder.bindingAdapterPosition,
                        ClickType.TROLLEY_EXAMINE
                    )
                    true
                }

                holder.tvExchangeTips?.setOnClickListener {
                    val type = 1
                    val gson = Gson()
                    // The product is serialised with Gson and URL-encoded as UTF-8 so it can
                    // travel as the singleItem parameter of the /exchange page; a null token makes
                    // the !! throw.
                    val singleItem = gson.toJson(product)
                    val parameters = hashMapOf<String, Any>(
                        "type" to type.toString(),
                        "token" to LumberUtils.getToken(context)!!,
                        "singleItem" to URLEncoder.encode(singleItem, "UTF-8")  //product json
                    )
                    FourOralActivity.ActionStart(
                        context,
                        "换购活动",
                        "/exchange",
                        true,
                        parameters
                    )
                }

                holder.llExchange?.setOnClickListener {
                    // Taps anywhere on the exchange strip reuse the tips handler.
                    holder.tvExchangeTips?.performClick()
                }

                holder.llSec?.setOnClickListener {
                    // Taps on the seckill strip reuse the tips handler, which only has a listener
                    // if seckill was enabled at some bind.
                    holder.tvSecTips?.performClick()
                }

                // tagType "2" shows the tvImage badge and locks the quantity control.
                if (product.tagType == "2") {
                    holder.tvImage?.visibility = View.VISIBLE
                    holder.quantity?.setEnable(false)
                } else {
                    holder.tvImage?.visibility = View.GONE
                    holder.quantity?.setEnable(true)
                }

            }

            // The LINE row hosts the invalid items in a nested list backed by the shared
            // invalidAdapter.
            ItemType.LINE.type -> { //线
                holder.recycler?.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = invalidAdapter
                    // The row is hidden when lineData is empty, even though LINE still takes a
                    // position.
                    visibility = if (lineData.isNotEmpty()) View.VISIBLE else View.GONE
                    invalidAdapter.updateData(lineData)

                    // 无效商品的删除点击
                    invalidAdapter.addItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(position: Int, type: ClickType) {
                            itemClick?.onItemClick(position, ClickType.DELETE_TROLLEY)
                        }
                    })
                }
            }

            // END is a static layout with nothing to bind.
            ItemType.END.type -> { //尾部
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the four known view types assign view; any other viewType leaves it unset, and
        // reading it at return throws UninitializedPropertyAccessException.
        lateinit var view: View

        when {
            viewType == ItemType.HEADER.type -> {  //头部
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_trolley_header, parent, false)
            }

            viewType == ItemType.ITEM.type -> {  //商品
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_trolley_item, parent, false)
            }

            viewType == ItemType.LINE.type -> {  //划线商品
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_trolley_line, parent, false)
            }

            viewType == ItemType.END.type -> {  //尾部
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_trolley_end, parent, false)
            }
        }

        return ViewHolder(view)
    }

    /**
     * One holder class serves all four layouts, so every lookup is nullable and returns null in
     * layouts without that id; the bind code reaches each view through ?. for that reason.
     */
    class ViewHolder(view: View) : BaseAdapter.ViewHolder(view) {
        // 公共
        val checkbox: MaterialCheckBox? = view.findViewById(R.id.checkbox)

        // 商品
        val image: ShapeableImageView? = view.findViewById(R.id.image)
        val tvImage: TextView? = view.findViewById(R.id.tv_image)
        val tvMain: TextView? = view.findViewById(R.id.tv_main)
        val tvStandard: TextView? = view.findViewById(R.id.tv_standard)
        val tvPrice: TextView? = view.findViewById(R.id.tv_price)
        val llExchange: LinearLayout? = view.findViewById(R.id.ll_exchange)
        val llSec: LinearLayout? = view.findViewById(R.id.ll_sec_kill)
        val recycler: RecyclerView? = view.findViewById(R.id.recycler)
        val tvExchangeTips: TextView? = view.findViewById(R.id.tv_exchange_tips)
        val tvBuyAmount: TextView? = view.findViewById(R.id.tv_buy_amount)
        val llTags: LinearLayout? = view.findViewById(R.id.ll_tags)
        val quantity: QuantityView? = view.findViewById(R.id.quantity)
        val tvTimeTag: TextView? = view.findViewById(R.id.tv_time_tag)
        val tvTime: TextView? = view.findViewById(R.id.tv_time)
        val tvPlus: MaterialTextView? = view.findViewById(R.id.tv_plus)

        // 秒杀
        val groupSec: Group? = view.findViewById(R.id.group_sec)
        val tvSec: TextView? = view.findViewById(R.id.tv_sec)
        val tvSecTips: TextView? = view.findViewById(R.id.tv_sec_tips)

    }

}
