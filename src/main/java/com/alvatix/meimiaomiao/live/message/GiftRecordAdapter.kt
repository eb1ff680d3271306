/*
 * Binds each gift-history row to its gift name, time, cost line and circle-cropped image,
 * inflating the row layout without attaching it to the parent.
 */
package com.alvatix.meimiaomiao.live.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemGiftRecordBinding
import com.alvatix.meimiaomiao.live.LiveGiftTime
import com.alvatix.meimiaomiao.utils.glide
import com.bumptech.glide.request.RequestOptions

class GiftRecordAdapter(private val context: Context, list: MutableList<LiveGiftTime>) : BaseBindingAdapter<LiveGiftTime, ItemGiftRecordBinding>(list) {

    override fun onBindViewHolder(holder: ViewHolder<ItemGiftRecordBinding>, position: Int) {
        val item = list[position]
        holder.binding.apply {
            tvName.text = item.giftName
            tvTime.text = item.giftTime
            // Zero points shows the free-gift label; any other value shows its cost, for example
            // 20 gives "消耗20积分".
            tvTips.text = if (item.consumptionPoints == 0) "免费赠送" else "消耗${item.consumptionPoints}积分"
            item.giftImg.glide(image, RequestOptions.circleCropTransform(), prefix = true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemGiftRecordBinding> {
        return ViewHolder(ItemGiftRecordBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
