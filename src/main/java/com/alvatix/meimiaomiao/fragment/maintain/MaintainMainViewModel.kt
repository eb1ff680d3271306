/*
 * Holds the maintenance screen's state as LiveData, each value with a private mutable source and a
 * read-only public view. One banner value feeds two derived streams, banners and image, so a
 * single setMaintainBanner call updates both. The address and the address list are set separately.
 * The setters assign value directly, so LiveData requires them to be called on the main thread.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.alvatix.meimiaomiao.bean.Banner
import com.alvatix.meimiaomiao.bean.MaintainBanner
import com.alvatix.meimiaomiao.entity.user.Address

class MaintainMainViewModel : ViewModel() {

    private val _maintainBanner = MutableLiveData<MaintainBanner>()

    val banners: LiveData<List<Banner>> = _maintainBanner.map {
        it.bannerGroup
    }

    val image: LiveData<String> = _maintainBanner.map {
        it.bannerPath
    }

    fun setMaintainBanner(maintainBanner: MaintainBanner) {
        _maintainBanner.value = maintainBanner
    }

    private val _address = MutableLiveData<Address>()

    fun setAddress(address: Address) {
        _address.value = address
    }

    val address: LiveData<Address> = _address

    private val _addressList = MutableLiveData<List<Address>>()

    fun setAddressList(addressList: List<Address>) {
        _addressList.value = addressList
    }

    val addressList: LiveData<List<Address>> = _addressList
}
