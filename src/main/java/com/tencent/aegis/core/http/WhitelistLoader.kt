/*
 * Asks the server asynchronously whether this client is whitelisted and reports each status change
 * to the listener. fetchWhiteList sets REQUESTING on the calling thread, then OkHttp's callback
 * thread sets IN or OUT from the parsed response, so the listener runs on both threads.
 */
package com.tencent.aegis.core.http

import com.google.gson.Gson
import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.http.entity.IsInWhiteListResponse
import java.io.IOException
import kotlin.properties.Delegates
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

typealias WhiteListListener = (status: WhitelistLoader.WhiteListStatus) -> Unit

class WhitelistLoader(
    private val listener: WhiteListListener
) {

    enum class WhiteListStatus {
        NONE, REQUESTING, ERROR, IN, OUT
    }

    /**
     * The observable delegate calls the listener on every assignment, even when the new value
     * equals the old one; the private setter keeps changes inside this class.
     */
    var whiteListStatus: WhiteListStatus by Delegates.observable(WhiteListStatus.NONE) { _, _, new ->
        listener.invoke(new)
    }
        private set

    fun fetchWhiteList(aegisConfig: AegisConfig) {
        val request = Request.Builder()
            .url(aegisConfig.urlBuilder().apply {
                addPathSegment(HttpClient.PATH_AEGIS)
                addPathSegment(HttpClient.PATH_WHITELIST)
            }.build())
            .build()
        whiteListStatus = WhiteListStatus.REQUESTING
        HttpClient.client.newCall(request).enqueue(object : Callback {
            // A network failure ends as OUT, the same as a negative answer.
            override fun onFailure(call: Call, e: IOException) {
                whiteListStatus = WhiteListStatus.OUT
            }

            override fun onResponse(call: Call, response: Response) {
                val jsonRes = response.body?.string() ?: ""
                // An empty body parses to null in Gson and malformed JSON throws; both paths lead
                // to OUT below.
                val whiteListResponse = try {
                    Gson().fromJson(jsonRes, IsInWhiteListResponse::class.java)
                } catch (ex: Exception) {
                    null
                }
                if (whiteListResponse == null) {
                    whiteListStatus = WhiteListStatus.OUT
                } else {
                    whiteListStatus = if (whiteListResponse.result.isInWhiteList) {
                        WhiteListStatus.IN
                    } else {
                        WhiteListStatus.OUT
                    }
                }
            }

        })

    }
}
