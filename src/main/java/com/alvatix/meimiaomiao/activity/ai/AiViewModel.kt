/*
 * Holds the AI chat screen's state: a button configuration, the conversation history and the live
 * message list. Three display values are derived from the configuration. Streamed text is appended
 * to the last message in place, while calls that change the list reassign the LiveData so
 * observers refresh.
 */
package com.alvatix.meimiaomiao.activity.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.AiButton
import com.alvatix.meimiaomiao.bean.AiConversations
import com.alvatix.meimiaomiao.bean.Message
import kotlin.Pair

class AiViewModel : ViewModel() {

    /**
     * Source for deepShow, networkShow and tips, which recompute whenever setAiButton sets a new
     * configuration.
     */
    private val aiButton = MutableLiveData<AiButton>()

    /**
     * 对话历史列表
     */
    private val _aiConversations = MutableLiveData<AiConversations>()
    val aiConversations: LiveData<AiConversations> = _aiConversations

    /**
     * 是否显示深度思考
     */
    val deepShow: LiveData<Boolean> = aiButton.map {
        // Only the exact string "1" counts as enabled; any other value gives false.
        it.deepThinking == "1"
    }

    /**
     * 是否显示联网查询
     */
    val networkShow: LiveData<Boolean> = aiButton.map {
        it.networkQuery == "1"
    }

    /**
     * 是否显示问候语，以及问候语内容
     */
    val tips: LiveData<Pair<Boolean, String?>> = aiButton.map {
        // The first element is the show flag; the greeting text is passed through unchanged even
        // when the flag is false.
        Pair(it.isShowRegards == "1", it.aiRegards)
    }

    /**
     * Observers are notified only when addMessage, addMessageList or updateAll reassign the value.
     */
    val chatMessageList = MutableLiveData<MutableList<Message>>(ArrayList())

    fun setAiButton(list: AiButton) {
        val value = list
        this.aiButton.value = value
    }

    fun setAiConversations(input: AiConversations) {
        val value = input
        this._aiConversations.value = value
    }

    /**
     * 向最后一条消息追加内容（不触发刷新）
     */
    fun addChat(content: String) {
        var old = chatMessageList.value ?: ArrayList()
        // Needs at least two messages; with zero or one, the text is dropped.
        if (old.size > 1) {
            old[old.size - 1].content += content

            old[old.size - 1].messageType = MessageType.WRITE
        }
    }

    fun addMessage(message: Message) {
        // Reassigns the same list instance after adding, which still notifies observers.
        chatMessageList.value = (chatMessageList.value ?: ArrayList()).also { it.add(message) }
    }

    fun addMessageList(message: List<Message>, oldContent: String) {
        var old = chatMessageList.value ?: ArrayList()


        // The previous last message becomes OLD_ANSWER unless it is ERROR, which keeps its type.
        if (old.size > 1) {
            old[old.size - 1].messageType =
                if (old[old.size - 1].messageType == MessageType.ERROR) MessageType.ERROR else MessageType.OLD_ANSWER
        }
        old.addAll(message)

        chatMessageList.value = old
    }

    fun updateAll(message: MutableList<Message>) {
        chatMessageList.value = message

    }

    /**
     * 向最后一条消息追加标题或内容（不触发刷新）
     */

    fun addChat(text: String, title: Boolean) {
        var old = chatMessageList.value ?: ArrayList()
        if (old.size > 1) {
            // The flag chooses which field grows; for example, text "ab" added to title "x" gives
            // "xab".
            if (title) {
                old[old.size - 1].title += text
            } else {
                old[old.size - 1].content += text
            }
            old[old.size - 1].messageType = MessageType.WRITE
        }

    }
}
