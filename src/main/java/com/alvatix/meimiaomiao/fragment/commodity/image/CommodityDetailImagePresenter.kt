/*
 * Turns a product detail into the ordered banner items the image fragment shows, one or two per
 * picture.
 */
package com.alvatix.meimiaomiao.fragment.commodity.image

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.VideoMultyItem
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

/**
 * 商品详情图片Fragment[CommodityDetailImageFragment]相关数据处理
 */

class CommodityDetailImagePresenter(private val context: Context, private val view: CommodityDetailImageContract.View,
                                    private val viewModel: CommodityDetailViewModel, lifecycleOwner: LifecycleOwner) :
        LifecyclePresenter(lifecycleOwner), CommodityDetailImageContract.Presenter {


    override fun start() {}

    /**
     * For pictures [a, b_kyj.jpg] with mp4Url set, the flattened result is video(a), image(a),
     * image(b.jpg): three items; no pictures give an empty list.
     */
    override fun generateVideoItemList(productDetailBean: ProductDetailBean): MutableList<VideoMultyItem> {
        val list = productDetailBean.allPicture.mapIndexed { index, pic ->
            when {
                index == 0 -> {
                    mutableListOf<VideoMultyItem>().apply {
                        // The first picture doubles as the video cover, so it appears twice:
                        // behind the video and as a plain image.
                        if (productDetailBean.mp4Url.isNullOrEmpty().not()) {
                            add(VideoMultyItem(productDetailBean.mp4Url, productDetailBean.autoplay,
                                    1, pic))
                        }
                        add(VideoMultyItem(null, false, 2, pic))
                    }
                }
                // Later pictures lose the "_kyj" marker before display; the first picture keeps it
                // because index 0 is matched first.
                pic.contains("_kyj") -> {
                    val replace = pic.replace("_kyj", "")
                    listOf(VideoMultyItem(null, false, 2, replace))
                }
                else -> listOf(VideoMultyItem(null, false, 2, pic))
            }
        }.flatten().toMutableList()
        return list
    }
}
