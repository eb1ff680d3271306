/*
 * Creates a SearchAskAdapter with the AI ask item layout and an empty list, to be filled later.
 */
package com.alvatix.meimiaomiao.fragment.search

import com.alvatix.meimiaomiao.R

internal object SearchFragmentSearchAskAdapterClosure2 : () -> SearchAskAdapter {
    override fun invoke(): SearchAskAdapter = SearchAskAdapter(R.layout.item_search_ai_ask, emptyList())
}
