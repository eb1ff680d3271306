/*
 * Singleton function object: each call builds a new, empty MutableLiveData<Int> whose value stays
 * null until set.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.lifecycle.MutableLiveData

internal object CommodityDetailViewModelTvFourClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
