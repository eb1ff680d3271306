/*
 * Pairs each of four log levels with its own upload strategy.
 */
package com.tencent.aegis.core

data class LogConfig(
    val debug: AegisUploadStrategy,
    val info:  AegisUploadStrategy,
    val error: AegisUploadStrategy,
    val fatal: AegisUploadStrategy
)
