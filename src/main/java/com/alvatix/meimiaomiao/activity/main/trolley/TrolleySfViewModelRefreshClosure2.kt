/*
 * Creates a new, empty MutableLiveData of Int on every call, with no initial value set.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.MutableLiveData

internal object TrolleySfViewModelRefreshClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
