/*
 * Builds the shared Retrofit client and holds the values that HeaderInterceptor adds to each call.
 * init must run before create or any request, because baseUrl, appKey and retrofit are lateinit.
 * init wires in logging, headers, timeouts and converters, then picks lang from the device locale.
 */
package com.netease.yunxin.seatlibrary.seat.network

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.netease.yunxin.kit.alog.ALog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceCreator {

    private lateinit var baseUrl: String

    lateinit var appKey: String
        private set

    /**
     * Set by callers; HeaderInterceptor sends accessToken only while this is non-empty.
     */
    var token: String? = null

    var lang = "zh"

    private lateinit var retrofit: Retrofit

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    fun init(context: Context, url: String, appKey: String) {
        baseUrl = url
        this.appKey = appKey
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                ALog.d("NetworkClient", message)
            }
        })
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(HeaderInterceptor())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val language = context.resources.configuration.locale.language
        // Any locale language not containing "zh" switches lang to "en": for example, "fr" gives
        // en, while "zh" keeps zh.
        if (!language.contains("zh")) {
            lang = "en"
        }
    }
}
