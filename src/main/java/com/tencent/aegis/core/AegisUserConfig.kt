/*
 * Holds an app's identity and settings; uin, version, debug flag and netType stay mutable.
 */
package com.tencent.aegis.core

data class AegisUserConfig(
    val appid: String,
    val aid: String,
    var uin: String = "",
    var version: String = "",
    var isDebug: Boolean = false,
    var netType: NetType = NetType.other
)
