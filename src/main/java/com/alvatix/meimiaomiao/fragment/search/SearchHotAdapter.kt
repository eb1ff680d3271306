/*
 * Binds each Word's keyWord to a chip and reports taps through BaseBindingAdapter's itemClick
 * tagged ClickType.SEARCH_HOT, so one listener can tell these taps apart from other click types.
 */
package com.alvatix.meimiaomiao.fragment.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.databinding.ItemSearchTextBinding
import com.alvatix.meimiaomiao.inter.ClickType

/**
 * The hot search words, one chip each; a tap reports SEARCH_HOT with the word's position.
 */
class SearchHotAdapter(private val context: Context, list: List<Word>) :
    BaseBindingAdapter<Word, ItemSearchTextBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSearchTextBinding> =
        ViewHolder(ItemSearchTextBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemSearchTextBinding>, position: Int) {
        holder.binding.btText.text = list[position].keyWord
        // The position is read when the tap happens rather than at bind time, so it stays correct
        // after rows move. When itemClick is null, the tap is ignored.
        holder.itemView.setOnClickListener {
            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.SEARCH_HOT)
        }
    }
}
