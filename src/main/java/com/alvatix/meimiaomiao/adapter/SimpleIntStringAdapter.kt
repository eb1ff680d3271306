/*
 * Renders icon buttons that take their drawable resource from the bean's type and their label from
 * its value, each with an optional count badge. Badge counts live in a map keyed by label text and
 * are filled through setPositionBadge. That call rebinds every row, so onBindViewHolder reads the
 * map through setBadge. Taps go to itemClick as ClickType.PERSON_FUNCTION.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import androidx.core.view.updateLayoutParams

import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemPersonIconBinding
import com.alvatix.meimiaomiao.entity.SimpleMapIntStringBean
import com.alvatix.meimiaomiao.inter.ClickType

class SimpleIntStringAdapter(private val context: Context, list: MutableList<SimpleMapIntStringBean>, private val itemWidth: Int): BaseBindingAdapter<SimpleMapIntStringBean, ItemPersonIconBinding>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemPersonIconBinding> {
        val binding = ItemPersonIconBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keys are item labels, not positions, so items with the same label share one count.
     */
    private val badgeArray = ArrayMap<String, Int>()

    /**
     * A label missing from the map, or a count of zero or less, hides the badge; a count of 3
     * shows "3".
     */
    private fun setBadge(badge: TextView, itemValue: String, frame: FrameLayout) {
        if (badgeArray.containsKey(itemValue)) {
            val count = badgeArray[itemValue] ?: return
            if (count > 0) {
                badge.visibility = View.VISIBLE
            } else {
                badge.visibility = View.GONE
            }
            badge.text = count.toString()
        } else badge.visibility = View.GONE
    }

    /**
     * Stores the count for a label and then redraws all rows, because the map does not record
     * which position holds that label.
     */
    fun setPositionBadge(badge :Int, tag: String) {
        badgeArray[tag] = badge
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemPersonIconBinding>, position: Int) {
        val bean = list[position]
        holder.itemView.updateLayoutParams {
            width = itemWidth
        }
        holder.binding.apply {
            button.icon = AppCompatResources.getDrawable(context, bean.type)
            button.text = bean.value
            setBadge(badge, bean.value, frame)
            button.setOnClickListener {
                itemClick?.onItemClick(position, ClickType.PERSON_FUNCTION)
            }
        }
    }
}
