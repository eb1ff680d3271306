/*
 * Runs the request synchronously and streams the body into destination, passing its content length
 * so saveToFileWithProgress can report progress through progressCallback.
 */
package com.alvatix.meimiaomiao.utils

import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun fetchToFileWithProgress(
    client: OkHttpClient,
    request: Request,
    destination: File,
    progressCallback: (Int) -> Unit
) {
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Unexpected code $response")
        // OkHttp reports -1 when the length is unknown, and that value is passed through
        // unchanged.
        val contentLength = response.body?.contentLength() ?: 0L
        response.body?.let { body ->
            FileUtils.saveToFileWithProgress(
                body.byteStream(),
                destination,
                contentLength,
                progressCallback
            )
        }
    }
}
