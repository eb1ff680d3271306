/*
 * Shows the cart's often-bought products as rows. Each product's check flag and amount are kept on
 * the list entries themselves, so the selection, the selected total and select-all are all read
 * back from that list. A bind formats the price according to region purchase rights and plus
 * price, rebuilds the tag chips, and wires the quantity, checkbox, detail, exchange and long-press
 * delete actions. Changes are reported through itemCheck and itemClick. Whole-list replacements go
 * through updateData, whose diffing uses the callback keyed on searchProductId.
 */
package com.alvatix.meimiaomiao.activity.main.trolley.often

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.ItemTrolleyOftenBinding
import com.alvatix.meimiaomiao.dialog.DialogDeleteShopCart
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.isCanByHY
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.view.QuantityView
import java.net.URLEncoder

/**
 * 购物车常购
 */
class TrolleyOftenAdapter(
    private val context: Context,
    list: List<TrolleyProduct>
) :
    BaseBindingAdapter<TrolleyProduct, ItemTrolleyOftenBinding>(list) {

    /**
     * Selected products are the entries whose check flag is true, kept in list order.
     */
    fun getSelectList(): List<TrolleyProduct> {
        return list.filter { it.check }
    }

    /**
     * Adds unitPrice times amount over the selected entries. For example, checked items at 12.5×2
     * and 3.0×1 give 28.0, and an empty selection gives 0.0.
     */
    fun getSelectPrice(): Double {
        return getSelectList().sumOf {
            it.unitPrice * it.amount
        }
    }

    /**
     * True only when every entry is checked; an empty list also yields true, because all on an
     * empty collection is true.
     */
    var isSelectAll: Boolean get() {
        return list.all { it.check }
    }

    set(checkAll) {
        // Builds copies with the new flag instead of mutating in place, so the diff sees a changed
        // check value and rebinds the affected rows.
        val newData = list.map { product -> product.copy(check = checkAll) }
        updateData(newData)
    }

    override fun getItemCallback(): DiffUtil.ItemCallback<TrolleyProduct> {
        return object : DiffUtil.ItemCallback<TrolleyProduct>() {
            override fun areItemsTheSame(
                oldItem: TrolleyProduct,
                newItem: TrolleyProduct
            ): Boolean {
                // Row identity is searchProductId, so entries sharing that id are treated as the
                // same row.
                return oldItem.searchProductId == newItem.searchProductId
            }

            override fun areContentsTheSame(
                oldItem: TrolleyProduct,
                newItem: TrolleyProduct
            ): Boolean {
                // Only amount, check and isBuyAmount count as content, so a change limited to
                // name, price or tags does not trigger a rebind through diffing.
                return oldItem.amount == newItem.amount
                        && oldItem.check == newItem.check
                        && oldItem.isBuyAmount == newItem.isBuyAmount
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemTrolleyOftenBinding> {
        return ViewHolder(ItemTrolleyOftenBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemTrolleyOftenBinding>, position: Int) {
        // The listeners below capture this item instance for quantity, navigation and exchange.
        val item = list[position]
        holder.binding.apply {
            tvMain.text = item.name
            tvStandard.text = item.standard
            item.picturePath.glide(image, "400x400")
            quantity.setStock(item.stock)
            quantity.setCurrentQuantity(item.amount)
            // A fresh listener on every bind makes a recycled view report for the item it
            // currently shows.
            quantity.setQuantityChangeListener(object : QuantityView.QuantityChangeListener {
                override fun onQuantityChanged(newQuantity: Int) {
                    quantity.setQuantity(newQuantity)
                    // Writing the amount onto the entry lets getSelectPrice pick up the new
                    // quantity without a rebind.
                    item.amount = newQuantity
                    // The listener is notified only for checked entries, since only they enter the
                    // selected total; here the first argument is the new quantity, not a position.
                    if (item.check) {
                        itemCheck?.onCheckClick(
                            newQuantity, ClickType.TROLLEY_OFFER_CHECK, checkbox.isChecked
                        )
                    }
                }
            })
            tvBuyAmount.text = "买过" + item.isBuyAmount + "次"
            // A purchase count of zero hides the bought-count label entirely.
            if (item.isBuyAmount == 0) {
                tvBuyAmount.visibility = View.GONE
            } else {
                tvBuyAmount.visibility = View.VISIBLE
            }
            // When isCanByHY rejects the productId, the price area shows the region-agent text in
            // red at 14sp instead of a number, and the plus badge is hidden.
            if (!context.isCanByHY(item.productId)) {
                val regionStr = StringBuilder("区域独家代理")
                tvPrice.text = regionStr.sizeSpan(14f, 0, regionStr.length, context)
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_e84935))
                tvPlus.visibility = View.GONE
            } else {
                // A unitPrice below originalPrice means a discount: the discounted figure is shown
                // under its own label and the main price is dimmed.
                if (item.unitPrice < item.originalPrice) {
                    tvUnitPrice.visibility = View.VISIBLE
                    tvUnitPrice.text = "优惠后" + context.getString(
                        R.string.price_double,
                        item.unitPrice
                    )
                    tvPrice.setTextColor(context.getCompatColor(R.color.translucent_black_10))
                } else {
                    tvPrice.setTextColor(context.getCompatColor(R.color.color_e84935))
                    tvUnitPrice.visibility = View.GONE
                }
                // The main price is plusPrice when it is nonzero, otherwise originalPrice. For
                // example, an original of 30.0 with a plus of 25.0 shows 25.0 and the plus badge.
                var origin = item.originalPrice
                if (item.plusPrice != 0.0) {
                    origin = item.plusPrice
                }
                // The span range 0 to 1 resizes only the first character to 11sp.
                tvPrice.text = StringBuilder(origin.formatNumberDouble()).sizeSpan(11f, 0, 1, context)
                // This colour replaces the one set by the discount branch above.
                if (item.plusPrice != 0.0) {
                    tvPrice.setTextColor(ContextCompat.getColor(context, R.color.translucent_black_10))
                    tvPlus.visibility = View.VISIBLE
                } else {
                    tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_e84935))
                    tvPlus.visibility = View.GONE
                }
            }
            // The image and the title both open the commodity details by searchProductId.
            image.setOnClickListener {
                ContainerActivity.startCommodity(context, item.searchProductId, true)
            }
            tvMain.setOnClickListener {
                ContainerActivity.startCommodity(context, item.searchProductId, true)
            }
            checkbox.isChecked = item.check
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                val index = holder.bindingAdapterPosition
                // A position of -1 means the holder is no longer bound to an adapter position, so
                // the toggle is dropped.
                if (index == -1) return@setOnCheckedChangeListener
                // Writes to the entry at the current position rather than the captured item,
                // because positions shift after deletions.
                list[index].check = isChecked
                itemCheck?.onCheckClick(
                    index,
                    ClickType.TROLLEY_OFFER_CHECK,
                    isChecked
                )
            }
            // 清除复用时残留的标签
            holder.binding.llTags.removeAllViewsInLayout()
            // Recommended items get a fixed promotion chip placed before any tag chips.
            if (item.isRecommend) {
                holder.binding.llTags.apply {
                    val tag = TextView(context)
                    val bg = tag.resources.getDrawable(R.drawable.bg_stroke_2_radius_2)
                    // The cast requires the resource to inflate as a GradientDrawable. Stroke
                    // width, padding and margins are raw pixels.
                    val shape = bg as GradientDrawable
                    shape.setStroke(3, Color.parseColor("#FFE82F2F"))
                    tag.setPadding(8, 1, 8, 1)
                    shape.setStroke(3, Color.parseColor("#E82F2F"))
                    shape.setColor(Color.parseColor("#FFFFFF"))
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 12, 0)
                    tag.layoutParams = lp
                    tag.background = shape
                    tag.textSize = 10f
                    tag.text = "推广"
                    tag.gravity = Gravity.CENTER
                    tag.setTextColor(Color.parseColor("#FFE82F2F"))
                    addView(tag)
                }
            }
            if (!item.tags.isNullOrEmpty()) {
                // Adds one chip per tag, labelled with its tagName and styled like the promotion
                // chip.
                item.tags.forEach { tagBean ->
                    holder.binding.llTags.apply {
                        val tag = TextView(context)
                        val bg = tag.resources.getDrawable(R.drawable.bg_stroke_2_radius_2)
                        val shape = bg as GradientDrawable
                        shape.setStroke(3, Color.parseColor("#FFE82F2F"))
                        tag.setPadding(8, 1, 8, 1)
                        shape.setStroke(3, Color.parseColor("#E82F2F"))
                        shape.setColor(Color.parseColor("#FFFFFF"))
                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lp.setMargins(0, 0, 12, 0)
                        tag.layoutParams = lp
                        tag.background = shape
                        tag.textSize = 10f
                        tag.text = tagBean.tagName
                        tag.gravity = Gravity.CENTER
                        tag.setTextColor(Color.parseColor("#FFE82F2F"))
                        addView(tag)
                    }
                }
            }
            // Serializes the whole item to JSON, URL-encodes it as UTF-8, and opens the exchange
            // page at /exchange with it, a type of "1" and the token.
            tvExchangeTips.setOnClickListener {
                val gson = Gson()
                val singleItem = gson.toJson(item)
                val contractMap: java.util.HashMap<String, Any> = java.util.HashMap<String, Any>()
                contractMap["type"] = "1"
                contractMap["token"] =
                    LumberUtils.getToken(context)!!
                contractMap["singleItem"] =
                    URLEncoder.encode(singleItem, "UTF-8")
                FourOralActivity.ActionStart(
                    context,
                    "换购活动",
                    "/exchange",
                    true,
                    contractMap
                )
            }
            holder.itemView.setOnClickListener {
                // A row click is forwarded to the checkbox, so it toggles and goes through the
                // checked-change listener above.
                holder.binding.checkbox.performClick()
            }
            holder.itemView.setOnLongClickListener {
                val index = holder.bindingAdapterPosition
                // Still returns true for a stale holder, so the long press is consumed without
                // opening the dialog.
                if (index == -1) return@setOnLongClickListener true
                val dialog = DialogDeleteShopCart(context, object :
                    DialogDeleteShopCart.onDeleteCartListener {
                    // The collect action has no effect in this list.
                    override fun onCollect() {

                    }

                    override fun onDelete() {
                        // Removes the entry at the index captured when the long press began,
                        // working on a copy.
                        val newList = list.toMutableList().apply {
                            removeAt(index)
                        }
                        // The listener receives the index before the list is replaced, so it
                        // refers to a position in the old list.
                        itemClick?.onItemClick(
                            index,
                            ClickType.DELETE_OFTEN,
                        )
                        updateData(newList)
                    }
                }, false)
                dialog.show()
                // Returning true consumes the long press, so the row click does not also fire.
                true
            }
        }
    }

}
