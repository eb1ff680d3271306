/*
 * Drives the chat overlay of a live room: anchor card, viewer and like counts, intimacy, a
 * recommended product card, a three-step first-run guide and the animation slot. Taps are either
 * sent to ChatRoomMessagePresenter or posted into the activity-scoped ChatRoomViewModel for other
 * observers to act on. initView must run before initData and setupInitInfo because both use the
 * lateinit presenter. setInitInfo may arrive before the view exists, so its arguments wait in
 * pending fields until initData or setInitInfo itself calls setupInitInfo. As a ModuleProxy it
 * hands outgoing IMMessages to the presenter.
 */
package com.alvatix.meimiaomiao.live.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.LiveUserDetailActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentChatRoomMessageBinding
import com.alvatix.meimiaomiao.entity.SimpleMapStringBooleanBean
import com.alvatix.meimiaomiao.live.LiveMoreBottomDialog
import com.alvatix.meimiaomiao.live.LiveRoom
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.ToothUtil
import com.alvatix.meimiaomiao.utils.formatNumber
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.ModuleProxy
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGACallback
import com.bumptech.glide.request.RequestOptions

class ChatRoomMessageFragment :
    BaseBindingFragment<FragmentChatRoomMessageBinding>(),
    ChatRoomMessageContract.View,
    ModuleProxy {
    /**
     * Scoped to the hosting activity, so values posted here reach that activity and any sibling
     * fragments observing the same model.
     */
    internal val viewModel: ChatRoomViewModel by activityViewModels()
    private lateinit var presenter: ChatRoomMessagePresenter
    /**
     * Set from LiveRoom.status == 1 in setInfo and passed to presenter.attention on follow taps
     * and on every viewModel.follow emission.
     */
    override var isFellow: Boolean = false
    /**
     * The three pending fields hold setInitInfo arguments until the view exists; they are never
     * cleared, so a later setupInitInfo call reapplies the same values.
     */
    private var pendingRoomId: String? = null
    private var pendingAnnouncement: String? = null
    private var pendingProductInfo: LiveRoom.ProductInfo? = null
    /**
     * Lazy, so the dialog is built on first use (a quality update or a tap) rather than at
     * construction, when safeContext may not be usable.
     */
    private val liveMoreBottomDialog by lazy {
        LiveMoreBottomDialog(safeContext, ChatRoomMessageFragmentLiveMoreBottomDialogClosure2x1(this))
    }

    /**
     * The guide shows only while the "liveGuide" flag in scope "ALL" is true, and it defaults to
     * true on first run; taps step the overlays 1 → 2 → 3 → hidden.
     */
    private fun initGuide() {
        if (LumberUtils.getSpBoolean(safeContext, "liveGuide", true, "ALL")) {
            binding.run {
                frameGuide.visibility = View.VISIBLE
                Glide.with(safeContext).load(R.drawable.gif_live_guide).into(ivGif)
                frameGuide.setOnClickListener {
                    frameGuideTwo.visibility = View.VISIBLE
                    // The flag is cleared on the first step, so leaving the room mid-guide still
                    // stops the guide from showing again.
                    LumberUtils.saveSpBoolean(context = safeContext, "liveGuide", false, "ALL")
                    frameGuide.visibility = View.GONE
                }
                frameGuideTwo.setOnClickListener {
                    frameGuideTwo.visibility = View.GONE
                    frameGuideThree.visibility = View.VISIBLE
                }
                frameGuideThree.setOnClickListener {
                    frameGuideThree.visibility = View.GONE
                    LumberUtils.saveSpBoolean(context = safeContext, "liveGuide", false, "ALL")
                }

                // Each button forwards to its frame's click handler so both routes advance the
                // guide identically.
                btGuide.setOnClickListener { frameGuide.performClick() }
                btGuideTwo.setOnClickListener { frameGuideTwo.performClick() }
                btGuideThree.setOnClickListener { frameGuideThree.performClick() }
            }
        }
    }

    override fun initView() {
        presenter = ChatRoomMessagePresenter(safeContext, this, viewModel, this)
        // One loop only, so onFinished fires after a single play and the presenter can start the
        // next animation.
        binding.viewSvg.loops = 1
        initGuide()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentChatRoomMessageBinding
        get() = ChatRoomMessageFragmentBindingInflaterClosure

    fun onBackPressed(): Boolean {
        // Returns false when the presenter has no message panel yet, leaving back handling to the
        // caller.
        return presenter.messageListPanel?.onBackPressed() ?: false
    }

    override fun initData() {
        presenter.start()
        viewModel.cartNum.observe(
            this,
            ChatRoomMessageFragmentSamAndroidxLifecycleObserverClosure0(ChatRoomMessageFragmentInitDataClosure),
        )
        // Mirrors intimacy into the presenter and the UI; setInfo writes this LiveData too, so
        // room info also updates these views here.
        viewModel.intimacy.observe(this) {
            presenter.currentIntimacy = it
            binding.run {
                txtIntimacy.text = "$it"
                intimacyView.setUpPoint(it)
            }
        }
        // Each emission adds one to the displayed count; the emitted value itself is ignored. "57"
        // becomes "58"; text that ToothUtil.isNumeric rejects restarts from 0 and shows "1".
        viewModel.liveNum.observe(this) {
            binding.txtViewNum.text =
                (
                    (
                        if (
                            ToothUtil.isNumeric(binding.txtViewNum.text.toString().trim())
                        ) {
                            binding.txtViewNum.text
                                .toString()
                                .trim()
                                .toInt()
                        } else {
                            0
                        }
                    ) + 1
                ).toString()
        }
        viewModel.qualityText.observe(this) {
            liveMoreBottomDialog.setDefinition(it)
        }

        // Reacts to any follow emission by calling attention with the current isFellow, the same
        // call the follow button makes.
        viewModel.follow.observe(this) {
            presenter.attention(isFellow)
        }
        presenter.getLiveGift()
        // Applies init info that setInitInfo stored before the view existed.
        if (pendingRoomId != null) {
            setupInitInfo()
        }
    }

    override fun initListener() {
        binding.run {
            imgShopCart.setOnClickListener {
                // These handlers only post the constant 10 into shared LiveData; the actual
                // screens are opened by whoever observes those fields.
                viewModel.showAllGoods.value = 10
            }
            txtInput.setOnClickListener {
                viewModel.showInput.value = 10
            }
            btClose.setOnClickListener {
                frameProduct.run {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
            }
            tvLiveQuality.setOnClickListener {
                liveMoreBottomDialog.show()
            }
            ivGifts.setOnClickListener {
                presenter.getLiveGift(true)
            }
            tvProductTips.setOnClickListener {
                // The tips and price taps pass whether presaleOrNot equals 0, while a tap on the
                // card body always passes false.
                val map = SimpleMapStringBooleanBean(presenter.mRecProductId, presenter.presaleOrNot == 0)
                viewModel.showRecGoodCart.value = map
            }
            tvProductPrice.setOnClickListener {
                val map = SimpleMapStringBooleanBean(presenter.mRecProductId, presenter.presaleOrNot == 0)
                viewModel.showRecGoodCart.value = map
            }
            frameProduct.setOnClickListener {
                val map = SimpleMapStringBooleanBean(presenter.mRecProductId, false)
                viewModel.showRecGoodCart.value = map
            }

            imgAct.setOnClickListener {
                // Opens FourOralActivity with the presenter's activity link and the fixed title
                // "活动".
                val intent =
                    Intent(context, FourOralActivity::class.java).apply {
                        putExtra("link", presenter.mActLink)
                        putExtra("title", "活动")
                    }
                startActivity(intent)
            }
            rlRank.setOnClickListener {
                viewModel.showFansRank.value = 10
            }
            rlIntimacy.setOnClickListener {
                viewModel.showFansLevel.value = 10
            }
            tvLuckyBag.setOnClickListener {
                viewModel.showLuckyBag.value = presenter.luckyBag
            }
            txtFollow.setOnClickListener {
                presenter.attention(isFellow)
            }
            imgAvatar.setOnClickListener {
                // Both ids are read from presenter.liveInfo and are null until the presenter has
                // it.
                LiveUserDetailActivity.ActionStart(
                    context,
                    presenter.liveInfo?.userId,
                    presenter.liveInfo?.cid,
                )
            }
            viewSvg.callback =
                object : SVGACallback {
                    override fun onFinished() {
                        binding.viewSvg.visibility = View.GONE
                        // Hides the finished animation before asking the presenter for the next
                        // one, so a queued animation starts from a hidden view.
                        presenter.startSVG()
                    }

                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(
                        frame: Int,
                        percentage: Double,
                    ) {
                    }
                }
        }
    }

    override fun sendMessage(msg: IMMessage): Boolean {
        // Always reports the message as handled once the presenter has it.
        presenter.setMessage(msg)
        return true
    }

    /**
     * The remaining ModuleProxy callbacks do nothing here; long click stays enabled for message
     * items.
     */
    override fun onInputPanelExpand() {
    }

    override fun shouldCollapseInputPanel() {
    }

    override fun isLongClickEnabled(): Boolean = true

    override fun onItemFooterClick(message: IMMessage?) {
    }


    override fun setInfo(info: LiveRoom?) {
        // A null room leaves every view unchanged.
        info?.let {
            // The avatar path is appended to a fixed host prefix, and icon_app is shown if loading
            // fails.
            GlideManager.getInstance().loadImgError(
                context,
                "https://images.example/upload" + it.avatar,
                binding.imgAvatar,
                com.alvatix.meimiaomiao.R.drawable.icon_app,
            )
            // Resets the viewer count to the server number; later liveNum emissions increment from
            // this base.
            binding.txtViewNum.text = "${it.number}"
            binding.txtName.text = it.name
            LogUtils.w(msg = "${it.status}  ${it.status == 1}")
            // Status 1 means the user already follows the anchor; this picks the follow icon and
            // hides the follow tip (INVISIBLE keeps its layout space).
            isFellow = it.status == 1
            viewModel.intimacy.value = it.integrate
            presenter.likeAll = it.userLikes
            setLikes(presenter.likeAll)
            binding.txtFollow.setImageResource(
                if (isFellow) {
                    R.mipmap.ic_live_followed
                } else {
                    R.mipmap.ic_live_add_follow
                },
            )
            binding.txtFollowTip.visibility =
                if (isFellow) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun setLikes(count: Int) {
        // Guarded because the presenter may call this while the fragment is detached or its view
        // is destroyed.
        if (isAdded && view != null) {
            binding.tvLikeNum.text =
                if (count >= 10000) {
                    "${(count.toDouble() / 10000).formatNumber()}w"
                } else {
                    count.toString()
                }
        }
    }

    fun setInitInfo(
        roomId: String,
        announcement: String,
        productInfo: LiveRoom.ProductInfo?,
    ) {
        // The values are always stored first so that initData can apply them if the view does not
        // exist yet.
        pendingRoomId = roomId
        pendingAnnouncement = announcement
        pendingProductInfo = productInfo
        
        // 如果View已经创建，直接执行初始化
        if (view != null) {
            setupInitInfo()
        }
    }

    private fun setupInitInfo() {
        // Null pending values keep the presenter's earlier roomId and announcement, and the
        // Container is built from presenter.roomId rather than the pending value.
        pendingRoomId?.let { presenter.roomId = it }
        pendingAnnouncement?.let { presenter.announcement = it }
        val ct =
            Container(
                activity,
                presenter.roomId,
                SessionTypeEnum.ChatRoom,
                this,
            )
        // The message list is wired with parentFragmentManager, so any dialogs it opens belong to
        // this fragment's parent.
        presenter.initMessage(ct, parentFragmentManager)
        
        // With no product the card is hidden; otherwise it is filled and its id is stored for the
        // card's click handlers.
        pendingProductInfo?.apply {
            binding.frameProduct.visibility = View.VISIBLE
            binding.tvProductName.text = name
            // The price clicks read presenter.presaleOrNot, as they do for a product the anchor
            // recommends later.
            presenter.presaleOrNot = presaleOrNot
            val builder = StringBuilder(discountPrice.formatNumberDouble())
            // Enlarges and styles part of the formatted price: for fewer than three characters it
            // spans 0 to 2, otherwise 1 to length−3, so for a six-character string only indices 1
            // and 2 grow while the first and last three characters keep their size.
            binding.tvProductPrice.text =
                if (builder.length < 3) {
                    builder.sizeSpan(15.0f, 0, 2, safeContext).styleSpan(start = 0, end = 2)
                } else {
                    builder
                        .sizeSpan(15.0f, 1, builder.length - 3, safeContext)
                        .styleSpan(start = 1, end = builder.length - 3)
                }
            presenter.apply {
                mRecProductId = searchProductId
            }
            picturePath.glide(binding.ivProduct, RequestOptions.centerCropTransform(), prefix = true)
            // The product index is zero-based, so index 0 is shown as "1".
            binding.tvPosition.text = "${index + 1}"
        } ?: run {
            binding.frameProduct.visibility = View.GONE
        }
        // The intimacy tip is hidden each time init info is applied.
        binding.txtIntimacyTip.visibility = View.INVISIBLE
    }
}
