/*
 * Runs the request synchronously on the calling thread and streams a successful body into
 * destination. A non-successful status throws IOException, and use closes the response either way.
 */
package com.alvatix.meimiaomiao.utils

import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun fetchToFile(
    client: OkHttpClient,
    request: Request,
    destination: File
) {
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Unexpected code $response")
        response.body?.let { body ->
            FileUtils.saveToFile(body.byteStream(), destination)
        }
    }
}
