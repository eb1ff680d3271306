package com.tencent.aegis.core.proxy

import com.google.gson.Gson
import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.IUploadInterceptor
import com.tencent.aegis.core.debugLogcat
import com.tencent.aegis.core.http.HttpClient
import com.tencent.aegis.core.http.urlBuilder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The last step of the log chain: the upload of the logs that reach it. No Aegis server can be
 * reached here, so the upload URL (with the logs as its payload) is recorded instead of sent.
 */
internal class HttpUploadInterceptor(
    private val aegisConfig: AegisConfig
) : IUploadInterceptor<UploadLogRequest> {

    companion object {
        private const val TAG = "HttpUploadInterceptor"
        /**
         * Shared by every instance; copy-on-write lets other threads read while uploads append.
         */
        private val recorded = CopyOnWriteArrayList<String>()

        /** The upload URLs made so far, oldest first. */
        @JvmStatic
        fun recordedUploads(): List<String> = recorded.toList()
    }

    private val gson = Gson()

    override fun process(request: List<UploadLogRequest>): List<UploadLogRequest> {
        // An empty batch records nothing.
        if (request.isEmpty()) {
            return request
        }
        // Each log becomes a level/tag/msg map; the list goes as JSON in the "payload" query
        // parameter, which HttpUrl encodes.
        val payload = request.map {
            mapOf("level" to it.logLevel.toString(), "tag" to it.tag, "msg" to it.msg)
        }
        val url = urlBuilder(aegisConfig).apply {
            addPathSegment(HttpClient.PATH_COLLECT)
            addQueryParameter("payload", gson.toJson(payload))
        }.build()
        recorded.add(url.toString())
        debugLogcat.d(TAG, "recorded upload of ${request.size} logs")
        // The batch is returned unchanged.
        return request
    }
}
