/*
 * Abstracts log output: implementers print tagged messages at three levels.
 */
package com.tencent.aegis.core

interface ILogcat {

    //输出各个级别的日志
    fun d(tag: String, msg: String)
    fun e(tag: String, msg: String)
    fun i(tag: String, msg: String)
}
