/*
 * Declares the search screen's view and presenter contract. The presenter loads data, searches by
 * text and holds two history lists, and the view receives suggestion strings.
 */
package com.alvatix.meimiaomiao.fragment.search

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentSearchBinding

class SearchContract {

    interface View : BaseView<FragmentSearchBinding> {
        fun setSuggest(resultBean: List<String>)
    }

    interface Presenter : BasePresenter {

        fun getData()

        fun getSearchData(text: String)

        /**
         * These are exposed as mutable lists, so callers can change the history in place.
         */
        val historySearch: MutableList<String>
        val historyAiSearch: MutableList<String>
    }
}
