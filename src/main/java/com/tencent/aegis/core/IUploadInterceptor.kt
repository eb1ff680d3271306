/*
 * Receives a list of items and returns a list of the same type.
 */
package com.tencent.aegis.core

interface IUploadInterceptor<T> {
    fun process(request: List<T>): List<T>
}
