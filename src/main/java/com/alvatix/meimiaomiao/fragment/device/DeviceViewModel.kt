/*
 * Holds device-screen state as LiveData for the UI to observe: a search word, an id array, a tab
 * array and a Device, each exposed read-only and written through its own setter. It also sends add
 * and delete requests for an array of ids through ApiClient; on success it runs the caller's
 * callback and then posts "pk_refresh" through LumberUtils.rxBusPost.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.Device
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils

class DeviceViewModel : ViewModel() {

    private val _searchWord = MutableLiveData<String>()
    val searchWord: LiveData<String> = _searchWord

    private val _idsList = MutableLiveData<Array<String>>()
    val idsList: LiveData<Array<String>> = _idsList

    private val _changeTab = MutableLiveData<Array<String>>()
    val changeTab: LiveData<Array<String>> = _changeTab

    private val _device = MutableLiveData<Device>()
    val device: LiveData<Device> = _device

    /**
     * The setters use LiveData setValue, which must run on the main thread.
     */
    fun setSearchWord(input: String) {
        _searchWord.value = input
    }

    fun setIdsList(input: Array<String>) {
        _idsList.value = input
    }

    fun setChangeTab(input: Array<String>) {
        _changeTab.value = input
    }

    fun setDevice(input: Device) {
        _device.value = input
    }

    /**
     * onFun runs before the refresh event is posted; no failure handling is added here beyond what
     * HttpObserver does.
     */
    fun addDeviceIds(ids: Array<String>, context: Context, onFun: () -> Unit) {
        ApiClient.addEquipmentCompare(ids, object : HttpObserver<Any>(context) {
            override fun success(resultBean: Any?) {
                onFun()
                LumberUtils.rxBusPost("pk_refresh")
            }
        })
    }

    /**
     * Same flow as addDeviceIds, using the delete request.
     */
    fun deleteDeviceIds(ids: Array<String>, context: Context, onFun: () -> Unit) {
        ApiClient.deleteEquipmentCompare(ids, object : HttpObserver<Any>(context) {
            override fun success(resultBean: Any) {
                onFun()
                LumberUtils.rxBusPost("pk_refresh")
            }
        })
    }

}
