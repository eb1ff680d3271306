/*
 * Pairs a view bound to FragmentCommodityBinding with a presenter; neither interface adds members
 * beyond its base type.
 */
package com.alvatix.meimiaomiao.activity.main.commodity

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommodityBinding

interface CommodityContract {

    interface View : BaseView<FragmentCommodityBinding> {

    }

    interface Presenter : BasePresenter {

    }
}
