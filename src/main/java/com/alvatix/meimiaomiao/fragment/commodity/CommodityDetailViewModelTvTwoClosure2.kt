/*
 * Each invoke returns its own fresh MutableLiveData<Int>; nothing is cached between calls.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.lifecycle.MutableLiveData

internal object CommodityDetailViewModelTvTwoClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
