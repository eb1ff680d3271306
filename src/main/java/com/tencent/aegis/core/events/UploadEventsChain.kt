/*
 * Passes each reported list through the cache interceptor and then the HTTP interceptor, feeding
 * each one's output to the next.
 */
package com.tencent.aegis.core.events

import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.ILogcat
import com.tencent.aegis.core.IUploadInterceptor

internal class UploadEventsChain(aegisConfig: AegisConfig, logcat: ILogcat) {

    /**
     * The order matters because the HTTP step ignores the empty lists that the cache returns while
     * it is still filling.
     */
    private val innerInterceptors: List<IUploadInterceptor<AegisEvent>> = listOf(
        EventCacheInterceptor(aegisConfig),
        EventHttpInterceptor(aegisConfig, logcat)
    )

    fun reportEvents(events: List<AegisEvent>) {
        var theEvents = events
        for (innerInterceptor in innerInterceptors) {
            theEvents = innerInterceptor.process(theEvents)
        }
    }
}
