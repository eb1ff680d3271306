package com.alvatix.meimiaomiao.fragment.commodity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.IdentificationActivity1
import com.alvatix.meimiaomiao.activity.container.ContainerViewModel
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.custom.ClothingColorPopupTempWindow
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailBinding
import com.alvatix.meimiaomiao.dialog.DialogSocialShare
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel.CommodityButton
import com.alvatix.meimiaomiao.gsyvideoplayer.GSYVideoManager
import com.alvatix.meimiaomiao.gsyvideoplayer.listener.GSYSampleCallBack
import com.alvatix.meimiaomiao.gsyvideoplayer.utils.GSYVideoHelper
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.module.NormalGSYVideoPlayer
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight
import com.alvatix.meimiaomiao.utils.ViewUtils
import com.alvatix.meimiaomiao.utils.checkLiveWindowPermission
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.widget.TopSmoothScroller
import com.sobot.chat.ZCSobotApi

class CommodityDetailFragment : BaseBindingFragment<FragmentCommodityDetailBinding>(),
    CommodityDetailContract.View {
    companion object {
        fun newInstance(
            navigationName: String,
            navigationButtonType: Int,
            isEquipment: Boolean = false
        ): CommodityDetailFragment {
            return CommodityDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("navigationName", navigationName)
                    putInt("navigationButtonType", navigationButtonType)
                    putBoolean("is_equipment", isEquipment)
                }
            }
        }
    }

    val presenter: CommodityDetailContract.Presenter by lazy {
        CommodityDetailPresenter(context, this, viewModel, this)
    }
    internal val viewModel: CommodityDetailViewModel by activityViewModels()
    private val containerViewModel: ContainerViewModel by activityViewModels()
    private val shareDialog: DialogSocialShare by lazy {
        DialogSocialShare(context, CommodityDetailFragmentShareDialogClosure2x1(this))
    }
    private var isRecyclerScroll = false // 判断列表否是滚动
    private var currentPosition: Int = 0 // 当前TabLayout索引
    override var commodityId: String = ""
    override var isEquipment = false
    private var frameAdapter: CommodityDetailAdapter? = null
    private var clothingColorPopupWindow: ClothingColorPopupTempWindow? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailBinding
        get() = CommodityDetailFragmentBindingInflaterClosure
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val noReadCount: Int = intent.getIntExtra("noReadCount", 0)
            if (noReadCount > 0) {
                binding.badgeService.visibility = View.VISIBLE
            } else {
                binding.badgeService.visibility = View.GONE
            }
            binding.badgeService.text = noReadCount.toString()
        }
    }
    override val tagType: Int
        get() = arguments?.getInt("navigationButtonType") ?: 0
    private val pwCar: ShoppingCarPopupWindow by lazy {
        ShoppingCarPopupWindow(context, "", tagType).apply {
            initPopUpView()
            setOnCarShoppingCount {
                viewModel.setCartAmount(it)
            }
        }
    }

    private val videoHelper: GSYVideoHelper?
        get() = viewModel.videoHelper
    private val player: NormalGSYVideoPlayer?
        get() = viewModel.player


    override fun initData() {
        presenter.getData()
        viewModel.toastEvent.observe(viewLifecycleOwner) { showToast(it) }
        viewModel.cid.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.ivLive.visibility = View.VISIBLE
                GlideManager.getInstance().loadImgResource(
                    context,
                    R.mipmap.ic_live,
                    binding.ivLive
                )
            } else {
                binding.ivLive.visibility = View.GONE
            }
        }
        viewModel.collect.observe(this) {
            binding.btCollect.icon = if (it) {
                AppCompatResources.getDrawable(context, R.drawable.icon_collect_sel)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.icon_collect_default)
            }
        }
        viewModel.commodity.observe(this) {}
        viewModel.isShowBrainDetail.observe(this) {
            val account = LumberUtils.filterAccount(context)
            if (account) {
                binding.ivAi.visibility = View.GONE
                return@observe
            }
            binding.ivAi.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.preType.observe(this) {
            if (it != null && it == 1) {
                binding.buttonRight.visibility = View.GONE
                binding.buttonLeft.visibility = View.GONE
                val text =
                    "支付定金\n${viewModel.productDetailBean.value?.preSaleProduct?.virtualOrderNum}人已定"
                binding.button.text = StringBuilder(text).sizeSpan(10f, 4, text.length, context)
                binding.button.visibility = View.VISIBLE
            }
        }
        viewModel.type.observe(this) {}
        viewModel.status.observe(this) {}
        viewModel.cartAmount.observe(this) {
            LogUtils.w(msg = it.toString())
            binding.badgeTrolley.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.badgeTrolley.text = it.toString()
        }
        viewModel.productDetailBean.observe(this) {
            clothingColorPopupWindow = ClothingColorPopupTempWindow(requireActivity(), it).apply {
                initPopUpView(commodityId)
                setOnCarShoppingCount { num ->
                    binding.badgeTrolley.visibility = if (num > 0) View.VISIBLE else View.GONE
                    binding.badgeTrolley.text = num.toString()
                }
            }
            isEquipment = it.equipmentInfo != null
            if (isEquipment) {
                presenter.getPkCount()
            }
            if (frameAdapter != null) {
                return@observe
            }
            frameAdapter = CommodityDetailAdapter(
                childFragmentManager,
                if (isEquipment) listOf(
                    CommodityDetailAdapter.COMMODITY.BANNER,
                    CommodityDetailAdapter.COMMODITY.DEVICE,
                    CommodityDetailAdapter.COMMODITY.WEB,
                    CommodityDetailAdapter.COMMODITY.RECOMMEND
                ) else listOf(
                    CommodityDetailAdapter.COMMODITY.BANNER,
                    CommodityDetailAdapter.COMMODITY.INFO,
                    CommodityDetailAdapter.COMMODITY.SPECIFICATION,
                    CommodityDetailAdapter.COMMODITY.WEB,
                    CommodityDetailAdapter.COMMODITY.RECOMMEND
                )
            )
            binding.recyclerFragment.adapter = frameAdapter
            if (isEquipment) {
                binding.groupBase.visibility = View.GONE
                binding.groupDevice.visibility = View.VISIBLE
            }
        }
        viewModel.showShopping.observe(this) {
            viewModel.type.value?.let { type ->
                pwCar.showCarPopupWindow(commodityId, false, type)
            }
        }
        viewModel.tvOne.observe(this) {
            binding.tabLayout.getTabAt(0)?.select()
        }
        viewModel.tvTwo.observe(this) {
            binding.tabLayout.getTabAt(1)?.select()
        }
        viewModel.tvThree.observe(this) {
            binding.tabLayout.getTabAt(2)?.select()
        }
        viewModel.mp4Url.observe(this) {
            if (it.isNullOrEmpty()) {
                videoHelper?.releaseVideoPlayer()
                player?.release()
                GSYVideoManager.releaseAllVideos()
            }
        }
        viewModel.showClothing.observe(this) {
            clothingColorPopupWindow?.show()
        }
        viewModel.buttonType.observe(this) {
            when (it) {
                CommodityButton.NORMAL -> {
                    binding.buttonRight.visibility = View.VISIBLE
                    binding.buttonLeft.visibility = View.VISIBLE
                    binding.button.visibility = View.GONE
                }

                CommodityButton.DEVICE -> {
                    binding.groupBase.visibility = View.GONE
                    binding.groupDevice.visibility = View.VISIBLE
                    binding.btTrolley.visibility = View.GONE
                    binding.button.visibility = View.GONE
                }

                CommodityButton.DEVICE_NORMAL -> {
                    binding.buttonRight.visibility = View.VISIBLE
                    binding.buttonLeft.visibility = View.VISIBLE
                    binding.buttonDevice.visibility = View.GONE
                    binding.button.visibility = View.GONE
                }

                CommodityButton.LOGIN -> {
                    binding.button.visibility = View.VISIBLE
                    binding.buttonRight.visibility = View.GONE
                    binding.buttonLeft.visibility = View.GONE
                    binding.button.text = "立即登录"
                }

                CommodityButton.AUTHENTICATION -> {
                    binding.button.visibility = View.VISIBLE
                    binding.buttonRight.visibility = View.GONE
                    binding.buttonLeft.visibility = View.GONE
                    binding.button.text = "前往认证"
                }

                CommodityButton.CANT_BUY -> {
                    binding.button.visibility = View.VISIBLE
                    binding.buttonRight.visibility = View.GONE
                    binding.buttonLeft.visibility = View.GONE
                    binding.button.text = "区域独家代理，暂无法购买"
                    binding.button.isEnabled = false
                }

                CommodityButton.SEC -> {
                    binding.tabLayout.visibility = View.GONE
                    binding.groupBottom.visibility = View.GONE
                    binding.button.visibility = View.GONE
                }

                CommodityButton.STOCK -> {
                    val arriveTime = viewModel.productDetailBean.value?.arriveTime
                    val text = "到货通知${
                        if (arriveTime.isNullOrEmpty()) "" else "\n预计${
                            viewModel.productDetailBean.value?.arriveTime?.substring(
                                5
                            )
                        }到货"
                    }"
                    binding.button.text = StringBuilder(text).sizeSpan(10f, 4, text.length, context)
                    binding.button.visibility = View.VISIBLE
                    binding.button.setBackgroundColor(Color.parseColor("#FFC606"))
                    binding.buttonRight.visibility = View.GONE
                    binding.buttonLeft.visibility = View.GONE
                }

                else -> {}
            }
        }
        viewModel.buyTag.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.tvBugTag.text = it
            binding.tvBugTag.visibility = View.VISIBLE
        }
        containerViewModel.keyCodeVolume.observe(this) {
            LogUtils.w(msg = "keyCodeVolume")
            GSYVideoManager.instance().setMute(false)
            player?.volumeButton?.setImageResource(R.drawable.icon_volume_open)
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            shareDialog.show()
        }
        binding.ivMore.setOnClickListener {
            presenter.showMorePopupWindow()
        }
        binding.ivLive.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure4x1(this))
        }
        binding.btService.setOnClickListener {
            presenter.gotoChat()
        }
        binding.btCollect.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure6x1(this))
        }
        binding.btTrolley.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure7x1(this))
        }
        binding.buttonLeft.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure8x1(this))
        }
        binding.buttonRight.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure9x1(this))
        }
        binding.btDevicePk.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure10x1(this))
        }
        binding.buttonDevice.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure11x1(this))
        }

        binding.recyclerFragment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollDistance: Int = recyclerView.computeVerticalScrollOffset()
                if (isRecyclerScroll) {
                    val lm: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val currentIndex: Int = lm.findFirstVisibleItemPosition()

                    val startIndex: Int = when (currentIndex) {
                        0, 1 -> {
                            0
                        }

                        2 -> {
                            1
                        }

                        else -> 2
                    }

                    if (startIndex != currentPosition) {
                        binding.tabLayout.setScrollPosition(startIndex, 0f, true)
                        currentPosition = startIndex
                    }

                    if (scrollDistance > getFirstPageHeight()) {
                        binding.frameTitle.alpha = 1f
                        showSmallVideo(true)
                    } else {
                        showSmallVideo(false)
                        binding.frameTitle.alpha = (scrollDistance.toFloat() / getFirstPageHeight())
                    }
                }
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                isRecyclerScroll = false
                when (tab?.position) {
                    0 -> {
                        recyclerSmoothScroll(0)
                        binding.frameTitle.alpha = 0f
                    }

                    else -> {
                        recyclerSmoothScroll(if (tab == null) 0 else tab.position + 1)
                        binding.frameTitle.alpha = 1f
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                isRecyclerScroll = false
                when (tab?.position) {
                    0 -> {
                        recyclerSmoothScroll(0)
                        binding.frameTitle.alpha = 0f
                    }

                    else -> {
                        recyclerSmoothScroll(if (tab == null) 0 else tab.position + 1)
                        binding.frameTitle.alpha = 1f
                    }
                }
            }
        })
        binding.recyclerFragment.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                isRecyclerScroll = true
            }
            false
        }
        binding.button.setOnClickListener {
            when (viewModel.buttonType.value) {
                CommodityButton.LOGIN -> {
                    LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure15x1)
                }

                CommodityButton.AUTHENTICATION -> {
                    IdentificationActivity1.ActionStart(context)
                }

                CommodityButton.STOCK -> {
                    presenter.addStockRecord()
                }

                else -> {
                    viewModel.productDetailBean.value?.let {
                        if (it.isAuth) {
                            if (it.isHasExt) {
                                clothingColorPopupWindow?.show(true)
                                    ?: pwCar.showCarPopupWindow(commodityId, false, 8)
                            } else {
                                pwCar.showCarPopupWindow(commodityId, false, 8)
                            }
                        } else {
                            ViewUtils.showPopupWindow_identification(requireActivity())
                        }
                    }
                }
            }
        }
        binding.ivAi.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailFragmentInitListenerClosure16x1(this))
        }
    }

    override fun initView() {
        commodityId = arguments?.getString("navigationName") ?: ""
        isEquipment = arguments?.getBoolean("is_equipment") ?: false
        presenter.start()
        binding.frameTitle.alpha = 0f
        binding.recyclerFragment.layoutManager =
            LinearLayoutManager(context).apply {
                initialPrefetchItemCount = 5
            }
        viewModel.player = NormalGSYVideoPlayer(context)
        viewModel.videoHelper = GSYVideoHelper(
            context,
            viewModel.player as NormalGSYVideoPlayer
        )
        val gsyVideoHelperBuilder: GSYVideoHelper.GSYVideoHelperBuilder =
            GSYVideoHelper.GSYVideoHelperBuilder()
        gsyVideoHelperBuilder.setHideActionBar(true)
        gsyVideoHelperBuilder.setHideStatusBar(true)
        gsyVideoHelperBuilder.setNeedLockFull(true)
        gsyVideoHelperBuilder.setCacheWithPlay(true)
        gsyVideoHelperBuilder.setAutoFullWithSize(true)
        gsyVideoHelperBuilder.setShowFullAnimation(true)
        gsyVideoHelperBuilder.setLockLand(true)
        gsyVideoHelperBuilder.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                if (videoHelper?.isSmall == true) {
                    videoHelper!!.gsyVideoPlayer.hideSmallVideo()
                }
                GSYVideoManager.releaseAllVideos()
            }
        })

        videoHelper?.setGsyVideoOptionBuilder(gsyVideoHelperBuilder)
        viewModel.videoBuilder = gsyVideoHelperBuilder
        GSYVideoManager.instance().setMute(true)

        val count = ZCSobotApi.getUnReadMessage(
            context,
            MySharedPreference.get("phone", "", context)
        )
        LogUtils.w(msg = "$count")
        if (count > 0) {
            binding.badgeService.visibility = View.VISIBLE
        } else {
            binding.badgeService.visibility = View.GONE
        }
        binding.badgeService.text = "" + count

        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("sobot_unreadCountBrocast")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                receiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(receiver, intentFilter)
        }

        binding.tabLayout.apply {
            addTab(newTab().setText("商品"))
            addTab(newTab().setText("详情"))
            addTab(newTab().setText("推荐"))
        }
        context.checkLiveWindowPermission()
        Glide.with(requireContext()).asGif().load(R.raw.ai).into(binding.ivAi)
    }

    internal fun addTrolley() {
        viewModel.productDetailBean.value?.run {
            if (!factoryPhone.isNullOrEmpty()) {
                showPopupWindow(factoryPhone)
            } else if (!isHasStock) {
                presenter.addStockRecord()
            } else {
                if (isShowH5) {
                    h5Url?.let {
                        FourOralActivity.ActionStart(
                            context, "", it
                        )
                    }
                }
                if (isAuth) {
                    if (isHasExt) {
                        clothingColorPopupWindow?.show()
                            ?: viewModel.status.value?.let {
                                pwCar.showCarPopupWindow(
                                    commodityId,
                                    false,
                                    it
                                )
                            }
                    } else {
                        viewModel.status.value?.let { pwCar.showCarPopupWindow(commodityId, false, it) }
                    }
                } else {
                    ViewUtils.showPopupWindow_identification(requireActivity())
                }
            }
        }
    }

    internal fun buy() {
        viewModel.productDetailBean.value?.run {
            if (isAuth) {
                if (isHasExt) {
                    clothingColorPopupWindow?.show(true) ?: run {
                        LogUtils.w(msg = "showCarPopupWindow")
                        pwCar.showCarPopupWindow(commodityId, false, 1)
                    }
                } else {
                    LogUtils.w(msg = "showCarPopupWindow")
                    pwCar.showCarPopupWindow(commodityId, false, 1)
                }
            } else {
                ViewUtils.showPopupWindow_identification(requireActivity())
            }
        }
    }

    private fun getFirstPageHeight(): Int {
        var height = 0
        val viewHolder = binding.recyclerFragment.findViewHolderForAdapterPosition(0)
        viewHolder?.itemView?.let {
            height = it.height
        }
        return height
    }

    /**
     * RecyclerView平滑滚动到顶部
     *
     * @param n 滚动的位置
     */
    private fun recyclerSmoothScroll(n: Int) {
        val layoutManager: RecyclerView.LayoutManager? =
            binding.recyclerFragment.layoutManager
        if (layoutManager != null) {
            val topSmoothScroller: TopSmoothScroller = TopSmoothScroller(context)
            topSmoothScroller.targetPosition = n
            layoutManager.startSmoothScroll(topSmoothScroller)
        }
    }

    /**
     * 拨打电话选择弹框
     */
    private fun showPopupWindow(sPhone: String) {
        if (sPhone.isEmpty()) {
            return
        }
        val inflaterMenu: View =
            LayoutInflater.from(context).inflate(R.layout.popup_service_center_contact_us, null)
        val tvTitle = inflaterMenu.findViewById<TextView>(R.id.tv_popup_general_title)
        val tvCancel = inflaterMenu.findViewById<TextView>(R.id.tv_popup_general_cancel)
        val tvSure = inflaterMenu.findViewById<TextView>(R.id.tv_popup_general_sure)
        tvTitle.text = sPhone
        tvCancel.setText(R.string.cancel)
        val mPopupWindow = PopupWindow(
            inflaterMenu,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val view = LayoutInflater.from(context)
            .inflate(R.layout.activity_new_commodity_detail, null)
        mPopupWindow.showAtLocation(
            view,
            Gravity.CENTER,
            0,
            0
        )
        ScreenDarkenAndLight.screenDarken(requireActivity()) //变暗
        tvCancel.setOnClickListener { v: View? -> mPopupWindow.dismiss() }
        tvSure.setOnClickListener { v: View? ->
            val data = Uri.parse("tel:$sPhone")
            startActivity(Intent(Intent.ACTION_DIAL, data))
            mPopupWindow.dismiss()
        }
        mPopupWindow.setOnDismissListener { //变亮
            ScreenDarkenAndLight.screenLight(requireActivity())
        }
    }

    private fun showSmallVideo(cannShow: Boolean) {
        videoHelper?.run {
            if (cannShow) {
                if (!isSmall && !isFull) {
                    showSmallVideo(Point(120.dpToPx(), 100.dpToPx()), true, true)
                }
            } else {
                if (isSmall) {
                    smallVideoToNormal()
                }
            }
        }
    }

    override fun onDestroyView() {
        frameAdapter = null
        binding.recyclerFragment.adapter = null
        videoHelper?.releaseVideoPlayer()
        player?.release()
        GSYVideoManager.releaseAllVideos()
        requireContext().unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        player?.currentPlayer?.onVideoResume()
    }

    override fun onStop() {
        super.onStop()
        player?.currentPlayer?.onVideoPause()
    }

    override fun setPkCount(count: Int) {
        binding.badgeDevicePk.text = "$count"
        if (count > 0) {
            binding.badgeDevicePk.visibility = View.VISIBLE
        } else {
            binding.badgeDevicePk.visibility = View.GONE
        }
    }
}
