/*
 * Network kinds, each carrying an integer code; netNg entries carry N.
 */
package com.tencent.aegis.core

enum class NetType(val value: Int) {
    wifi(0x1),
    net2g(0x2),
    net3g(0x3),
    net4g(0x4),
    net5g(0x5),
    net6g(0x6),
    other(0x64)
}
