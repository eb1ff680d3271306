/*
 * Singleton factory whose every invocation returns a new MutableLiveData<Int>, unset and so
 * holding null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.lifecycle.MutableLiveData

internal object CommodityDetailViewModelTvOneClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
