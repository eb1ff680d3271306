/*
 * Builds Retrofit service proxies over one OkHttpClient that retries failed connections and has
 * 50-second timeouts. The single instance is created lazily. Each create method builds a new
 * Retrofit per call, and the methods differ only in their converter: a custom Gson one, plain
 * Gson, or scalars. createStreamingSSEAppApi returns the shared client itself.
 */
package com.alvatix.meimiaomiao.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class ApiHttp private constructor(isSSE: Boolean = false) {
    /**
     * Given in seconds and applied to the connect, read and write timeouts alike.
     */
    private val timeOut = 50L
    private val client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeOut, TimeUnit.SECONDS)
        .readTimeout(timeOut, TimeUnit.SECONDS)
        .writeTimeout(timeOut, TimeUnit.SECONDS)
        .build()

    companion object {
        // The first access constructs the client under a lock, so concurrent first calls still get
        // one shared instance.
        val instance: ApiHttp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiHttp() }
    }

    /**
     * Responses pass through CustomGsonConverterFactory, and the RxJava2 adapter lets service
     * methods return Observables.
     */
    fun <T> createAppApi(baseUrl: String = "https://media.example", service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    fun <T> createGsonAppApi(baseUrl: String = "https://media.example", service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    /**
     * The scalars converter reads and writes String and primitive bodies as plain text instead of
     * JSON.
     */
    fun <T> createScalarsAppApi(baseUrl: String = "https://media.example", service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    /**
     * Same setup as createGsonAppApi: plain Gson conversion over the shared client.
     */
    fun <T> createStreamingAppApi(baseUrl: String = "https://media.example", service: Class<T>): T {
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    /**
     * Callers building their own requests reuse the same timeouts and connection pool.
     */
    fun createStreamingSSEAppApi(): OkHttpClient {
        return client
    }
}
