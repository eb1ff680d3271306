/*
 * Builds the default configs that Aegis reads into its properties when it loads, returning a fresh
 * object on each call.
 */
package com.tencent.aegis.core

object AegisConfigFactory {

    fun defaultUploadConfig(): UploadConfig{
        return UploadConfig(threadPoolExecutor = null)
    }

    /**
     * Debug logs default to NOT, so they are not uploaded; info, error and fatal default to DELAY;
     * all four set isWhiteOnly and leave needStorage off.
     */
    fun defaultLogConfig(): LogConfig{
        return LogConfig(
            debug = AegisUploadStrategy(
                uploadStrategy = AegisUploadStrategy.NOT,
                isWhiteOnly = true,
                needStorage = false
            ),
            info = AegisUploadStrategy(
                uploadStrategy = AegisUploadStrategy.DELAY,
                isWhiteOnly = true,
                needStorage = false
            ),
            error = AegisUploadStrategy(
                uploadStrategy = AegisUploadStrategy.DELAY,
                isWhiteOnly = true,
                needStorage = false
            ),
            fatal = AegisUploadStrategy(
                uploadStrategy = AegisUploadStrategy.DELAY,
                isWhiteOnly = true,
                needStorage = false
            )
        )
    }

    /**
     * Unlike the log levels, custom events default to isWhiteOnly false, together with DELAY and a
     * cacheCount of 5.
     */
    fun defaultCustomEventConfig(): CustomEventConfig{
        return CustomEventConfig(
           uploadStrategy = AegisUploadStrategy(
               uploadStrategy = AegisUploadStrategy.DELAY,
               isWhiteOnly = false,
               needStorage = false
           ),
           cacheCount = 5
        )
    }
}
