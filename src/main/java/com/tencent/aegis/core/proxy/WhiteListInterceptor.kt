package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.IUploadInterceptor
import com.tencent.aegis.core.http.WhitelistLoader
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.ERROR
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.IN
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.NONE
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.OUT
import com.tencent.aegis.core.http.WhitelistLoader.WhiteListStatus.REQUESTING
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Lets through the logs whose level is not whitelist-only. Whitelist-only logs wait while the
 * whitelist is being fetched, go on (with the waiting ones first) once the user is in it, and are
 * dropped when the user is out of it or the fetch failed.
 */
internal class WhiteListInterceptor(
    private val aegisConfig: AegisConfig
) : IUploadInterceptor<UploadLogRequest> {

    /**
     * Whitelist-only logs held while the whitelist is pending. Copy-on-write, so the snapshot
     * taken in the IN branch stays whole even if the loader's callback clears the list.
     */
    private val waiting = CopyOnWriteArrayList<UploadLogRequest>()

    /**
     * On OUT or ERROR the held logs can never go out, so they are dropped as soon as the answer
     * comes, not on the next process call.
     */
    private val whiteListLoader = WhitelistLoader {
        if (it == OUT || it == ERROR) {
            waiting.clear()
        }
    }

    init {
        whiteListLoader.fetchWhiteList(aegisConfig)
    }

    override fun process(request: List<UploadLogRequest>): List<UploadLogRequest> {
        if (request.isEmpty()) {
            return request
        }
        // Free logs always pass, whatever the whitelist status.
        val (whiteOnly, free) = request.partition { it.isWhiteOnly(aegisConfig.logConfig) }
        if (whiteOnly.isEmpty()) {
            return request
        }
        // NONE and REQUESTING both mean no answer yet, so the whitelist-only logs are held rather
        // than dropped.
        return when (whiteListLoader.whiteListStatus) {
            ERROR, OUT -> {
                waiting.clear()
                free
            }
            REQUESTING, NONE -> {
                waiting.addAll(whiteOnly)
                free
            }
            IN -> {
                // Snapshot, then clear: the held logs go ahead of this batch, and a later IN call
                // does not send them again.
                val before = waiting.toList()
                waiting.clear()
                before + request
            }
        }
    }
}
