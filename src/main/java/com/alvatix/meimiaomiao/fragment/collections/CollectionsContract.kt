/*
 * Contract between the collections view and its presenter: the view exposes a switchable
 * CollectionsName, and the presenter loads, searches, pages, adds items to the trolley and deletes
 * entries.
 */
package com.alvatix.meimiaomiao.fragment.collections

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.ProductsExtra
import com.alvatix.meimiaomiao.databinding.FragmentCollectionsBinding

interface CollectionsContract {
    interface View : BaseView<FragmentCollectionsBinding> {
        var typeChange: CollectionsFragment.CollectionsName
    }


    interface Presenter :
        BasePresenter {

        fun addTrolley(list: List<ProductsExtra>)

        /**
         * An empty search loads without a filter.
         */
        fun getData(search: String = "")

        fun search(search: String)

        var pageSearch: Int

        /**
         * 删除历史搜索指定项
         */
        fun historyDelete(list: List<String>)
    }
}
