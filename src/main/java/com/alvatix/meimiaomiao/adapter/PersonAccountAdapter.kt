/*
 * Lists related user accounts as one button each, labelled with the company name, and reports a
 * tap to itemClick with the bound position and ClickType.SWITCH_ACCOUNT.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemPersonAccountBinding
import com.alvatix.meimiaomiao.entity.user.UserInfo
import com.alvatix.meimiaomiao.inter.ClickType

class PersonAccountAdapter(
    private val context: Context,
    list: List<UserInfo.RelatedUser>,
) : BaseBindingAdapter<UserInfo.RelatedUser, ItemPersonAccountBinding>(list) {
    override fun onBindViewHolder(holder: ViewHolder<ItemPersonAccountBinding>, position: Int) {
        holder.binding.run {
            val item = list[position]
            button.text = item.companyName
            // The position captured here is the one at bind time. The listener is replaced on
            // every bind, so a holder only reports the position of its latest bind.
            button.setOnClickListener {
                itemClick?.onItemClick(position, ClickType.SWITCH_ACCOUNT)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemPersonAccountBinding> {
        val binding = ItemPersonAccountBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
