package com.alvatix.meimiaomiao.activity.main.person

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.bean.PersonOrder
import com.alvatix.meimiaomiao.bean.PlusData
import com.alvatix.meimiaomiao.bean.SftkConfig
import com.alvatix.meimiaomiao.bean.VIP
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.entity.user.UserInfo

/**
 * The person tab's data, shared with the trolley and recommendation screens (activity scope).
 * PersonPresenter hands in what the server answers through the set* functions; every other
 * field is derived from those and observed by the screens.
 */
class PersonViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The sources stay private. Screens read only the derived LiveData, and the set* functions
     * below are the only writers.
     */
    private val userInfoData = MutableLiveData<PersonData>()
    private val vipData = MutableLiveData<VIP>()
    private val plusDataSource = MutableLiveData<PlusData>()
    private val quotaData = MutableLiveData<String>()
    private val winningData = MutableLiveData<Int>()
    private val orderTimeData = MutableLiveData<String>()
    private val enjoyProductsData = MutableLiveData<List<RecommendProductsBean>>()

    /** The signed-in user's data last received, or null before the first answer. */
    val userInfo: PersonData? get() = userInfoData.value

    /** The authentication type code of the user ("" or negative: not authenticated). */
    val authType: String? get() = userInfoData.value?.authType

    /*-- derived from the user's data --*/
    val avatar: LiveData<String?> = userInfoData.map { it.avatar }
    /** Also stores the membership flags (can_buy_hy, person_plus) as a side effect. */
    val userName: LiveData<String> = userInfoData.map(PersonViewModelUserNameClosure(application))
    /**
     * Like every map here, the value is computed only while it has an active observer, and it
     * stays null until the first setUserInfo.
     */
    val collectCount: LiveData<Int> = userInfoData.map { it.goodsCollectionCount }
    val historyCount: LiveData<Int> = userInfoData.map { it.browsingHistoryCount }
    val addressCount: LiveData<Int> = userInfoData.map { it.addressCount }
    val oldCount: LiveData<Int> = userInfoData.map { it.oldCount }
    val orderList: LiveData<List<PersonOrder>?> = userInfoData.map { it.orders }
    val paymentCount: LiveData<Int> = userInfoData.map { it.pendingPayCount }
    val shipmentsCount: LiveData<Int> = userInfoData.map(PersonViewModelShipmentsCountClosure)
    val receivingCount: LiveData<Int> = userInfoData.map(PersonViewModelReceivingCountClosure)
    val credits: LiveData<Int> = userInfoData.map { it.myWallet?.points ?: 0 }
    val ticket: LiveData<Int> = userInfoData.map(PersonViewModelTicketClosure)
    val allowance: LiveData<Double> = userInfoData.map { it.myWallet?.allowance ?: 0.0 }
    val authStatus: LiveData<Int> = userInfoData.map { it.authStatus }
    val accountList: LiveData<List<UserInfo.RelatedUser>?> = userInfoData.map { it.relatedUsers }
    val isMainUser: LiveData<Boolean> = userInfoData.map { it.isMainUser }
    val isCancel: LiveData<Boolean> = userInfoData.map { it.isCancel }
    val sftkConfig: LiveData<SftkConfig?> = userInfoData.map(PersonViewModelSftkConfigClosure)

    /*-- set on their own --*/
    /** The member card of the user's VIP level. */
    val vip: LiveData<VipCardEnum> = vipData.map(PersonViewModelVipClosure)
    /** The name of the user's VIP level, "" before it is known. */
    val vipText: String get() = vipData.value?.vipName.orEmpty()
    /**
     * Exposed as read-only LiveData; setPlusData is the only writer.
     */
    val plusData: LiveData<PlusData> get() = plusDataSource
    /** The credit balance, as the server sends it (a number as text). */
    val quota: LiveData<String> get() = quotaData
    /** The number of prizes won, shown as a badge. */
    val winning: LiveData<Int> get() = winningData
    /** The time shown for the latest order, already formatted. */
    val orderTimeString: LiveData<String> get() = orderTimeData
    /** The products recommended to the user. */
    val enjoyProductsBean: LiveData<List<RecommendProductsBean>> get() = enjoyProductsData

    /**
     * Every set* uses setValue, so it must be called on the main thread, and observers are
     * notified at once.
     */
    fun setUserInfo(personData: PersonData) {
        userInfoData.value = personData
    }

    fun setVip(vip: VIP) {
        vipData.value = vip
    }

    fun setPlusData(plusData: PlusData) {
        plusDataSource.value = plusData
    }

    fun setQuota(quota: String) {
        quotaData.value = quota
    }

    fun setWinning(winning: Int) {
        winningData.value = winning
    }

    fun setOrderTimeString(orderTime: String) {
        orderTimeData.value = orderTime
    }

    fun setEnjoyProductsBean(products: List<RecommendProductsBean>?) {
        // A null list from the server is published as an empty one, so observers never receive
        // null from this setter.
        enjoyProductsData.value = products.orEmpty()
    }

    /** The member card shown for a VIP level: its badge [res]. */
    enum class VipCardEnum(val level: Int, @param:DrawableRes val res: Int) {
        /**
         * Levels must stay unique, because fromLevel takes the first entry with a matching level.
         * For example fromLevel(0) gives LEVEL_1, fromLevel(3) gives LEVEL_3 and fromLevel(7)
         * gives LEVEL_4.
         */
        LEVEL_1(1, R.drawable.ic_vip_level_1),
        LEVEL_2(2, R.drawable.ic_vip_level_2),
        LEVEL_3(3, R.drawable.ic_vip_level_3),
        LEVEL_4(4, R.drawable.ic_vip_level_4);

        companion object {
            /** The card of [level]; a level below 1 gives the first, above 4 the last. */
            @JvmStatic
            fun fromLevel(level: Int): VipCardEnum =
                entries.firstOrNull { it.level == level }
                    ?: if (level < LEVEL_1.level) LEVEL_1 else LEVEL_4
        }
    }
}
