/*
 * Shows Banner images in a scrolling list that appears endless when there are two or more banners,
 * and getRealPosition maps each adapter position back onto the real list. Each tap sends the
 * banner's link, its name and the adapter's sourceEnum to LinkGotoExt.
 */
package com.alvatix.meimiaomiao.adapter

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Banner
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.ItemBannerBinding
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.glide

class BannerAdapter(

    private val context: Context,
    list: MutableList<Banner>,
    private @DimenRes
    val padding: Int = 0,
    private val sourceEnum: SourceEnum,
) : BaseBindingAdapter<Banner, ItemBannerBinding>(list) {

    /**
     * With two or more banners the count is Integer.MAX_VALUE, so scrolling appears endless; an
     * empty list or a single banner uses the base count.
     */
    override fun getItemCount(): Int =
        if (list.isNullOrEmpty()) super.getItemCount() else if (list.size > 1) Integer.MAX_VALUE else super.getItemCount()

    fun getRealPosition(position: Int): Int {
        // floorMod keeps the index in range even for negative input; for example, three banners
        // and position 7 give 1.
        return if (list.isNullOrEmpty()) 0 else Math.floorMod(position, list.size)
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemBannerBinding>,
        position: Int,
    ) {
        val banner = list[getRealPosition(position)]

        // padding is a dimension resource id, and 0 means none. Otherwise its pixel size is
        // applied to the left and right edges, and a loading drawable is shown while the image
        // loads and if it fails.
        if (padding != 0) {
            holder.itemView.setPadding(context.resources.getDimensionPixelSize(padding), 0, context.resources.getDimensionPixelSize(padding), 0)
            banner.bannerImgUrl.glide(holder.binding.ivBanner, RequestOptions().centerCrop().placeholder(R.drawable.icon_loading_large).error(R.drawable.icon_loading_large))
        } else {
            banner.bannerImgUrl.glide(holder.binding.ivBanner, RequestOptions().centerCrop())
        }

        holder.itemView.setOnClickListener {
            LinkGotoExt.linkGoto(context, banner.bannerLink, banner.bannerName, sourceEnum)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemBannerBinding> {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
