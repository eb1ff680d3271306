// Stand-in for NetEase biz_live seat member (com.netease.biz_live.yunxin.live.model.SeatMemberInfo): a seat and the
// RTC user on it.
package com.netease.biz_live.yunxin.live.model

import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class SeatMemberInfo(var seatInfo: SeatInfo, var avRoomUser: AvRoomUser?)
