package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.ILogcat
import com.tencent.aegis.core.IUploadInterceptor

/**
 * Writes every request to logcat and passes the list on unchanged.
 */
internal class LogcatInterceptor(
    private val logcat: ILogcat
) : IUploadInterceptor<UploadLogRequest> {

    override fun process(requestList: List<UploadLogRequest>): List<UploadLogRequest> {
        requestList.forEach {
            when (it.logLevel) {
                // Level 2 is logged as info, 4 as error, and every other level, including 8, as
                // debug.
                2 -> {
                    logcat.i(it.tag, it.msg)
                }
                4 -> {
                    logcat.e(it.tag, it.msg)
                }
                else -> {
                    logcat.d(it.tag, it.msg)
                }
            }
        }
        return requestList
    }
}
