/*
 * Batches events until the configured count is reached, then hands the whole batch on at once;
 * until then it returns an empty list, so the next interceptor has nothing to send.
 */
package com.tencent.aegis.core.events

import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.AegisUploadStrategy
import com.tencent.aegis.core.IUploadInterceptor
import java.util.concurrent.CopyOnWriteArrayList

internal class EventCacheInterceptor(aegisConfig: AegisConfig) : IUploadInterceptor<AegisEvent> {

    private val cacheList = CopyOnWriteArrayList<AegisEvent>()
    private val eventConfig = aegisConfig.customEventConfig

    override fun process(request: List<AegisEvent>): List<AegisEvent> {
        // IMMEDIATELY skips batching, so each request passes straight through to upload.
        if (request.isEmpty() || eventConfig.uploadStrategy.uploadStrategy == AegisUploadStrategy.IMMEDIATELY) {
            return request
        }

        cacheList.addAll(request)
        // For example, with cacheCount 10 and 4 events cached, a request of 6 releases all 10,
        // while a request of 5 returns empty.
        if (cacheList.size >= eventConfig.cacheCount) {
            // The batch is copied before clearing so that the returned list is not emptied.
            val toList = cacheList.toList()
            cacheList.clear()
            return toList
        }
        return emptyList()
    }

}
