/*
 * Shows a list of OldAccount rows, each with the company name and two buttons, and reports button
 * taps to itemClick with the row position and a ClickType naming the button. The top button
 * follows the imported flag: it is disabled and labelled as imported once the flag is true, and
 * enabled otherwise. The diff callback decides which rows are rebound when the list changes.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.OldAccount
import com.alvatix.meimiaomiao.databinding.ItemOldBinding
import com.alvatix.meimiaomiao.inter.ClickType

class OldAdapter(
    private val context: Context,
    list: List<OldAccount>,
) : BaseBindingAdapter<OldAccount, ItemOldBinding>(list) {
    /**
     * Rows match by frozenUserId and count as unchanged when imported is equal. A row whose
     * companyName changes while imported stays the same is therefore not rebound. For example,
     * imported going from false to true on the same id rebinds that row and updates its button.
     */
    override fun getItemCallback(): DiffUtil.ItemCallback<OldAccount> {
        return object : DiffUtil.ItemCallback<OldAccount>() {
            override fun areContentsTheSame(oldItem: OldAccount, newItem: OldAccount): Boolean {
                return oldItem.imported == newItem.imported
            }

            override fun areItemsTheSame(oldItem: OldAccount, newItem: OldAccount): Boolean {
                return oldItem.frozenUserId == newItem.frozenUserId
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemOldBinding>, position: Int) {
        holder.binding.run {
            val item = list[position]
            tvName.text = item.companyName
            if (item.imported) {
                btTop.isEnabled = false
                btTop.text = "已导入"
            } else {
                btTop.isEnabled = true
                btTop.text = "导入"
            }
            // The position is read from the holder at click time, so it stays correct after the
            // row has moved without being rebound.
            btTop.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) itemClick?.onItemClick(pos, ClickType.OLD_TOP)
            }
            btBottom.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) itemClick?.onItemClick(pos, ClickType.OLD_BOTTOM)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemOldBinding> {
        val binding = ItemOldBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
