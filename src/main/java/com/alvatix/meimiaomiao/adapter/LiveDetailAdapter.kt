/*
 * Lists live replay files, each with its time, its title and a center-cropped cover loaded through
 * the glide extension with prefix = true. Tapping a row opens LiveReplayActivity with the item's
 * url.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.activity.LiveReplayActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemLiveReplayBinding
import com.alvatix.meimiaomiao.entity.LiveUserInfo
import com.alvatix.meimiaomiao.utils.glide
import com.bumptech.glide.request.RequestOptions

class LiveDetailAdapter(private val context: Context, list: List<LiveUserInfo.FileListBean>) :
    BaseBindingAdapter<LiveUserInfo.FileListBean, ItemLiveReplayBinding>(list) {

    override fun onBindViewHolder(holder: ViewHolder<ItemLiveReplayBinding>, position: Int) {
        val item = list[position]
        holder.binding.run {
            txtTime.text = item.stime
            txtTitle.text = item.title
            // When picturePath is null, the safe call skips the load entirely.
            item.picturePath?.glide(img, RequestOptions.centerCropTransform(), prefix = true)
        }
        holder.itemView.setOnClickListener {
            // TextUtils.isEmpty is true for both null and "", so rows without a url ignore taps.
            if(!TextUtils.isEmpty(item.url))
                LiveReplayActivity.ActionStart(context, item.url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLiveReplayBinding> {
        val binding = ItemLiveReplayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
