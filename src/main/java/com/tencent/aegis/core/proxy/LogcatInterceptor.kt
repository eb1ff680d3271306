/*
 * Writes each request to the given logcat at a level chosen from its log level, then returns the
 * same list so later interceptors see every request.
 */
package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.ILogcat
import com.tencent.aegis.core.IUploadInterceptor
import com.tencent.aegis.core.LogLevel

internal class LogcatInterceptor(
    private val logcat: ILogcat
) : IUploadInterceptor<UploadLogRequest> {

    override fun process(requestList: List<UploadLogRequest>): List<UploadLogRequest> {
        requestList.forEach {
            when (it.logLevel) {
                // Every level other than INFO and ERROR, including FATAL, is logged as debug.
                LogLevel.INFO -> {
                    logcat.i(it.tag, it.msg)
                }
                LogLevel.ERROR -> {
                    logcat.e(it.tag, it.msg)
                }
                else -> {
                    logcat.d(it.tag, it.msg)
                }
            }
        }
        // Sitting before CacheInterceptor in the chain, requests are logged when they arrive, not
        // when they are uploaded.
        return requestList
    }
}
