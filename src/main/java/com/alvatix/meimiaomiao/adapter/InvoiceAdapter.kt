/*
 * Lists invoices, each with a numbered header built from position + 1 (position 0 shows "发票1") and
 * the invoice's saleBlueNo as content. Tapping a row forwards a position to itemClick.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Invoice
import com.alvatix.meimiaomiao.databinding.ItemInvoiceBinding

class InvoiceAdapter(private val context: Context, list: List<Invoice>) :
    BaseBindingAdapter<Invoice, ItemInvoiceBinding>(list) {

    override fun onBindViewHolder(
        holder: ViewHolder<ItemInvoiceBinding>, position: Int
    ) {
        val item = list[position]
        holder.binding.run {
            tvHeader.text = "发票${position+1}"
            tvContent.text  = item.saleBlueNo
        }
        holder.itemView.setOnClickListener {
            // This is the position captured when the row was last bound, not one read at click
            // time.
            itemClick?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemInvoiceBinding> {
        val binding =
            ItemInvoiceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
