/*
 * Copies appKey, accessToken and lang from ServiceCreator onto every outgoing request as headers,
 * sets a JSON Content-Type, then passes the request on.
 */
package com.netease.yunxin.seatlibrary.seat.network

import android.text.TextUtils
import okhttp3.Interceptor

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val builder = chain.request().newBuilder()
        val appKey = ServiceCreator.appKey
        // appKey is lateinit, so reading it throws if ServiceCreator.init has not run yet.
        if (!TextUtils.isEmpty(appKey)) {
            builder.header("appKey", appKey)
        }
        val token = ServiceCreator.token
        if (!TextUtils.isEmpty(token)) {
            builder.header("accessToken", token!!)
        }
        builder.header("lang", ServiceCreator.lang)
        builder.header("Content-Type", " application/json")
        return chain.proceed(builder.build())
    }
}
