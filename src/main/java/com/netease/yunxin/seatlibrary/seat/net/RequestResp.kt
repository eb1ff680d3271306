/*
 * Holds the request id returned in the reply to a seat action.
 */
package com.netease.yunxin.seatlibrary.seat.net

class RequestResp(
    val requestId: String,
)
