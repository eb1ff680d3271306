/*
 * Holds back events until a whitelist lookup, started at construction, settles, but only when the
 * config asks for whitelist-only upload. While the status is REQUESTING or NONE, events are
 * cached. Under IN, cached events are released ahead of the new ones, and under ERROR or OUT they
 * are dropped. The loader's callback also passes the cache to Aegis.events on IN and clears it on
 * OUT.
 */
package com.tencent.aegis.core.events

import com.tencent.aegis.core.Aegis
import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.IUploadInterceptor
import com.tencent.aegis.core.http.WhitelistLoader
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.ERROR
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.IN
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.NONE
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.OUT
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.REQUESTING

internal class EventWhiteListInterceptor(private val aegisConfig: AegisConfig) :
    IUploadInterceptor<AegisEvent> {

    private val cacheRequestList = mutableListOf<AegisEvent>()

    private val whiteListLoader = WhitelistLoader {
        when (it) {

            IN -> {
                if (cacheRequestList.isNotEmpty()) {
                    Aegis.events(cacheRequestList)
                }
            }
            OUT -> {
                cacheRequestList.clear()
            }
            else -> Unit
        }
    }

    /**
     * The lookup starts as soon as the interceptor is built, and process only reads the status it
     * has reached.
     */
    init {
        whiteListLoader.fetchWhiteList(aegisConfig)
    }

    override fun process(request: List<AegisEvent>): List<AegisEvent> {
        if (request.isEmpty() || !aegisConfig.customEventConfig.uploadStrategy.isWhiteOnly) {
            return request
        }

        return when (whiteListLoader.whiteListStatus) {
            ERROR, OUT -> {
                cacheRequestList.clear()
                emptyList()
            }
            REQUESTING, NONE -> {
                cacheRequestList.addAll(request)
                emptyList()
            }
            else -> {
                if (cacheRequestList.isNullOrEmpty()) {
                    request
                } else {
                    val toList = cacheRequestList.toList()
                    cacheRequestList.clear()
                    toList + request
                }
            }
        }
    }
}
