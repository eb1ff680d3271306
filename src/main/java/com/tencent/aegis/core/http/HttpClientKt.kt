/*
 * Builds the shared base URL for report requests: HTTPS to the report host with the identifying
 * query parameters taken from the config; callers add their own path segments and then call
 * build().
 */
@file:JvmName("HttpClientKt")

package com.tencent.aegis.core.http

import com.tencent.aegis.core.AegisConfig
import okhttp3.HttpUrl

/**
 * Parameters are appended in this fixed order with no path set; netType is sent as its numeric
 * value converted to a string.
 */
fun AegisConfig.urlBuilder(): HttpUrl.Builder {
    return HttpUrl.Builder()
        .scheme(HttpClient.HTTPS)
        .host(HttpClient.HOST)
        .addQueryParameter(HttpClient.PARAMETER_KEY_APP_ID, userConfig.appid)
        .addQueryParameter(HttpClient.PARAMETER_KEY_UIN, userConfig.uin)
        .addQueryParameter(HttpClient.PARAMETER_KEY_AID, userConfig.aid)
        .addQueryParameter(HttpClient.PARAMETER_KEY_SESSION_ID, sessionId)
        .addQueryParameter(HttpClient.PARAMETER_KEY_VERSION, userConfig.version)
        .addQueryParameter(HttpClient.PARAMETER_KEY_NETTYPE, userConfig.netType.value.toString())
}
