/*
 * Batches upload requests by strategy: DELAY requests are held in a list, IMMEDIATELY ones pass
 * straight on and NOT ones are dropped. The held list is released when the cached plus new count
 * reaches ten, or when a request with level 101 arrives. A five-second timer sends such a level
 * 101 request through Aegis.reEntry so the held requests are flushed later. Level 101 requests
 * themselves are never passed on.
 */
package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.Aegis
import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.AegisUploadStrategy
import com.tencent.aegis.core.IUploadInterceptor
import com.tencent.aegis.core.debugLogcat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

internal class CacheInterceptor(
    private val aegisConfig: AegisConfig
) : IUploadInterceptor<UploadLogRequest> {

    companion object {
        private const val TAG = "CacheInterceptor"

        private const val MAX_CACHE_SIZE = 10
        private const val TIMER_DURATION = 5000L
        /**
         * Marks the internal timer request; process treats it as a flush signal and strips it from
         * the output.
         */
        private const val SELF_LOG_LEVEL = 101
    }
    
    private var timer: Timer? = null
    /**
     * Tracks whether a timer task is pending so that at most one is scheduled at a time.
     */
    private var isTimerRunning = false
    private val cachedRequestList = CopyOnWriteArrayList<UploadLogRequest>()

    /**
     * Example: 3 cached plus 7 new requests make 10, so all 10 are returned, new ones first, and
     * the cache is cleared; strategies are not checked in that branch. With 3 plus 6, the new ones
     * go to processCacheRequest instead.
     */
    override fun process(requestList: List<UploadLogRequest>): List<UploadLogRequest> {
        var hasSelfLog = false
        for (uploadLogRequest in requestList) {
            if (uploadLogRequest.logLevel == SELF_LOG_LEVEL) {
                hasSelfLog = true
                break
            }
        }
        val filteredRequestList = requestList.filter { it.logLevel != SELF_LOG_LEVEL }
        if (hasSelfLog || (cachedRequestList.size + filteredRequestList.size) >= MAX_CACHE_SIZE) {
            // The cache is emptied right here, so the pending timer flush is no longer needed.
            cancelTimerIfNeed()
            debugLogcat.d(TAG, "request list size > 10,so go next.")
            val result = filteredRequestList + cachedRequestList
            cachedRequestList.clear()
            return result
        } else {
            return processCacheRequest(filteredRequestList)
        }
    }

    private fun cancelTimerIfNeed() {
        if (isTimerRunning) {
            try {
                timer?.cancel()
            } catch (e: IllegalStateException) {
                debugLogcat.e(TAG, e.toString())
            }
            isTimerRunning = false
        }
    }

    /**
     * Only IMMEDIATELY and DELAY requests survive; NOT requests are dropped here.
     */
    private fun processCacheRequest(filteredRequestList: List<UploadLogRequest>): List<UploadLogRequest> {
        // DELAY is held in the cache, IMMEDIATELY is passed on right away
        val shouldCacheList = filteredRequestList
            .filter { it.getUploadStrategy(aegisConfig.logConfig) == AegisUploadStrategy.DELAY }
        val filterCacheList = filteredRequestList
            .filter { it.getUploadStrategy(aegisConfig.logConfig) == AegisUploadStrategy.NOT }
        val remainList = filteredRequestList.filter {
            it.getUploadStrategy(aegisConfig.logConfig) == AegisUploadStrategy.IMMEDIATELY
        }
        // Each call arms the timer if none is pending, so held requests are released within about
        // five seconds.
        cachedRequestList.addAll(shouldCacheList)
        startTimerIfNeed()
        return remainList
    }

    private fun startTimerIfNeed() {
        if (isTimerRunning) {
            debugLogcat.d(TAG, "request timer is running")
            return
        }

        // Each start creates a new Timer with its own thread; cancelTimerIfNeed cancels it when an
        // early flush happens.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // When this level 101 request comes back through process, it takes the flush
                    // branch and releases whatever is cached.
                    Aegis.reEntry("cache timer done,cur cache size:${cachedRequestList.size}", SELF_LOG_LEVEL)
                    isTimerRunning = false
                }
            }, TIMER_DURATION)
        }
        isTimerRunning = true
        debugLogcat.d(TAG, "request timer start to run")
    }
}
