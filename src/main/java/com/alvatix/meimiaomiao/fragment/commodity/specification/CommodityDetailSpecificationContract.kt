package com.alvatix.meimiaomiao.fragment.commodity.specification

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailSpecificationBinding

/**
 * Contract between the specification / brand / Q&A block of the product page and its presenter.
 */
interface CommodityDetailSpecificationContract {
    /**
     * The view is typed by the block's generated binding; neither side adds members to its base
     * type.
     */
    interface View : BaseView<FragmentCommodityDetailSpecificationBinding>

    interface Presenter : BasePresenter
}
