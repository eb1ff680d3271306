package com.alvatix.meimiaomiao.fragment.maintain

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.RecordItem
import com.alvatix.meimiaomiao.databinding.ItemMaintainRecordBinding

/**
 * The user's maintenance bookings, newest page last: when it was sent, its state (green once the
 * shop handled it, as on the detail page), the problem, the wished visit time, address and phone.
 * A tap reports the row's position. Rows are RecordItem; the screen appends pages as Any.
 */
class MaintainRecordAdapter(private val context: Context, list: List<Any>) :
    BaseBindingAdapter<Any, ItemMaintainRecordBinding>(list) {

    /**
     * Rows are inflated from the adapter's own context rather than the parent's, so they take that
     * context's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemMaintainRecordBinding> =
        ViewHolder(ItemMaintainRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemMaintainRecordBinding>, position: Int) {
        // Pages arrive as Any. A row that is not a RecordItem is skipped and keeps whatever its
        // recycled view last showed.
        val record = list[position] as? RecordItem ?: return
        holder.binding.run {
            tvTime.text = record.createTime
            tvState.text = record.statusStr
            // Dark only while nothing shows the shop touched the booking: no handle time, no
            // result and status 0. Any one of these turns the state green.
            val untouched = record.handleTime.isNullOrEmpty() && record.handleResult.isNullOrEmpty() && record.status == 0
            tvState.setTextColor(Color.parseColor(if (untouched) "#1A1A1A" else "#71B800"))
            tvQuestion.text = record.description
            tvStartTime.text = record.hopeTakeTime
            tvAddress.text = record.address
            tvPhone.text = record.phone
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not at bind time, so it stays right after rows
            // above move. It is -1 while the row is being removed.
            itemClick?.onItemClick(holder.absoluteAdapterPosition)
        }
    }
}
