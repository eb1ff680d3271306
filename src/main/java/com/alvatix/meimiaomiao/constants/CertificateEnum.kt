/*
 * Certificate menu entries, each pairing a display title with type 1–5.
 */
package com.alvatix.meimiaomiao.constants

enum class CertificateEnum(val title: String, val type: Int) {
    ONE("产品注册证", 1),
    TWO("厂家证件", 2),
    THREE("质检单/报关单", 3),
    FOUR("取消", 4),
    FIVE("下载全部证件", 5),
}
