/*
 * Drives the message layer of a live chat room screen. It subscribes to NIM chat room messages,
 * feeds them to a ChatRoomMsgListPanel, and reacts to the panel's callbacks for purchase notices,
 * pushed products, likes, gifts, lottery events, room close and activity banners. initMessage sets
 * things up: it registers the receive observer, builds the panel, copies liveInfo from the view
 * model and wires the like button. start creates the RxJava debounces that batch like uploads and
 * hide the two gift banners, and onDestroy unregisters and cancels what initMessage and the lucky
 * bag timer created. A gift goes from onReceiveGift through a member lookup to a local chat line,
 * a two-slot banner and a queue of SVGA effect URLs that play one at a time; outgoing text goes
 * through setMessage, which may turn an @robot mention into a robot message and checks it against
 * the lottery join word.
 */
package com.alvatix.meimiaomiao.live.message

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.bumptech.glide.request.RequestOptions
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.OkHttpManger
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.FragmentChatRoomMessageBinding
import com.alvatix.meimiaomiao.entity.LiveCouponProduct
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.live.ChatRoomMsgListPanel
import com.alvatix.meimiaomiao.live.GiftBottomDialog
import com.alvatix.meimiaomiao.live.LiveGift
import com.alvatix.meimiaomiao.live.LiveGiftBean
import com.alvatix.meimiaomiao.live.LiveGiftRecord
import com.alvatix.meimiaomiao.live.LiveRoom
import com.alvatix.meimiaomiao.live.like.LikeFollowModel
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.TimeTools
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan
import com.alvatix.meimiaomiao.utils.toast
import com.netease.nim.uikit.CustomAttachment
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.ait.AitManager
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper
import com.netease.nim.uikit.business.chatroom.module.LotteryReceiveBean
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.robot.model.RobotAttachment
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds per-room state that the panel callbacks and the view read and update: liveInfo, like
 * counters, lottery flags, the gift slots and the effect queue. Many methods write straight to
 * view.binding, so they assume the fragment's view exists when they run.
 */
class ChatRoomMessagePresenter(
    val context: Context,
    internal val view: ChatRoomMessageContract.View,
    internal val viewModel: ChatRoomViewModel,
    lifecycleOwner: LifecycleOwner,
) : LifecyclePresenter(lifecycleOwner), ChatRoomMessageContract.Presenter {

    /**
     * Created on the first animateName call and reused for every later arrival or purchase banner.
     */
    private var animatorSet: AnimatorSet? = null
    private var recAnimator: ObjectAnimator? = null
    private val likeFollowModel: LikeFollowModel by lazy(ChatRoomMessagePresenterLikeFollowModelClosure2)
    /**
     * registerObservers passes this same instance when registering and when unregistering, so the
     * removal matches the earlier registration. Every non-empty batch goes to the panel. liveInfo
     * is force-unwrapped here, so it must be set before any batch arrives.
     */
    private val incomingChatRoomMsg = Observer<List<ChatRoomMessage>?> { messages ->
        if (messages.isNullOrEmpty()) return@Observer

        //收消息
        messageListPanel?.onIncomingMessage(messages, liveInfo!!.accid)

        //获取进入名称
        val incomingMsg = messages[messages.size - 1]
        // Only the last message of a batch is checked, so a member-in notice earlier in the same
        // batch gets no welcome banner.
        if (incomingMsg.attachment is NotificationAttachment) {                   //通知类型
            val notification = incomingMsg.attachment as NotificationAttachment
            if (notification.type == NotificationType.ChatRoomMemberIn
                && incomingMsg.attachment is ChatRoomNotificationAttachment
            ) {
                val attachment = incomingMsg.attachment as ChatRoomNotificationAttachment
                // Joined nicknames of the entering members; a null or empty result skips the
                // banner.
                val roomMemberNames = ChatRoomNotificationHelper.getTargetNicks(attachment)
                if (!roomMemberNames.isNullOrEmpty()) {
                    animateName(roomMemberNames, false)
                }
            }
        }
    }

    /**
     * b true shows a purchase notice (purchase text, icon visible, red background); b false shows
     * a member welcome (welcome text, icon gone, green background). Text and style change on every
     * call, but the slide-in only starts when llInvite isn't already visible, so a burst of
     * arrivals just overwrites the text on the banner already showing.
     */
    private fun animateName(nameText: String, b: Boolean) {
        if (nameText.isEmpty()) return
        view.binding.let { bin ->
            val nameL = if (b) "$nameText 正在去买" else "欢迎 $nameText 进入直播间"
            bin.txtInvite.text = nameL
            bin.imgInvite.visibility = if (b) View.VISIBLE else View.GONE
            bin.llInvite.setBackgroundResource(if (b) R.drawable.bg_red_corner else R.drawable.bg_green_btn)
            // The four keyframes are spread evenly over 1800 ms, so llInvite slides from 400 px
            // left to its place in the first third and holds there for the rest.
            if (null == animatorSet) {
                animatorSet = AnimatorSet()
                (animatorSet as AnimatorSet).playTogether(
                    ObjectAnimator.ofFloat(
                        bin.llInvite,
                        "translationX",
                        -400f,
                        0F,
                        0F,
                        0F
                    )
                        .setDuration(1800L)
                )
                (animatorSet as AnimatorSet).addListener(
                    ChatRoomMessagePresenterAnimateNameLambdaLambdaInlinedAddListenerDefaultClosure15x14x1(bin, bin)
                )
            }
            if (bin.llInvite.visibility != View.VISIBLE)
                animatorSet?.start()
        }
    }

    //直播相关数据
    override var liveInfo: LiveRoom? = null

    /**
     * Chat room id used for robot messages, the member type extension, the local gift line, member
     * lookups and the gift request; nothing in this class assigns it.
     */
    override var roomId: String = ""

    //点赞数(仅增加)
    override var likeCount: Int = 0

    /**
     * Latest room-wide like total pushed by the server; onReceiveLikeMsg only ever raises it.
     */
    override var likeAll: Int = 0

    override var currentIntimacy: Int = 0

    //点赞
    private var lastClickTime: Long = 0

    /**
     * Carries the cumulative likeCount after each local like. start debounces it so only the total
     * reached after 2 s without taps is uploaded.
     */
    @SuppressLint("CheckResult")
    private val subject = PublishSubject.create<Int>()

    /**
     * Read only when the panel is first built, so a later change doesn't reach an existing panel.
     */
    override var announcement: String = ""

    /**
     * Id of the product last pushed through onReceivedGoodMsg; presaleOrNot below comes from the
     * same payload.
     */
    override var mRecProductId: String = ""

    /**
     * Seeded from liveInfo.url in initMessage and replaced by the name field of a pushed activity
     * message when that is non-empty.
     */
    override var mActLink: String = ""

    override var presaleOrNot: Int = 0

    /**
     * Built once by initMessage and reused; later initMessage calls only reload it with the new
     * container.
     */
    override var messageListPanel: ChatRoomMsgListPanel? = null

    /**
     * Created only when both ait options are on; while null, robot conversion and footer clicks do
     * nothing.
     */
    private var aitManager: AitManager? = null

    /**
     * True from a lottery start (type 8) until its end (type 7 or 9). setMessage checks the join
     * word only while this is set.
     */
    override var isLotteryBegin: Boolean = false

    override var luckyBag: LiveLuckBagBean? = null

    /**
     * Lucky bag countdown, built by initCountDownTimer and started by getLuckBag.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Join word from the last lottery start. A sent message must equal it exactly to count as
     * joining.
     */
    private var joinWord: String = ""

    override fun getData() {

    }

    /**
     * Does nothing without liveInfo. liveFollow receives the negation of attention, and its
     * callback object gets both the flag and this presenter.
     */
    override fun attention(attention: Boolean) {
        if (liveInfo == null) {
            LogUtils.e("ChatRoomMessagePresenter", "liveInfo is null, cannot attention")
            return
        }
        LogUtils.w(msg = attention.toString())

        val userId = liveInfo!!.userId

        ApiClient.liveFollow(userId, !attention, ChatRoomMessagePresenterAttentionClosure(attention, this))
    }

    /**
     * Built with the context on the first startSVG decode.
     */
    private val parser: SVGAParser by lazy {
        SVGAParser(context)
    }
    /**
     * Slot 0 holds the record last shown in llGiftOne and slot 1 the one in llGiftTwo. giftTips
     * compares new records against them to spot combos.
     */
    private val giftArray = arrayOfNulls<LiveGiftRecord>(2)
    /**
     * Queue of SVGA effect URLs, filled by onReceiveGift and drained from the head by startSVG.
     */
    private val giftUrlList = mutableListOf<String>()
    /**
     * Each emission restarts the 3 s debounce that hides the matching banner. giftTips emits when
     * it refreshes a banner already on screen, which keeps that banner up for another 3 s.
     */
    internal val oneSubject = PublishSubject.create<String>()
    internal val twoSubject = PublishSubject.create<String>()

    /**
     * All three subscriptions are created here and handed to addDisposable, so likes are not
     * uploaded and gift banners never auto-hide until this runs.
     */
    override fun start() {
        // Example: five taps within two seconds emit 1, 2, 3, 4, 5, and only 5 reaches liveLikes,
        // 2 s after the last tap. debounce emits on RxJava's computation scheduler, so the request
        // starts off the main thread.
        val subscribe =
            subject.debounce(2000, TimeUnit.MILLISECONDS).subscribe { liveLikes: Int ->
                liveInfo?.let {
                    ApiClient.liveLikes(it.cid, it.userId, liveLikes,
                        ChatRoomMessagePresenterStartClosure1x1x1(this@ChatRoomMessagePresenter, it, context))
                }
            }
        addDisposable(subscribe)

        // Hides llGiftOne 3 s after its last refresh. observeOn moves the hide onto the main
        // thread, because the debounce fires on a background scheduler.
        val oneGift = oneSubject.debounce(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.binding.llGiftOne.visibility = View.GONE
            }
        addDisposable(oneGift, "oneSubject")

        // Same 3 s auto-hide for llGiftTwo.
        val twoGift = twoSubject.debounce(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.binding.llGiftTwo.visibility = View.GONE
            }
        addDisposable(twoGift, "twoSubject")
    }

    /**
     * true adds the incomingChatRoomMsg observer and false removes it.
     */
    private fun registerObservers(register: Boolean) {
        val service = NIMClient.getService(ChatRoomServiceObserver::class.java)
        service.observeReceiveMessage(incomingChatRoomMsg, register)
    }

    /**
     * Gives the floating like view its six images and turns quick repeated touches on frameContent
     * into likes.
     */
    override fun initLike() {
        view.binding.liveView.addLikeImages(
            R.mipmap.ic_give_like_one,
            R.mipmap.ic_give_like_two,
            R.mipmap.ic_give_like_three,
            R.mipmap.ic_give_like_four,
            R.mipmap.ic_give_like_five,
            R.mipmap.ic_give_like_six
        )
        view.binding.frameContent.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                val currentTime = System.currentTimeMillis()
                // A down within 800 ms of the previous down counts as a like; the first tap of a
                // series only records its time. Example: downs at 0, 500 and 1400 ms give one
                // like, at 500, because 1400 - 500 = 900 is too slow.
                if (currentTime - lastClickTime < 800) {
                    likeFollowModel.show(
                        event.x.toInt(), event.y.toInt(), view.binding.frameContent,
                        likeFollowModel.liveLikeFollowData
                    )
                    view.binding.liveView.addFavor()
                    likeCount++
                    subject.onNext(likeCount)

                }
                lastClickTime = currentTime
            }
            // Returning false leaves the event unconsumed, so frameContent's own touch handling
            // still runs.
            false
        })
    }

    /**
     * Registers the incoming observer, builds or reloads the panel, copies liveInfo from the view
     * model, then loads the coupon count and wires the like button and activity image. getCoupon
     * force-unwraps liveInfo, so viewModel.liveInfo must be non-null when this runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initMessage(container: Container, manager: FragmentManager) {
        registerObservers(true)
        //弹幕
        if (messageListPanel == null) {
            messageListPanel = ChatRoomMsgListPanel(container, view.binding.root, announcement,
                object : ChatRoomMsgListPanel.onReceiveCustomMsgListener {
                    // Purchase notice: the content of the custom attachment becomes the name in
                    // the red banner.
                    override fun onReceivedUserMsg(chatRoomMessage: ChatRoomMessage?) {
                        chatRoomMessage?.let { msg ->
                            if (msg.msgType == MsgTypeEnum.custom && msg.attachment is CustomAttachment) {
                                val contentStr = (msg.attachment as CustomAttachment).content
                                if (contentStr.isNullOrEmpty()) {
                                    return
                                }
                                animateName(contentStr, true)
                            }
                        }
                    }

                    // Pushed product: the JSON content is parsed into ProductInfo. Its id and
                    // presale flag are kept, and its name, price and picture fill frameProduct.
                    override fun onReceivedGoodMsg(chatRoomMessage: ChatRoomMessage?) {
                        chatRoomMessage?.let { msg ->
                            if (msg.msgType == MsgTypeEnum.custom && msg.attachment is CustomAttachment) {
                                val contentStr = (msg.attachment as CustomAttachment).content
                                if (contentStr.isNullOrEmpty()) {
                                    return
                                }
                                val productInfo = JSON.parseObject(
                                    contentStr, LiveRoom.ProductInfo::class.java
                                )
                                if (productInfo != null) {
                                    mRecProductId = productInfo.id
                                    presaleOrNot = productInfo.presaleOrNot

                                    (view.binding as FragmentChatRoomMessageBinding).let {
                                        if (it.frameProduct.visibility != View.VISIBLE) {
                                            it.frameProduct.visibility = View.VISIBLE
                                        }
                                        it.tvProductName.text = productInfo.name
                                        it.tvPosition.visibility = View.GONE
                                        val strPrice = StringBuilder(
                                            productInfo.price.formatNumberDouble()
                                        )
                                        //末位开始2位分割
                                        if (strPrice.length < 3) {
                                            // A price string shorter than 3 characters gets the
                                            // 15f size and style over indices 0 to 2.
                                            it.tvProductPrice.text =
                                                strPrice.sizeSpan(15f, 0, 2, context)
                                                    .styleSpan(start = 0, end = 2)
                                        } else {
                                            // Otherwise the span runs from index 1 to length - 3.
                                            // Example: a 6-character string gives all = 3, so the
                                            // characters at indices 1 and 2 are styled and the
                                            // first and last three stay plain.
                                            val all = strPrice.length - 3
                                            it.tvProductPrice.text =
                                                strPrice.sizeSpan(15f, 1, all, context)
                                                    .styleSpan(start = 1, end = all)
                                        }
                                        // The picture path from the payload is appended to the
                                        // upload base URL.
                                        GlideManager.getInstance().loadImgError(context,
                                            "https://image.live-mall.example/upload${productInfo.picturePath}",
                                            it.ivProduct, R.drawable.icon_loading_text_large)
                                        it.frameProduct.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }

                    // Only a larger server total counts. Example: likeAll 120 and like 150 give
                    // likeNum 30, which goes to the main-thread coroutine, and likeAll becomes
                    // 150; a later 140 is ignored.
                    override fun onReceiveLikeMsg(like: Int) {
                        if (likeAll < like) {
                            val likeNum = like - likeAll
                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = ChatRoomMessagePresenterInitMessageOnReceiveLikeMsgClosure1x1(
                                    likeNum, this@ChatRoomMessagePresenter
                                )
                            )
                            likeAll = like
                            view.setLikes(likeAll)
                        }
                    }

                    // Gifts are dropped until getLiveGift has built the dialog, because the gift
                    // definition comes from it. The chat line and banner follow asynchronously
                    // through setLiveGitRecord. The SVGA effect runs only when the preference
                    // (default true) is on and specialEffectsDisplay isn't "0".
                    override fun onReceiveGift(liveGiftRecord: LiveGiftRecord) {
                        val item = liveGiftDialog?.getItem(liveGiftRecord.giftId) ?: return
                        setLiveGitRecord(liveGiftRecord)
                        if (LumberUtils.getSpBoolean(context, "gift_special_effects", true)
                            && item.specialEffectsDisplay != "0"
                        ) {
                            val special = "https://image.live-mall.example/upload${item.specialEffectsImg}"
                            // Gifts of 100 points or more go to the front with no size limit, so
                            // they play next; cheaper gifts are dropped once 6 URLs are queued.
                            if (item.pointsRequired >= 100) {
                                this@ChatRoomMessagePresenter.giftUrlList.add(0, special)
                            } else if (this@ChatRoomMessagePresenter.giftUrlList.size < 6) {
                                this@ChatRoomMessagePresenter.giftUrlList.add(special)
                            }
                            // A running animation leaves the new URL queued rather than starting
                            // another decode.
                            if (view.binding.viewSvg.isAnimating) return
                            startSVG()
                        }
                    }

                    // Room close push: when liveInfo is present, stopLiveGetInfo is requested, and
                    // its callback object gets the presenter, the room and the context.
                    override fun onReceiveClose() {
                        liveInfo?.let {
                            ApiClient.stopLiveGetInfo(it.cid, it.userId,
                                ChatRoomMessagePresenterInitMessageOnReceiveCloseClosure1x1x1(
                                    this@ChatRoomMessagePresenter, it, context
                                ))
                        }
                    }

                    override fun onReceiveLotteryMsg(
                        lotteryMsg: LotteryReceiveBean,
                        type: Int
                    ) {
                        // Type 8 starts a lottery, 9 ends it, and 7 ends it after first requesting
                        // the participant list; any other type is ignored.
                        when (type) {
                            8 -> {
                                joinWord = lotteryMsg.joinWord
                                isLotteryBegin = true
                                view.binding.tvLuckyBag.visibility = View.VISIBLE
                                // Fetches the bag that drives the countdown shown in tvLuckyBag.
                                getLuckBag()
                            }
                            9 -> {
                                isLotteryBegin = false
                                view.binding.tvLuckyBag.visibility = View.GONE
                                // Bumps a counter in the view model. While the value is null, plus
                                // is skipped and the value stays null.
                                viewModel.dismissLuckyBag.value = viewModel.dismissLuckyBag.value?.plus(1)
                                mCountDownTimer?.cancel()
                                // cancel stops the ticks, and calling onFinish directly writes the
                                // finished label into tvLuckyBag at once.
                                mCountDownTimer?.onFinish()
                            }
                            7 -> {
                                // A zero lotteryId skips the participants request, but the lottery
                                // still ends below.
                                if (lotteryMsg.lotteryId != 0) {
                                    val map = mapOf<String, Int>(
                                        "id" to lotteryMsg.lotteryId
                                    )
                                    OkHttpManger.getInstance()
                                        .postJsonRx("https://service.live-mall.example/authapi/getParticipantsList",
                                            ChatRoomMessagePresenterInitMessageOnReceiveLotteryMsgClosure1x1(
                                                this@ChatRoomMessagePresenter, lotteryMsg
                                            ), map as MutableMap<String, Any>?)
                                }
                                isLotteryBegin = false
                                view.binding.tvLuckyBag.visibility = View.GONE
                                viewModel.dismissLuckyBag.value = viewModel.dismissLuckyBag.value?.plus(1)
                                mCountDownTimer?.cancel()
                                mCountDownTimer?.onFinish()
                            }
                        }
                    }

                    // Activity push: when the payload's name is non-empty it becomes the activity
                    // link, and its picture replaces imgAct. Empty content, a null parse result or
                    // a non-custom message changes nothing.
                    override fun onReceiveActivMsg(chatRoomMessage: ChatRoomMessage?) {
                        chatRoomMessage?.let { msg ->
                            if (msg.msgType == MsgTypeEnum.custom && msg.attachment is CustomAttachment) {
                                val contentStr = (msg.attachment as CustomAttachment).content
                                if (contentStr.isNullOrEmpty()) return@let

                                val productInfo = JSON.parseObject(
                                    contentStr, LiveRoom.ProductInfo::class.java
                                )
                                if (null == productInfo) return@let

                                if (productInfo.name.isNotEmpty()) {
                                    mActLink = productInfo.name
                                }
                                if (productInfo.picturePath.isNotEmpty()) {
                                    view.binding.imgAct.visibility = View.VISIBLE
                                    GlideManager.getInstance().loadImg(context,
                                        "https://image.live-mall.example/upload${productInfo.picturePath}",
                                        view.binding.imgAct)
                                }
                            }
                        }
                    }
                }, manager)
        } else {
            // Only the container is swapped; the panel keeps the listener and announcement it was
            // built with.
            messageListPanel?.reload(container)
        }

        // aitManager
        if (NimUIKitImpl.getOptions().aitEnable && NimUIKitImpl.getOptions().aitChatRoomRobot && aitManager == null) {
            aitManager = AitManager(context, null, true)
        }

        initLike()

        liveInfo = viewModel.liveInfo

        view.setInfo(liveInfo)

        // Shows the number of coupon products returned for this room.
        ApiClient.getCoupon(liveInfo!!.cid, object : HttpObserver<LiveCouponProduct>(context) {
            override fun success(resultBean: LiveCouponProduct) {
                view.binding.tvCartNumber.text = resultBean.product.size.toString()
            }
        })

        liveInfo?.let {
            // Button likes appear at a random point (x 300..800, y 800..1600) and set the shown
            // count at once to the server total plus local taps.
            view.binding.ivLike.setOnClickListener {
                likeFollowModel.show(
                    (300..800).random(), (800..1600).random(),
                    view.binding.frameContent,
                    likeFollowModel.liveLikeFollowData
                )
                view.binding.liveView.addFavor()
                likeCount++
                view.setLikes(likeAll + likeCount)
                subject.onNext(likeCount)
            }

            // liveInfo.url seeds the activity link; a later pushed activity message can replace
            // it.
            if (!it.url.isNullOrEmpty()) {
                mActLink = it.url
            }
            if (!it.activePicturePath.isNullOrEmpty()) {
                view.binding.imgAct.visibility = View.VISIBLE
                GlideManager.getInstance().loadImg(context,
                    "https://image.live-mall.example/upload${it.activePicturePath}", view.binding.imgAct)
            }
        }
    }

    /**
     * Unregisters the same observer instance, releases the panel and ait state, stops the banner
     * animations and cancels the countdown; the direct onFinish call still writes the finished
     * label.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        registerObservers(false)
        messageListPanel?.onDestroy()
        aitManager?.reset()
        animatorSet?.cancel()
        recAnimator?.cancel()

        mCountDownTimer?.cancel()
        mCountDownTimer?.onFinish()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        messageListPanel?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        messageListPanel?.onResume()
    }

    /**
     * The message is cast to ChatRoomMessage, so any other IMMessage type throws here. It is added
     * to the panel right after sendMessage is called, before the result is known, so a message
     * that fails to send still appears in the list.
     */
    override fun setMessage(message: IMMessage) {

        val robotMsg = changeToRobotMsg(message as ChatRoomMessage)
        LogUtils.w(msg = robotMsg.toString())

        // Runs before sending, so whatever it adds goes out with the message.
        ChatRoomHelper.buildMemberTypeInRemoteExt(robotMsg, roomId)

        NIMClient.getService(ChatRoomService::class.java).sendMessage(robotMsg, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    // Each confirmed send posts 4 to addIntimacy.
                    viewModel.addIntimacy.value = 4
                    // During an active lottery, only content that matches the join word exactly
                    // counts, and that text is then passed to sendLotteryMsg.
                    if (isLotteryBegin && (joinWord.isNotEmpty() && robotMsg.content == joinWord)) {
                        "参与成功".toast(context)
                        LogUtils.w(msg = "匹配口令成功: $joinWord")
                        sendLotteryMsg(robotMsg.content)
                    }
                }

                override fun onFailed(code: Int) {
                    // Codes 13004 and 13006 get toasts for a muted user and a muted room; any
                    // other code appears in a generic failure toast.
                    when (code) {
                        13004 -> {
                            "用户被禁言".toast(context)
                        }
                        13006 -> {
                            "全体禁言".toast(context)
                        }
                        else -> {
                            "消息发送失败：code:$code".toast(context)
                        }
                    }
                }

                override fun onException(exception: Throwable?) {
                    "消息发送失败！".toast(context)
                }
            })
        messageListPanel?.onMsgSend(robotMsg)
        aitManager?.reset()
    }

    override fun onInputPanelExpand() {
        messageListPanel?.scrollToBottom()
    }

    /**
     * Acts only when ait is enabled and the attachment is a RobotAttachment with a sender robot
     * account, which is then looked up through the robot info provider.
     */
    override fun onItemFooterClick(message: IMMessage) {
        if (aitManager == null) {
            return
        }
        val attachment = message.attachment
        if (attachment is RobotAttachment) {
            val robotAttach = attachment as RobotAttachment?
            val robotAccount = robotAttach!!.fromRobotAccount
            if (robotAccount != null) {
                NimUIKit.getRobotInfoProvider().getRobotByAccount(robotAccount)
            }
        }
    }

    private fun changeToRobotMsg(message: ChatRoomMessage): ChatRoomMessage {
        if (aitManager == null) {
            return message
        }
        if (message.msgType == MsgTypeEnum.robot) {
            return message
        }
        val robotAitString: String? = aitManager!!.getAitRobot()
        return if (robotAitString.isNullOrEmpty()) {
            message
        } else {
            val content: String? = message.content
            var text: String = aitManager!!.removeRobotAitString(content, robotAitString)
            // A message holding only the mention has nothing left after removal, so a single space
            // keeps the robot text from being empty.
            if (text.isEmpty()) {
                text = " "
            }
            val robotMsg = ChatRoomMessageBuilder.createRobotMessage(
                roomId,
                robotAitString,
                content,
                "01",
                text,
                null,
                null
            )
            robotMsg
        }
    }


    //礼物
    private var liveGiftDialog: GiftBottomDialog? = null

    /**
     * Each success builds a new dialog from the gift list, replacing any earlier one; show decides
     * whether it opens at once. Until the first success, gift pushes, gift chat lines and banners
     * are skipped.
     */
    override fun getLiveGift(show: Boolean) {
        ApiClient.getLiveGift(object : HttpObserver<LiveGiftBean>(context) {
            override fun success(resultBean: LiveGiftBean) {
                liveGiftDialog =
                    GiftBottomDialog(context, resultBean,
                        ChatRoomMessagePresenterGetLiveGiftSuccessClosure1x1(this@ChatRoomMessagePresenter))
                if (show) {
                    liveGiftDialog?.show()
                }
            }
        })
    }

    /**
     * Requests a gift for the current streamer, sending room, account, stored video id, cid and
     * stream theme. The integer result goes to the dialog's setData.
     */
    internal fun giveGift(liveGift: LiveGift, initial: Boolean = true) {
        val params = ArrayMap<String, Any>()
        liveInfo?.let {
            params["giftId"] = liveGift.id
            params["roomid"] = roomId
            params["accid"] = it.accid
            params["userAccid"] = LumberUtils.getSpString(context, Constant.VIDEOID)
            params["userId"] = it.userId
            params["cid"] = it.cid
            params["liveStreamingTheme"] = it.content
        }
        ApiClient.givingGifts(params, object : HttpObserver<Int>(context) {
            override fun success(resultBean: Int) {
                liveGiftDialog?.setData(resultBean)
            }
        })
    }


    /**
     * Builds the lucky bag countdown, ticking every 1000 ms and writing the remaining time; it
     * does not start it. Exceptions from the binding are caught and printed so that neither a tick
     * nor onFinish throws out of the timer.
     */
    override fun initCountDownTimer(millisInFuture: Int) {
        mCountDownTimer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    view.binding.tvLuckyBag.text = TimeTools.getCountTimeByLong(millisUntilFinished)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    view.binding.tvLuckyBag.text = "已开奖"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Example: a lotteryTimeStamp 60 000 ms after now starts a 60 s countdown, while a timestamp
     * already past hides tvLuckyBag instead. An error response also hides it.
     */
    private fun getLuckBag() {
        ApiClient.getLuckyBag(liveInfo!!.cid, object : HttpObserver<LiveLuckBagBean>(context) {
            override fun success(resultBean: LiveLuckBagBean) {
                luckyBag = resultBean
                luckyBag?.let {
                    // Compared with System.currentTimeMillis, so lotteryTimeStamp is taken as
                    // epoch milliseconds.
                    val l = it.lotteryTimeStamp - System.currentTimeMillis()
                    if (l > 0L) {
                        initCountDownTimer(l.toInt())
                        mCountDownTimer?.start()
                    } else {
                        view.binding.tvLuckyBag.visibility = View.GONE
                    }
                }
            }

            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                view.binding.tvLuckyBag.visibility = View.GONE
            }
        })
    }

    /**
     * Sends the matched join word, passed in as nick, together with the stored video id; nothing
     * is sent when no video id is stored.
     */
    private fun sendLotteryMsg(nick: String) {
        val videoId = LumberUtils.getSpString(context, Constant.VIDEOID)
        if (videoId.isEmpty()) return
        ApiClient.addJoinWord(liveInfo!!.cid, nick, videoId,
            ChatRoomMessagePresenterSendLotteryMsgClosure(context))
    }

    /**
     * Builds a text message for the local list only: it never goes through the chat room service,
     * is marked successful, carries the gift image URL in notifyTargetTags and uses the gift text
     * subtype. The text always says x1, whatever the combo count.
     */
    private fun sendGiftMsg(nick: String, id: Int) {
        liveGiftDialog?.getItem(id)?.let { liveGift ->
            val chatRoomTextMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId, "$nick 送出${liveGift.giftName} x1"
            )
            chatRoomTextMessage.fromAccount = nick
            chatRoomTextMessage.notifyTargetTags = "https://image.live-mall.example/upload${liveGift.giftImg}"
            chatRoomTextMessage.subtype = ChatRoomMsgViewHolderText.GIFT_TEXT_TYPE
            chatRoomTextMessage.status = MsgStatusEnum.success
            messageListPanel?.onMsgSend(chatRoomTextMessage)
        }
    }


    /**
     * Built on first use against the binding present at that moment, with the same 1800 ms slide
     * as the invite banner; its listener object receives the presenter.
     */
    private val animatorGiftOne by lazy {
        AnimatorSet().apply {
            val giftOne = ObjectAnimator.ofFloat(view.binding.llGiftOne, "translationX",
                -400f, 0f,0f,0f).setDuration(1800)

            playTogether(giftOne)
            addListener(
                ChatRoomMessagePresenterAnimatorGiftOneInvokeLambdaInlinedAddListenerDefaultClosure2x2x1(
                    this@ChatRoomMessagePresenter, this@ChatRoomMessagePresenter
                )
            )
        }
    }
    /**
     * Same as animatorGiftOne, but for llGiftTwo.
     */
    private val animatorGiftTwo by lazy {
        AnimatorSet().apply {
            val giftTwo = ObjectAnimator.ofFloat(view.binding.llGiftTwo, "translationX",
                -400f, 0f,0f,0f).setDuration(1800)

            playTogether(giftTwo)
            addListener(
                ChatRoomMessagePresenterAnimatorGiftTwoInvokeLambdaInlinedAddListenerDefaultClosure2x2x1(
                    this@ChatRoomMessagePresenter, this@ChatRoomMessagePresenter
                )
            )
        }
    }

    // 礼物横幅提示
    private fun giftTips(m: ChatRoomMember, liveGiftRecord: LiveGiftRecord) {
        // Places a gift in one of two banners. Slot one is used when it is free, or when the
        // record continues a combo shown only in slot one; otherwise slot two is used if it is
        // free or holds the combo. When both are busy and there is no combo, a gift of 100 points
        // or more clears slot one and calls giftTips again, which then lands in slot one; a
        // cheaper gift is not shown.
        val tips =  "${m.avatar}  ${m.nick}"
        LogUtils.w(msg = tips)
        val item = liveGiftDialog?.getItem(liveGiftRecord.giftId) ?: return
        val binding = view.binding as FragmentChatRoomMessageBinding
        val first = giftArray[0]
        val second = giftArray[1]
        // 同一用户同一礼物的连击数增加
        val comboInOne = first != null && first.giftId == liveGiftRecord.giftId
                && first.userId == liveGiftRecord.userId
                && first.comboAttackQuantity < liveGiftRecord.comboAttackQuantity
        val comboInTwo = second != null && second.giftId == liveGiftRecord.giftId
                && second.userId == liveGiftRecord.userId
                && second.comboAttackQuantity < liveGiftRecord.comboAttackQuantity
        // Example: slot one shows user A's gift 5 at x2, and a record for A, gift 5, x3 arrives.
        // comboInOne is true and comboInTwo false, so the final block refreshes slot one, emits on
        // oneSubject to extend its 3 s timer and stores the new record.
        if (binding.llGiftOne.visibility == View.VISIBLE && !(comboInOne && !comboInTwo)) {
            if (binding.llGiftTwo.visibility == View.VISIBLE && !comboInTwo) {
                if (item.pointsRequired >= 100) {
                    binding.llGiftOne.visibility = View.GONE
                    giftTips(m, liveGiftRecord)
                }
                return
            }
            binding.let {
                it.tvGiftTwo.text = "x${liveGiftRecord.comboAttackQuantity}"
                m.avatar.glide(it.ivTwo, R.mipmap.ic_avatar, false)
                item.giftImg.glide(it.ivGiftTwo, RequestOptions(), true)
                it.tvTwoName.text = m.nick
                it.tvTwoTips.text = "送${item.giftName}"
                // A hidden banner slides in; a visible one only has its hide timer restarted.
                if (it.llGiftTwo.visibility != View.VISIBLE) animatorGiftTwo.start()
                else twoSubject.onNext("")
                giftArray[1] = liveGiftRecord
            }
            return
        }
        binding.let {
            it.tvGiftOne.text = "x${liveGiftRecord.comboAttackQuantity}"
            m.avatar.glide(it.ivOne, R.mipmap.ic_avatar, false)
            item.giftImg.glide(it.ivGiftOne, RequestOptions(), true)
            it.tvOneName.text = m.nick
            it.tvOneTips.text = "送${item.giftName}"
            if (it.llGiftOne.visibility != View.VISIBLE) animatorGiftOne.start()
            else oneSubject.onNext("")
            giftArray[0] = liveGiftRecord
        }
    }

    /**
     * Looks up the gift sender by userAccid. An empty result, a failure or an exception shows
     * neither the chat line nor the banner.
     */
    private fun setLiveGitRecord(liveGiftRecord: LiveGiftRecord) {
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembersByIds(
            roomId, listOf(liveGiftRecord.userAccid)
        ).setCallback(object : RequestCallback<List<ChatRoomMember>> {
            override fun onSuccess(param: List<ChatRoomMember>?) {
                param?.let {
                    if (it.isEmpty()) {
                        return
                    }
                    sendGiftMsg(it[0].nick, liveGiftRecord.giftId)
                    giftTips(it[0], liveGiftRecord)
                }
            }

            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    @SuppressLint("CheckResult")
    override fun startSVG() {
        // The head of the queue is decoded but removed only once its animation has actually
        // started. If a view is already animating, the URL stays queued. A URL that fails to
        // decode is dropped.
        if (giftUrlList.isEmpty() || !LumberUtils.getSpBoolean(context,"gift_special_effects", true)) return
        // Only the head is decoded; SVGAParser reports back through the completion object.
        giftUrlList[0].let { sv ->
            parser.decodeFromURL(URL(sv), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    try {
                        (view.binding as FragmentChatRoomMessageBinding).viewSvg.let {
                            if (it.isAnimating) return
                            it.visibility = View.VISIBLE
                            val drawable = SVGADrawable(videoItem)
                            it.setImageDrawable(drawable)
                            // Each gift effect plays once.
                            it.loops = 1
                            it.startAnimation()
                            giftUrlList.remove(sv)
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

                override fun onError() {
                    // Dropping the failed URL and calling again moves on to the next one; the
                    // chain stops when the queue is empty or the preference is off.
                    giftUrlList.remove(sv)
                    startSVG()
                }
            })
        }
    }
}
