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

/**
 * Shared home screen state: each home response is pushed once through a setter, and the derived
 * LiveData below re-run whenever that source changes.
 */
class HomeViewModel : ViewModel() {
    private val _dialogId = MutableLiveData<String>()
    private val dialogId: LiveData<String> = _dialogId

    fun setDialogId(input: String) {
        // Setting value directly requires the main thread; calls from a background thread would
        // throw.
        _dialogId.value = input
    }

    private val _word = MutableLiveData<Word>()
    private val word: LiveData<Word> = _word

    fun setWord(input: Word) {
        _word.value = input
    }

    private val _homeThird = MutableLiveData<List<HomeThird>>()
    private val homeThird: LiveData<List<HomeThird>> = _homeThird

    fun setHomeThird(input: List<HomeThird>) {
        _homeThird.value = input
    }

    private val homeFirst = MutableLiveData<HomeFirst>()
    private val backgroundImage: LiveData<String?> = homeFirst.map {
        it.backgroundImage
    }
    private val banners: LiveData<List<Banner>?> = homeFirst.map {
        // Copies into a new list on each HomeFirst update, so observers get a fresh list rather
        // than the bean's own one.
        val bannerList = mutableListOf<Banner>()
        for (banner in it.banner)
            bannerList.add(banner)
        bannerList
    }
    private val icons: LiveData<List<Icon>?> = homeFirst.map {
        it.icon
    }
    private val isShowBrain: LiveData<Boolean?> = homeFirst.map {
        // Only the string "1" counts as shown; null, "0" or any other value maps to false.
        it.isShowBrain == "1"
    }
    private val isCancel: LiveData<Boolean?> = homeFirst.map {
        it.isCancel
    }
    private val advert: LiveData<Advert?> = homeFirst.map {
        it.advert
    }
    private val oneBackgroundImage: LiveData<String?> = homeFirst.map {
        // Assumes activityOne is present; a HomeFirst without it would fail inside the map when
        // observed.
        it.activityOne.activityOneBackgroundImgUrl
    }
    private val oneBanners: LiveData<List<Banner>?> = homeFirst.map {
        it.activityOne.activityOneBannerList
    }
    private val oneOffer: LiveData<List<ActivityOneSonActivity>?> = homeFirst.map {
        it.activityOne.activityOneSonActivity
    }

    fun setHomeFirst(input: HomeFirst) {
        homeFirst.value = input
    }

    private val homeSecond = MutableLiveData<HomeSecond>()
    private val isLive: LiveData<Boolean?> = homeSecond.map {
        it.isLive
    }
    private val twoOffer: LiveData<List<ActivityTwo>?> = homeSecond.map {
        it.activityTwo
    }
    private val threeOffer: LiveData<ActivityThree?> = homeSecond.map {
        it.activityThree
    }
    // Falls back to a default background colour when the zone has none
    private val zonOffer: LiveData<ActivityZon?> = homeSecond.map {
        if (it.activityZon != null && it.activityZon.backgroundColor == null)
            // This writes into the HomeSecond object itself, so the fallback colour persists on
            // that instance and every later reader of it sees the default too.
            it.activityZon.backgroundColor = "#90D12E"
        it.activityZon
    }
    // Products are only shown when the zone's display flag is set and not "0"
    private val zonProducts: LiveData<List<Products>?> = homeSecond.map {
        // An empty list, not null, is emitted when the zone is missing or hidden, so observers can
        // clear the product section without a null check.
        if(it.activityZon != null && !it.activityZon.displayOrNot.isNullOrEmpty() && it.activityZon.displayOrNot != "0") it.products
        else listOf()
    }

    fun setHomeSecond(input: HomeSecond) {
        homeSecond.value = input
    }

    /**
     * Created on first access, so these hold no value until someone posts to them.
     */
    val loading by lazy { MutableLiveData<Int>() }
    val refreshProducts by lazy { MutableLiveData<Int>() }
    val top by lazy { MutableLiveData<Int>() }

    /**
     * Exposed as read-only LiveData so only the setters above can change these values.
     */
    fun getDialogId() = dialogId
    fun getWord() = word
    fun getHomeThird() = homeThird
    fun getBackgroundImage() = backgroundImage
    fun getBanners() = banners
    fun getIcons() = icons
    fun isShowBrain() = isShowBrain
    fun isCancel() = isCancel
    fun getAdvert() = advert
    fun getOneBackgroundImage() = oneBackgroundImage
    fun getOneBanners() = oneBanners
    fun getOneOffer() = oneOffer
    fun isLive() = isLive
    fun getTwoOffer() = twoOffer
    fun getThreeOffer() = threeOffer
    fun getZonOffer() = zonOffer
    fun getZonProducts() = zonProducts
}
