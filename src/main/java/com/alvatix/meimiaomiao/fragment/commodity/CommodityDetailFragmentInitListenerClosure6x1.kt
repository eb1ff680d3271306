/*
 * Reads the collect flag, with null counting as false, and asks the presenter to set the opposite
 * value.
 */
package com.alvatix.meimiaomiao.fragment.commodity

/**
 * 收藏取消收藏
 */
internal class CommodityDetailFragmentInitListenerClosure6x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        val collect = fragment.viewModel.collect.value ?: false
        fragment.presenter.collected(!collect)
    }
}
