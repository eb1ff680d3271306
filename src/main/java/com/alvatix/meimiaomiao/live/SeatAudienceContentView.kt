package com.alvatix.meimiaomiao.live

import android.Manifest
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alvatix.meimiaomiao.base.OkHttpManger
import com.alvatix.meimiaomiao.live.view.LinkSeatsView
import com.alvatix.meimiaomiao.live.view.WaitAnchorAcceptView
import com.blankj.utilcode.util.PermissionUtils
import com.netease.biz_live.yunxin.live.basic.BaseActivity
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.delegate.LiveMsgDelegate
import com.netease.yunxin.lib_live_room_service.delegate.LiveMsgService
import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import java.util.concurrent.atomic.AtomicReference

/**
 * A live room in which the viewer can take a seat beside the anchor ("上麦"): the viewer applies
 * (and waits in the queue shown by [waitAnchorAcceptFloatLayer]) or is invited by the anchor;
 * once accepted, with camera and microphone allowed, the viewer joins the room's audio/video
 * channel and shows among the seated members ([linkSeatsRv]). Every step is reported to the
 * server with [invitationToWheatMsg] (codes as SeatConstant's actions: 5 applied, 6 cancelled,
 * 8 invite rejected, 10 invite accepted; 13 handshake done). The anchor's messages come through
 * LiveMsgService: an invite, the acceptance of an application, and someone leaving a seat.
 */
class SeatAudienceContentView(activity: BaseActivity) : BaseAudienceContentView(activity) {

    val linkedSeatsAudienceActionManager: LinkedSeatsAudienceActionManager
            by lazy(SeatAudienceContentViewLinkedSeatsAudienceActionManagerClosure2)
    private val liveMsgService: LiveMsgService by lazy(SeatAudienceContentViewLiveMsgServiceClosure2)

    /** The seated members. */
    var linkSeatsRv: LinkSeatsView? = null
        private set

    /** The queue shown while an application waits for the anchor. */
    var waitAnchorAcceptFloatLayer: WaitAnchorAcceptView? = null
        private set

    private val applySeatButton: TextView
    private val avRoomUser = AtomicReference<AvRoomUser?>()
    private val imAccid = AtomicReference<String?>()

    /** -1 while not on a seat; set to 0 after the first handshake. */
    private var seatType = -1

    private val msgDelegate = object : LiveMsgDelegate {
        override fun onRoomMsg(type: Int, data: String?) {
            // Any other message type is ignored.
            when (type) {
                SeatConstant.SEAT_ACTION_INVITE -> showInviteDialog()
                SeatConstant.SEAT_ACTION_ACCEPT_APPLY -> requestSeat()
                SeatConstant.SEAT_ACTION_KICK, SeatConstant.SEAT_ACTION_LEAVE -> {
                    // Here data holds the nickname of the member who left. Null or empty data is
                    // ignored.
                    if (!data.isNullOrEmpty()) showRtcViewLeftSeat(data)
                }
            }
        }
    }

    init {
        linkSeatsRv = LinkSeatsView(activity).apply { visibility = View.GONE }
        addView(linkSeatsRv, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL))
        applySeatButton = TextView(activity).apply {
            text = "申请连麦"
            setOnClickListener { applySeat() }
        }
        addView(applySeatButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM))
    }

    override fun renderData(info: LiveInfo) {
        super.renderData(info)
        val user = info.joinUserInfo
        // Both references are rewritten on every render. The permission callback holds the
        // references themselves, so it reads the values current when permission is granted.
        imAccid.set(user?.imAccid)
        avRoomUser.set(
            if (user == null) null
            else AvRoomUser(null, user.roomUid ?: 0L, info.live.roomId, null)
        )
        // Removes the earlier queue view so that repeated renders do not stack one queue over
        // another.
        waitAnchorAcceptFloatLayer?.let { removeView(it) }
        waitAnchorAcceptFloatLayer = WaitAnchorAcceptView(activity, info).apply { visibility = View.GONE }
        addView(waitAnchorAcceptFloatLayer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        linkSeatsRv?.clear()
        // A new room starts off the seat. seatType goes back to -1 with the seats cleared.
        seatType = -1
        // The delegate is added on each render and removed in release.
        liveMsgService.addMsgDelegate(msgDelegate)
    }

    /** Puts the viewer in the anchor's queue; on success the queue is shown and 5 is reported. */
    fun applySeat() {
        val info = liveInfo ?: return
        val map: MutableMap<String, Any> = HashMap()
        map["roomid"] = info.live.chatRoomId.toString()
        map["accid"] = info.joinUserInfo?.imAccid.toString()
        map["uid"] = info.joinUserInfo?.roomUid.toString()
        map["tableStatus"] = 1
        OkHttpManger.getInstance().postJsonRx(
            "https://service.live-app.example/authapi/putBackQueue",
            SeatAudienceContentViewRenderDataApplySeatClosure2x1(this), map
        )
    }

    private fun showInviteDialog() {
        val listener = SeatAudienceContentViewLiveMsgDelegateOnRoomMsgClosure1x2(this)
        AlertDialog.Builder(activity)
            .setMessage("主播邀请你上麦")
            .setPositiveButton("接受") { _, _ -> listener.acceptInvite() }
            .setNegativeButton("拒绝") { _, _ -> listener.rejectInvite() }
            .setCancelable(false)
            .show()
    }

    fun acceptInviteData() {
        invitationToWheatMsg(SeatConstant.SEAT_ACTION_ACCEPT_INVITE)
        requestSeat()
    }

    fun rejectInviteData() {
        invitationToWheatMsg(SeatConstant.SEAT_ACTION_REJECT_INVITE)
    }

    /** Asks for camera and microphone, then takes the seat (SeatAudienceContentViewAcceptSeatClosure). */
    private fun requestSeat() {
        // Passes true while the first handshake is not done yet (seatType != 0).
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .callback(SeatAudienceContentViewAcceptSeatClosure(avRoomUser, this, seatType != 0, imAccid))
            .request()
    }

    /** Joins the seat's audio/video room and shows the seats instead of the queue. */
    fun joinRtcAndShowRtcUI(user: AvRoomUser?) {
        // Without a join user nothing joins the audio/video room, but the seats are still shown
        // and the queue hidden.
        if (user != null) {
            linkedSeatsAudienceActionManager.joinRtc(user)
        }
        waitAnchorAcceptFloatLayer?.visibility = View.GONE
        setRtcView()
    }

    fun setRtcView() {
        linkSeatsRv?.visibility = View.VISIBLE
        applySeatButton.visibility = View.GONE
    }

    fun setSeatType(type: Int) {
        seatType = type
    }

    fun openLocalAudioAndVideo() {
        linkedSeatsAudienceActionManager.enableAudio(true)
        linkedSeatsAudienceActionManager.enableVideo(true)
    }

    /** Seats member; self is this viewer, show makes the seats visible. */
    fun onUserEnterSeat(member: SeatMemberInfo, self: Boolean, show: Boolean) {
        linkSeatsRv?.add(member)
        if (self) {
            // Entering a seat as this viewer counts as seated, the same as the handshake, so
            // release will leave the audio/video room.
            seatType = 0
            waitAnchorAcceptFloatLayer?.visibility = View.GONE
        }
        if (show) {
            setRtcView()
        }
    }

    /** Reports a seat step of this viewer to the server. */
    fun invitationToWheatMsg(type: Int) {
        val info = liveInfo ?: return
        // Without an IM account nothing is reported.
        val accid = info.joinUserInfo?.imAccid ?: return
        val map: MutableMap<String, Any> = HashMap()
        map["roomid"] = info.live.chatRoomId.toString()
        map["fromAccid"] = accid
        map["roomType"] = type
        // The viewer reports about itself, so the sender and the target are the same account.
        map["targetId"] = accid
        map["cameraStatus"] = 1
        map["microphoneStatus"] = 1
        OkHttpManger.getInstance().postJsonRx(
            "https://service.live-app.example/authapi/invitationToWheat",
            SeatAudienceContentViewInvitationToWheatMsgClosure(), map
        )
    }

    /** Someone (by nickname) left a seat: the seats are checked against the server's list. */
    private fun showRtcViewLeftSeat(nickName: String) {
        val info = liveInfo ?: return
        // Matched by nickname, so another member with the same nickname counts as this viewer. In
        // that case the viewer leaves the audio/video room and may apply again. The list is
        // fetched in either case.
        if (nickName == info.joinUserInfo?.nickname) {
            linkedSeatsAudienceActionManager.leaveRtc()
            seatType = -1
            applySeatButton.visibility = View.VISIBLE
        }
        val map: MutableMap<String, Any> = HashMap()
        map["roomid"] = info.live.chatRoomId.toString()
        map["type"] = 2
        OkHttpManger.getInstance().postJsonRx(
            "https://service.live-app.example/authapi/getMicrophoneList",
            SeatAudienceContentViewShowRtcViewLeftSeatClosure1x1(nickName, this), map
        )
    }

    override fun release() {
        // The delegate goes first, so no seat message arrives while the seat is being torn down.
        liveMsgService.removeMsgDelegate(msgDelegate)
        // Leaves the audio/video room only when seated (seatType 0).
        if (seatType == 0) {
            linkedSeatsAudienceActionManager.leaveRtc()
        }
        linkSeatsRv?.clear()
        seatType = -1
        super.release()
    }
}
