/*
 * Shows a grid of image URLs, each loaded center-cropped. A tap opens CheckImgActivity with the
 * whole list and the tapped index, so the viewer starts at that picture and can still reach the
 * others. An optional fixed width overrides each cell's layout width.
 */
package com.alvatix.meimiaomiao.adapter

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemGridImageBinding
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity

class SimpleImageGridAdapter(private val context: Context, list: List<String>, private val itemWidth: Int = 0): BaseBindingAdapter<String, ItemGridImageBinding>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemGridImageBinding> {
        val binding = ItemGridImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemGridImageBinding>, position: Int) {
        val url = list[position]
        // Zero, the default, keeps the width from the inflated layout; any other value is written
        // to the cell's layout params on every bind.
        if (itemWidth != 0) {
            holder.itemView.updateLayoutParams {
                width = itemWidth
            }
        }
        holder.binding.imageView.apply {
            url.glide(this, RequestOptions().centerCrop())
            setOnClickListener {
                CheckImgActivity.ActionStart(this@SimpleImageGridAdapter.context, list, position)
            }
        }
    }
}
