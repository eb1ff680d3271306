/*
 * Message kinds, each pairing a numeric title with a string tag that is empty unless given.
 */
package com.alvatix.meimiaomiao.activity.ai

enum class MessageType(val title: Int, val tag: String = "") {
    ERROR(3, "error"),
    ME(0),
    WRITE(5),
    HEADER(-1),
    ANSWER(1, "message"),
    OLD_ANSWER(6, "text_chunk"),
    PAUSE(4),
    THINKING(2),
    TIPS(-2)
}
