/*
 * Shows the title of each CertificateEnum in a bottom list and reports the tapped position to the
 * base adapter's itemClick listener.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.constants.CertificateEnum
import com.alvatix.meimiaomiao.databinding.ItemCertificateBottomBinding

/**
 * The out projection lets callers pass a list typed as CertificateEnum or a subtype of it; the
 * adapter only reads from that list.
 */
class CertificateBottomAdapter(
    private val context: Context,
    list: MutableList<out CertificateEnum>,
) : BaseBindingAdapter<CertificateEnum, ItemCertificateBottomBinding>(list) {

    override fun onBindViewHolder(
        holder: ViewHolder<ItemCertificateBottomBinding>,
        position: Int,
    ) {
        val ce = list[position]
        holder.binding.textView.text = ce.title
        holder.itemView.setOnClickListener {
            // When itemClick is unset, the tap is ignored; otherwise the index passed is the one
            // from bind time.
            itemClick?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemCertificateBottomBinding> {
        val binding: ItemCertificateBottomBinding =
            ItemCertificateBottomBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
