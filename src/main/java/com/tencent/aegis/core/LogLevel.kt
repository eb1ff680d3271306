/*
 * Four log levels as distinct single-bit values, combinable into bit masks.
 */
package com.tencent.aegis.core

object LogLevel {
    //aegis目前支持4种日志级别
    const val DEBUG = 0x1
    const val INFO  = 0x2
    const val ERROR = 0x4
    const val FATAL = 0x8
}
