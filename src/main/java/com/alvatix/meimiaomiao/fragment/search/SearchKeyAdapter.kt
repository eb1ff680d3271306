package com.alvatix.meimiaomiao.fragment.search

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemSearchRecordBinding
import com.alvatix.meimiaomiao.inter.ClickType

/**
 * The suggestions for the text typed in the search box; each occurrence of [key] in a suggestion is
 * highlighted (case ignored). A tap reports SEARCH_SUGGEST with the suggestion's position.
 */
class SearchKeyAdapter(private val context: Context, list: List<String>) :
    BaseBindingAdapter<String, ItemSearchRecordBinding>(list) {

    /**
     * Set this before updateDataForce so the redraw already uses it. When empty, rows are shown
     * without any highlight.
     */
    var key: String = ""

    /**
     * Replaces the rows and redraws them all: the rows may be equal to the old ones while [key],
     * and so the highlight, changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataForce(values: List<String>) {
        // A new list replaces the old one. The old list is not changed.
        list = values
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSearchRecordBinding> =
        ViewHolder(ItemSearchRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemSearchRecordBinding>, position: Int) {
        holder.binding.tvItemSearchRecordName.text = highlight(list[position])
        holder.itemView.setOnClickListener {
            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.SEARCH_SUGGEST)
        }
    }

    private fun highlight(text: String): CharSequence {
        // Needed, not just a shortcut: an empty key matches at every index and the search would
        // never move on, looping forever.
        if (key.isEmpty()) return text
        val span = SpannableString(text)
        val color = ContextCompat.getColor(context, R.color.color_99cc33)
        // Hits never overlap, because each search resumes after the previous hit. For example, key
        // "aa" in "aaa" colours only the first two letters.
        var from = text.indexOf(key, ignoreCase = true)
        while (from >= 0) {
            span.setSpan(ForegroundColorSpan(color), from, from + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Advancing by key.length is what guarantees the loop ends.
            from = text.indexOf(key, from + key.length, ignoreCase = true)
        }
        return span
    }
}
