/*
 * Integer view-type codes that Info.type carries and that ReturnInfoAdapter switches on to choose
 * a row layout and its binding.
 */
@file:JvmName("ReturnInfoAdapterKt")

package com.alvatix.meimiaomiao.adapter

const val HEADER = 1
const val TIPS = 2
const val MODE = 3
const val HTML_TEXT = 4
const val ADDRESS = 5
const val MAP = 6
const val TIME = 7
const val DIVIDER = 8
const val BUTTON = 9

/**  序号 */
const val INDEX_HEADER = 10
const val INDEX_NORMAL = 11
const val INDEX_FOOTER = 12

/**  头部复制文本 */
const val HEADER_COPY = 13

/**  设备&指令ID */
const val DEVICE_INFO = 14
const val DEVICE_NORMAL = 15

/**  设备&指令ID */
const val DEVICE_INFOS = 16
