/*
 * Declares the view–presenter contract for the attention feed: the view, bound to
 * FragmentAttentionBinding, receives lists of Dynamic and exposes its AttentionAdapter, while the
 * presenter loads pages, upvotes items and checks or buys cases, returning those results through
 * callbacks.
 */
package com.alvatix.meimiaomiao.fragment.community.attention

import com.alvatix.meimiaomiao.adapter.AttentionAdapter
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.databinding.FragmentAttentionBinding

interface AttentionContract {

    interface View : BaseView<FragmentAttentionBinding> {
        fun setList(list: List<Dynamic>)
        val attentionAdapter: AttentionAdapter
    }

    interface Presenter : BasePresenter {
        /**
         * size defaults to 0 when callers omit it.
         */
        fun getData(refresh: Boolean, size: Int = 0)
        fun upvote(id: String, position: Int, check: Boolean)
        fun caseIsBuy(id: String, onBuy: (CaseIsBuy) -> Unit)
        fun buyCase(id: String, onFun: (Boolean) -> Unit)
        fun getPageSize(): Int
        fun setPage(page: Int)
        fun getPage(): Int
    }

}
