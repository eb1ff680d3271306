/*
 * Binds each Word to a search-suggestion row, showing its keyword and an icon picked by a
 * three-way rule. A non-empty icon URL wins and is loaded through the project's glide extension
 * into a custom target that sets the drawable itself. Otherwise the link value picks one of two
 * bundled icons.
 */
package com.alvatix.meimiaomiao.fragment.search

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.utils.glide

class SearchAskAdapter(layoutResId: Int, data: List<Word>?) : BaseQuickAdapter<Word, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Word) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        holder.getView<TextView>(R.id.bt_text).text = item.keyWord

        // Example: a null iconUrl with link "jumpToPhoto" gives the camera icon, and a null
        // iconUrl with any other link gives the generic AI icon.
        if (!item.iconUrl.isNullOrEmpty()) {
            item.iconUrl.glide(mContext,object : CustomViewTarget<ImageView, Drawable>(ivIcon){
                // The clear and failure callbacks do nothing, so on either one the ImageView keeps
                // its current drawable.
                override fun onResourceCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    ivIcon.setImageDrawable(resource)
                }
            })
        } else if(item.link == "jumpToPhoto"){
            ivIcon.setImageResource(R.mipmap.ic_camera_ai_search)
        } else {
            ivIcon.setImageResource(R.mipmap.ic_search_ai)
        }
    }
}
