/*
 * Creates a new, empty MutableLiveData<Int>, and each call returns a separate instance.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.MutableLiveData

internal object TrolleyViewModelSwitchTrolleyClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
