/*
 * Holds the screen's state across configuration changes: the history list, writable only through
 * setHistoryProducts, and type, the edit-mode flag, which starts false.
 */
package com.alvatix.meimiaomiao.fragment.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.HistoryProducts

class HistoryViewModel:ViewModel() {

    private val _historyProducts = MutableLiveData<List<HistoryProducts>>()
    val historyProducts: LiveData<List<HistoryProducts>>
        get() = _historyProducts

    val type by lazy(){ MutableLiveData<Boolean>().apply { value = false } }

    fun setHistoryProducts(list : List<HistoryProducts>?){
        _historyProducts.value = list
    }
}
