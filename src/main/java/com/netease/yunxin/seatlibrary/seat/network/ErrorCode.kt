/*
 * Fixed error codes that Request reports when there is no response or no HTTP status.
 */
package com.netease.yunxin.seatlibrary.seat.network

object ErrorCode {

    const val ERROR_CODE_EMPTY = 1001

    const val DEFAULT = -1

}
