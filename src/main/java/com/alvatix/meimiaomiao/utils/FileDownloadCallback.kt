/*
 * Saves an OkHttp response body to a file, reporting true only after a complete copy and false on
 * network failure, error status, missing body or write error.
 */
package com.alvatix.meimiaomiao.utils

import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(
    private val callback: (Boolean) -> Unit,
    private val destination: File
) : Callback {
    override fun onFailure(call: Call, e: IOException) { callback(false) }
    override fun onResponse(call: Call, response: Response) {
        // Closes the response on every exit path.
        response.use {
            if (!response.isSuccessful) return callback(false)
            val body = response.body ?: return callback(false)
            try {
                body.byteStream().use { input -> destination.outputStream().use { output -> input.copyTo(output) } }
            } catch (e: IOException) {
                // Removes the partly written file before reporting false.
                destination.delete()
                return callback(false)
            }
            callback(true)
        }
    }
}
