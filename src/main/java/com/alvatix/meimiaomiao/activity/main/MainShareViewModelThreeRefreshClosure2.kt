/*
 * Returns a new, empty MutableLiveData<Int> on each call; it holds no value until one is set.
 */
package com.alvatix.meimiaomiao.activity.main

import androidx.lifecycle.MutableLiveData

internal object MainShareViewModelThreeRefreshClosure2 : () -> MutableLiveData<Int> {

    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
