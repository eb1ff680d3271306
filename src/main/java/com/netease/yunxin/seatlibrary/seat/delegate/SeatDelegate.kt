package com.netease.yunxin.seatlibrary.seat.delegate

import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEnterEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatLeaveEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickRequestEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatStateChangeEvent

/**
 * Description：专门告知有关麦位操作是否完成的协议
 */
interface SeatDelegate {


    //自己申请上麦的回调通知
    fun onSeatApplyRequest(event: SeatApplyEvent)

    //抱上麦后我的回调通知
    fun onSeatPickRequest(event: SeatPickRequestEvent)

    //申请上麦的被拒绝了，或者超时
    fun onSeatApplyRejected(event: SeatApplyEvent)

    //我的上麦申请被接受了
    fun onSeatApplyAccepted(event: SeatApplyEvent)

    //抱上麦的，我拒绝了或者超时
    fun onSeatPickRejected(event: SeatPickEvent)

    //我成功抱上麦了
    fun onSeatPickAccepted(event: SeatPickEvent)

    //有人上麦了
    fun onSeatEntered(event: SeatEnterEvent)

    //有人下麦了
    fun onSeatLeft(event: SeatLeaveEvent)

    //打开or关闭麦位
    fun onSeatOpenStateChanged(event:SeatStateChangeEvent)

    //开麦or关麦
    fun onSeatAudioMuteStateChanged(event:SeatStateChangeEvent)

    //开摄像头or关摄像头
    fun onSeatVideoMuteStateChanged(event:SeatStateChangeEvent)

    //有人取消申请上麦了
    fun onSeatApplyRequestCanceled(event: SeatApplyEvent)

    //有人取消抱上麦了
    fun onSeatPickRequestCanceled(event: SeatPickRequestEvent)

    //麦位上的自定义信息变更了
    fun onSeatCustomInfoChanged(event:SeatStateChangeEvent)

}
