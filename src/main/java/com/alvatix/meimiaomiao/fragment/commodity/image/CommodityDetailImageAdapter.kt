/*
 * Builds square banner pages and decides on each bind whether the video page shows the shared
 * player or a cover. The player belongs to videoHelper, not to a page. When the helper reports
 * playing at this position under the banner tag and not in small mode, its view is moved into the
 * page's container. Otherwise the container is rebuilt with a cover image and a play button.
 * getImageScanList gives the picture URLs at 1024x1024 for the picture viewer.
 */
package com.alvatix.meimiaomiao.fragment.commodity.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.BannerImageBinding
import com.alvatix.meimiaomiao.databinding.BannerVideoBinding
import com.alvatix.meimiaomiao.entity.VideoMultyItem
import com.alvatix.meimiaomiao.gsyvideoplayer.utils.GSYVideoHelper
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.glidePath

/**
 * The product banner's pages, one square page each: the video page ([VideoMultyItem.type] 1)
 * shows its cover until [isPlay], then holds the [videoHelper]'s player; picture pages show the
 * picture. A tap on a page reports [ClickType.COMMODITY_DETAIL_BANNER].
 */
class CommodityDetailImageAdapter(
    private val context: Context,
    list: List<VideoMultyItem>
) : BaseAdapter<VideoMultyItem, BaseBindingAdapter.ViewHolder<ViewBinding>>(list) {

    /** Plays the video page's player. */
    var videoHelper: GSYVideoHelper? = null

    /** The video page shows the player (true) or its cover (false). */
    var isPlay = false

    /**
     * The item's own type picks the layout: TYPE_VIDEO inflates the video page, and every other
     * value the picture page.
     */
    override fun getItemViewType(position: Int): Int = list[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingAdapter.ViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = if (viewType == VideoMultyItem.TYPE_VIDEO) {
            BannerVideoBinding.inflate(inflater, parent, false)
        } else {
            BannerImageBinding.inflate(inflater, parent, false)
        }
        // Each page is a square as wide as the banner.
        val side = parent.width.takeIf { it > 0 } ?: parent.resources.displayMetrics.widthPixels
        // Before the banner is measured, its width reads 0 and the screen width is used instead; a
        // 1080-pixel-wide banner gives 1080 by 1080 pages.
        binding.root.layoutParams = RecyclerView.LayoutParams(side, side)
        return BaseBindingAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.ViewHolder<ViewBinding>, position: Int) {
        val item = list[position]
        when (val binding = holder.binding) {
            is BannerVideoBinding -> bindVideo(binding, item, position)
            is BannerImageBinding -> {
                // Picture pages are reset to fill the square and fit the picture inside it, so a
                // wide picture gets bars above and below instead of being cropped.
                binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.image.layoutParams = binding.image.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                GlideManager.getInstance().loadImg(context, item.coverUrl.glidePath(), binding.image)
            }
        }
        // The position is read when the tap happens, since the page may have moved since it was
        // bound. Taps while the page is being removed (NO_POSITION) are dropped.
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClick?.onItemClick(adapterPosition, ClickType.COMMODITY_DETAIL_BANNER)
            }
        }
    }

    private fun bindVideo(binding: BannerVideoBinding, item: VideoMultyItem, position: Int) {
        val container = binding.listItemContainer
        container.layoutParams = container.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        // playsHere needs isPlay, a helper with a player, and the helper's play position and tag
        // both matching this page, so a player started elsewhere at the same position does not
        // land here.
        val helper = videoHelper
        val player = helper?.gsyVideoPlayer
        val playsHere = isPlay && helper != null && player != null &&
            helper.playPosition == position && helper.playTAG == ClickType.COMMODITY_DETAIL_BANNER.clickType
        // In small mode nothing is done: the player stays where it is, and the cover is not
        // rebuilt.
        if (playsHere && !helper!!.isSmall) {
            // The player is moved only when it is not already in this container. A view can have
            // only one parent, so it is taken out of the old parent first, then the container is
            // cleared of its cover.
            if (player!!.parent !== container) {
                (player.parent as? ViewGroup)?.removeView(player)
                container.removeAllViews()
                container.addView(
                    player,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
            binding.listItemBtn.visibility = View.GONE
        } else if (!playsHere) {
            // Any player view left in this recycled container is dropped along with the old cover,
            // and a new cover image view is created on every such bind.
            container.removeAllViews()
            val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            container.addView(
                cover,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            GlideManager.getInstance().loadImg(context, item.coverUrl.glidePath(), cover)
            binding.listItemBtn.visibility = View.VISIBLE
            binding.listItemBtn.setImageResource(com.alvatix.meimiaomiao.R.drawable.nemediacontroller_play)
        }
    }

    /** The pictures (not the video) at full size, for the picture viewer. */
    fun getImageScanList(): List<String> =
        list.filter { it.type != VideoMultyItem.TYPE_VIDEO }.map { it.coverUrl.glidePath("1024x1024") }
}
