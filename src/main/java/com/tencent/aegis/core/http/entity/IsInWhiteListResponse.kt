package com.tencent.aegis.core.http.entity

import com.google.gson.annotations.SerializedName

/**
 * The whitelist answer of the Aegis server: whether this app user's logs are to be uploaded.
 * Missing fields read as "not in the whitelist".
 */
data class IsInWhiteListResponse(
    @SerializedName("retcode")
    val retcode: Int = 0,
    @SerializedName("result")
    val result: Result = Result()
) {
    /**
     * Every parameter has a default, so Gson can build these with a no-arg constructor; absent
     * keys stay false and 0. Both key spellings are read.
     */
    data class Result(
        @SerializedName(value = "is_in_white_list", alternate = ["isInWhiteList"])
        val isInWhiteList: Boolean = false,
        @SerializedName("rate")
        val rate: Int = 0
    )
}
