/*
 * Factory that creates a new, empty MutableLiveData of Int on each call. The new instance has no
 * value set.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.lifecycle.MutableLiveData

internal object CommodityDetailViewModelShowClothingClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
