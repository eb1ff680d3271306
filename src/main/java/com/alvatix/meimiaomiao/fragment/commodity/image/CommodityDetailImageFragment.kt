/*
 * Shows the product's pictures and optional video as a horizontal, page-snapping banner with a
 * "current/total" indicator. Each product detail published by the shared activity ViewModel is
 * turned into banner items by the presenter and handed to the adapter. If autoplay is set, the
 * video at position 0 may start at once. A settled scroll updates the indicator and pauses the
 * video away from the first page, and a tap either starts the video or opens the picture viewer.
 * The adapter and this fragment share one player through the ViewModel.
 */
package com.alvatix.meimiaomiao.fragment.commodity.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailImageBinding
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.glidePath
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity
import com.netease.nim.uikit.common.util.sys.NetworkUtil

class CommodityDetailImageFragment : BaseBindingFragment<FragmentCommodityDetailImageBinding>(),
        CommodityDetailImageContract.View, OnItemClickListener {

    /**
     * Built on first use inside the observer, so context!! needs the fragment attached by then;
     * the fragment serves as both view and lifecycle owner.
     */
    private val presenter: CommodityDetailImageContract.Presenter by lazy { CommodityDetailImagePresenter(context!!, this, viewModel, this) }

    private val viewModel: CommodityDetailViewModel by activityViewModels()

    /**
     * Starts empty until updateData; sharing the ViewModel's videoHelper lets item views and this
     * fragment drive the same player.
     */
    private val bannerAdapter: CommodityDetailImageAdapter by lazy {
        CommodityDetailImageAdapter(context, emptyList()).apply { videoHelper = viewModel.videoHelper }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailImageBinding
        get() = { inflater, parent, _ ->
            FragmentCommodityDetailImageBinding.inflate(inflater, parent, false)
        }

    override fun initData() {
        viewModel.productDetailBean.observe(this) { productDetailBean ->
            val imageList = presenter.generateVideoItemList(productDetailBean)
            LogUtils.w(msg = Gson().toJson(imageList))
            // Playback setup needs a video URL and at least one item; a product with no pictures
            // yields no items even when mp4Url is set.
            if (imageList.isEmpty().not() && productDetailBean.mp4Url.isNullOrEmpty().not()) {
                viewModel.player?.loadCoverImage(imageList[0].coverUrl.glidePath()) { }
                if (productDetailBean.autoplay) {
                    bannerAdapter.isPlay = true
                    val videoChildHelper = viewModel.videoHelper
                    if (videoChildHelper != null) {
                        // The video item is always at position 0, so playback is bound there
                        // before the URL is set and play starts.
                        videoChildHelper.setPlayPositionAndTag(0, ClickType.COMMODITY_DETAIL_BANNER.clickType)
                        viewModel.videoBuilder?.setUrl(productDetailBean.mp4Url)
                        videoChildHelper.startPlay()
                    }
                }
            }
            bannerAdapter.updateData(imageList)
            // Each new product resets the indicator to the first page, for example 1/3 for three
            // items.
            binding.tvBanner.text = "1/${imageList.size}"
        }
    }

    override fun initListener() {
        bannerAdapter.addItemClickListener(this)
        binding.recyclerBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 停止滚动时更新页码，离开首页时暂停视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // PagerSnapHelper keeps one page on screen, so the first visible position plus
                    // one is the 1-based page number.
                    val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.plus(1)
                    if (position != null) {
                        if (position != 1) viewModel.videoHelper?.gsyVideoPlayer?.onVideoPause()
                        binding.tvBanner.text = "$position/${bannerAdapter.list.size}"
                    }
                }
            }
        })
    }

    override fun initView() {
        binding.recyclerBanner.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerBanner.adapter = bannerAdapter
        PagerSnapHelper().attachToRecyclerView(binding.recyclerBanner)
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.COMMODITY_DETAIL_BANNER -> {
                val item = bannerAdapter.list[position]
                // Starts the video only if the item has a URL and nothing plays yet; tapping the
                // playing video item falls through and opens the viewer, as it also carries a
                // cover.
                if (item.url.isNullOrEmpty().not() && bannerAdapter.isPlay.not()) {
                    if (NetworkUtil.isWifi(context).not()) showToast("当前非Wi-Fi播放，请注意流量消耗")
                    val videoChildHelper = viewModel.videoHelper
                    if (videoChildHelper != null) {
                        videoChildHelper.setPlayPositionAndTag(0, ClickType.COMMODITY_DETAIL_BANNER.clickType)
                        bannerAdapter.isPlay = true
                        bannerAdapter.notifyItemChanged(0)
                        viewModel.videoBuilder?.setUrl(item.url)
                        videoChildHelper.startPlay()
                    }
                } else if (item.coverUrl.isNullOrEmpty().not()) {
                    // With a video first, indices shift down one so the viewer skips it: position
                    // 2 opens index 1, positions 0 and 1 both open index 0.
                    CheckImgNoScanActivity.ActionStart(context, bannerAdapter.getImageScanList(),
                            (if (bannerAdapter.list[0].url.isNullOrEmpty().not()) (position - 1).coerceAtLeast(0) else position))
                }
            }
            else -> {}
        }
    }
}
