/*
 * Result callback that reports either success with an optional typed value or an error code with a
 * message.
 */
package com.netease.yunxin.seatlibrary

interface CompletionCallback<T> {
    fun success(info: T? = null)
    fun error(code: Int, msg: String)
}
