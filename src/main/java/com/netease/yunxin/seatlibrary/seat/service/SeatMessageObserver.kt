/*
 * Turns passthrough notifications into seat delegate callbacks and RTC channel changes for the
 * current room. Each message body is parsed as JSON into a SeatEvent and dropped unless its room
 * matches SeatServiceImpl.roomId. Otherwise the event is dispatched on its numeric type. Some
 * branches also change state shared on SeatServiceImpl: the own seat index is set when the local
 * user enters a seat and cleared when that seat is left. The pending pick user is stored when a
 * pick request arrives. RTC joins and leaves happen only while SeatServiceImpl.rtcOption is true.
 */
package com.netease.yunxin.seatlibrary.seat.service

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEnterEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatLeaveEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickRequestEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatStateChangeEvent

/**
 * Holds no fields of its own; roomId, indexSelf, pickAVUser, rtcOption and the delegate are all
 * read from SeatServiceImpl when a message arrives.
 */
internal object SeatMessageObserver : Observer<PassthroughNotifyData> {

    override fun onEvent(message: PassthroughNotifyData?) {
        // The whole notification body is read as one SeatEvent, whose type, reason, seatInfo,
        // avRoomUser, fromUser and attachment feed the branches below.
        val seatEvent = GsonUtils.fromJson(message!!.body, SeatEvent::class.java)
        ALog.d("SeatServiceImpl", "seatEvent = ${seatEvent?.type} reason：${seatEvent?.reason} seatInfo:${seatEvent?.seatInfo}")

        // TextUtils.equals compares by content and treats two nulls as equal, so an event is
        // handled only when its room id matches the one this service currently holds.
        if (!TextUtils.equals(SeatServiceImpl.roomId, seatEvent?.seatInfo?.roomId)) { //房间不是本房间
            return
        }

        when (seatEvent?.type) {
            3001 -> {
                SeatServiceImpl.seatDelegate?.onSeatApplyAccepted(
                    SeatApplyEvent(
                        seatEvent.seatInfo.requestId,
                        seatEvent.seatInfo,
                        seatEvent.seatInfo.seatIndex,
                        seatEvent.avRoomUser,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )

                // The delegate hears of the acceptance before the channel join starts; the join's
                // checksum, channel name and uid all come from the event's AV room user.
                if (SeatServiceImpl.rtcOption) { //加入频道
                    SeatServiceImpl.joinRtcChannel(
                        seatEvent.avRoomUser.avRoomCheckSum,
                        seatEvent.avRoomUser.avRoomCName,
                        seatEvent.avRoomUser.avRoomUid
                    )
                }
            }

            3002 -> {
                // Stored before the delegate runs, so a handler that reads pickAVUser sees the
                // user from this very request.
                SeatServiceImpl.pickAVUser = seatEvent.avRoomUser
                SeatServiceImpl.seatDelegate?.onSeatPickRequest(
                    SeatPickRequestEvent(
                        seatEvent.seatInfo.requestId,
                        seatEvent.seatInfo,
                        seatEvent.avRoomUser,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            // Only the RTC channel is left here; this type gets no delegate callback.
            3003 -> { // 离开直播间
                if (SeatServiceImpl.rtcOption) {
                    SeatServiceImpl.rtcEngine.leaveChannel()
                }
            }

            3004 -> {
                // Compares the event's seat with the one recorded for the local user in the 3014
                // branch.
                if (seatEvent.seatInfo.seatIndex == SeatServiceImpl.indexSelf) { //本人所在麦位
                    // let skips the block when no own seat is recorded, so a missing index never
                    // leads to leaving the channel or clearing state.
                    SeatServiceImpl.indexSelf?.let {
                        // Example: with indexSelf 3, rtcOption true and an event for seat 3 with
                        // reason 102, the channel is left and indexSelf is cleared; with any other
                        // reason, only indexSelf is cleared.
                        if (SeatServiceImpl.rtcOption && seatEvent.reason == 102) {
                            SeatServiceImpl.rtcEngine.leaveChannel()
                        }
                        SeatServiceImpl.indexSelf = null
                    }
                }
                // Every seat-left event reaches the delegate, whether or not the seat was the
                // local user's.
                SeatServiceImpl.seatDelegate?.onSeatLeft(
                    SeatLeaveEvent(
                        seatEvent.seatInfo.accountId,
                        seatEvent.fromUser,
                        seatEvent.seatInfo,
                        seatEvent.avRoomUser,
                        seatEvent.reason,
                        seatEvent.attachment
                    )
                )
            }

            3005 -> {
                // Types 3005, 3006 and 3007 build the same SeatApplyEvent from the same fields and
                // differ only in the delegate method they call.
                SeatServiceImpl.seatDelegate?.onSeatApplyRequest(
                    SeatApplyEvent(
                        seatEvent.seatInfo.requestId,
                        seatEvent.seatInfo,
                        seatEvent.seatInfo.seatIndex,
                        seatEvent.avRoomUser,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            3006 -> {
                SeatServiceImpl.seatDelegate?.onSeatApplyRequestCanceled(
                    SeatApplyEvent(
                        seatEvent.seatInfo.requestId,
                        seatEvent.seatInfo,
                        seatEvent.seatInfo.seatIndex,
                        seatEvent.avRoomUser,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            3007 -> {
                SeatServiceImpl.seatDelegate?.onSeatApplyRejected(
                    SeatApplyEvent(
                        seatEvent.seatInfo.requestId,
                        seatEvent.seatInfo,
                        seatEvent.seatInfo.seatIndex,
                        seatEvent.avRoomUser,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            3008 -> {
                // Pick results carry only seat info, sender and attachment, with no request id or
                // AV room user.
                SeatServiceImpl.seatDelegate?.onSeatPickRejected(
                    SeatPickEvent(
                        seatEvent.seatInfo,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            3009 -> {
                SeatServiceImpl.seatDelegate?.onSeatPickRequestCanceled(
                    SeatPickRequestEvent(
                        seatEvent.seatInfo.requestId,
                        seatEvent.seatInfo,
                        seatEvent.avRoomUser,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            3010 -> {
                SeatServiceImpl.seatDelegate?.onSeatPickAccepted(
                    SeatPickEvent(
                        seatEvent.seatInfo,
                        seatEvent.fromUser,
                        seatEvent.attachment
                    )
                )
            }

            3011 -> {
                // The mute branches skip the reason argument by naming attachment, while 3013
                // passes the reason along.
                SeatServiceImpl.seatDelegate?.onSeatAudioMuteStateChanged(
                    SeatStateChangeEvent(
                        seatEvent.seatInfo,
                        seatEvent.fromUser,
                        seatEvent.avRoomUser,
                        attachment = seatEvent.attachment
                    )
                )
            }

            3012 -> {
                SeatServiceImpl.seatDelegate?.onSeatVideoMuteStateChanged(
                    SeatStateChangeEvent(
                        seatEvent.seatInfo,
                        seatEvent.fromUser,
                        seatEvent.avRoomUser,
                        attachment = seatEvent.attachment
                    )
                )
            }

            3013 -> {
                SeatServiceImpl.seatDelegate?.onSeatStateChanged(
                    SeatStateChangeEvent(
                        seatEvent.seatInfo,
                        seatEvent.fromUser,
                        seatEvent.avRoomUser,
                        seatEvent.reason,
                        seatEvent.attachment
                    )
                )
            }

            3014 -> { //成员进入
                // Only the local user's own entry records a seat index, which later 3004 events
                // and leaveSeatAction read.
                if (TextUtils.equals(seatEvent.seatInfo.accountId, SeatServiceImpl.userId)) {
                    SeatServiceImpl.indexSelf = seatEvent.seatInfo.seatIndex
                }
                SeatServiceImpl.seatDelegate?.onSeatEntered(
                    SeatEnterEvent(
                        seatEvent.seatInfo.accountId,
                        seatEvent.seatInfo,
                        seatEvent.avRoomUser,
                        message = seatEvent.attachment
                    )
                )
            }

            else -> {
                //do nothing
            }
        }
    }
}
