/*
 * Attachment subclass holding a required requestId and an optional enterAttachment that defaults
 * to null.
 */
package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.Attachment

class AcceptSeatPickParams (
        val requestId:String,
        val enterAttachment: String? = null
): Attachment()
