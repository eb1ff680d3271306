/*
 * Attachment subclass holding only one required requestId, with no seat index, unlike the
 * SeatParams subclasses.
 */
package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.Attachment

class SeatRequestParams(
        val requestId:String
): Attachment()
