/*
 * Renders a list for redeeming goods that mixes three row kinds, header, goods item and spacer,
 * chosen by each entry's itemType. The header and item rows compare the constructor's
 * exchangePrice with each entry's limit. At or above the limit, the row is redeemable and
 * selectable. Below it, the row shows the shortfall and is disabled. At most one item is selected
 * at a time, tracked in selectIndex. That index is updated by taps, by the selectPosition setter
 * and by binding rows whose isSelect is already true. Each change flips isSelect on the entries
 * and refreshes both affected rows.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.ToothUtil
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.twoDecimal
import com.alvatix.meimiaomiao.utils.common_utils.TT
import kotlin.math.roundToInt

/**
 *  注释:兑换
 */
class ExchangeAdapter(
    private val context: Context,
    list: List<ShopCartExchangeGood>,
    val exchangePrice: Double,
    val headerString: String,
) : BaseAdapter<ShopCartExchangeGood, BaseAdapter.ViewHolder>(list) {

    /**
     * Adapter position of the selected item, or -1 when none is known. The entries' isSelect flags
     * must stay in step with it, so every change clears the old entry's flag before it sets the
     * new one.
     */
    private var selectIndex = -1

    // 外部设置选中项:仅在已有选中项时切换
    internal var selectPosition: Int
        get() = selectIndex
        set(value) {
            // Setting the current index again only refreshes that row. A different index moves the
            // selection: clear and refresh the old row, then mark and refresh the new one. While
            // selectIndex is still -1, a new value is ignored, so this setter cannot create the
            // first selection.
            if (selectIndex == value) {
                notifyItemChanged(selectIndex)
            } else if (selectIndex >= 0) {
                list[selectIndex].isSelect = false
                notifyItemChanged(selectIndex)
                selectIndex = value
                list[selectIndex].isSelect = true
                notifyItemChanged(selectIndex)
            }
        }

    override fun getItemViewType(position: Int): Int {
        // Each entry's itemType decides its row kind, and onCreateViewHolder inflates a matching
        // layout for that value.
        return list[position].itemType.type
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        list[position].run {
            if (getItemViewType(position) == ItemType.HEADER.type) {
                holder.itemView.findViewById<TextView>(R.id.tv_header).apply {
                    // Redeemable header: for limit 50.0 the rounded "50" and headerString fill the
                    // string resource, shown as white text on a green tint.
                    if (exchangePrice >= limit) {
                        // 可兑换时
                        text = context.getString(
                            R.string.exchage_header,
                            limit.roundToInt().toString(),
                            headerString
                        )
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        background.setTint(
                            ContextCompat.getColor(context, R.color.color_99cc33)
                        )
                    } else {
                        // 不可兑换时,一下两种情况
                        val price = limit - exchangePrice
                        // Shortfall formatting: limit 50 minus exchangePrice 37.5 gives 12.5, and
                        // 125 % 10 = 5 > 0, so "12.50" is shown. Minus 30 gives 20, and 200 % 10 =
                        // 0, so the plain "20" is shown.
                        val priceString = if (price * 10 % 10 > 0) {
                            "%.2f".format(price)
                        } else {
                            price.roundToInt().toString()
                        }
                        text = StringBuilder(
                            context.getString(
                                R.string.exchage_tips,
                                limit.roundToInt().toString(),
                                headerString,
                                priceString
                            )
                        ).run {
                            // The red span runs over priceString.length characters and ends one
                            // character before the end of the formatted text. This matches the
                            // price being followed by exactly one more character.
                            this.colorSpan(
                                context.getColor(R.color.color_ec4243),
                                length - priceString.length - 1,
                                length - 1)
                        }
                        setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        background.setTint(
                            ContextCompat.getColor(context, R.color.color_e2e4e7)
                        )
                    }
                }
            } else if (getItemViewType(position) == ItemType.ITEM.type) {
                // 下一项为间隔时显示底部圆角
                holder.itemView.run {
                    // Reads the entry after this item. An item followed by a spacer gets rounded
                    // bottom corners, and any other item gets the plain clickable background.
                    background = if (list[position + 1].itemType == ItemType.SPACE) {
                        AppCompatResources.getDrawable(context, R.drawable.bg_bottom_radius_10)
                    } else {
                        AppCompatResources.getDrawable(context, R.drawable.item_click)
                    }
                }
                // 处理状态和价格
                holder.itemView.findViewById<ImageView>(R.id.img_select).apply {
                    if (exchangePrice >= limit) {
                        // 可兑换的情况
                        val selectSrc = if (isSelect) {
                            // Binding a row that is already flagged as selected records its
                            // position, so selectIndex is rebuilt from the data as rows come into
                            // view.
                            selectIndex = holder.adapterPosition
                            R.drawable.ic_select_sel
                        } else {
                            R.drawable.ic_select_no_sel
                        }
                        setImageResource(selectSrc)
                        setOnClickListener {
                            // Tapping an unselected item clears the previous selection if one
                            // exists, then marks this row and refreshes both. The listener is
                            // notified with SELECT on every tap, including a tap on the row that
                            // is already selected. It gets the position captured at bind time,
                            // while the selection uses the holder's current position.
                            if (selectIndex != holder.adapterPosition) {
                                if (selectIndex >= 0) {
                                    list[selectIndex].isSelect = false
                                    notifyItemChanged(selectIndex)
                                }
                                selectIndex = holder.adapterPosition
                                list[selectIndex].isSelect = true
                                notifyItemChanged(selectIndex)
                            }
                            itemClick?.onItemClick(position, ClickType.SELECT)
                        }
                    } else {
                        // 不可兑换时
                        setImageResource(R.drawable.ic_select_disable)
                        setOnClickListener {
                            // A disabled item only shows a toast with the shortfall, limit minus
                            // exchangePrice, formatted to two decimals.
                            TT.show(
                                context.getString(
                                    R.string.exchage_commit,
                                    (limit - exchangePrice).twoDecimal(),
                                )
                            )
                        }
                    }
                }
                // 商品图片
                picturePath.glide(holder.itemView.findViewById<ImageView>(R.id.img), "200x200")
                // 名称
                holder.itemView.findViewById<TextView>(R.id.txt_name).apply {
                    text = name
                }
                // 规格名称
                holder.itemView.findViewById<TextView>(R.id.txt_standard).apply {
                    // A null or blank spec shows the prompt text "规格选择" in its place.
                    text = if (standard.isNullOrBlank()) "规格选择" else standard
                }
                // 数量
                holder.itemView.findViewById<TextView>(R.id.txt_count).apply {
                    text = StringBuilder("x ").append(amount)
                }
                // 当前价格
                holder.itemView.findViewById<TextView>(R.id.txt_price).apply {
                    text = StringBuilder("¥").append(ToothUtil.getTwoPrice(discountPrice))
                }
                // 原价
                holder.itemView.findViewById<TextView>(R.id.txt_discount_price).apply {
                    text = StringBuilder("原价:¥").append(ToothUtil.getTwoPrice(price))
                    // Assigning the flags replaces every existing paint flag, so anti-aliasing is
                    // set again together with the strike-through on the original price.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // 规格事件
                holder.itemView.findViewById<LinearLayout>(R.id.ll_standard).apply {
                    setOnClickListener {
                        itemClick?.onItemClick(position, ClickType.STANDARD)
                    }
                }
                // 全局事件
                holder.itemView.setOnClickListener {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        lateinit var view: View
        // The layout is picked by view type: SPACE, HEADER or ITEM.
        if (viewType == ItemType.SPACE.type) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_space, parent, false)
        } else if (viewType == ItemType.HEADER.type) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_exchange_header, parent, false)
        } else if (viewType == ItemType.ITEM.type) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_exchange_cart, parent, false)
        }
        return BaseAdapter.ViewHolder(view)
    }
}
