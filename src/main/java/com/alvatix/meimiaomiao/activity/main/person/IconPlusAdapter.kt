/*
 * Fills each fixed-width cell with a MaterialButton for one Icon item. The image at the icon's URL
 * becomes the button's icon, and the icon name becomes its label when showText is set. A tap sends
 * the icon's link and name, with the ICON source, to LinkGotoExt.linkGoto.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Icon
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.ItemPlusCloseIconBinding
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.glide

class IconPlusAdapter(private val context: Context, list: List<Icon>, private val itemWidth: Int, private val showText: Boolean) : BaseBindingAdapter<Icon, ItemPlusCloseIconBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemPlusCloseIconBinding> {
        val view = ItemPlusCloseIconBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemPlusCloseIconBinding>, position: Int) {
        val item: Icon = list[position]

        // Every cell is set to itemWidth, overriding the width declared by the inflated layout.
        val lp: ViewGroup.LayoutParams = holder.itemView.layoutParams
        lp.width = itemWidth
        holder.itemView.layoutParams = lp

        // A transparent ripple removes the visible press highlight.
        holder.binding.button.rippleColor=ColorStateList.valueOf(context.getColor(R.color.transparent))
        if (showText) {
            holder.binding.button.text = item.iconName
        } else {
            // The text is cleared explicitly because a recycled holder may still show a previous
            // item's name.
            holder.binding.button.text = ""
        }
        holder.binding.button.setTextColor(ContextCompat.getColor(context, R.color.white))

        // A CustomViewTarget tied to the button lets the loaded drawable become the button's icon
        // instead of filling an ImageView.
        item.iconImgUrl.glide(context, target = object : CustomViewTarget<MaterialButton, Drawable>(holder.binding.button) {
            // On failure the button keeps whatever icon it already had.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            // 重置操作
            override fun onResourceCleared(placeholder: Drawable?) {
                holder.binding.button.icon = placeholder
            }

            // 成功加载
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                holder.binding.button.icon = resource
            }
        })

        holder.binding.button.setOnClickListener {
            // A null link turns the tap into a no-op.
            item.iconLink?.let {
                LinkGotoExt.linkGoto(context, it, item.iconName, SourceEnum.ICON)
            }
        }

    }
}
