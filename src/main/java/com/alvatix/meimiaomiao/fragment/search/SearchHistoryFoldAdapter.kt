/*
 * Builds folded search-history items for a flow layout. getView inflates a fresh row, and initView
 * sets its text and routes taps to a registered listener tagged SEARCH_HISTORY.
 */
package com.alvatix.meimiaomiao.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.view.flow.FlowAdapter

class SearchHistoryFoldAdapter : FlowAdapter<String>() {
    override fun getView(parent: ViewGroup, item: String?, position: Int): View {
        // Inflating with a null parent means the XML root's layout params are not applied.
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_text_fold, null)
        return inflate
    }

    override fun initView(view: View, item: String?, position: Int) {
        val textView = view.findViewById<TextView>(R.id.bt_text)
        textView.text = item
        // Taps before addItemClickListener are ignored, and the reported position is the one given
        // at bind time.
        textView.setOnClickListener {
            itemClick?.onItemClick(position, ClickType.SEARCH_HISTORY)
        }
    }

    private var itemClick: OnItemClickListener? = null
    fun addItemClickListener(itemClick: OnItemClickListener) {
        this.itemClick = itemClick
    }
}
