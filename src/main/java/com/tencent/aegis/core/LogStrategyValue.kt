/*
 * Parameterless marker annotation kept at runtime, so reflection can detect it.
 */
package com.tencent.aegis.core

@Retention(AnnotationRetention.RUNTIME)
annotation class LogStrategyValue
