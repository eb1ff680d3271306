package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.alvatix.meimiaomiao.bean.AiButton
import com.alvatix.meimiaomiao.bean.AiChat
import com.alvatix.meimiaomiao.bean.AiConversation
import com.alvatix.meimiaomiao.bean.AiConversations
import com.alvatix.meimiaomiao.bean.Inputs
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.http.HttpSingleObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * The AI assistant's presenter: loads the assistant's switches, sends a question and streams the
 * answer (server-sent events) into the view chunk by chunk, keeps the list following the answer
 * while it is written, and pauses or resumes the answer.
 *
 * The stream's callbacks come on OkHttp's thread; what they change is changed on the main thread.
 *
 * A deep-thinking answer carries its reasoning first, between "<think>" and "</think>" (or in a
 * "<details>" block, after "</summary>"); those chunks go to the view as thinking text.
 */
class AiPresenter(
    private val context: Context,
    private val view: AiContract.View,
    private val viewModel: AiViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), AiContract.Presenter {

    /** The server's id of the conversation in view; "" until the first answer of a new one. */
    override var conversationId: String = ""

    /** True once a touch on the list stopped the auto scroll. */
    override var isUserTouching: Boolean = false

    private val gson = Gson()
    private var eventSource: EventSource? = null
    private var autoScrollJob: Job? = null

    /** The request in flight; chunks of an older request are dropped. */
    @Volatile
    private var request = 0

    /** While paused, arriving chunks wait in [pending] until [resumeCoroutine]. */
    private var paused = false
    private val pending = mutableListOf<Pair<AiChat, Boolean>>()
    private var closedWhilePaused = false

    /** Where the streamed text stands: inside the reasoning part or not. */
    private var inThink = false
    private var isDeep = false

    /** True while the answer in flight starts a new conversation; its end reloads the history. */
    private var newConversation = false

    /**
     * Read from preferences under Constant.VIDEO_ID, falling back to "Android" when nothing is
     * stored.
     */
    private val user: String get() = LumberUtils.getSpString(context, Constant.VIDEO_ID, "Android")

    override fun start() {
        ApiClient.aiButton(object : HttpObserver<AiButton>(context) {
            override fun success(resultBean: AiButton) {
                viewModel.setAiButton(resultBean)
            }
        })
        conversations()
    }

    override fun send(text: String, isDeep: Boolean, isNetwork: Boolean, productName: String?, jumpId: String) {
        // Cancelling the old stream and bumping request makes every callback still on its way for
        // the old question drop out.
        eventSource?.cancel()
        val current = ++request
        paused = false
        pending.clear()
        closedWhilePaused = false
        // A new answer starts outside any reasoning block, whatever the last one ended in.
        inThink = false
        this.isDeep = isDeep
        // Decided before the answer arrives; finish reloads the history only if conversationId was
        // set by then.
        newConversation = conversationId.isEmpty()
        onMain { view.isPause = true }
        val token = LumberUtils.getToken(context) ?: ""
        val inputs = Inputs(
            webSearch = if (isNetwork) 1 else 0,
            think = if (isDeep) 1 else 0,
            userId = user,
            token = token,
            productName = productName,
            searchProductId = jumpId
        )
        ApiClient.aiChatSSE(text, token, user, conversationId, inputs, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                // A stream that opens after a newer question was sent is cancelled at once.
                if (current != request) return eventSource.cancel()
                this@AiPresenter.eventSource = eventSource
                onMain { startAutoScroll() }
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                // Checked here on OkHttp's thread and again on the main thread, since a new send
                // can land in between.
                if (current != request) return
                LogUtils.w("AiPresenter", data)
                // Events that are not valid JSON are skipped.
                val aiChat = try {
                    gson.fromJson(data, AiChat::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                when (aiChat.event) {
                    MessageType.ERROR.tag -> {
                        eventSource.cancel()
                        finish(current) { view.setChatERROR(aiChat.answer ?: aiChat.text ?: "") }
                    }
                    // The parts are handed over on the main thread, in the order they came.
                    MessageType.ANSWER.tag, MessageType.OLD_ANSWER.tag -> onMain {
                        // Example with deep thinking on: "<think>abc</think>Hi" goes out as "abc"
                        // (thinking), then "Hi" (answer).
                        if (current == request) split(aiChat).forEach { deliver(it) }
                    }
                    else -> if (!aiChat.conversationId.isNullOrEmpty()) onMain {
                        // Events without text still tell the conversation id.
                        if (current == request) deliver(aiChat.copy(answer = null) to false)
                    }
                }
            }

            override fun onClosed(eventSource: EventSource) {
                if (current != request) return
                // Closing while paused waits for resume, so the held chunks are shown before the
                // end.
                onMain { if (paused) closedWhilePaused = true else finish(current) { view.setChatTextEnd() } }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                if (current != request) return
                LogUtils.w("AiPresenter", t?.toString() ?: "SSE连接失败")
                eventSource.cancel()
                finish(current) { view.setChatERROR(t?.message ?: "") }
            }
        })
    }

    /**
     * Cuts one chunk into its reasoning and answer parts, following the think markers across
     * chunks.
     */
    private fun split(aiChat: AiChat): List<Pair<AiChat, Boolean>> {
        // The answer is preferred over the text; a chunk with neither yields nothing.
        var rest = aiChat.answer ?: aiChat.text ?: return emptyList()
        val parts = mutableListOf<Pair<AiChat, Boolean>>()
        while (rest.isNotEmpty()) {
            if (!inThink) {
                // Whichever marker comes first in the chunk opens the reasoning part.
                val open = listOf("<think>", "</summary>").map { rest.indexOf(it) to it }
                    .filter { it.first >= 0 }.minByOrNull { it.first }
                // Without deep thinking, markers stay in the text as written.
                if (open == null || !isDeep) {
                    parts.add(aiChat.copy(answer = rest) to false)
                    break
                }
                // Text before the marker stays as answer unless blank or part of the "<details"
                // opening, so a "<details><summary>…" prefix is dropped.
                rest.substring(0, open.first).takeIf { it.isNotBlank() && !it.contains("<details") }
                    ?.let { parts.add(aiChat.copy(answer = it) to false) }
                rest = rest.substring(open.first + open.second.length)
                inThink = true
            } else {
                val close = listOf("</think>", "</details>").map { rest.indexOf(it) to it }
                    .filter { it.first >= 0 }.minByOrNull { it.first }
                if (close == null) {
                    // A chunk without a closing marker is reasoning throughout; inThink stays true
                    // for the next chunk.
                    parts.add(aiChat.copy(answer = rest) to true)
                    break
                }
                rest.substring(0, close.first).takeIf { it.isNotEmpty() }?.let { parts.add(aiChat.copy(answer = it) to true) }
                // Leading whitespace after the closing marker is dropped so the answer does not
                // start with blank lines.
                rest = rest.substring(close.first + close.second.length).trimStart()
                inThink = false
            }
        }
        return parts
    }

    private fun deliver(part: Pair<AiChat, Boolean>) {
        if (paused) pending.add(part) else view.setChatGsonText(part.first, part.second, isDeep)
    }

    private fun finish(current: Int, end: () -> Unit) {
        if (current != request) return
        // With eventSource cleared, resumeCoroutine does not restart the auto scroll for a
        // finished answer.
        eventSource = null
        onMain {
            stopAutoScroll()
            isUserTouching = false
            end()
            // The history is reloaded once per new conversation, and only after it has an id.
            if (newConversation && conversationId.isNotEmpty()) {
                newConversation = false
                conversations()
            }
        }
    }

    override fun startAutoScroll() {
        // A running loop the user has not stopped is left alone; otherwise the loop restarts and
        // clears isUserTouching.
        if (autoScrollJob?.isActive == true && !isUserTouching) return
        isUserTouching = false
        autoScrollJob?.cancel()
        autoScrollJob = mLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                // Scrolls to the end once a second while the list is not being touched.
                if (!isUserTouching) view.scrollEnd()
                delay(1000)
            }
        }
    }

    override fun stopAutoScroll() {
        isUserTouching = true
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /** Holds back the rest of the answer; the stream keeps arriving into [pending]. */
    override fun pauseCoroutine() {
        if (paused) return
        paused = true
        stopAutoScroll()
    }

    /** Shows what arrived while paused and goes on with the answer. */
    override fun resumeCoroutine() {
        if (!paused) return
        paused = false
        val current = request
        view.isPause = true
        // The held chunks go out in arrival order, from a copy taken before the list is cleared.
        pending.toList().also { pending.clear() }.forEach { deliver(it) }
        if (closedWhilePaused) {
            closedWhilePaused = false
            finish(current) { view.setChatTextEnd() }
        } else if (eventSource != null) {
            startAutoScroll()
        }
    }

    /** Loads a page of the conversation history after [lastId] ("" the first page). */
    override fun conversations(lastId: String) {
        ApiClient.aiConversationRecord(user, lastId, object : HttpSingleObserver<AiConversations>(context) {
            override fun success(resultBean: AiConversations) {
                // The first page ("" lastId) replaces the list; a later page is appended to what
                // is already there.
                val old = if (lastId.isEmpty()) emptyList() else viewModel.aiConversations.value?.aiConversations.orEmpty()
                resultBean.aiConversations = ArrayList<AiConversation>(old).apply { addAll(resultBean.aiConversations) }
                viewModel.setAiConversations(resultBean)
            }
        })
    }

    /** Customer service about the product in view. */
    override fun gotoChat(shareTitle: String, shareImg: String, shareUrl: String) {
        LumberUtils.openChat(context, shareTitle, shareImg, shareUrl)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Bumping request first makes any callback already on its way drop out.
        request++
        eventSource?.cancel()
        eventSource = null
        stopAutoScroll()
        super.onDestroy(owner)
    }

    private fun onMain(block: () -> Unit) {
        // Blocks run in the owner's lifecycle scope, so those not yet run are dropped once it is
        // destroyed.
        mLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { block() }
    }
}
