/*
 * Shows each Icon item's image in a fixed-width cell. Tapping the image opens the icon's link
 * through LinkGotoExt.linkGoto with the ICON source, and nothing happens when the link is null.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Icon
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.ItemPlusOpenIconBinding
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.glide

class IconPlusOpenAdapter(private val context: Context, list: List<Icon>, private val itemWidth: Int, private val showText: Boolean) : BaseBindingAdapter<Icon, ItemPlusOpenIconBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemPlusOpenIconBinding> {
        val view = ItemPlusOpenIconBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemPlusOpenIconBinding>, position: Int) {
        val item: Icon = list[position]
        // Cell width comes from the caller, not the layout, so every cell is exactly itemWidth
        // wide.
        val lp: ViewGroup.LayoutParams = holder.itemView.layoutParams
        lp.width = itemWidth
        // Assigning the params back makes the view apply the changed width.
        holder.itemView.layoutParams = lp

        item.iconImgUrl.glide(holder.binding.image, 0, true)

        holder.binding.image.setOnClickListener {
            item.iconLink?.let {
                LinkGotoExt.linkGoto(context, it, item.iconName, SourceEnum.ICON)
            }
        }
    }

}
