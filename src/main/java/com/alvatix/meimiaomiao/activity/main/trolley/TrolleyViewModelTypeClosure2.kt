/*
 * Creates a MutableLiveData for the trolley type that starts at NORMAL, with a new instance for
 * each call.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.MutableLiveData

internal object TrolleyViewModelTypeClosure2 : () -> MutableLiveData<TrolleyName> {
    override fun invoke(): MutableLiveData<TrolleyName> {
        return MutableLiveData(TrolleyName.NORMAL)
    }
}
