/*
 * Runs a suspending API call and sends its outcome to exactly one callback: success gets the
 * payload, error gets a code and a message.
 */
package com.netease.yunxin.seatlibrary.seat.network

import retrofit2.HttpException

object Request {

    suspend fun <T> request(
        block: suspend () -> Response<T>?,
        success: (data: T) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        try {
            val response = block()
            if (response == null) {
                error(ErrorCode.ERROR_CODE_EMPTY, "request error!")
                return
            }
            // Only code 200 counts as success, and data is cast to T without a check.
            if (response.isSuccess()) {
                @Suppress("UNCHECKED_CAST")
                success(response.data as T)
            } else {
                error(response.code, response.msg)
            }
        } catch (e: Throwable) {
            // HTTP failures keep their status code, and any other throwable is reported as
            // DEFAULT.
            if (e is HttpException) {
                error(e.code(), "network error!")
            } else {
                error(ErrorCode.DEFAULT, "network error!")
            }
        }
    }

}
