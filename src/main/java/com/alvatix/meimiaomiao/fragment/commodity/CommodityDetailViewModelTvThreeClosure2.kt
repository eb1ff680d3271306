/*
 * Stateless singleton that yields a separate MutableLiveData<Int> per call, with no initial value,
 * so observers see nothing until set.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.lifecycle.MutableLiveData

internal object CommodityDetailViewModelTvThreeClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
