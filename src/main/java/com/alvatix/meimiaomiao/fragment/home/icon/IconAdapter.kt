/*
 * Shows each Icon as a fixed-width MaterialButton cell whose label, icon image and click target
 * all come from that Icon. Glide loads the image into a CustomViewTarget bound to the button, so
 * the loaded drawable becomes the button's icon. Animated GIFs are started and looped without end.
 * A click hands the icon's link to LinkGotoExt tagged with SourceEnum.ICON.
 */
package com.alvatix.meimiaomiao.fragment.home.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Icon
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.ItemHomeIconBinding
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.glide

class IconAdapter(
    private val context: Context,
    list: List<Icon>,
    private val itemWidth: Int
) : BaseBindingAdapter<Icon, ItemHomeIconBinding>(list) {

    override fun onBindViewHolder(holder: ViewHolder<ItemHomeIconBinding>, position: Int) {
        val data = list[position]

        // Forces every cell to the width the caller computed, overriding the width from the
        // inflated layout, so cells line up evenly across the grid.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        holder.itemView.layoutParams = layoutParams

        holder.binding.button.text = data.iconName
        // Longer labels get a smaller font: a five-character name is set to 12f, while a
        // four-character name stays at 13f.
        if (data.iconName.length > 4) {
            holder.binding.button.textSize = 12f
        } else {
            holder.binding.button.textSize = 13f
        }

        data.iconImgUrl.glide(context, object : CustomViewTarget<MaterialButton, Drawable>(holder.binding.button) {
            override fun onLoadFailed(errorDrawable: Drawable?) {}
            override fun onResourceCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (resource is GifDrawable) {
                    // A loop count of -1 makes the GIF repeat indefinitely instead of stopping
                    // after the encoded number of loops.
                    resource.setLoopCount(-1)
                    resource.start()
                }
                holder.binding.button.icon = resource
            }
        })

        holder.binding.button.setOnClickListener {
            // An icon without a link keeps its click listener but does nothing when tapped.
            data.iconLink?.let { link -> LinkGotoExt.linkGoto(context, link, data.iconName, SourceEnum.ICON) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemHomeIconBinding> {
        return ViewHolder(ItemHomeIconBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
