/*
 * Opens the container activity on the trolley screen from the fragment's context, without building
 * any extra intent.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum

/**
 * 购物车
 */
internal class CommodityDetailFragmentInitListenerClosure7x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        ContainerActivity.startActivity(fragment.context, ContainerEnum.TROLLEY.containerEnum, true)
    }
}
