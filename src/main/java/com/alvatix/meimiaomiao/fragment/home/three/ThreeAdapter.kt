/*
 * Binds a list of sub-activity entries to ItemHomeThreeBinding rows, with the base
 * BaseBindingAdapter holding the list. Each row shows an image, a title, an optional title
 * background tint and an optional font color. A tap passes the entry's link and title to
 * LinkGotoExt.linkGoto with source C.
 */
package com.alvatix.meimiaomiao.fragment.home.three

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.ActivityThreeSonActivityRequest
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.ItemHomeThreeBinding
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.glide

class ThreeAdapter(private val context: Context, list: List<ActivityThreeSonActivityRequest>) :
    BaseBindingAdapter<ActivityThreeSonActivityRequest, ItemHomeThreeBinding>(list) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemHomeThreeBinding> {
        // attachToParent is false because RecyclerView attaches the row itself; the adapter's own
        // context is used instead of the parent's.
        val inflate = ItemHomeThreeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemHomeThreeBinding>, position: Int
    ) {
        val data = list[position]
        holder.binding.apply {
            // The image is loaded only when the URL is non-null, so a recycled row whose new entry
            // has no URL keeps the image it already had.
            data.activityThreeSonActivityImgUrl?.let {
                it.glide(
                    ivGoods, RequestOptions().centerCrop()
                )
            }
            ivGoodsName.text = data.activityThreeSonActivityTitle
            // This is assigned in every case, so a null color gives a null tint list and clears a
            // tint left from a recycled row. Color.parseColor throws IllegalArgumentException on a
            // malformed string.
            ivGoodsName.backgroundTintList =
                data.activityThreeSonActivityTitleBackgroundColor?.let {
                    ColorStateList.valueOf(
                        Color.parseColor(it)
                    )
                }

            // Unlike the tint, the text color changes only when a value is present, so a recycled
            // row can keep an earlier color.
            data.activityThreeSonActivityFontColor?.let {
                ivGoodsName.setTextColor(Color.parseColor(it))
            }
        }
        // The listener captures this position's data, and each rebind replaces it.
        holder.itemView.setOnClickListener {
            LinkGotoExt.linkGoto(
                context,
                data.activityThreeSonActivityLink,
                data.activityThreeSonActivityTitle,
                SourceEnum.C
            )
        }
    }
}
