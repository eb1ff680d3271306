package com.tencent.aegis.core

/**
 * 自定义上报的配置
 */
data class CustomEventConfig(
    val uploadStrategy: AegisUploadStrategy,
    val cacheCount: Int = 5
)
