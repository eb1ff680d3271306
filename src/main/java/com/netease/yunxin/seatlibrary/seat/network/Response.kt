/*
 * Envelope that a server reply is parsed into, with status code, message, payload and request id.
 */
package com.netease.yunxin.seatlibrary.seat.network

class Response<T> {

    var code = 0

    /**
     * 返回的异常信息 或 正常时的信息
     */
    var msg = ""

    /**
     * 返回的数据
     */
    var data: T? = null

    var requestId: String = ""

    /**
     * 返回码200表示成功
     */
    fun isSuccess() = code == 200

}
