/*
 * Implements the seat service as a process-wide singleton that turns each seat operation into a
 * coroutine on a main-thread scope, handing the work and the caller's callback to a separate
 * closure object or, for accepting an application, to an inline network request. setupWithOptions
 * must run first: it stores the room and user ids, configures ServiceCreator, registers the
 * passthrough observer and creates the scope. Until then, and after destroyInstance, every
 * operation is silently dropped and its callback is never called. Room, user and seat state sit in
 * internal mutable fields rather than in the calls.
 */
package com.netease.yunxin.seatlibrary.seat.service

import android.content.Context

import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserve
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.alog.BasicInfo
import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.SeatOptions
import com.netease.yunxin.seatlibrary.seat.delegate.SeatDelegate
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.network.ServiceCreator
import com.netease.yunxin.seatlibrary.seat.params.AcceptSeatPickParams
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import com.netease.yunxin.seatlibrary.seat.params.ApplySeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatRequestParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object SeatServiceImpl : SeatService {
    private const val LOG_TAG = "SeatServiceImpl"
    /**
     * Stays null until setupWithOptions and becomes null again in destroyInstance; each operation
     * uses a safe call on it, so a missing scope means nothing runs and no callback fires.
     */
    private var seatScope: CoroutineScope? = null
    /**
     * Only one delegate is held at a time, so adding a second replaces the first.
     */
    internal var seatDelegate: SeatDelegate? = null
    internal var indexSelf: Int? = null
    internal var roomId: String = ""
    internal var userId: String = ""

    /**
     * Built on first access by the lazy initializer, so no engine is created until getRtcEngine or
     * joinRtcChannel is first called.
     */
    private val rtcEngine: NERtcEx by lazy(SeatServiceImplRtcEngineClosure2)
    internal var pickAVUser: AvRoomUser? = null
    internal var rtcOption: Boolean = false

    /**
     * Lazy so the same observer instance is both registered in setupWithOptions and unregistered
     * in destroyInstance; a fresh instance would not match the registered one.
     */
    private val message: Observer<PassthroughNotifyData> by lazy(SeatServiceImplMessageClosure2)

    override fun addDelegate(delegate: SeatDelegate) {
        seatDelegate = delegate
    }

    override fun removeDelegate(delegate: SeatDelegate) {
        // Clears the delegate whatever instance is passed in, even one that was never added.
        seatDelegate = null
    }

    //主动上麦
    override fun enterSeat(params: SeatParams, callback: CompletionCallback<Void?>) {
    }

    //申请上麦
    override fun applySeat(
        params: ApplySeatParams,
        callback: CompletionCallback<String?>
    ) {
        // The closure receives both params and callback and reports the result through the
        // callback; the launch returns at once and nothing is returned to the caller.
        seatScope?.launch(block = SeatServiceImplApplySeatClosure(params, callback))
    }

    //下麦
    override fun leaveSeat(
        params: Attachment,
        callback: CompletionCallback<Void?>
    ) {
        // Only the callback reaches the closure; params is not passed on.
        seatScope?.launch(block = SeatServiceImplLeaveSeatClosure(callback))
    }

    //取消申请
    override fun cancelSeatApply(
        params: SeatRequestParams,
        callback: CompletionCallback<Void?>
    ) {
        // As with leaveSeat, params is not forwarded to the closure.
        seatScope?.launch(block = SeatServiceImplCancelSeatApplyClosure(callback))
    }

    //同意上麦申请
    override fun acceptSeatApply(
        params: AnchorActionSeatParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch {
            // Request.request takes the suspending call, a success handler and an error handler,
            // so exactly one of callback.success or callback.error is expected per request.
            Request.request({
                // The literal 1 is passed as the action argument and, with the same call in other
                // closures, separates an accept from other seat actions.
                SeatNetwork.seatAction(
                    roomId,
                    1,
                    params.index, params.toAccountId, params.attachment, params.requestId
                )
            }, {
                callback.success()
            }, { code, msg ->
                callback.error(code, msg)
            })
        }
    }

    //拒绝上麦申请
    override fun rejectSeatApply(
        params: AnchorActionSeatParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplRejectSeatApplyClosure(params, callback))
    }

    //获取麦位信息
    override fun seatInfos(callback: CompletionCallback<List<SeatInfo?>?>) {
        seatScope?.launch(block = SeatServiceImplSeatInfosClosure(callback))
    }

    //踢下麦
    override fun kickSeat(
        params: AnchorActionSeatParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplKickSeatClosure(params, callback))
    }

    override fun setSeatVideoMuteState(
        params: SetSeatAVMuteStateParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplSetSeatVideoMuteStateClosure(params, callback))
    }

    override fun setSeatAudioMuteState(
        params: SetSeatAVMuteStateParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplSetSeatAudioMuteStateClosure(params, callback))
    }

    override fun setSeatOpenState(
        params: SetSeatOpenStateParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplSetSeatOpenStateClosure(params, callback))
    }

    //上麦自定义数据
    override fun setSeatCustomInfo(
        params: SetSeatCustomInfoParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplSetSeatCustomInfoClosure(params, callback))
    }

    //观众列表
    fun getAudienceList(
        type: Int,
        pageSize: Int,
        pageNumber: Int,
        callback: CompletionCallback<AudienceResp?>
    ) {
        // The type, page size and page number are forwarded unchanged, so paging rules are left to
        // the closure and the server.
        seatScope?.launch(
            block = SeatServiceImplGetAudienceListClosure(type, pageSize, pageNumber, callback)
        )
    }

    //选人上麦
    override fun pickSeat(
        params: AnchorActionSeatParams,
        callback: CompletionCallback<String?>
    ) {
        seatScope?.launch(block = SeatServiceImplPickSeatClosure(params, callback))
    }

    //取消选人上麦
    override fun cancelSeatPick(
        params: AnchorActionSeatParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplCancelSeatPickClosure(params, callback))
    }

    //接受选人上麦
    override fun acceptSeatPick(
        params: AcceptSeatPickParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplAcceptSeatPickClosure(params, callback))
    }

    //拒绝选人上麦
    override fun rejectSeatPick(
        params: SeatRequestParams,
        callback: CompletionCallback<Void?>
    ) {
        seatScope?.launch(block = SeatServiceImplRejectSeatPickClosure(params, callback))
    }

    override fun setupWithOptions(context: Context, options: SeatOptions) {
        roomId = options.roomId
        userId = options.userId
        rtcOption = options.rtcOption
        // ServiceCreator is initialised and given the token and language before the scope exists,
        // so every request launched later already sees the base URL, app key, token and language.
        ServiceCreator.init(context, options.baseUrl, options.appKey)
        ServiceCreator.setToken(options.token)
        setLocalLanguage(context)
        // The second argument true registers the observer; destroyInstance passes false with the
        // same instance to remove it.
        NIMClient.getService(PassthroughServiceObserve::class.java)
            .observePassthroughNotify(message, true)
        // SupervisorJob keeps one failed operation from cancelling the others. Main.immediate
        // starts a launch inline when the caller is already on the main thread, so callbacks run
        // on the main thread.
        seatScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // Logging is initialised last, so log calls made earlier in this method come before ALog
        // is set up.
        initALog(context)
    }

    private fun initALog(context: Context) {
        ALog.init(context, 1)
        val basicInfoBuilder = BasicInfo.Builder()
        basicInfoBuilder.packageName(context)
            .version("0.0.0-SNAPSHOT")
            .nertcVersion(NERtc.version().versionName)
            .imVersion(NIMClient.getSDKVersion())
            .platform("Android")
        // Writes the collected package, SDK and platform info as the first log entry.
        ALog.logFirst(basicInfoBuilder.build())
    }

    private fun setLocalLanguage(context: Context) {
        val locale = context.resources.configuration.locale
        // Chinese locales keep ServiceCreator's default language. Any other locale, for example
        // "fr" or "en", switches requests to "en".
        if (!locale.language.contains("zh")) {
            ServiceCreator.setLang("en")
        }
    }

    override fun destroyInstance() {
        NIMClient.getService(PassthroughServiceObserve::class.java)
            .observePassthroughNotify(message, false)
        // Cancelling the scope cancels in-flight operations. Their callbacks may then never fire,
        // and setting the field to null turns later calls into no-ops until setupWithOptions runs
        // again.
        seatScope?.cancel()
        seatScope = null
    }

    internal fun getRtcEngine(): NERtcEx = rtcEngine

    internal fun joinRtcChannel(token: String, channelName: String, uid: Long): Int {
        // Returns the engine's result code unchanged, and this is the first use of the lazy engine
        // if nothing touched it before.
        return rtcEngine.joinChannel(token, channelName, uid)
    }
}
