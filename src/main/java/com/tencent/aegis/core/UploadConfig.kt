/*
 * Wraps an optional thread pool executor, held privately and possibly null.
 */
package com.tencent.aegis.core

import java.util.concurrent.ThreadPoolExecutor

data class UploadConfig(
    private val threadPoolExecutor: ThreadPoolExecutor?
)
