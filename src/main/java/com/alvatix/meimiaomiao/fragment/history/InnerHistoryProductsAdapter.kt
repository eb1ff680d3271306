/*
 * Shows viewed products as rows with name, image and price, and keeps a set of checked product IDs
 * for a multi-select mode. selectAll and setSelectMode change the shared state (select, type) and
 * then rebind every row. onBindViewHolder reads that state on each bind to show and tick the
 * checkboxes. It writes to the set only when the user presses a checkbox, and then reports the
 * change through itemCheck.
 */
package com.alvatix.meimiaomiao.fragment.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.databinding.ItemHistoryProductsInnerBinding
import com.alvatix.meimiaomiao.utils.glide

class InnerHistoryProductsAdapter(private val context: Context, list: List<Products>, private var type: Boolean = false) :
        BaseBindingAdapter<Products, ItemHistoryProductsInnerBinding>(list) {

    /**
     * Keyed by productId rather than by position. setSelectMode never clears it, so ticks stay
     * across mode switches.
     */
    private var select = mutableListOf<String>()

    //全选
    fun selectAll(all: Boolean) {
        // The contains check keeps a single entry per ID, even if selectAll(true) is called twice
        // or the list repeats a product.
        if (all) list.forEach {
            if (!select.contains(it.productId)) select.add(it.productId)
        }
        else select.clear()
        // Rebinds every row so each checkbox rereads select. For example, a list of 5 refreshes
        // positions 0 to 4.
        notifyItemRangeChanged(0, list.size)
    }

    //选择模式
    fun setSelectMode(type: Boolean) {
        this.type = type
        notifyItemRangeChanged(0, list.size)
    }

    override
    fun onBindViewHolder(holder: ViewHolder<ItemHistoryProductsInnerBinding>, position: Int) {
        val item = list[position]
        with(holder.binding) {
            tvName.text = item.name
            item.picturePath?.let { it.glide(image, "400x400") }
            tvPrice.text = context.getString(R.string.price_double, item.price)

            checkInner.visibility = if (type) View.VISIBLE else View.GONE
            // Restores the tick from select on every bind, so a recycled row does not keep the
            // previous product's state.
            checkInner.isChecked = select.contains(item.productId)

            // only react to changes made by the user, not to programmatic setChecked calls
            checkInner.setOnCheckedChangeListener { view, checked ->
                if (view.isPressed) {
                    if (checked) select.add(item.productId)
                    else select.remove(item.productId)
                    // position is the value captured at bind time, not looked up again when the
                    // box changes.
                    itemCheck?.onCheckClick(position, isCheck = checked)
                }
            }
            holder.itemView.setOnClickListener {
                // In select mode a row tap toggles the checkbox instead of opening the product; the
                // box is pressed meanwhile, as its listener takes only pressed changes as the user's.
                if (type) holder.binding.checkInner.run { isPressed = true; performClick(); isPressed = false }
                else ContainerActivity.startCommodity(context, item.searchProductId, true)
            }
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemHistoryProductsInnerBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ItemHistoryProductsInnerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
