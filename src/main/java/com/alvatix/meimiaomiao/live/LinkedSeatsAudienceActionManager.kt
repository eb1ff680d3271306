package com.alvatix.meimiaomiao.live

import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser

/**
 * What a viewer does with the audio/video room once on a seat: join the room the seat belongs
 * to, turn the own camera and microphone on or off, and leave again. One for the whole app, as
 * there is one RTC engine.
 */
object LinkedSeatsAudienceActionManager {

    private val rtc: NERtcEx
        get() = NERtcEx.getInstance()

    /** Joins the seat's audio/video room; a user without a channel name joins nothing. */
    fun joinRtc(avRoomUser: AvRoomUser): Boolean {
        val channel = avRoomUser.avRoomCName
        if (channel.isNullOrEmpty()) return false
        // Already in this seat's channel: the call returns true without rejoining.
        if (rtc.isInChannel) {
            if (rtc.channelName == channel) return true
            // Another room's channel is left first.
            rtc.leaveChannel()
        }
        // True only when joinChannel returns 0.
        return rtc.joinChannel(avRoomUser.avRoomCheckSum, channel, avRoomUser.avRoomUid) == 0
    }

    fun enableAudio(enable: Boolean) {
        rtc.enableLocalAudio(enable)
    }

    fun enableVideo(enable: Boolean) {
        rtc.enableLocalVideo(enable)
    }

    /** Leaves the audio/video room with camera and microphone off. */
    fun leaveRtc() {
        // Camera and microphone are turned off even when there is no channel to leave.
        rtc.enableLocalAudio(false)
        rtc.enableLocalVideo(false)
        if (rtc.isInChannel) rtc.leaveChannel()
    }

    val isInRtc: Boolean
        get() = rtc.isInChannel
}
