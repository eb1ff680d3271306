/*
 * Shows picked image Uris in a grid and, while fewer than imageCount images exist, adds one
 * trailing END cell that acts as the add button. getItemCount and getItemViewType agree on that
 * extra slot: with imageCount 9 and 4 images there are 5 cells and position 4 is END. Tapping a
 * delete icon reports the position, then rebinds a copy of the list without that Uri through
 * updateData. Tapping any cell reports tagCase with ADD_IMAGE.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.ItemImageSendSmallBinding
import com.alvatix.meimiaomiao.inter.ClickType

/**
 * 图片发送适配器
 */
class ImagesGridSendSmallAdapter(
    private val context: Context,
    list: List<Uri>,
    private val tagCase: Int = 0, //添加图片点击时回传的标识
    private val imageCount: Int = 9 //图片最大上传数量
) : BaseBindingAdapter<Uri, ItemImageSendSmallBinding>(list) {

    override fun onBindViewHolder(
        holder: ViewHolder<ItemImageSendSmallBinding>, position: Int
    ) {
        // The END cell shows only the add text and hides the delete icon; no image is set for it.
        if (getItemViewType(position) == ItemType.END.type) {
            holder.binding.textView.visibility = View.VISIBLE
            holder.binding.ivDelete.visibility = View.GONE
        } else {
            holder.binding.imageView.setImageURI(list[position])
            holder.binding.textView.visibility = View.GONE
            holder.binding.ivDelete.visibility = View.VISIBLE
        }
        // The position is read when the click happens, not at bind time. A new list is built and
        // passed to updateData instead of changing `list` itself.
        holder.binding.ivDelete.setOnClickListener {
            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DELETE_TROLLEY)
            val newList = mutableListOf<Uri>()
            newList.addAll(list)
            newList.removeAt(holder.absoluteAdapterPosition)
            updateData(newList)
        }
        holder.itemView.setOnClickListener {
            itemClick?.onItemClick(tagCase, ClickType.ADD_IMAGE)
        }
    }

    override fun getItemCount(): Int {
        // At the limit no add cell is added, e.g. 9 images with imageCount 9 give 9 cells.
        return if (list.size >= imageCount) list.size else {
            list.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list.size >= imageCount) {
            ItemType.ITEM.type
        } else {
            when (position) {
                list.size -> ItemType.END.type
                else -> ItemType.ITEM.type
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemImageSendSmallBinding> {
        val binding = ItemImageSendSmallBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
