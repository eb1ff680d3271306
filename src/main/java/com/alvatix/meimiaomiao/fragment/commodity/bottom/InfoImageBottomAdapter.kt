/*
 * Binds a list of image path strings to rows that each load their image through the `glide` helper
 * with `prefix = true`. A row click first reports `ClickType.COMMODITY_DETAIL_BANNER` to any
 * `itemClick` listener. It then opens `CheckImgNoScanActivity` on the full list of preview
 * addresses, starting at the row that was clicked.
 */
package com.alvatix.meimiaomiao.fragment.commodity.bottom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemInfoImageBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity

class InfoImageBottomAdapter(private val context: Context, list: List<String>) :
    BaseBindingAdapter<String, ItemInfoImageBinding>(list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemInfoImageBinding> {
        val binding = ItemInfoImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemInfoImageBinding>, position: Int) {
        val item = list[position]
        holder.binding.apply {
            item?.let {
                it.glide(image, RequestOptions.fitCenterTransform(), prefix = true)
            }
            image.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                // `position` is the one captured when the row was bound, so it is used both for
                // the listener and as the start index of the preview.
                itemClick?.onItemClick(position, ClickType.COMMODITY_DETAIL_BANNER)
                //预览大图
                CheckImgNoScanActivity.ActionStart(
                    context,
                    imageScanList,
                    position
                )
            }
        }
    }

    // 查看大图所需的图片地址集合
    private val imageScanList: List<String>
        get() {
            // The list is rebuilt on every read, so it always follows the adapter's current items.
            val list: MutableList<String> = ArrayList()
            for (item in this.list) {
                // Each item is joined directly to the fixed upload base with no separator added.
                // An item such as "/x.png" therefore gives the base followed by "/x.png".
                list.add("https://image.shop.example/upload" + item)
            }
            return list
        }
}
