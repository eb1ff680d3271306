/*
 * Holds the order screen's shared filter state: the selected time strings and a screen flag that
 * starts false.
 */
package com.alvatix.meimiaomiao.activity.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OrderViewModel : ViewModel() {
    val timeSelected: MutableLiveData<Array<String>> by lazy { MutableLiveData() }
    val screen: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
}
