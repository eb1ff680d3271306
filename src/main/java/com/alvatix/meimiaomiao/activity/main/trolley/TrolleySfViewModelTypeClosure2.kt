/*
 * Creates a new MutableLiveData on each call that already holds TrolleyName.NORMAL, so observers
 * get a value at once.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.MutableLiveData

internal object TrolleySfViewModelTypeClosure2 : () -> MutableLiveData<TrolleyName> {
    override fun invoke(): MutableLiveData<TrolleyName> {
        return MutableLiveData(TrolleyName.NORMAL)
    }
}
