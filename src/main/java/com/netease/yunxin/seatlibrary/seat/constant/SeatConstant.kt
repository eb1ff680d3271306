package com.netease.yunxin.seatlibrary.seat.constant

/**
 * 嘉宾席-上下麦Action
 */
object SeatConstant {
    /**
     * 同意申请上麦
     */
    const val SEAT_ACTION_ACCEPT_APPLY = 1

    /**
     * 邀请上麦
     */
    const val SEAT_ACTION_INVITE = 2

    /**
     * 踢下麦
     */
    const val SEAT_ACTION_KICK = 3

    /**
     * 自身下麦
     */
    const val SEAT_ACTION_LEAVE = 4

    /**
     * 申请上麦
     */
    const val SEAT_ACTION_APPLY = 5

    /**
     * 取消申请上麦
     */
    const val SEAT_ACTION_CANCEL_APPLY = 6

    /**
     * 拒绝申请上麦
     */
    const val SEAT_ACTION_REJECT_APPLY = 7

    /**
     * 拒绝被邀上麦
     */
    const val SEAT_ACTION_REJECT_INVITE = 8

    /**
     * 撤销邀请上麦
     */
    const val SEAT_ACTION_CANCEL_INVITE = 9

    /**
     * 接收邀请上麦
     */
    const val SEAT_ACTION_ACCEPT_INVITE = 10

    /**
     * 同意申请上麦通知
     */
    const val SEAT_NOTIFY_ACCEPT_APPLY = 3001

    /**
     * 邀请上麦通知
     */
    const val SEAT_NOTIFY_INVITE = 3002

    /**
     * 踢下麦通知
     */
    const val SEAT_NOTIFY_KICK = 3003

    /**
     * 下麦通知
     */
    const val SEAT_NOTIFY_LEAVE = 3004

    /**
     * 申请上麦通知
     */
    const val SEAT_NOTIFY_APPLY = 3005

    /**
     * 取消申请上麦通知
     */
    const val SEAT_NOTIFY_CANCEL_APPLY = 3006

    /**
     * 拒绝申请上麦通知
     */
    const val SEAT_NOTIFY_REJECT_APPLY = 3007

    /**
     * 拒绝被邀上麦通知
     */
    const val SEAT_NOTIFY_REJECT_INVITE = 3008

    /**
     * 撤销邀请上麦通知
     */
    const val SEAT_NOTIFY_CANCEL_INVITE = 3009

    /**
     * 接收邀请上麦通知
     */
    const val SEAT_NOTIFY_ACCEPT_INVITE = 3010

    /**
     * 上下麦业务-嘉宾席位开关音频通知
     */
    const val SEAT_SATE_NOTIFY_AUDIO_CHANGE = 3011

    /**
     * 上下麦业务-嘉宾席位开关视频通知
     */
    const val SEAT_SATE_NOTIFY_VIDEO_CHANGE = 3012

    /**
     * 上下麦业务-通用状态变更通知
     */
    const val SEAT_SATE_NOTIFY_CHANGE = 3013

    /**
     * 上下麦业务-观众进入房间
     */
    const val SEAT_SATE_NOTIFY_AUDIENCE_ENTER = 3014

    /**
     * 上下麦业务-观众自定义信息更新通知
     */
    const val SEAT_SATE_NOTIFY_CUSTOM_INFO_CHANGE = 3015
}
