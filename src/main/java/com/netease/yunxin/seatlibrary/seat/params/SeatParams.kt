package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.Attachment

/**
 * 麦位参数基类
 * */
open class SeatParams(open val index:Int?) : Attachment()
