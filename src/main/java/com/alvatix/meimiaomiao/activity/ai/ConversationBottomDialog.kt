/*
 * Shows the user's AI conversations in a full-height bottom sheet, grouped by how recently each
 * was updated, and lets the user open, rename, delete or start one. Every server call sends the
 * video id from shared preferences, defaulting to "Android", as the user key. Fetched pages are
 * appended into the owner's shared AiViewModel. An observer registered in show() turns that list
 * into header rows and conversation rows for the adapter and keeps the paging cursor. Opening a
 * row fetches its messages, dismisses the sheet and passes both to InterConversation.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.AiConversation
import com.alvatix.meimiaomiao.bean.AiConversations
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.DialogConversationBottomBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpSingleObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast
import com.lxj.xpopup.XPopup
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class ConversationBottomDialog(
    context: Context, val listener: InterConversation
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    private val binding = DialogConversationBottomBinding.inflate(LayoutInflater.from(context))
    private val conversationBottomDialogAdapter by lazy { ConversationBottomDialogAdapter(context, mutableListOf()) }
    /**
     * Paging cursor: the id of the last conversation in the view model's list, or "" when that
     * list is empty.
     */
    private var lastId = ""
    lateinit var viewModel: AiViewModel

    init {
        setContentView(binding.root)
        // The context must be a ViewModelStoreOwner such as an activity, so this sheet shares the
        // owner's AiViewModel and the list outlives the dialog.
        viewModel = ViewModelProvider((context as ViewModelStoreOwner)).get(AiViewModel::class.java)
    }

    private fun aiConversationRecordMessages(conversationId: String) {
        val videoId = LumberUtils.getSpString(context, Constant.VIDEO_ID, "Android")
        ApiClient.aiConversationRecordMessages(videoId, conversationId,
            object : HttpSingleObserver<AiConversations>(context) {
                override fun success(resultBean: AiConversations) {
                    // The sheet closes before the listener receives the loaded messages.
                    dismiss()
                    listener.onConversationSelected(conversationId, resultBean)
                }
            })
    }

    private fun conversations(lastId: String) {
        val videoId = LumberUtils.getSpString(context, Constant.VIDEO_ID, "Android")
        ApiClient.aiConversationRecord(videoId, lastId, object : HttpSingleObserver<AiConversations>(context) {
            override fun success(resultBean: AiConversations) {
                // Appends the new page after the rows already held, reusing resultBean so its
                // hasMore flag is kept; the !! means the view model must already hold a value
                // before loading more.
                viewModel.setAiConversations(resultBean.apply {
                    aiConversations =
                        arrayListOf<AiConversation>().apply {
                            addAll(viewModel.aiConversations.value!!.aiConversations)
                            addAll(resultBean.aiConversations)
                        }
                })
                // The load-more spinner is only finished here, on success.
                binding.refresh.finishLoadMore(true)
            }
        })
    }

    private fun conversationsDelete(conversationId: String, position: Int) {
        val body = ArrayMap<String, Any>().apply {
            put("user", LumberUtils.getSpString(context, Constant.VIDEO_ID, "Android"))
        }
        ApiClient.aiConversationRecordDelete(conversationId, body, object : HttpSingleObserver<Any>(context) {
            override fun success(resultBean: Any) {
                // The position is the adapter row index, which counts header rows, so it cannot
                // index the view model's list directly.
                conversationBottomDialogAdapter.removeItem(position)
                // The sheet rebuilds its rows from the view model's list each time it shows.
                viewModel.aiConversations.value?.run { aiConversations = aiConversations.filter { it.id != conversationId } }
                "删除成功".toast()
            }
        })
    }

    private fun conversationsName(conversationId: String, name: String, position: Int) {
        val body = ArrayMap<String, Any>().apply {
            put("user", LumberUtils.getSpString(context, Constant.VIDEO_ID, "Android"))
            put("name", name)
        }
        ApiClient.aiConversationRecordName(conversationId, body, object : HttpSingleObserver<Any>(context) {
            override fun success(resultBean: Any) {
                (conversationBottomDialogAdapter.list[position] as AiConversation).run { this.name = name }
                conversationBottomDialogAdapter.run { updateData(list);notifyDataSetChanged() }
                "修改成功".toast()
            }
        })
    }


    /**
     * Buckets by local calendar days between the update date and today: a 23:50 update yesterday,
     * checked at 00:10, gives 1, which means "yesterday". Negative counts, from future times, fall
     * to the last bucket. The groupBy keeps each key in the order it first appears, so headers
     * follow the order of the data.
     */
    private fun groupByUpdateTime(data: List<AiConversation>): Map<String, List<AiConversation>> {
        val today = LocalDate.now()
        val zoneId = ZoneId.systemDefault()

        return data.groupBy { item ->
            val date = Instant.ofEpochSecond(item.updatedTime).atZone(zoneId).toLocalDate()
            val days = ChronoUnit.DAYS.between(date, today).toInt()
            when (days) {
                0 -> "今天"
                1 -> "昨天"
                in 2..7 -> "七天以内"
                in 8..30 -> "三十天以内"
                else -> "三十天以后"
            }
        }
    }

    private fun initView() {
        // Keeps the sheet open at full height; with collapse skipped and dragging off, it can only
        // close through the buttons or cancel.
        behavior.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 3000
            skipCollapsed = true
            isDraggable = false
        }
        binding.run {
            root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            recycler.run {
                layoutManager = LinearLayoutManager(this@ConversationBottomDialog.context)
                adapter = conversationBottomDialogAdapter
            }
            btCancel.setOnClickListener {
                cancel()
            }
            // Loads the next page after lastId, and the observer then refreshes the rows.
            refresh.setOnLoadMoreListener {
                conversations(lastId)
            }
            // Starts a fresh conversation through the listener instead of loading an existing one.
            btConfirm.setOnClickListener {
                dismiss()
                listener.onNewConversation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Routes the adapter's row clicks to onItemClick below.
        conversationBottomDialogAdapter.run {
            addItemClickListener(this@ConversationBottomDialog)
        }
    }

    interface InterConversation {
        fun onConversationSelected(conversationId: String, data: AiConversations)
        fun onNewConversation()
    }

    /**
     * Header rows are also AiConversation objects, so the cast succeeds for any row. Click types
     * other than rename and delete open the conversation.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        val conversation = conversationBottomDialogAdapter.list[position] as AiConversation
        when (type) {
            ClickType.CONVERSATION_RENAME -> {
                XPopup.Builder(context)
                    .autoOpenSoftInput(true).isDestroyOnDismiss(true)
                    .asInputConfirm("会话重命名", null, conversation.name, null, {
                        // The name typed in the popup goes to the server, and the row updates only
                        // after it succeeds.
                        conversationsName(conversation.id, it, position)
                    }, null, R.layout.input_confirm_dialog).show()
            }

            ClickType.CONVERSATION_DELETE -> {
                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .asConfirm("", "确认删除会话？", "取消", "删除", {
                        // The delete request is sent only when the user confirms.
                        conversationsDelete(conversation.id, position)
                    }, null, false, R.layout.input_confirm_dialog).show()
            }

            else -> {
                aiConversationRecordMessages(conversation.id)
            }
        }
    }


    fun setConversationId(conversationId: String) {
        // Hands the id straight to the adapter.
        conversationBottomDialogAdapter.setConversationId(conversationId)
    }

    override fun show() {
        super.show()
        // The guard keeps repeated show() calls from adding duplicate observers, and if a value is
        // already set, the observer fires when it becomes active.
        if (!viewModel.aiConversations.hasObservers()) {
            viewModel.aiConversations.observe(this) {
                // Taken from the raw list, not the grouped one, so the next page continues after
                // the last fetched item.
                lastId = it.aiConversations.lastOrNull()?.id ?: ""
                val groupByUpdateTime = groupByUpdateTime(it.aiConversations)
                val arrayList = ArrayList<AiConversation>()
                // each group is preceded by a header entry carrying only the group title
                groupByUpdateTime.forEach { (title, items) ->
                    arrayList.add(AiConversation(name = title))
                    items.forEach { ent -> arrayList.add(ent) }
                }
                // Load-more stays enabled only while the last response reported more pages.
                binding.refresh.setEnableLoadMore(it.hasMore)
                conversationBottomDialogAdapter.updateData(arrayList)
            }
        }

    }
}
