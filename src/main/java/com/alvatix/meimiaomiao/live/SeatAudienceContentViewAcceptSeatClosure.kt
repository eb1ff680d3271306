/*
 * Handles the outcome of the audience's permission request before taking a seat. If permissions
 * are denied, it shows a tip and still joins RTC when a room user is held. If they are granted, it
 * posts the chat room id with type 2 to the microphone-list service. On a successful reply it
 * syncs that list into the view's seat panel: the local user, matched by imAccid, gets camera and
 * microphone opened and message 13 sent, and other users are shown as seated. Both
 * AtomicReferences are read when the callbacks run, so their values at that moment are used.
 */
package com.alvatix.meimiaomiao.live

import android.util.Log
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.base.OkHttpManger
import com.alvatix.meimiaomiao.configure.AppResult2
import com.alvatix.meimiaomiao.live.bean.SeatListBean
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.yunxin.seatlibrary.seat.constant.SeatAVState
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Call

/**
 * 观众端主动申请上麦权限回调
 */
class SeatAudienceContentViewAcceptSeatClosure(
        private val avRoomUser: AtomicReference<AvRoomUser?>, private val view: SeatAudienceContentView, private val isFirst: Boolean, private
        val imAccid: AtomicReference<String?>) : PermissionUtils.FullCallback {
    /**
     * With permissions refused, a non-null room user still joins RTC and the RTC UI is shown; with
     * a null one only the toast appears.
     */
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        ToastUtils.showShort(view.activity.getString(R.string.biz_live_permission_error_tips))
        val element = avRoomUser.get()
        if (element != null) {
            view.joinRtcAndShowRtcUI(element)
        }
    }

    /**
     * Nothing is requested while avRoomUser is null.
     */
    override fun onGranted(granted: MutableList<String>) {
        if (avRoomUser.get() != null) {
            val hashMap: HashMap<String, Any> = HashMap()
            // A null anywhere in the liveInfo chain makes toString() send the text "null" as the
            // room id.
            hashMap["roomid"] = view.liveInfo?.live?.chatRoomId.toString()
            hashMap["type"] = 2
            // Both error overloads only log, so a failed request leaves the seat panel unchanged.
            OkHttpManger.getInstance().postJsonRx("https://service.live.example/authapi/getMicrophoneList", object : OKHttpUICallback2.ResultCallback<AppResult2<List<SeatListBean>>>() {
                override fun onError(call: Call, e: Exception) {
                    Log.d("####", "$e")
                }

                override fun onError(e: Throwable) {
                    Log.d("####", "$e")
                }

                override fun onSuccess(result: AppResult2<List<SeatListBean>>?) {
                    // result!! throws NullPointerException if the callback gets null; an empty seat
                    // list may come without data and is taken as no members.
                    if (result!!.isSuccess) {
                        // The cast accepts only an ArrayList or null; a reply list of another List
                        // type would throw ClassCastException here.
                        val memberList = result.data as ArrayList<SeatListBean>? ?: arrayListOf()
                        // An empty list skips this block, and the loop below then adds nothing.
                        if (isFirst && memberList.size > 0) { //只有没上麦第一次上麦 才可以 握手
                            view.joinRtcAndShowRtcUI(avRoomUser.get())
                            view.setRtcView()
                            view.linkedSeatsAudienceActionManager.enableAudio(false)
                            view.linkedSeatsAudienceActionManager.enableVideo(false)
                            view.setSeatType(0)
                        }

                        // The panel's members are copied again on every pass, so members added by
                        // onUserEnterSeat in earlier passes are also matched.
                        for (i in memberList.indices) {
                            val seatMembers = view.linkSeatsRv!!.memberList
                            val cachedSeatMemberList: MutableList<SeatMemberInfo> = ArrayList(seatMembers)
                            // b becomes true if any cached entry's requestId equals this accid;
                            // the scan does not stop at the first match.
                            var b = false
                            for (k in cachedSeatMemberList.indices) {
                                if (memberList[i].accid == (cachedSeatMemberList[k].seatInfo.requestId)) {
                                    b = true
                                }
                            }
                            if (!b) {
                                // A null linkSeatsRv makes this comparison false, so the member is
                                // not added.
                                if (view.linkSeatsRv?.contains(memberList[i].accid) == false) {
                                    if (memberList[i].accid == (imAccid.get())) {
                                        view.joinRtcAndShowRtcUI(avRoomUser.get())
                                        // accountId!!.toLong() throws if the account id is null or
                                        // not numeric.
                                        val member = SeatMemberInfo(SeatInfo(
                                                0,
                                                imAccid.get(),
                                                view.liveInfo?.joinUserInfo?.nickname,
                                                "",
                                                SeatAVState.OPEN,
                                                SeatAVState.OPEN,
                                                view.liveInfo?.joinUserInfo?.accountId, 4, view.liveInfo?.live?.chatRoomId,
                                                view.liveInfo?.joinUserInfo?.accountId!!.toLong(), ""), avRoomUser.get())
                                        //打开摄像头
                                        view.openLocalAudioAndVideo()
                                        view.onUserEnterSeat(member, true, true)
                                        //握手成功 通知主播
                                        view.invitationToWheatMsg(13)
                                    } else {
                                        // Other members take their camera and microphone state and
                                        // ids from the server record; uid!!.toLong() throws on a
                                        // missing or non-numeric uid.
                                        val seatInfo = SeatInfo(0, memberList[i].accid, memberList[i].name, memberList[i].avatar, memberList[i].cameraStatus, memberList[i].microphoneStatus,
                                                memberList[i].uid, 4, memberList[i].roomid,
                                                memberList[i].uid!!.toLong(), "")
                                        val user = AvRoomUser("", memberList[i].uid!!.toLong(), "", null)
                                        val member1 = SeatMemberInfo(seatInfo, user)
                                        //其他观众在当前面板上显示为已上麦
                                        view.onUserEnterSeat(member1, false, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }, hashMap)
        }
    }
}
