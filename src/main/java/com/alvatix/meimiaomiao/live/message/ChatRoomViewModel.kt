/*
 * Chat-room state and one-off UI signals live here in one ViewModel. Views observe its LiveData
 * fields and other code writes to them. Each lazy field is created on first access. Fields built
 * with an initial value send it to new observers at once. The others stay silent until something
 * first writes them.
 */
package com.alvatix.meimiaomiao.live.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.entity.SimpleMapIntIntBean
import com.alvatix.meimiaomiao.entity.SimpleMapStringBooleanBean
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean
import com.alvatix.meimiaomiao.live.LiveRoom

class ChatRoomViewModel: ViewModel() {
    /**
     * Kept private and exposed only through the plain liveInfo getter, so the room info is read as
     * a snapshot and cannot be observed.
     */
    private var _liveInfo = MutableLiveData<LiveRoom>()

    /**
     * 设置直播间信息
     * @param input 直播间信息实例 [LiveRoom]
     */
    fun setLiveInfo(input: LiveRoom) {
        // LiveData's value setter must run on the main thread. Until this is first called,
        // liveInfo returns null.
        _liveInfo.value = input
    }

    /**
     * 获取直播间信息
     * @return 直播间信息实例 [LiveRoom]
     */
    val liveInfo: LiveRoom?
        get() = _liveInfo.value

    /**
     * 购物车商品数量
     */
    val cartNum: MutableLiveData<Int> by lazy {
        // Starts with no value, so an observer added before the first write gets no callback.
        MutableLiveData<Int>()
    }

    /**
     * 移除幸运袋
     */
    val dismissLuckyBag: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 添加亲密度
     */
    val addIntimacy: MutableLiveData<Int> by lazy {
        // Starts at 0, so an observer receives 0 as soon as it attaches.
        MutableLiveData<Int>(0)
    }

    /**
     * 展示亲密度
     */
    val intimacy: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(0)
    }

    /**
     * 直播数量
     */
    val liveNum: MutableLiveData<String> by lazy {
        // Starts as an empty string rather than null.
        MutableLiveData<String>("")
    }

    /**
     * 直播间画质
     */
    val qualityText: MutableLiveData<String> by lazy {
        // This default text is what observers see until another value is written.
        MutableLiveData<String>("蓝光")
    }

    /**
     * 关注状态
     */
    val follow: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 关闭关注
     */
    val closeFollow: MutableLiveData<SimpleMapIntIntBean> by lazy {
        MutableLiveData<SimpleMapIntIntBean>()
    }

    /**
     * 展开所有商品
     */
    val showAllGoods: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 弹出输入框
     */
    val showInput: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 展开选购商品
     */
    val showRecGoodCart: MutableLiveData<SimpleMapStringBooleanBean> by lazy {
        MutableLiveData<SimpleMapStringBooleanBean>()
    }

    /**
     * 展示分享
     */
    val showShare: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 展示粉丝排行榜
     */
    val showFansRank: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 展示粉丝等级
     */
    val showFansLevel: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 展示幸运袋
     */
    val showLuckyBag: MutableLiveData<LiveLuckBagBean> by lazy {
        // Carries a whole LiveLuckBagBean rather than an Int, so observers get the bag data with
        // the signal.
        MutableLiveData<LiveLuckBagBean>()
    }

    /**
     * 展示画质
     */
    val showQuality: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
}
