/*
 * A shared message text for failed server calls.
 */
package com.netease.yunxin.seatlibrary.seat.network

object ErrorMsg {
    const val SERVER_UNKNOWN_ERROR = "server unknown error"
}
