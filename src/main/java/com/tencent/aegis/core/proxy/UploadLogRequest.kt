package com.tencent.aegis.core.proxy

import com.tencent.aegis.core.AegisUploadStrategy
import com.tencent.aegis.core.LogConfig

internal data class UploadLogRequest(
    val tag: String,
    val msg: String,
    val logLevel: Int
) {
    /**
     * Levels 2, 4 and 8 map to info, error and fatal; any other value falls back to the debug
     * strategy.
     */
    fun getLogStrategy(logConfig: LogConfig): AegisUploadStrategy {
        return when(logLevel) {
            2 -> logConfig.info
            4 -> logConfig.error
            8 -> logConfig.fatal
            else -> logConfig.debug
        }
    }

    fun getUploadStrategy(logConfig: LogConfig): Int {
        return getLogStrategy(logConfig).uploadStrategy
    }

    fun isWhiteOnly(logConfig: LogConfig): Boolean {
        return getLogStrategy(logConfig).isWhiteOnly
    }
}
