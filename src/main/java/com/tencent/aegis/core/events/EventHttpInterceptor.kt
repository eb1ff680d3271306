/*
 * Sends each non-empty batch, plus any events held back from earlier failed sends, as a JSON
 * payload query parameter on a GET to the collect/events path. The call is enqueued, so its result
 * arrives later on an OkHttp callback thread while the input list is returned unchanged at once.
 * On failure, when storage is enabled, this batch's events are held. Any HTTP response, whatever
 * its status, empties the held list.
 */
package com.tencent.aegis.core.events

import com.google.gson.Gson
import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.ILogcat
import com.tencent.aegis.core.IUploadInterceptor
import com.tencent.aegis.core.http.HttpClient
import com.tencent.aegis.core.http.urlBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

internal class EventHttpInterceptor(
    private val aegisConfig: AegisConfig,
    private val logcat: ILogcat
) : IUploadInterceptor<AegisEvent> {
    private val tag = "Event"
    private val gson = Gson()
    // events whose upload failed, sent again with the next batch
    private val failCacheList = CopyOnWriteArrayList<AegisEvent>()

    override fun process(request: List<AegisEvent>): List<AegisEvent> {
        if (request.isEmpty()) {
            return request
        }

        val allRequest = if (failCacheList.isNullOrEmpty()) {
            request
        } else {
            // Held events go after the new ones. They are never removed here, so they are resent
            // with each batch until a response clears them.
            request + failCacheList
        }

        val httpRequest = Request.Builder().url(
            urlBuilder(aegisConfig).run {
                addPathSegment("collect")
                addPathSegment("events")
                addEncodedQueryParameter("payload", gson.toJson(allRequest))
            }.build()
        ).build()

        HttpClient.client.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logcat.e(tag, e.toString())
                if (aegisConfig.customEventConfig.uploadStrategy.needStorage) {
                    // Only the new request is added, because the held events are still in the list
                    // from before.
                    failCacheList.addAll(request)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                logcat.d(tag, "success:+${response.message}")
                failCacheList.clear()
            }
        })

        return request
    }
}
