/*
 * Holds the community banner list as LiveData; setBanners assigns value, so it must run on the
 * main thread, and null is passed through.
 */
package com.alvatix.meimiaomiao.fragment.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.Banner

class CommunityViewModel : ViewModel() {

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> get() = _banners

    fun setBanners(list: List<Banner>?) {
        this._banners.value = list
    }

}
