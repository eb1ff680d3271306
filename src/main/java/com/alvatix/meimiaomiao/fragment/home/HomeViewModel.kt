/*
 * Holds the home screen's state as LiveData. Callers push whole HomeFirst and HomeSecond payloads
 * through the setters, and the public fields derive each section from them with map, so each set
 * updates every derived field. The dialog id, word and HomeThird list are plain pass-through
 * holders. Setters assign value directly, so they must run on the main thread, and mapped fields
 * stay empty until their source setter has run once.
 */
package com.alvatix.meimiaomiao.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.ActivityOneSonActivity
import com.alvatix.meimiaomiao.bean.ActivityThree
import com.alvatix.meimiaomiao.bean.ActivityTwo
import com.alvatix.meimiaomiao.bean.ActivityZon
import com.alvatix.meimiaomiao.bean.Advert
import com.alvatix.meimiaomiao.bean.Banner
import com.alvatix.meimiaomiao.bean.HomeFirst
import com.alvatix.meimiaomiao.bean.HomeSecond
import com.alvatix.meimiaomiao.bean.HomeThird
import com.alvatix.meimiaomiao.bean.Icon
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.bean.Word

class HomeViewModel : ViewModel() {
    private val _dialogId = MutableLiveData<String>()
    val dialogId: LiveData<String> = _dialogId

    fun setDialogId(input: String) {
        _dialogId.value = input
    }

    private val _word = MutableLiveData<Word>()
    val word: LiveData<Word> = _word

    fun setWord(input: Word) {
        _word.value = input
    }

    private val _homeThird = MutableLiveData<List<HomeThird>>()
    val homeThird: LiveData<List<HomeThird>> = _homeThird

    fun setHomeThird(input: List<HomeThird>) {
        _homeThird.value = input
    }

    private val homeFirst = MutableLiveData<HomeFirst>()
    val backgroundImage: LiveData<String?> = homeFirst.map {
        it.backgroundImage
    }
    val banners: LiveData<List<Banner>?> = homeFirst.map {
        // Builds a new list from the banners so each emission hands observers a separate list
        // object.
        val bannerList = mutableListOf<Banner>()
        for (banner in it.banner)
            bannerList.add(banner)
        bannerList
    }
    val icons: LiveData<List<Icon>> = homeFirst.map {
        it.icon
    }
    val isShowBrain: LiveData<Boolean> = homeFirst.map {
        // Only the exact string "1" gives true; "0", null or any other text gives false.
        it.isShowBrain == "1"
    }
    val isCancel: LiveData<Boolean> = homeFirst.map {
        it.isCancel
    }
    val advert: LiveData<Advert?> = homeFirst.map {
        it.advert
    }
    val oneBackgroundImage: LiveData<String?> = homeFirst.map {
        it.activityOne.activityOneBackgroundImgUrl
    }
    val oneBanners: LiveData<List<Banner>?> = homeFirst.map {
        it.activityOne.activityOneBannerList
    }
    val oneOffer: LiveData<List<ActivityOneSonActivity>> = homeFirst.map {
        it.activityOne.activityOneSonActivity
    }

    fun setHomeFirst(input: HomeFirst) {
        homeFirst.value = input
    }

    private val homeSecond = MutableLiveData<HomeSecond>()
    val isLive: LiveData<Boolean> = homeSecond.map {
        it.isLive
    }
    val twoOffer: LiveData<List<ActivityTwo>> = homeSecond.map {
        it.activityTwo
    }
    val threeOffer: LiveData<ActivityThree> = homeSecond.map {
        it.activityThree
    }
    // Falls back to a default background colour when the zone has none
    val zonOffer: LiveData<ActivityZon?> = homeSecond.map {
        // The default colour is written onto the ActivityZon object itself, so the payload held in
        // homeSecond is changed in place.
        if (it.activityZon != null && it.activityZon.backgroundColor == null)
            it.activityZon.backgroundColor = "#90D12E"
        it.activityZon
    }
    // Products are only shown when the zone's display flag is set and not "0"
    val zonProducts: LiveData<List<Products>?> = homeSecond.map {
        // A null zone or a displayOrNot of null, "" or "0" gives an empty list; "1" passes
        // it.products through, which may itself be null.
        if(it.activityZon != null && !it.activityZon.displayOrNot.isNullOrEmpty() && it.activityZon.displayOrNot != "0") it.products
        else listOf()
    }

    fun setHomeSecond(input: HomeSecond) {
        homeSecond.value = input
    }

    /**
     * Each is created on first access and holds no value until something sets it.
     */
    val loading by lazy { MutableLiveData<Int>() }
    val refreshProducts by lazy { MutableLiveData<Int>() }
    val top by lazy { MutableLiveData<Int>() }
}
