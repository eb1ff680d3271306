/*
 * Shows a full-height bottom sheet that streams an AI analysis for a set of device ids over
 * server-sent events and renders the growing answer as Markdown. show() calls getData() only while
 * no answer text is held. getData() appends each OLD_ANSWER chunk to thinkText and redraws it on
 * the main thread, and end() switches to the finished state when the stream closes or fails.
 * clear() cancels the open stream, bumps the request counter and resets the text, so new ids or
 * the reanalysis button lead to a fresh run. While text arrives, a once-a-second coroutine keeps
 * the view at the bottom; a touch stops it and scrolling back to the bottom restarts it.
 */
package com.alvatix.meimiaomiao.fragment.device.ai

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.ai.MessageType
import com.alvatix.meimiaomiao.bean.AiDevice
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.DialogAiDeviceAnalysisBottomBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class AiDeviceAnalysisDialog(
    context: Context,
    private var deviceName: String,
    private var deviceIds: String
) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    /**
     * True from the first rendered chunk until endScroll(); the scroll listener resumes
     * auto-scroll only while it is set.
     */
    private var isWrite = false
    private val binding: DialogAiDeviceAnalysisBottomBinding = DialogAiDeviceAnalysisBottomBinding.inflate(LayoutInflater.from(context))
    /**
     * Built once and reused for every chunk, with HTML, bare links, tables and LaTeX at text size
     * 14.
     */
    private val markwonBuild = Markwon.builder(context)
        .usePlugin(HtmlPlugin.create())
        .usePlugin(LinkifyPlugin.create())
        //表格
        .usePlugin(TablePlugin.create(context))
        .usePlugin(MarkwonInlineParserPlugin.create())
        //数学公式
        .usePlugin(JLatexMathPlugin.create(14F))
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
            }

        })
        .build()
    /**
     * Set in onOpen so clear() can cancel the stream; it stays null until a connection opens.
     */
    private var sseDisposable: EventSource? = null
    // Counts the streams; a stream cancelled by clear() is no longer the current one.
    private var request = 0
    /**
     * scrollToBottom() moves only while this holds, so reading further up is not disturbed.
     */
    private var isBottom: Boolean = true
    private val mutableChatList = mutableListOf<AiDevice>()
    /**
     * Accumulated answer Markdown; an empty value is what makes show() start a new request.
     */
    private var thinkText = ""
    /**
     * Runs in its own scope, so only stopAutoScroll() or a replacement job ends it.
     */
    private var autoScrollJob: Job? = null
    private var isUserScrolling = false // 标记用户是否正在手动滚动
    private var isUserTouching = false // 标记自动滚动是否已停止

    init {
        setContentView(binding.root)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Any item click closes the dialog, whatever the position or type.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        dismiss()
    }

    fun setDeviceIds(deviceIds: String) {
        // Same ids keep the current answer; new ids drop it through clear() so the next show()
        // fetches for them.
        if (this.deviceIds == deviceIds) return
        clear()
        this.deviceIds = deviceIds
    }

    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    override fun show() {
        super.show()
        // Re-showing after an answer keeps it without a new request; if a stream produced no
        // OLD_ANSWER text, thinkText stays empty and the next show() asks again.
        if (thinkText.isEmpty()) {
            getData()
            binding.tvReanalysis.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
            binding.tvDeviceAnalysis.text = "${deviceName.trim()}商品分析"
        }
    }

    private fun clear() {
        binding.apply {
            sseDisposable?.cancel()
            request++
            thinkText = ""
            bubbleMessage.text = ""
            tvTips.visibility = View.GONE
            tvAnalysis.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            bubbleMessage.visibility = View.GONE
            tvTips.visibility = View.GONE
            tvReanalysis.visibility = View.GONE
        }
        // Reset so auto-scroll follows the new answer even if the user had scrolled up.
        isBottom = true
    }

    private fun end() {
        // Stream callbacks arrive off the main thread, so view changes are posted, while
        // stopAutoScroll() runs at once on the calling thread.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.apply {
                tvReanalysis.visibility = View.VISIBLE
                tvTips.visibility = View.VISIBLE
                tvAnalysis.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
            endScroll()
        }
        stopAutoScroll()
    }

    private fun endScroll() {
        // Clearing isWrite keeps the scroll listener from restarting auto-scroll after the answer
        // is complete; the 30000 px step is meant to reach the end in one move.
        isWrite = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.nestedScrollView.scrollBy(0, 30000)
        }
    }

    private fun getData() {
        mutableChatList.clear()
        val current = request

        // Sends the stored token or an empty string, the saved VIDEO_ID value defaulting to
        // Android, and the device ids.
        ApiClient.aiDeviceSSE(LumberUtils.getToken(context) ?: "", LumberUtils.getSpString(context, Constant.VIDEO_ID, "Android"), deviceIds, object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                LogUtils.w("AiPresenter", data)
                // Each event carries one JSON chunk; chunks of any other event type are parsed and
                // then ignored.
                val result = Gson().fromJson(data, AiDevice::class.java)
                if (result.event == MessageType.OLD_ANSWER.tag) {
                    mutableChatList.add(result)
                    thinkText += result.aiContent?.text ?: ""
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.apply {
                            tvAnalysis.visibility = View.VISIBLE
                            progressBar.visibility = View.VISIBLE
                            tvTips.visibility = View.GONE
                            //开启流式输出
                            bubbleMessage.visibility = View.VISIBLE
                            bubbleMessage.apply {
                                isWrite = true
                                // The whole accumulated text is re-rendered rather than appended,
                                // so Markdown split across events, such as a table, is parsed as
                                // one document.
                                markwonBuild.setMarkdown(this, thinkText)
                                setTextIsSelectable(true)
                            }
                        }
                    }
                }
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                LogUtils.w("AiPresenter", "onClosed")
                // A normal close finishes the view; the source is cancelled afterwards only when
                // at least one answer chunk arrived.
                end()
                if (mutableChatList.isEmpty()) return
                eventSource.cancel()
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                LogUtils.w("AiPresenter", (t?.toString()  ?: "SSE连接失败") )
                eventSource.cancel()
                // Only the current stream's failure ends the view; a cancelled one is replaced.
                if (current == request) end()
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                LogUtils.w("AiPresenter", "onOpen")
                sseDisposable = eventSource
                // Auto-scroll starts as soon as the connection opens, before any text.
                startAutoScroll()
            }
        })
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Opens expanded with the sheet container stretched to the parent height, so the answer
        // uses the whole screen.
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        behavior.setPeekHeight(3000)
        // With skipCollapsed, dragging down from expanded hides the sheet instead of stopping at
        // the 3000 px peek height.
        behavior.skipCollapsed = true
        binding.apply {
            btClose.setOnClickListener { dismiss() }
            tvReanalysis.setOnClickListener {
                // Clearing first cancels the old stream and makes its callbacks stale before the
                // new one starts.
                clear()
                getData()
            }
            // 添加触摸事件监听，检测用户手动拖动
            nestedScrollView.setOnTouchListener { _, event ->
                when (event.action) {
                    // Returning false lets the scroll view still handle the gesture; any touch or
                    // drag stops auto-scroll until the user comes back to the bottom.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        isUserScrolling = true
                        stopAutoScroll()
                        false
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isUserScrolling = false
                        false
                    }
                    else -> false
                }
            }
            nestedScrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                isBottom = scrollY == (nestedScrollView.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight)
                // Resumes only while streaming, after the finger is lifted, and only if
                // auto-scroll had been stopped.
                if (isBottom && isWrite && !isUserScrolling && isUserTouching) {
                    startAutoScroll()
                }
            }
        }
    }

    private fun scrollToBottom() {
        lifecycleScope.launch(Dispatchers.Main) {
                // Steps 1000 px per tick while at the end, enough to catch up with text added
                // since the previous tick when it is shorter than that.
                if (!isUserScrolling && isBottom) {
                    binding.nestedScrollView.scrollBy(0, 1000)
                }
            }
    }

     private fun startAutoScroll() {
         // An existing job is kept only while scrolling is paused by the user; a job that is still
         // running is cancelled and replaced by a new one.
         if (autoScrollJob != null && isUserTouching) return
         autoScrollJob?.cancel()
         isUserTouching = false
         // The loop runs on a background dispatcher and only posts scrollToBottom() to the main
         // thread once a second.
         autoScrollJob = CoroutineScope(Dispatchers.Default).launch {
             // 循环滚动直到被取消
             while (this.isActive) {
                 if (!isUserTouching) {
                     // 滚动到底部
                     scrollToBottom()
                 }
                 // 延迟1000ms再进行下一次滚动
                 delay(1000)
             }
         }
     }

    private fun stopAutoScroll() {
        // Marks auto-scroll as stopped, which the scroll listener needs before restarting it;
        // nulling the job lets startAutoScroll() create a new one.
        isUserTouching = true
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    private fun setError() {}

}
