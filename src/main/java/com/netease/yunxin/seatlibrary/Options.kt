package com.netease.yunxin.seatlibrary

/**
 * Sdk 初始化参数
 * @param appKey
 * @param baseUrl 三方应用服务器的host地址
 */
class Options(val baseUrl: String, val appKey: String) {
}
