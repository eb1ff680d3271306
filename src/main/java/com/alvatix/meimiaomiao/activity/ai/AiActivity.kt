/*
 * Runs a chat screen: the user types a question, AiPresenter sends it, and the streamed answer
 * shows in a RecyclerView fed by AiViewModel's chatMessageList LiveData. Launch extras may bind a
 * product; when a product id is present, a HEADER message holding the product JSON is seeded and
 * the product chip is preselected and hidden. The presenter calls back into setChatGsonText,
 * setChatTextEnd, setChatERROR and scrollEnd, which switch to the main dispatcher and rewrite the
 * last message of the shared list. The fields isAction, isNearBottom and isWrite are shared by the
 * touch listener, scroll listener and these callbacks to decide when to auto-scroll. presenter is
 * a lateinit set in initView, so initData and initListener rely on initView having run first.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.ProductQAEditActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.bean.AiChat
import com.alvatix.meimiaomiao.bean.Message
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow
import com.alvatix.meimiaomiao.databinding.AcitivityAiBinding
import com.alvatix.meimiaomiao.dialog.KnowBottomDialog
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.inter.OnItemStringClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.Utils
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.hideSoftInput
import com.alvatix.meimiaomiao.utils.showSoftInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the presenter's view and as the adapter's item-click and string-click listener, so all
 * user actions inside chat rows arrive back here.
 */
class AiActivity : BaseBindingActivity<AcitivityAiBinding>(), AiContract.View, OnItemClickListener,
    OnItemStringClickListener {
    //中转
    lateinit var presenter: AiPresenter

    //购物车
    private lateinit var pwCar: ShoppingCarPopupWindow
    /**
     * Created on first access through ViewModelLazy, which receives the ViewModel class followed
     * by three producer arguments.
     */
    internal val viewModel: AiViewModel by ViewModelLazy(
        AiViewModel::class,
        AiActivitySpecialInlinedViewModelsDefaultClosure2(this),
        AiActivitySpecialInlinedViewModelsDefaultClosure(this),
        AiActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    //上次发送的内容，用于刷新
    private var search: String = ""

    /**
     * 底部历史记录记录
     */
    private val conversationDialog: ConversationBottomDialog by lazy {
        // Built only on the first show, so the dialog and its callback are reused for the whole
        // lifetime of the screen.
        ConversationBottomDialog(
            this@AiActivity,
            AiActivityConversationDialogClosure2x1(this@AiActivity)
        )
    }


    /**
     * 底部距离
     */
    private val viewBottom: Int by lazy {
        // 120dp of extra slack in pixels, added to the list's bottom edge when judging whether the
        // last row is "near" the bottom.
        120f.dpToPx(this)
    }

    /**
     * True while a finger is down or moving on the list; it blocks every automatic scroll so the
     * user's own scroll is not fought.
     */
    private var isAction = false
    private var isNearBottom: Boolean = false
    private var isWrite = false //是否开始回复
    /**
     * First touched in initView when assigned to the RecyclerView, so the HEADER seeding below
     * happens then, and only when a product id was passed; rows themselves arrive later through
     * the chatMessageList observer.
     */
    internal val conversationAdapter: ConversationAdapter by lazy {
        ConversationAdapter(this, emptyList(), image, productName, jumpId).apply {
            if (productId.isNullOrEmpty()) return@apply
            viewModel.addMessageList(
                listOf(
                    Message(
                        id = MessageType.HEADER.title,
                        content = gson,
                        messageType = MessageType.HEADER
                    )
                ), ""
            )
        }
    }

    /**
     * Extras are read on every access and their keys differ from the property names, so the same
     * keys must be kept in sync with the startAi overload.
     */
    private val jumpId: String?
        get() = intent.getStringExtra("intent_parcelable")

    private val image: String?
        get() = intent.getStringExtra("intent_string")

    internal val productId: String?
        get() = intent.getStringExtra("ADDRESS_ID")

    /**
     * Throws if the extra is absent; the product overload of startAi always supplies it together
     * with the product id.
     */
    internal val gson: String
        get() = intent.getStringExtra("intent_title")!!


    private val productName: String?
        get() = intent.getStringExtra("title")

    /**
     * Exposed through the view contract; the pause button only acts while it is true, and both the
     * end and error callbacks reset it to false.
     */
    override var isPause: Boolean by AiActivitySpecialInlinedObservableClosure(false, this)

    companion object {
        fun startAi(context: Context) {
            context.startActivity(Intent(context, AiActivity::class.java))
        }

        // Stores each argument under the fixed extra key that the getters above read back.
        fun startAi(
            context: Context,
            jumpId: String,
            image: String,
            name: String,
            productId: String,
            price: Double,
            gson: String
        ) {
            val intent = Intent(context, AiActivity::class.java)
            intent.putExtra("intent_string", image)
            intent.putExtra("intent_parcelable", jumpId)
            intent.putExtra("title", name)
            intent.putExtra("ADDRESS_ID", productId)
            intent.putExtra("intent_int", price)
            intent.putExtra("intent_title", gson)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        presenter.start()
        // Shows the address chip only while deepShow is true.
        viewModel.deepShow.observe(this, AiActivitySamAndroidxLifecycleObserverClosure0 { b ->
            binding.chipAddress.visibility = if (b) View.VISIBLE else View.GONE
        })
        viewModel.networkShow.observe(this, AiActivitySamAndroidxLifecycleObserverClosure0 { b ->
            binding.chipProduct.visibility = if (b) {
                // With a bound product the chip stays hidden even when networkShow turns true,
                // matching initView where it was hidden and preselected.
                if (productId.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        })

        viewModel.tips.observe(this, AiActivitySamAndroidxLifecycleObserverClosure0 { p ->
            if (p.first && p.second != null) {
                // Adds the tip as a TIPS row only when the flag is set and a text exists.
                viewModel.addMessageList(
                    listOf(
                        Message(
                            id = MessageType.TIPS.title,
                            content = p.second!!,
                            messageType = MessageType.TIPS
                        )
                    ), ""
                )
            }
        })

        viewModel.chatMessageList.observe(this, AiActivitySamAndroidxLifecycleObserverClosure0 { mutableList ->
            /*转换数据*/
            if (mutableList.isNotEmpty()) {
                binding.groupEmpty.visibility = View.GONE
            } else {
                binding.groupEmpty.visibility = View.VISIBLE
            }
            // Only the last row is refreshed, because streaming updates and end/error states all
            // rewrite the final message in place.
            conversationAdapter.updateData(mutableList)
            conversationAdapter.notifyItemChanged(conversationAdapter.list.size - 1)
            lifecycleScope.launch(Dispatchers.Main, block = AiActivityInitDataClosure4x1(this@AiActivity))
        })
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keeps the send button disabled for empty input, so an empty question is not
                // normally sent.
                binding.btSend.isEnabled = s?.isNotEmpty() ?: false
            }
        })


        binding.btSend.setOnClickListener {
            if (binding.textInput.text.isNullOrEmpty()) return@setOnClickListener

            // Appends the user's text plus an empty THINKING placeholder for the reply; with three
            // rows already shown they get ids 4 and 5.
            viewModel.addMessageList(
                listOf(
                    Message(
                        id = conversationAdapter.list.size + 1,
                        content = binding.textInput.text.toString(),
                        messageType = MessageType.ME
                    ),
                    Message(
                        id = conversationAdapter.list.size + 2,
                        content = "",
                        messageType = MessageType.THINKING
                    )
                ), ""
            )
            // Saved so that the AI_REFRESH action can resend the same question.
            search = binding.textInput.text.toString()
            presenter.send(
                binding.textInput.text.toString(),
                binding.chipAddress.isChecked,
                binding.chipProduct.isChecked,
                productName, jumpId ?: ""
            )
            // Cleared only after presenter.send has read the text; clearing earlier would send an
            // empty string.
            binding.textInput.setText("")
            binding.textInput.hideSoftInput()
        }

        binding.btPause.setOnClickListener {
            if (isPause) {
                presenter.pauseCoroutine()
                setChatTextEnd()
            }
        }

        conversationAdapter.addItemClickListener(this)
        conversationAdapter.addItemStringClick(this)
        // Every branch returns false, so the RecyclerView still receives the gesture; DOWN and
        // MOVE only record the touch and halt the presenter's auto-scroll.
        binding.recycler.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isAction = true
                    presenter.stopAutoScroll()
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_MOVE -> {
                    isAction = true
                    presenter.stopAutoScroll()
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_UP -> {
                    isAction = false
                    return@setOnTouchListener false
                }
                else -> {}
            }
            return@setOnTouchListener false
        }

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let {
                    // The last laid-out child, not the last adapter item, is measured here.
                    val view = it.getChildAt(it.childCount - 1)

                    val lastBottom = view?.bottom
                    // For example, with a bottom of 2000px, no padding and viewBottom at 360px, a
                    // last child ending at 2300px still counts as near the bottom.
                    val recyclerBottom = recyclerView.bottom - recyclerView.paddingBottom + viewBottom
                    // An empty list is treated as being at the bottom.
                    if (view == null) {
                        isNearBottom = true
                        return
                    }
                    val position = it.getPosition(view)
                    // Near the bottom requires both that the child ends within the slack and that
                    // it is the final adapter item.
                    isNearBottom = if (lastBottom != null && lastBottom <= recyclerBottom
                        && position == it.itemCount - 1
                    ) {
                        true
                    } else {
                        false
                    }
                }
                binding.btBottom.visibility = if (isNearBottom) View.GONE else View.VISIBLE
                // Auto-scroll resumes only while no finger is on the list, an answer is streaming
                // and the list is near its end, with the presenter's isUserTouching also true.
                if (!isAction && isWrite && isNearBottom) {
                    if (presenter.isUserTouching)
                        presenter.startAutoScroll()
                }
            }
        })

        binding.btBottom.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main, block = AiActivityInitListenerClosure7x1(this))
        }

        binding.chipEnd.setOnClickListener {
            // Needs a bound product name; without one the Q&A editor is not opened.
            if (productName == null) return@setOnClickListener
            LogUtils.w(msg = "${productName}  ${image}  ${productId}")
            ProductQAEditActivity.ActionStart(this, jumpId, productName!!, image, productId)
        }
        // Starts a new conversation: the blank conversation id makes the next server reply set a
        // fresh one, and the list is rebuilt with only the product header and the enabled tip.
        binding.btRecord.setOnClickListener {
            //清空
            presenter.conversationId = ""
            conversationAdapter.setClear()
            val data: MutableList<Message> = ArrayList()
            if (!productId.isNullOrEmpty()) {
                data.add(
                    Message(
                        id = MessageType.HEADER.title,
                        content = gson,
                        messageType = MessageType.HEADER
                    )
                )
            }
            val value = viewModel.tips.value
            if (value != null && value.first)
                data.add(
                    Message(
                        id = MessageType.TIPS.title,
                        content = viewModel.tips.value?.second ?: "",
                        messageType = MessageType.TIPS
                    )
                )
            viewModel.updateAll(data)
        }

        binding.btConversationRecord.setOnClickListener {
            binding.textInput.hideSoftInput()
            // The dialog receives the current id each time it opens, since it changes whenever a
            // new conversation starts.
            conversationDialog.setConversationId(presenter.conversationId)
            conversationDialog.show()
        }
    }

    override fun initView() {
        presenter = AiPresenter(this, this, viewModel, this)
        statusColor(R.color.translucent_white_50, false)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = conversationAdapter

        if (productId.isNullOrEmpty()) {
            binding.chipEnd.visibility = View.GONE
        } else {
            binding.chipProduct.visibility = View.GONE
            // Product context is always included in requests when a product is bound, without
            // letting the user switch it off.
            binding.chipProduct.isChecked = true
            if (productName != null) {
                LumberUtils.copy(productName!!, this)
            }
        }

        binding.textInput.showSoftInput()

        pwCar = ShoppingCarPopupWindow(this)
        pwCar.initPopUpView()
        // Persists the new cart count under "cart_count" and posts "trolley_refresh" through
        // LumberUtils.rxBusPost.
        pwCar.setOnCarShoppingCount { i ->
            LumberUtils.saveSpInt(this, "cart_count", i)
            LumberUtils.rxBusPost("trolley_refresh")
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        val message = conversationAdapter.list
        when (type) {
            // Resends the last question with the chips' current states, not the states at the time
            // of the original send.
            ClickType.AI_REFRESH -> {
                //刷新
                presenter.send(
                    this.search,
                    binding.chipAddress.isChecked,
                    binding.chipProduct.isChecked,
                    productName, jumpId ?: ""
                )
            }
            ClickType.AI_NEXT -> {
                presenter.resumeCoroutine()
            }
            ClickType.CHAT -> {
                // When a jump id exists, productName and image must be non-null too, as the
                // force-unwraps throw otherwise.
                if (!jumpId.isNullOrEmpty()) {
                    presenter.gotoChat(productName!!, image!!, jumpId!!)
                } else
                    Utils.gotoChat(this, "")
            }
            ClickType.ADD_CAR -> {
                binding.textInput.hideSoftInput()
                pwCar.showCarPopupWindow(jumpId, false)
            }

            ClickType.DEVICE_PRICE -> {
                binding.textInput.hideSoftInput()
                // Parses the product JSON passed at launch; with more than one standard a picker
                // dialog appears, otherwise the single entry is serialized and handed to the
                // container screen.
                val list = Gson().fromJson(gson, ProductDetailBean::class.java).equipmentInfo.standardList
                if (list.size > 1) {
                    KnowBottomDialog(this@AiActivity, list).show()
                } else {
                    ContainerActivity.startActivity(
                        this,
                        ContainerEnum.DEVICE_PRICE.containerEnum,
                        true,
                        Intent(this, ContainerActivity::class.java).apply {
                            putExtra("intent_parcelable", Gson().toJson(list[0]))
                        })
                }
            }
            else -> {}
        }
    }

    /**
     * The string passed in is forwarded as the id for the cart popup rather than a list position.
     */
    override fun onItemStringClick(position: String, type: ClickType) {
        binding.textInput.hideSoftInput()
        pwCar.showCarPopupWindow(position, false)
    }

    /**
     * Nudges the list 300px per call instead of jumping, and only when the user is not touching it
     * and it is already near the end.
     */
    override fun scrollEnd() {
        //到底部
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isAction && isNearBottom)
                binding.recycler.scrollBy(0, 300)
        }
    }

    override fun setChatERROR(text: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Replaces the last editable message with a fixed error text as an ERROR row and
            // reassigns the list so the observer redraws it.
            conversationAdapter.setClear()
            setEndType("\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", MessageType.ERROR)
            viewModel.chatMessageList.value =
                setEndType("\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", MessageType.ERROR)
            isPause = false
        }

    }

    override fun setChatGsonText(aiChat: AiChat, isThinking: Boolean, think: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Adopts the server's conversation id only if none is held yet, so later chunks cannot
            // switch conversations mid-session.
            if (presenter.conversationId.isEmpty() && !aiChat.conversationId.isNullOrEmpty()) {
                presenter.conversationId = aiChat.conversationId
            }
            // Marks an answer as streaming, which lets the scroll listener resume auto-scroll.
            isWrite = true
            aiChat.answer?.let {
                // The thinking flag routes the chunk to the reasoning part of the current row in
                // both the adapter and the stored list.
                if (isThinking) {
                    conversationAdapter.setChatText(it, true, think)
                    viewModel.addChat(it, true)
                } else {
                    conversationAdapter.setChatText(it, think = think)
                    viewModel.addChat(it)
                }
            }
        }
    }

    override fun setChatTextEnd() {
        //结束
        lifecycleScope.launch(Dispatchers.Main) {
            conversationAdapter.setClear()
            // Content is left unchanged because the default is empty; only the last row's type
            // becomes ANSWER.
            viewModel.chatMessageList.value = setEndType(messageType = MessageType.ANSWER)
            scrollOtherEnd()
            isPause = false
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollOtherEnd() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isAction && isNearBottom)
                // Skipped while the user is touching or has scrolled away from the end.
                binding.recycler.smoothScrollToPosition(conversationAdapter.itemCount)
        }
    }

    /**
     * 设置状态
     */
    private fun setEndType(
        content: String = "",
        messageType: MessageType
    ): MutableList<Message> {
        /*更新list*/
        val list = viewModel.chatMessageList.value!!
        // Clears the streaming flag so the scroll listener stops restarting auto-scroll.
        isWrite = false
        // Edits the last message in place unless it is a HEADER or TIPS row; for [HEADER, ME,
        // THINKING] the THINKING row becomes the given type, while for [HEADER] alone nothing
        // changes. The same list instance is returned, and the LiveData must already hold a value.
        val last = list.lastOrNull()?.takeIf {
            it.messageType != MessageType.HEADER && it.messageType != MessageType.TIPS
        }?.apply {
            if (content.isNotEmpty()) {
                this.content = content
            }
            this.messageType = messageType
        }
        return list
    }


    /**
     * Supplies the inflated layout binding that the base activity uses for this screen.
     */
    override fun setBinding() = AcitivityAiBinding.inflate(layoutInflater)

}
