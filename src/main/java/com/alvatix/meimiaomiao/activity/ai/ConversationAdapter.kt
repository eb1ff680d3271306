/*
 * Shows a chat transcript in a RecyclerView and streams the reply that is still being generated
 * into the last row. Each Message's messageType.title serves as the view type, so
 * onCreateViewHolder picks one of three layouts, and MessageHolder.bind first resets the shared
 * views and then fills them for that type. onBindViewHolder records the holder of the last non-ME
 * row, and setChatText appends incoming chunks to the adapter-wide buffers fullMarkdown and
 * thinkText and redraws them into that holder. setClear has to run between replies, otherwise the
 * next reply is appended to the old buffers. Answer rows that contain product references start an
 * ApiClient.aiProducts request and hand the holder and the adapter to an observer.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.SearchResultActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.bean.Message
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.regexAiChatProducts
import com.alvatix.meimiaomiao.utils.regexAiChatSearch
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.toast
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * image, productName and productId are used only by the HEADER row, and that row is filled only
 * when productId and image are both non-empty.
 */
class ConversationAdapter(
    val context: Context,
    list: List<Message>,
    private val image: String?,
    private val productName: String?,
    private val productId: String?
) : BaseAdapter<Message, ConversationAdapter.MessageHolder>(list) {

    /**
     * One Markwon instance renders every row and every streamed chunk; SoftBreakAddsNewLinePlugin
     * turns single newlines into line breaks, and LaTeX is drawn at a text size of 14.
     */
    private val markwonBuild: Markwon = Markwon.builder(context)
        .usePlugin(HtmlPlugin.create())
        .usePlugin(LinkifyPlugin.create())
        .usePlugin(TablePlugin.create(context))
        .usePlugin(MarkwonInlineParserPlugin.create())
        .usePlugin(JLatexMathPlugin.create(14f))
        .usePlugin(SoftBreakAddsNewLinePlugin.create())
        .usePlugin(MarkwonBuildPlugin())
        .build()

    /**
     * Holds the whole streamed answer so far; the full buffer is parsed again for each chunk, so
     * markdown that spans chunk boundaries is parsed as one unit.
     */
    private var fullMarkdown: String = ""
    /**
     * Holds the streamed reasoning text, which is shown as plain text and not parsed as markdown.
     */
    private var thinkText: String = ""

    /**
     * Target row for setChatText; while it is null, incoming chunks are dropped and are not added
     * to the buffers, because the appends happen inside apply.
     */
    private var lastEndViewHolder: MessageHolder? = null

    override fun getItemCallback(): DiffUtil.ItemCallback<Message> = ConversationItemCallback()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The Int title of the message type is the view type, and onCreateViewHolder compares against
     * the same titles.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].messageType.title
    }

    /**
     * Sends a chunk either to the reasoning buffer (isThinking) or to the answer buffer, and think
     * decides whether the reasoning group is shown at all. For example, the chunks "# Ti" and
     * "tle" arrive as two calls; the second call renders "# Title" as one heading. The header
     * reads "思考中..." while reasoning chunks arrive and changes to "已深度思考" once any answer chunk
     * has been drawn.
     */
    fun setChatText(text: String, isThinking: Boolean = false, think: Boolean = false) {
        lastEndViewHolder?.apply {
            //如果是思考中
            if (isThinking) {
                tvThinkHeader?.text = "思考中..."
                thinkText += text
                tvThink?.text = thinkText
            } else {
                // 累积完整的markdown文本后整体渲染
                fullMarkdown += text
                message?.let {
                    markwonBuild.setMarkdown(it, fullMarkdown)
                }
                tvThinkHeader?.text = "已深度思考"
            }
            groupThink?.visibility = if (think) View.VISIBLE else View.GONE
            // The divider and the reasoning text also depend on the holder's isOpen, so a section
            // the user collapsed stays collapsed while more text streams in.
            divider?.visibility = if (think && isOpen) View.VISIBLE else View.GONE
            tvThink?.visibility = if (think && isOpen) View.VISIBLE else View.GONE
            // Keeps the row in the WRITE look, with the progress animation showing and the tool
            // buttons hidden, after each chunk.
            setType(MessageType.WRITE, message?.text.toString())
        }
    }

    //清空lastEndViewHolder
    fun setClear() {
        lastEndViewHolder = null
        fullMarkdown = ""
        thinkText = ""
    }

    /**
     * Example: with 5 messages, binding position 4 as THINKING makes that holder the streaming
     * target, while binding position 4 as ME leaves the target unset.
     */
    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = list[position]
        // The holder reference is cleared only when that same holder is rebound, and a bind of the
        // final row re-arms streaming. Binds of other holders leave it in place.
        if (lastEndViewHolder === holder) lastEndViewHolder = null
        val h = holder.bind(item)
        if (position == list.size - 1 && item.messageType != MessageType.ME) lastEndViewHolder = h
    }

    /**
     * HEADER rows use the header layout and ME rows use the self bubble; TIPS and all other types
     * share the other-bubble layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        if (viewType == MessageType.ME.title) {
            view = inflater.inflate(R.layout.message_bubble_self, parent, false)
        } else if (viewType == MessageType.HEADER.title) {
            view = inflater.inflate(R.layout.message_ai_header, parent, false)
        } else if (viewType == MessageType.TIPS.title) {
            view = inflater.inflate(R.layout.message_bubble_other, parent, false)
        } else {
            view = inflater.inflate(R.layout.message_bubble_other, parent, false)
        }
        return MessageHolder(view)
    }

    /**
     * Looks up each view once; an id that is missing from the inflated layout gives null, which is
     * why every access uses a safe call.
     */
    inner class MessageHolder(view: View) : ViewHolder(view) {
        val progressBar = view.findViewById<LottieAnimationView>(R.id.progressBar)
        val message = view.findViewById<TextView>(R.id.bubble_message)
        val tips = view.findViewById<TextView>(R.id.tv_tips)
        val name = view.findViewById<TextView>(R.id.tv_name)
        val tvThinkHeader = view.findViewById<TextView>(R.id.tv_think_header)
        val tvThink = view.findViewById<TextView>(R.id.tv_think)
        val divider = view.findViewById<MaterialDivider>(R.id.divider_think)
        val imageView = view.findViewById<ImageFilterView>(R.id.iv_image)
        private val groupTools = view.findViewById<Group>(R.id.group_tools)
        val groupThink = view.findViewById<Group>(R.id.group_think)

        private val groupOther = view.findViewById<Group>(R.id.group_other)
        private val groupOne = view.findViewById<Group>(R.id.group_bubble_other_one)
        private val groupTwo = view.findViewById<Group>(R.id.group_bubble_other_two)
        val groupProducts = view.findViewById<Group>(R.id.group_products)
        val recyclerProducts = view.findViewById<RecyclerView>(R.id.recycler_products)

        private val viewOne = view.findViewById<View>(R.id.view_one)
        private val viewTwo = view.findViewById<View>(R.id.view_two)
        private val btNext = view.findViewById<MaterialButton>(R.id.bt_next)
        private val btTrolley = view.findViewById<MaterialButton>(R.id.bt_trolley)
        private val btDevice = view.findViewById<MaterialButton>(R.id.bt_device)
        private val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        private val tvProductsTips = view.findViewById<TextView>(R.id.tv_products_tips)

        private val btCopy = view.findViewById<MaterialButton>(R.id.bt_copy)
        private val btRefresh = view.findViewById<MaterialButton>(R.id.bt_refresh)
        private val btDelete = view.findViewById<MaterialButton>(R.id.bt_delete)
        private val btHeader = view.findViewById<MaterialButton>(R.id.bt_header)

        /**
         * Whether the reasoning section is expanded; bind does not reset it, so a recycled holder
         * keeps its last state, and setChatText reads it.
         */
        var isOpen = true

        /**
         * Changes only the visibility for a state without touching the content; streaming and the
         * refresh button use it.
         */
        fun setType(type: MessageType, text: String = "") {
            progressBar?.isVisible = false
            tips?.isVisible = false
            message?.isVisible = true
            when (type) {
                MessageType.ERROR -> {
                    groupTools?.isVisible = true
                }

                MessageType.WRITE -> {
                    progressBar?.isVisible = true
                    groupTools?.isVisible = false
                    btNext?.isVisible = false
                    // Selection is turned back on when the finished answer is bound as ANSWER.
                    message?.setTextIsSelectable(false) // 防止文本被选中
                }

                MessageType.PAUSE -> {
                    groupTools?.isVisible = true
                    btNext?.isVisible = false
                }

                MessageType.THINKING -> {
                    progressBar?.isVisible = true
                    groupTools?.isVisible = false
                    btNext?.isVisible = false
                    message?.isVisible = false
                }

                MessageType.ANSWER -> {
                    groupTools?.isVisible = true
                    btNext?.isVisible = false
                    tips?.isVisible = true
                }

                MessageType.OLD_ANSWER -> {
                    groupTools?.isVisible = false
                    btNext?.isVisible = false
                    tips?.isVisible = true
                }

                else -> {

                }
            }
        }

        /**
         * Hides the shared views first because one holder of the other-bubble layout is reused for
         * many types; returns itself so onBindViewHolder can record it.
         */
        fun bind(item: Message): MessageHolder {
            progressBar?.isVisible = false
            tips?.isVisible = false
            groupThink?.isVisible = false
            message?.isVisible = true
            groupOther?.isVisible = false
            groupOne?.isVisible = false
            groupTwo?.isVisible = false
            groupProducts?.isVisible = false
            when (item.messageType) {
                MessageType.ME -> {
                    message?.text = item.content
                }

                MessageType.HEADER -> {
                    if (!productId.isNullOrEmpty() && !image.isNullOrEmpty()) {
                        name?.text = productName
                        btHeader?.setOnClickListener {
                            // Click callbacks in the header report position 0 rather than the
                            // holder's position.
                            ContainerActivity.startCommodity(context, productId, false)
                        }
                        btTrolley?.setOnClickListener {
                            itemClick?.onItemClick(0, ClickType.ADD_CAR)
                        }
                        btDevice?.setOnClickListener {
                            itemClick?.onItemClick(0, ClickType.DEVICE_PRICE)
                        }
                        imageView?.let { image.glide(it, "400x400") }
                        // For a header row, item.content is the product as JSON, which Gson parses
                        // into ProductDetailBean.
                        val bean = Gson().fromJson(item.content, ProductDetailBean::class.java)
                        val isDevice = bean.equipmentInfo != null
                        val isNotShowPrice = bean.isNotShowPrice.equals("1")
                        // Three price cases: hidden price on a non-device item shows the
                        // verification text, a normal item shows its discount price, and a device
                        // shows its priceStr. Each case applies a 14 size span, and for the
                        // discount price the span runs from index 1 up to the first "." in the
                        // formatted number.
                        tvPrice?.text = when {
                            !isDevice && isNotShowPrice -> {
                                StringBuilder("认证后可查看价格").sizeSpan(14f, 0, "认证后可查看价格".length, context)
                            }

                            !isDevice -> {
                                StringBuilder(bean.selectStandard.discountPrice.formatNumberDouble()).sizeSpan(
                                    14f,
                                    1,
                                    bean.selectStandard.discountPrice.formatNumberDouble().indexOf("."),
                                    context
                                )
                            }

                            else -> {
                                StringBuilder(bean.equipmentInfo.priceStr).sizeSpan(
                                    14f,
                                    0,
                                    bean.equipmentInfo.priceStr.length,
                                    context
                                )

                            }
                        }

                        // A discount price of exactly 0.0 shows the device button and hides the
                        // cart button; any other price does the reverse. isNotShowPrice then hides
                        // the cart button in either case.
                        btTrolley?.isVisible = if (bean.selectStandard.discountPrice == 0.0) {
                            btDevice?.isVisible = true
                            false
                        } else {
                            btDevice?.isVisible = false
                            true
                        }
                        if (isNotShowPrice) {
                            btTrolley?.isVisible = false
                        }
                    }
                }

                MessageType.TIPS -> {
                    message?.let { markwonBuild.setMarkdown(it, item.content) }
                }

                MessageType.ANSWER -> {
                    message?.let {
                        markwonBuild.setMarkdown(it, item.content)
                        it.setTextIsSelectable(true)
                        // The keywords are checked on the rendered text, so markdown syntax around
                        // them does not stop a match; each found keyword shows its own contact
                        // group.
                        val isGensHuo = it.text.contains("苗苗侠")
                        val isOnline = it.text.contains("在线客服")
                        groupOther?.isVisible = isGensHuo || isOnline
                        groupOne?.isVisible = isGensHuo
                        groupTwo?.isVisible = isOnline
                        // Product references found in the raw content are fetched asynchronously,
                        // and the observer receives this holder and the adapter.
                        val products = item.content.regexAiChatProducts()
                        if (products.isNotEmpty()) {
                            ApiClient.aiProducts(
                                products,
                                AiProductsObserver(this, this@ConversationAdapter, context)
                            )
                        } else {
                            groupProducts?.isVisible = false
                        }
                    }
                    // The tip opens a search for the text between the first pair of double quotes
                    // in the first match. Example: a match of `x "rose" y` searches "rose"; a
                    // match with no quote at all passes the whole match, because substringAfter
                    // then returns the full string.
                    val products = item.content.regexAiChatSearch()
                    if (products.isNotEmpty()) {
                        tvProductsTips?.setOnClickListener {
                            context.startActivity(Intent(context, SearchResultActivity::class.java).apply {
                                putExtra("tag", "search")
                                putExtra("content", products[0].substringAfter("\"").substringBefore("\""))
                            })
                        }
                    }
                    groupTools?.isVisible = true
                    btNext?.isVisible = false
                    tips?.isVisible = true
                    // For a finished answer, item.title holds its reasoning text, and the
                    // reasoning group appears only when that text is non-empty.
                    tvThink?.text = item.title
                    groupThink?.isVisible = item.title.isNotEmpty()
                }

                // Same flow as ANSWER, but it uses OldAiProductsObserver and leaves text
                // selectability unchanged.
                MessageType.OLD_ANSWER -> {
                    message?.let {
                        markwonBuild.setMarkdown(it, item.content)
                        val isGensHuo = it.text.contains("苗苗侠")
                        val isOnline = it.text.contains("在线客服")
                        groupOther?.isVisible = isGensHuo || isOnline
                        groupOne?.isVisible = isGensHuo
                        groupTwo?.isVisible = isOnline
                        val products = item.content.regexAiChatProducts()
                        if (products.isNotEmpty()) {
                            ApiClient.aiProducts(
                                products,
                                OldAiProductsObserver(this, this@ConversationAdapter, context)
                            )
                        } else {
                            groupProducts?.isVisible = false
                        }
                    }
                    val products = item.content.regexAiChatSearch()
                    if (products.isNotEmpty()) {
                        tvProductsTips?.setOnClickListener {
                            context.startActivity(Intent(context, SearchResultActivity::class.java).apply {
                                putExtra("tag", "search")
                                putExtra("content", products[0].substringAfter("\"").substringBefore("\""))
                            })
                        }
                    }
                    tvThink?.text = item.title
                    groupThink?.isVisible = item.title.isNotEmpty()
                    groupTools?.isVisible = true
                    btNext?.isVisible = false
                    tips?.isVisible = true
                }

                MessageType.ERROR -> {
                    // Error text is set as plain text without markdown, and bind hides the tool
                    // buttons for it.
                    message?.text = item.content
                    groupTools?.isVisible = false
                    btNext?.isVisible = false
                }

                // Clears any earlier text and shows only the progress animation until the first
                // chunk arrives.
                MessageType.THINKING -> {
                    progressBar?.isVisible = true
                    groupTools?.isVisible = false
                    btNext?.isVisible = false
                    message?.text = ""
                    markwonBuild.parse("")
                    message?.isVisible = false
                }

                MessageType.PAUSE -> {
                    groupTools?.isVisible = true
                    btNext?.isVisible = false
                }

                MessageType.WRITE -> {
                    // Draws whatever part of the reply is already stored in the item when a row
                    // that is still being written gets rebound.
                    message?.let { markwonBuild.setMarkdown(it, item.content) }
                    groupTools?.isVisible = false
                    btNext?.isVisible = false
                    tips?.isVisible = false
                }

                else -> {

                }
            }
            // The listeners are attached again on every bind, and absoluteAdapterPosition is read
            // at click time, so the reported position reflects later inserts or removals.
            btCopy?.setOnClickListener {
                message?.text?.let {
                    LumberUtils.copy(it.toString(), context)
                }
                "复制成功".toast(context)
                itemClick?.onItemClick(absoluteAdapterPosition, ClickType.AI_COPY)
            }
            // The row switches to the THINKING look right away, before the listener asks for a new
            // answer.
            btRefresh?.setOnClickListener {
                message?.text = ""
                setType(MessageType.THINKING)
                itemClick?.onItemClick(absoluteAdapterPosition, ClickType.AI_REFRESH)
            }
            btDelete?.setOnClickListener {
                itemClick?.onItemClick(absoluteAdapterPosition, ClickType.AI_DELETE)
            }
            btNext?.setOnClickListener {
                itemClick?.onItemClick(absoluteAdapterPosition, ClickType.AI_NEXT)
            }
            viewOne?.setOnClickListener {
                LinkGotoExt.linkGoto(context, "mmxia", "")
            }
            viewTwo?.setOnClickListener {
                itemClick?.onItemClick(absoluteAdapterPosition, ClickType.CHAT)
            }
            // Toggles the reasoning section; the collapsed state shows the up arrow and the
            // expanded state the down arrow, and isOpen records the choice for later setChatText
            // calls.
            tvThinkHeader?.setOnClickListener {
                if (isOpen) {
                    isOpen = false
                    divider?.isVisible = false
                    tvThink?.isVisible = false
                    tvThinkHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_ai_deep,
                        0,
                        R.drawable.icon_arrow_expand_up,
                        0
                    )
                } else {
                    isOpen = true
                    divider?.isVisible = true
                    tvThink?.isVisible = true
                    tvThinkHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_ai_deep,
                        0,
                        R.drawable.icon_arrow_expand_down,
                        0
                    )
                }
            }
            return this
        }
    }
}
