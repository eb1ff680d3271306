/*
 * Chat message whose content, title and type can be changed after creation.
 */
package com.alvatix.meimiaomiao.bean

import com.alvatix.meimiaomiao.activity.ai.MessageType

/**
 * createdAt defaults to Unix seconds, so integer division turns 5,999 ms into 5.
 */
data class Message(
    val id: Int = 0,
    val chatId: Int = 0,
    var content: String,
    var title: String = "",
    val linkedMessageId: Int = 0,
    var messageType: MessageType,
    val createdAt: Long = System.currentTimeMillis() / 1000,
)
