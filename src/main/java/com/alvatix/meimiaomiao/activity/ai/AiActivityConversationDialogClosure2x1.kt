/*
 * Rebuilds the chat list from a past conversation picked in the bottom dialog. The activity's
 * chips, the presenter's conversationId and the whole message list are replaced, so the selected
 * conversation becomes the active one. Starting a new conversation is handed to the record
 * button's click handler.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.view.View
import com.alvatix.meimiaomiao.bean.AiConversations
import com.alvatix.meimiaomiao.bean.Message

/**
 * 选择历史对话
 */
class AiActivityConversationDialogClosure2x1(private val activity: AiActivity) :
    ConversationBottomDialog.InterConversation {
    override fun onConversationSelected(conversationId: String, data: AiConversations) {
        activity.binding.groupEmpty.visibility = View.GONE
        activity.presenter.conversationId = conversationId
        // The deep-thinking and web-search chips follow the inputs of the final entry in the
        // conversation.
        activity.binding.chipAddress.isChecked = data.aiConversations.last().inputs?.think == 1
        activity.binding.chipProduct.isChecked =
            data.aiConversations.last().inputs?.webSearch == 1

        // Optional header and tips rows go first, so answer ids start after them.
        val messages = mutableListOf<Message>()
        val productId = activity.productId
        if (!productId.isNullOrEmpty()) {
            messages.add(Message(MessageType.HEADER.title, content = activity.gson, messageType = MessageType.HEADER))
        }
        if (activity.viewModel.tips.value?.first == true) {
            messages.add(
                Message(
                    MessageType.TIPS.title,
                    content = activity.viewModel.tips.value?.second ?: "",
                    messageType = MessageType.TIPS
                )
            )
        }
        // Each round adds two messages: the query with id size + 1 and the answer with the next
        // id; with a header and tips present, the first round gets 3 and 4 and the second gets 5
        // and 6.
        data.aiConversations.forEach { conversation ->
            var index = messages.size + 1
            messages.add(Message(index++, content = conversation.query, messageType = MessageType.ME))
            val result = conversation.answer
            // Thinking answers come in two formats: <think> tags or a <details> block. The
            // reasoning goes into title and the final reply into content.
            if (conversation.inputs?.think == 1 && result.contains("<think>")) {
                // Example: "<think>plan</think>Hello" gives title "plan" and content "Hello".
                val text = result.substringAfter("<think>").substringBefore("</think>").trim()
                val text2 = result.substringAfter("</think>").trim()
                messages.add(
                    Message(
                        index,
                        content = text2,
                        title = text,
                        messageType = MessageType.ANSWER
                    )
                )
            } else if (conversation.inputs?.think == 1 && result.contains("<details style")) {
                // 摘要中的内容
                val text = result.substringAfter("</summary>").substringBefore("</details>")
                    .trim()
                // 最终答复的内容
                val text2 = result.substringAfter("</details>").trim()
                messages.add(
                    Message(
                        index,
                        content = text2,
                        title = text,
                        messageType = MessageType.ANSWER
                    )
                )
            } else {
                messages.add(Message(index, content = result, messageType = MessageType.ANSWER))
            }
        }
        // The adapter is cleared before updateAll so that rows from the previous conversation are
        // not kept.
        activity.conversationAdapter.setClear()
        activity.viewModel.updateAll(messages)
    }

    override fun onNewConversation() {
        activity.binding.btRecord.performClick()
    }

}
