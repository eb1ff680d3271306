/*
 * Pairs a presenter that loads data and collects or deletes a list of selected strings with a view
 * typed to the history-products binding.
 */
package com.alvatix.meimiaomiao.fragment.history

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentHistoryProductsBinding

interface HistoryContract {
    interface Presenter : BasePresenter {
        fun getData()

        fun historyCollect(list: MutableList<String>)
        fun historyDelete(list: MutableList<String>)
    }

    interface View : BaseView<FragmentHistoryProductsBinding>
}
