/*
 * Defines the contract for selecting goods: the presenter fetches search pages into data, with
 * first defaulting to a fresh query. The view shows the results and supplies the preselected
 * items.
 */
package com.alvatix.meimiaomiao.activity.select

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivitySelectGoodsBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean

interface SelectGoodsContract {

    interface Presenter : BasePresenter {
        var data :List<SelectGoodsBean>
        fun getData(search: String,first :Boolean = true)
    }

    interface View : BaseView<ActivitySelectGoodsBinding> {
        fun setData(data: List<SelectGoodsBean>)
        fun getSelectArray(): List<SelectGoodsBean>
    }
}
