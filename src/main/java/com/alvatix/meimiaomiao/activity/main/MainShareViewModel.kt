package com.alvatix.meimiaomiao.activity.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.IconMain
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService

/**
 * The state MainActivity shares with its tab fragments (scoped to the activity).
 *
 * Most fields are event counters ([EventCounter]): a screen raises an event with
 * `counter.value = counter.value?.plus(1)` and the observers act on it. Badges and navigation
 * requests carry their value.
 */
class MainShareViewModel : ViewModel() {

    /*-- navigation requests --*/
    /** A link to open (MainPresenter.goto routes it). */
    val pictureTo = MutableLiveData<PictureTo>()
    /** Select the home tab; the trolley screens also set it to 10 directly. */
    val gotoMain: MutableLiveData<Int> = EventCounter()
    /** Select the often-bought (fourth) tab. */
    val goOften: MutableLiveData<Int> = EventCounter()
    /** Open the category tab. */
    val goCategory: MutableLiveData<Int> = EventCounter()
    /** Which page the trolley tab shows (a code such as 10 or 12, set directly). */
    val goTrolley = MutableLiveData<Int>()

    /*-- account --*/
    val loginSuccess: MutableLiveData<Int> = EventCounter()
    val logOut: MutableLiveData<Int> = EventCounter()
    /** The IM client logged in. */
    val nimSuccess: MutableLiveData<Int> = EventCounter()
    /** Check (and restore) the IM login. */
    val checkChatService: MutableLiveData<Int> = EventCounter()
    /** The main account has asked to be cancelled: MainActivity shows its dialog. */
    val cancel: MutableLiveData<Int> = EventCounter()
    /** The same for a sub-account. */
    val cancelChild: MutableLiveData<Int> = EventCounter()

    /*-- tab re-selection and entry --*/
    val oneRefresh: MutableLiveData<Int> = EventCounter()
    val oneRefreshNoAnimation: MutableLiveData<Int> = EventCounter()
    /**
     * The value comes from the lazy initializer named here, not from EventCounter.
     */
    val twoRefresh: MutableLiveData<Int> by lazy(MainShareViewModelTwoRefreshClosure2)
    val threeRefresh: MutableLiveData<Int> by lazy(MainShareViewModelThreeRefreshClosure2)
    val fourRefresh: MutableLiveData<Int> = EventCounter()
    val fiveRefresh: MutableLiveData<Int> = EventCounter()
    val inMain: MutableLiveData<Int> = EventCounter()
    val inPerson: MutableLiveData<Int> = EventCounter()

    /*-- badges --*/
    /** Unread chat messages (see [setMessageBadge]). */
    val messageBadge = MutableLiveData<Int>()
    /** Lines in the cart; zero or less hides the badge. */
    val cartBadge = MutableLiveData<Int>()
    /** The community badge: 0 shows a dot, -2 hides it. */
    val socialBadge: MutableLiveData<Int> by lazy(MainShareViewModelSocialBadgeClosure2)

    /**
     * Only this class writes the tab and icon values; screens see the read-only LiveData.
     */
    private val _fragmentTag = MutableLiveData<Int>()
    /** The menu id of the tab now shown. */
    val fragmentTag: LiveData<Int> get() = _fragmentTag

    private val _iconList = MutableLiveData<List<IconMain>>()
    /** The icons of the tab bar sent by the home page. */
    val iconList: LiveData<List<IconMain>> get() = _iconList

    fun setFragmentTag(itemId: Int) {
        _fragmentTag.value = itemId
    }

    fun setIconList(icons: List<IconMain>) {
        _iconList.value = icons
    }

    /** Publishes the IM client's total of unread messages, or 0 while it is not logged in. */
    fun setMessageBadge() {
        // The unread total is asked of the IM service only while the client is logged in.
        messageBadge.value = if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NIMClient.getService(MsgService::class.java).totalUnreadCount
        } else {
            0
        }
    }

    /**
     * A link to open, with the title of the page it came from and where it was tapped. [link] is
     * the trimmed link ("" when there is none), [title] never null.
     */
    data class PictureTo(
        private val rawLink: String?,
        private val rawTitle: String?,
        val source: SourceEnum = SourceEnum.UNKNOWN
    ) {
        /**
         * Computed on every read, so [link] is always trimmed and never null; data-class equality
         * still compares the raw values.
         */
        val link: String get() = rawLink?.trim().orEmpty()
        val title: String get() = rawTitle.orEmpty()
    }

    /**
     * A counter of events that starts at 0 and is raised with `value?.plus(1)`. An observer hears
     * only what happens after it subscribed: the value the counter has at that moment (0, or
     * an earlier event) is not replayed to it, so a screen that subscribes late does not act on
     * an old event (such as showing the cancel dialog again).
     */
    class EventCounter : MutableLiveData<Int>(0) {

        /**
         * Every observer is wrapped with the count of sets at the moment it subscribes, and only
         * later sets reach it.
         */
        override fun observe(owner: LifecycleOwner, observer: Observer<in Int>) {
            super.observe(owner, SkipCurrent(version(), observer))
        }

        override fun observeForever(observer: Observer<in Int>) {
            super.observeForever(SkipCurrent(version(), observer))
        }

        /**
         * Counts setValue calls, not distinct values: setting the same number twice is two events.
         * The initial 0 passed to the constructor is not counted.
         */
        private var sets = 0

        /**
         * The count is raised before super.setValue dispatches, so the wrappers called during
         * dispatch already see the new event.
         */
        override fun setValue(value: Int?) {
            sets++
            super.setValue(value)
        }

        private fun version() = sets

        private inner class SkipCurrent(
            private val seenSets: Int,
            private val observer: Observer<in Int>
        ) : Observer<Int> {
            override fun onChanged(value: Int) {
                // For example, subscribing when sets is 3 drops the value replayed on start (3 is
                // not above 3). The next set makes it 4 and is delivered.
                if (sets > seenSets) observer.onChanged(value)
            }
        }
    }
}
