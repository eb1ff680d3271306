/*
 * Creates a MutableLiveData for the sub tab that starts at ALL, so observers receive ALL right
 * away.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.MutableLiveData

internal object TrolleyViewModelSubTabClosure2 : () -> MutableLiveData<TrolleySubTab> {
    override fun invoke(): MutableLiveData<TrolleySubTab> {
        return MutableLiveData(
            TrolleySubTab.ALL
        )
    }
}
