package com.alvatix.meimiaomiao.activity.ai

import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.bean.Message

/**
 * Rows of the conversation: the same message when id and type of row (me / the assistant's
 * header, tips or answer) match; unchanged while text, reasoning and state are the same.
 */
class ConversationItemCallback : DiffUtil.ItemCallback<Message>() {

    /**
     * Only whether the row is ME counts here, so an assistant row that moves from header to tips
     * to answer stays the same item and is animated as a change.
     */
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.id == newItem.id && (oldItem.messageType == MessageType.ME) == (newItem.messageType == MessageType.ME)

    /**
     * A change of row type alone counts as changed content.
     */
    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.content == newItem.content && oldItem.title == newItem.title &&
            oldItem.messageType == newItem.messageType
}
