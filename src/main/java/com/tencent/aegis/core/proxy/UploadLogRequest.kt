/*
 * One log entry to upload, with helpers that pick its per-level strategy from a LogConfig and read
 * the upload mode and whitelist-only flag from it.
 */
package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.AegisUploadStrategy
import com.tencent.aegis.core.LogConfig
import com.tencent.aegis.core.LogLevel

internal data class UploadLogRequest(
    val tag: String,
    val msg: String,
    val logLevel: Int
) {
    /**
     * Any level other than INFO, ERROR or FATAL falls back to the debug strategy.
     */
    fun getLogStrategy(logConfig: LogConfig): AegisUploadStrategy {
        return when(logLevel) {
            LogLevel.INFO -> logConfig.info
            LogLevel.ERROR -> logConfig.error
            LogLevel.FATAL -> logConfig.fatal
            else -> logConfig.debug
        }
    }

    /**
     * CacheInterceptor compares this value with DELAY, NOT and IMMEDIATELY; for example, an ERROR
     * entry returns logConfig.error.uploadStrategy.
     */
    fun getUploadStrategy(logConfig: LogConfig): Int {
        return getLogStrategy(logConfig).uploadStrategy
    }

    /**
     * Read from the config on each call rather than stored in the request.
     */
    fun isWhiteOnly(logConfig: LogConfig): Boolean {
        return getLogStrategy(logConfig).isWhiteOnly
    }
}
