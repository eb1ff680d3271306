/*
 * Sends upload requests through a fixed sequence of interceptors, each receiving the list returned
 * by the one before it.
 */
package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.AegisConfig
import com.tencent.aegis.core.ILogcat
import com.tencent.aegis.core.IUploadInterceptor

internal class UploadLogChain(
    aegisConfig: AegisConfig,
    logcat: ILogcat
) {
    /**
     * Order matters: each stage sees only what the previous one returned, so requests held or
     * dropped by CacheInterceptor never reach HttpUploadInterceptor in this pass.
     */
    private val innerInterceptorList: List<IUploadInterceptor<UploadLogRequest>> = listOf(
        WhiteListInterceptor(aegisConfig),
        LogcatInterceptor(logcat),
        CacheInterceptor(aegisConfig),
        HttpUploadInterceptor(aegisConfig)
    )

    fun uploadLog(request: UploadLogRequest) {
        this.uploadLog(listOf(request))
    }

    private fun uploadLog(requestList: List<UploadLogRequest>) {
        var result = requestList
        // The final list is not used afterwards, and an empty list still runs through every stage.
        for (interceptor in innerInterceptorList) {
            result = interceptor.process(result)
        }
    }
}
