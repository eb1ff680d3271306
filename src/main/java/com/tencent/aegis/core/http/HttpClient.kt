/*
 * Holds the query keys, host, schemes, media types and path segments used to build report URLs,
 * plus one lazily created OkHttp client that the whitelist loader also uses.
 */
package com.tencent.aegis.core.http

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpClient {

    const val PARAMETER_KEY_AID = "aid"
    const val PARAMETER_KEY_APP_ID = "id"
    const val PARAMETER_KEY_UIN = "uin"
    const val PARAMETER_KEY_SESSION_ID = "sessionId"
    const val PARAMETER_KEY_NETTYPE = "netType"
    const val PARAMETER_KEY_VERSION = "version"

    const val HOST = "aegis.qq.com"
    const val HTTP = "http"
    const val HTTPS = "https"

    const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"
    const val MEDIA_TYPE_TEXT = "text/plain; charset=utf-8"

    const val PATH_AEGIS = "aegis"
    const val PATH_EVENTS = "events"
    const val PATH_COLLECT = "collect"
    const val PATH_WHITELIST = "whitelist"

    /**
     * Created on first access and then reused, so every call through this object shares one
     * connection pool and dispatcher.
     */
    val client by lazy { OkHttpClient() }

    /**
     * Runs the call synchronously on the caller's thread; the caller must close the returned
     * response, and network errors surface as IOException.
     */
    fun sendRequest(request: Request): Response {
        return client.newCall(request).execute()
    }
}
