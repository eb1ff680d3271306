/*
 * Shows the chosen photo URIs as a grid, plus a trailing add cell while there are fewer than
 * imageCount photos. Tapping the add cell reports tagCase to the listener. Tapping a photo opens a
 * full-size preview and reports DETAIL. The delete icon rebuilds the list without that photo and
 * passes it to updateData.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.ItemImageSendBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanUriActivity

/**
 * 添加照片九宫格
 */
class ImagesGridSendAdapter(
    private val context: Context,
    list: List<Uri>,
    private val tagCase: Int = 0, // 用于标识是哪个类调用的
    private val imageCount: Int = 9, // 设置可添加显示的imageCount, 超过这个数量就不显示添加图片了
) : BaseBindingAdapter<Uri, ItemImageSendBinding>(list) {

    override fun getItemCount(): Int {
        // With 3 photos and imageCount 9 there are 4 cells, and position 3 is the add cell. With 9
        // or more photos, no add cell is counted.
        return if (list.size >= imageCount) list.size else list.size + 1 // 增加一个添加图片的位置
    }

    override fun getItemViewType(position: Int): Int {
        return if (list.size >= imageCount) {
            ItemType.ITEM.type // 显示
        } else if (position == list.size) {
            ItemType.END.type // + 图片
        } else {
            ItemType.ITEM.type // 显示
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemImageSendBinding>,
        position: Int,
    ) {
        if (getItemViewType(position) == ItemType.END.type) {
            holder.binding.run {
                textView.setVisibility(View.VISIBLE)
                ivDelete.setVisibility(View.GONE)
            }
            holder.itemView.setOnClickListener {
                // tagCase is passed in place of a position, so one listener can tell which grid
                // asked for a new image.
                itemClick?.onItemClick(tagCase, ClickType.ADD_IMAGE)
            }
        } else {
            holder.binding.run {
                Glide.with(context).load(list[position]).into(imageView)
                textView.setVisibility(View.GONE)
                ivDelete.setVisibility(View.VISIBLE)
            }
            holder.itemView.setOnClickListener {
                // The preview receives the whole URI list and the index that was tapped.
                CheckImgNoScanUriActivity.ActionStart(context, list, holder.absoluteAdapterPosition)
                itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DETAIL)
            }
        }
        holder.binding.run {
            ivDelete.setOnClickListener {
                ArrayList<Uri>().run {
                    addAll(list)
                    // A copy is edited rather than the adapter's list. The photo at the holder's
                    // current position is removed, and the shorter list is handed to updateData.
                    // With fewer photos, the add cell comes back.
                    removeAt(holder.absoluteAdapterPosition)
                    updateData(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemImageSendBinding> {
        return ViewHolder(
            ItemImageSendBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

}
