package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemBackGoodsPartListBinding
import com.alvatix.meimiaomiao.entity.GoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.manager.GlideManager
import java.util.IdentityHashMap
import java.util.Locale

/**
 * The goods of an order the user picks for a return or an exchange: a check box per row and the
 * amount to send back (1 up to the amount bought). Each change tells the click listener (the
 * screen then shows [text], the value of the picked goods) and the check listener (with whether
 * every row is picked, for the select-all box).
 */
class BackGoodsPartListAdapter(
    list: List<GoodsBean>,
    private val context: Context
) : BaseBindingAdapter<GoodsBean, ItemBackGoodsPartListBinding>(list) {

    /** The amount bought of each row, the upper bound of its return amount. */
    private val maxAmounts = IdentityHashMap<GoodsBean, Int>()

    /** When set, each row shows its tag (e.g. a gift that came with the goods). */
    private var tips = false

    /** The picked rows, in list order. */
    val selectList: List<GoodsBean>
        get() = list.filter { it.isChoose() }

    /** The value of the picked rows: actual price times the amount picked, e.g. "¥12.50". */
    val text: String
        get() = "¥" + String.format(Locale.CHINA, "%.2f", selectList.sumOf { it.actualPrice * it.amount })

    fun setAllChoice(choose: Boolean) {
        list.forEach { it.setChoose(choose) }
        notifyDataSetChanged()
        // Position -1 means the whole list changed. The listener then reads the total from text.
        itemClick?.onItemClick(-1, ClickType.SELECT)
    }

    fun setTips(show: Boolean) {
        tips = show
    }

    /**
     * The first bind records the row's amount as its ceiling, and later decreases do not lower it.
     * An amount of 0 still allows 1. Rows are keyed by object identity, so two rows with equal
     * fields keep separate ceilings.
     */
    private fun maxOf(bean: GoodsBean): Int = maxAmounts.getOrPut(bean) { bean.amount.coerceAtLeast(1) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemBackGoodsPartListBinding> {
        return ViewHolder(ItemBackGoodsPartListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemBackGoodsPartListBinding>, position: Int) {
        val bean = list[position]
        val max = maxOf(bean)
        holder.binding.apply {
            tvGoodsName.text = bean.productName
            tvGoodsStand.text = bean.standard
            tvTop.text = bean.tag
            tvTop.visibility = if (tips && !bean.tag.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvGoodsPrice.text = "￥" + String.format(Locale.CHINA, "%.2f", bean.unitPrice)
            tvGoodsReallyPrice.text = "实际价￥" + String.format(Locale.CHINA, "%.2f", bean.actualPrice)
            etItemSum.setText(bean.amount.toString())
            // The field only shows the amount. Changes go through the +/- buttons, which keep it
            // within 1..max.
            etItemSum.isEnabled = false
            GlideManager.getInstance().loadImgError(
                context, "https://image.shop.example/upload" + (bean.picturePath ?: "").replace("{0}", "200x200"),
                imgItemOrder, R.drawable.icon_loading_text_large
            )
            // The listener is cleared first so that setting isChecked on a recycled holder does
            // not run the previous row's listener.
            cbGoodsPart.setOnCheckedChangeListener(null)
            cbGoodsPart.isChecked = bean.isChoose()
            cbGoodsPart.setOnCheckedChangeListener { _, isChecked ->
                bean.setChoose(isChecked)
                changed(holder)
            }
            tvItemAdd.setOnClickListener {
                // max was captured when this row was bound.
                if (bean.amount < max) {
                    bean.amount = bean.amount + 1
                    etItemSum.setText(bean.amount.toString())
                    changed(holder)
                }
            }
            tvItemReduce.setOnClickListener {
                // The return amount never goes below 1.
                if (bean.amount > 1) {
                    bean.amount = bean.amount - 1
                    etItemSum.setText(bean.amount.toString())
                    changed(holder)
                }
            }
        }
    }

    private fun changed(holder: ViewHolder<ItemBackGoodsPartListBinding>) {
        // This can be NO_POSITION (-1) when the row is being removed; it is passed on as is.
        val position = holder.bindingAdapterPosition
        // The all-picked flag is false for an empty list, because all() on an empty list would be
        // true.
        itemCheck?.onCheckClick(position, ClickType.SELECT, list.isNotEmpty() && list.all { it.isChoose() })
        itemClick?.onItemClick(position, ClickType.SELECT)
    }
}
