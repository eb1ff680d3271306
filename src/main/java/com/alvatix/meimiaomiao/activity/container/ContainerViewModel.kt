/*
 * ViewModel exposing a MutableLiveData<Int> named for volume key codes, created on first access.
 */
package com.alvatix.meimiaomiao.activity.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContainerViewModel : ViewModel() {

    val keyCodeVolume: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

}
