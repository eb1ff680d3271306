/*
 * Builds the home tab of the main screen: a looping banner pager, a second looping offer pager, an
 * icon grid, several promotional panels and a tabbed product pager. Data reaches it through
 * LiveData on HomeViewModel, which HomePresenter fills. Cross-screen events (refresh, login,
 * logout, badge counts, navigation targets) go through the activity-scoped MainShareViewModel.
 * initView must run first because it creates the lateinit presenter that initData and initListener
 * call. intervalUI advances both pagers and rotates the two product image pairs on each call, and
 * onDestroyView detaches the pager callbacks and the product adapter.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.client.android.CaptureActivity
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.QrCodeActivity
import com.alvatix.meimiaomiao.activity.SocialContactListActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.MainActivity
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.adapter.BannerAdapter
import com.alvatix.meimiaomiao.adapter.ViewPager2FragmentAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.ActivityTwo
import com.alvatix.meimiaomiao.bean.IconMain
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow
import com.alvatix.meimiaomiao.databinding.FragmentNewHomeBinding
import com.alvatix.meimiaomiao.fragment.home.icon.IconAdapter
import com.alvatix.meimiaomiao.fragment.home.products.ProductsFragment
import com.alvatix.meimiaomiao.fragment.home.three.ThreeAdapter
import com.alvatix.meimiaomiao.fragment.home.zon.ZonAdapter
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.QuickLoginUtil
import com.alvatix.meimiaomiao.utils.Utils
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.glideTransition
import com.alvatix.meimiaomiao.utils.setBannerDefault
import com.alvatix.meimiaomiao.utils.setQuickItem
import com.alvatix.meimiaomiao.utils.setTimeCurrentItem
import com.alvatix.meimiaomiao.utils.default
import com.alvatix.meimiaomiao.view.HorizontalScrollBarDecoration
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService

import kotlinx.coroutines.launch

class HomeFragment : BaseBindingFragment<FragmentNewHomeBinding>(), HomeContract.View {

    /**
     * Created in initView, so any use before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomePresenter
    /**
     * Stays null until the first global layout of btMessage attaches the badge; setMessageBadge
     * accepts null so earlier updates do not crash.
     */
    private var badgeMessage: BadgeDrawable? = null
    /**
     * Start index of the pair of products now shown for the first oneOffer entry; setProducts
     * moves it forward by two on each call.
     */
    private var offerProductsCountOne = 0
    /**
     * Same rotating start index as offerProductsCountOne, but for the second oneOffer entry's
     * products.
     */
    private var offerProductsCountTwo = 0
    /**
     * Built once by the first homeThird emission and reused with setList after that; onDestroyView
     * clears it so a recreated view gets a new adapter bound to the new ViewPager2.
     */
    private var fragmentAdapter: ViewPager2FragmentAdapter? = null

    /**
     * Scoped to the activity, so other fragments of MainActivity see and post the same events.
     */
    internal val shareViewModel: MainShareViewModel by activityViewModels()
    /**
     * Also activity-scoped, so its LiveData values survive this fragment's view being destroyed
     * and are replayed to new observers.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Lazy so that context is read on first use, after the fragment is attached, and not while the
     * field initializers run.
     */
    private val bannerAdapter by lazy {
        BannerAdapter(
            context,
            mutableListOf(),
            R.dimen.m12,
            SourceEnum.BANNER
        )
    }
    /**
     * Backs vpOffer; it uses the default dimension argument and tags its items with SourceEnum.A.
     */
    private val offerAdapter by lazy {
        BannerAdapter(
            context,
            mutableListOf(),
            sourceEnum = SourceEnum.A
        )
    }
    /**
     * Holds the last popup opened by dialogId; each new id replaces the reference.
     */
    private var shopDialog : ShoppingCarPopupWindow? = null
    /**
     * Asks for POST_NOTIFICATIONS when the message button is pressed; the result is ignored and
     * the message flow goes on either way.
     */
    private val notificationsForResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
        }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val cameraPermissionForResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Opens the ZXing scanner only after the camera is granted, and its result comes
                // back through captureForResult.
                captureForResult.launch(
                    Intent(
                        context,
                        CaptureActivity::class.java
                    )
                )
            } else {
                // On denial, points the user to the app's system settings page, because the
                // request may not show again after repeated denials.
                MaterialAlertDialogBuilder(context)
                    .setMessage("为了您的正常使用，扫描二维码需要获得“相机权限”，请在：设置->授权管理->应用权限管理->示例商城->相机权限进行设置")
                    .setPositiveButton("去设置") { _, _ ->
                        Utils.getAppDetailSettingIntent(activity)
                    }.setNegativeButton("取消", null)
                    .show()
            }
        }

    /**
     * Any result code other than 0 or 2 is ignored.
     */
    private val captureForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // CaptureActivity 返回码：0 扫码成功，2 取消扫码
            when (result.resultCode) {
                0 -> {
                    val returnIntent: Intent? = result.data
                    // A null intent or a missing extra gives null here, and the later
                    // isNullOrEmpty check then skips handling.
                    val qrCodeResult =
                        returnIntent?.getStringExtra("INTENT_KEY_RESULT_SUCCESS")
                    LogUtils.w(msg = qrCodeResult ?: "")

                    if (!qrCodeResult.isNullOrEmpty()) {
                        handleScanResult(qrCodeResult)
                    }
                }

                2 -> {
                    showToast("取消扫码")
                }
            }
        }

    /**
     * Redraws the banner's dot indicator each time a page settles, passing the real indices of the
     * previous, current and next items.
     */
    private val bannerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding?.let {
                // With zero or one banner the indicator is hidden, so there is nothing to update.
                if (bannerAdapter.list.size < 2) {
                    return
                }
                presenter.setIndicatorDots(
                    it.llIndicator,
                    bannerAdapter.getRealPosition(position - 1),
                    bannerAdapter.getRealPosition(position),
                    bannerAdapter.getRealPosition(position + 1)
                )
            }
        }
    }

    /**
     * Same as bannerCallback but for the offer pager and its own indicator, so the two pagers keep
     * separate dot rows.
     */
    private val offerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding?.let {
                if (offerAdapter.list.size < 2) {
                    return
                }
                presenter.setIconIndicatorDots(
                    it.llIndicatorOffer,
                    offerAdapter.getRealPosition(position - 1),
                    offerAdapter.getRealPosition(position),
                    offerAdapter.getRealPosition(position + 1)
                )
            }
        }
    }

    /**
     * If the camera is not granted yet, a rationale dialog is shown before the system prompt. If
     * it is already granted, the launch returns granted at once and goes straight to the scanner.
     */
    internal fun checkScan() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            MaterialAlertDialogBuilder(context)
                .setMessage("为您提供扫码登录，拍摄照片或视频，用于发布牙医圈,闲置转让/病例，证件拍摄，头像更换/客服沟通功能")
                .setPositiveButton("确定") { _, _ ->
                    cameraPermissionForResult.launch(Manifest.permission.CAMERA)
                }
                .setNegativeButton("取消", null)
                .show()
        } else {
            cameraPermissionForResult.launch(Manifest.permission.CAMERA)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentNewHomeBinding
        get() = HomeFragmentBindingInflaterClosure

    /**
     * Starts loading through the presenter and then binds every LiveData to the view. The
     * observers use viewLifecycleOwner, so they are dropped with the view and bound again when it
     * is recreated.
     */
    override fun initData() {
        presenter.start()
        presenter.getData()

        shareViewModel.messageBadge.observe(viewLifecycleOwner) {
            setMessageBadge(badgeMessage, it)
        }
        // Scrolls to the top and then runs the given coroutine block in lifecycleScope.
        shareViewModel.oneRefresh.observe(viewLifecycleOwner) {
            smoothToTop()
            lifecycleScope.launch(block = HomeFragmentInitDataClosure2x1(this))
        }
        shareViewModel.oneRefreshNoAnimation.observe(viewLifecycleOwner) {
            lifecycleScope.launch(block = HomeFragmentInitDataClosure3x1(this))
        }
        // Login and logout both reload the user-specific data. Setting refreshProducts to 10
        // notifies its observers again even when the value is already 10.
        shareViewModel.loginSuccess.observe(viewLifecycleOwner) {
            presenter.getLoginData()
            viewModel.refreshProducts.value = 10
        }
        shareViewModel.logOut.observe(viewLifecycleOwner) {
            presenter.getLoginData()
            viewModel.refreshProducts.value = 10

        }
        // Runs whenever the main screen reports it, so the badge follows the current unread count.
        shareViewModel.inMain.observe(viewLifecycleOwner) {
            setDefaultMessage()
        }

        viewModel.backgroundImage.observe(viewLifecycleOwner) {
            // A null or empty URL falls back to a plain theme color, so a value from an earlier
            // emission does not stay visible.
            if (it.isNullOrEmpty()) {
                binding.frameBackground.setBackgroundColor(
                    context.getCompatColor(R.color.viewLightBackground)
                )
            } else {
                it.glide(context, HomeFragmentInitDataClosure7x1(this, binding.frameBackground))
            }
        }
        viewModel.banners.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.frameBanner.visibility = View.GONE
            } else {
                // The adapter keeps the new list, and notifyDataSetChanged rebinds all pages,
                // because the list may differ in size and content.
                bannerAdapter.list = it
                bannerAdapter.notifyDataSetChanged()
                if (it.size > 1) {
                    presenter.initIndicatorDots(it.size)
                    // Jumps near the middle of the Int range so the user can swipe either way for
                    // a long time. With Int.MAX_VALUE / 2 = 1073741823 and 4 banners, 1073741823 %
                    // 4 = 3, so the start is 1073741820, a multiple of the list size.
                    val i = Int.MAX_VALUE / 2
                    val i1 = i - i % it.size
                    binding.vpBanner.setQuickItem(i1)
                } else {
                    binding.llIndicator.visibility = View.GONE
                }
                binding.frameBanner.visibility = View.VISIBLE
            }
        }
        viewModel.icons.observe(viewLifecycleOwner) {
            // Reads the real screen width, including system bars, to size each icon cell.
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)
            // Drops the icon with that fixed name when LumberUtils.filterAccount returns true for
            // this context.
            val mData = if (LumberUtils.filterAccount(context)) {
                it.filter { icon -> icon.iconName != "苗苗智能体" }
            } else {
                it
            }
            // The grid is two rows, scrolling sideways. With 10 or fewer icons each cell is a
            // fifth of the width: on a 1080px screen that is 216px, and five columns fill the row.
            if (mData.size <= 10) {
                binding.recyclerIcon.adapter = IconAdapter(context,mData, (metrics.widthPixels / 5))
                binding.recyclerIcon.removeItemDecoration(HorizontalScrollBarDecoration())
                binding.recyclerIcon.invalidateItemDecorations()
            } else {
                // With more than 10 icons the cell shrinks to width / 5.5, which is 196px on a
                // 1080px screen, so part of the next column shows and the scroll bar decoration is
                // added.
                binding.recyclerIcon.adapter =
                    IconAdapter(context,mData, (metrics.widthPixels / 5.5).toInt())
                binding.recyclerIcon.addItemDecoration(HorizontalScrollBarDecoration())
            }
        }
        viewModel.advert.observe(viewLifecycleOwner) {
            // Hidden when the item is null or has no URL; the click listener is set in both cases.
            if (it?.advertUrl.isNullOrEmpty()) {
                binding.ivAdvert.visibility = View.GONE
            } else {
                binding.ivAdvert.visibility = View.VISIBLE
            }
            it?.advertUrl?.let { url ->
                url.glide(binding.ivAdvert, RequestOptions(), true)
            }
            // The link is read when the user taps. If it is null, pictureTo is set to null.
            binding.ivAdvert.setOnClickListener { _ ->
                shareViewModel.pictureTo.value = it?.advertLink?.let { link ->
                    MainShareViewModel.PictureTo(link, "", SourceEnum.ADVERT)
                }
            }
        }


        viewModel.oneBackgroundImage.observe(viewLifecycleOwner) {
            // A non-null URL is loaded into ivConstraintOffer. A null or empty one shows the
            // default gradient, so stale art from an earlier emission is not kept.
            it?.let { url ->
                url.glide(context, HomeFragmentInitDataClosure11x1(this, binding.ivConstraintOffer))
            }
            if (it.isNullOrEmpty()) {
               binding.ivConstraintOffer.setImageDrawable(
                   ContextCompat.getDrawable(context, R.drawable.gradient_ffffff_f8f8f8))
            }
        }
        viewModel.oneBanners.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.llIndicatorOffer.visibility = View.GONE
            } else {
                offerAdapter.list = it
                offerAdapter.notifyDataSetChanged()
                // Uses the same mid-range start as the banner, then draws the dots at once,
                // because setQuickItem may not fire onPageSelected for this first position.
                if (it.size > 1) {
                    binding.llIndicatorOffer.visibility = View.VISIBLE
                    presenter.initIconIndicatorDots(it.size)
                    val i = Int.MAX_VALUE / 2
                    val i1 = i - i % it.size
                    binding.vpOffer.setQuickItem(i1)
                    presenter.setIconIndicatorDots(
                        binding.llIndicatorOffer,
                        offerAdapter.getRealPosition(binding.vpOffer.currentItem - 1),
                        offerAdapter.getRealPosition(binding.vpOffer.currentItem),
                        offerAdapter.getRealPosition(binding.vpOffer.currentItem + 1)
                    )
                } else {
                    binding.llIndicatorOffer.visibility = View.GONE
                    // With a single item the pager goes back to page 0, because a large position
                    // left from an earlier multi-item list would not be valid.
                    if (binding.vpOffer.currentItem != 0) {
                        binding.vpOffer.setCurrentItem(0, false)
                    }
                }

            }
        }
        viewModel.oneOffer.observe(viewLifecycleOwner) {
            // This reads index 0 directly, so the list must hold at least one entry or it throws.
            // The second entry is optional.
            val one = it[0]
            // A showGoods flag of 0 keeps the two product slots for this entry invisible but still
            // taking space, so the layout does not shift.
            binding.ivOne.visibility = if (one.oneSonActivityShowGoods == 0) View.INVISIBLE else View.VISIBLE
            binding.ivTwo.visibility = if (one.oneSonActivityShowGoods == 0) View.INVISIBLE else View.VISIBLE
            val url1 = one.oneSonActivityImgUrl
            url1.glide(binding.ivOfferOne, RequestOptions(), true)
            binding.ivOfferOne.setOnClickListener { _ ->
                shareViewModel.pictureTo.value = MainShareViewModel.PictureTo(one.oneSonActivityLink, "", SourceEnum.A)
            }
            it.getOrNull(1)?.let { two ->
                binding.ivThree.visibility = if (two.oneSonActivityShowGoods == 0) View.INVISIBLE else View.VISIBLE
                binding.ivFour.visibility = if (two.oneSonActivityShowGoods == 0) View.INVISIBLE else View.VISIBLE
                val url2 = two.oneSonActivityImgUrl
                url2.glide(binding.ivOfferTwo, RequestOptions(), true)
                binding.ivOfferTwo.setOnClickListener { _ ->
                    shareViewModel.pictureTo.value = MainShareViewModel.PictureTo(two.oneSonActivityLink, "", SourceEnum.A)
                }
            }
            // Loads the first product pair as soon as offer data arrives, without waiting for the
            // next intervalUI.
            setProducts()
        }

        viewModel.isLive.observe(viewLifecycleOwner, HomeFragmentInitDataClosure14)

        // Three image views, in order, that the twoOffer observer fills from the list it receives.
        val itemLists = arrayOf(binding.ivLive, binding.ivFive, binding.ivSix)
        viewModel.twoOffer.observe(viewLifecycleOwner, HomeFragmentInitDataClosure15(itemLists, this))

        viewModel.threeOffer.observe(viewLifecycleOwner) {
            // Only the string "0" hides the panel. Any other value, null included, shows it.
            if (it.displayOrNot == "0") {
                binding.frameThree.visibility = View.GONE
            } else {
                binding.frameThree.visibility = View.VISIBLE
                binding.tvThreeTitle.text = it.homeActivityThreeTitle
                binding.tvThreeSub.text = it.homeActivityThreeCopyWriting
                // A four-column grid. If the child list is null the adapter is set to null and the
                // grid stays empty.
                binding.recyclerThree.layoutManager = GridLayoutManager(context, 4)
                binding.recyclerThree.adapter =
                    it.activityThreeSonActivityRequestList?.let { it1 ->
                        ThreeAdapter(context, it1)
                    }
            }
        }

        viewModel.word.observe(viewLifecycleOwner) {
            // Goes through the TextSwitcher factory set in initView, which must be set before the
            // first setText.
            binding.tvSwitcherSearch.setText(it.keyWord)
        }

        // Builds one ProductsFragment and one tab title per navigation entry, keeping the two
        // lists at the same index.
        viewModel.homeThird.observe(viewLifecycleOwner) {
            val third = arrayListOf<String>()
            val list = arrayListOf<ProductsFragment>()
            it.forEach { second ->
                list.add(
                    ProductsFragment.newInstance(second.navigationName,second.navigationButtonType)
                )
                third.add(second.navigationName)
            }
            if (fragmentAdapter == null) {
                fragmentAdapter = ViewPager2FragmentAdapter(list, this)
                binding.vpProducts.adapter = fragmentAdapter
            } else {
                fragmentAdapter?.setList(list)
            }

            // Tabs are cleared and a new mediator is attached on each emission, so the tab count
            // follows the new list.
            binding.tabs.removeAllTabs()
            TabLayoutMediator(binding.tabs, binding.vpProducts) { tab, position ->
                if (position < third.size) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_home_tab, null)
                    view.findViewById<TextView>(R.id.tab_text)?.text =
                        third[position]
                    tab.customView = view
                }
            }.attach()

        }

        viewModel.dialogId.observe(viewLifecycleOwner) {
            LogUtils.w(msg = it)
            // Each emitted id creates and shows a new popup, which is then kept in shopDialog.
            val popUpWindow = ShoppingCarPopupWindow(context, it)
            popUpWindow.initPopUpView()
            popUpWindow.showCarPopupWindow(it, false, 2)
            shopDialog = popUpWindow
        }

        viewModel.zonOffer.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // Null, empty or "0" hides the panel. Any other value shows it.
            if (it.displayOrNot.isNullOrEmpty() || it.displayOrNot == "0") {
                binding.frameZon.visibility = View.GONE
            } else {
                binding.frameZon.visibility = View.VISIBLE
                binding.tvZonTitle.text = it.title
                binding.tvZonSub.text = it.recordActivities
                // Color.parseColor needs a #RRGGBB or #AARRGGBB string or a known color name, and
                // any other text throws IllegalArgumentException.
                binding.tvZonSub.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.backgroundColor))
                binding.tvZonSub.setTextColor(Color.parseColor(it.fontColor))
                binding.tvZonMore.setOnClickListener { _ ->
                    it.link?.let { link ->
                        LinkGotoExt.linkGoto(context, link, "", SourceEnum.D)
                    }
                }
            }
        }
        viewModel.zonProducts.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            if (it.isEmpty()) {
                return@observe
            }
            binding.recyclerZon.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Relies on zonOffer already holding a value when products arrive. The !! here, and on
            // backgroundColor below, throws if it does not.
            val offer = viewModel.zonOffer.value!!
            // With no link the adapter is not replaced, so the list keeps whatever it showed
            // before.
            if (!offer.link.isNullOrEmpty()) {
                binding.recyclerZon.adapter = ZonAdapter(
                    context,
                    it,
                    offer.priceBackground,
                    offer.link,
                    offer.backgroundColor!!
                )
                binding.recyclerZon.start()
            }
        }

        viewModel.isShowBrain.observe(viewLifecycleOwner) {
            binding.ivAi.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Acts only when it is true and a token is stored. The is_main preference, true by
        // default, picks which shared counter to bump.
        viewModel.isCancel.observe(viewLifecycleOwner) {
            if (it) {
                if (!LumberUtils.isTokenEmpty(context)) {
                    LogUtils.w(msg = "isTokenEmpty")
                    if (LumberUtils.getSpBoolean(context, "is_main", true)) {
                        // Bumping a counter makes observers fire even if the same event happened
                        // before. A counter that is still null stays null, because null?.plus(1)
                        // gives null.
                        shareViewModel.cancel.value = shareViewModel.cancel.value?.plus(1)
                    } else {
                        shareViewModel.cancelChild.value = shareViewModel.cancelChild.value?.plus(1)
                    }
                }
            }
        }
    }

    /**
     * Sets up user input: pull to refresh, app bar scroll, the header buttons, pager callbacks,
     * tab styling and the shared fragment-tag observer.
     */
    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // A pull refreshes only part of the data through the presenter and also asks the
            // shared model for a fresh badge count.
            presenter.getPartialData()
            shareViewModel.setMessageBadge()
        }
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val totalScrollRange = layout.height
            if (Math.abs(verticalOffset) > totalScrollRange - 200) {
                //当前状态为折叠状态
                if (binding.tvFab.visibility != View.VISIBLE) {
                    binding.tvFab.visibility = View.VISIBLE
                }
            } else {
                if (binding.tvFab.visibility != View.INVISIBLE) {
                    binding.tvFab.visibility = View.INVISIBLE
                }
            }
            // Pull to refresh is allowed only when the app bar is fully expanded, so dragging down
            // mid-scroll moves the list and does not trigger a refresh.
            if (verticalOffset == 0) {
                binding.refreshLayout.setEnableRefresh(
                    true
                )
            } else {
                binding.refreshLayout.setEnableRefresh(
                    false
                )
            }
        })
        binding.btSearch.setOnClickListener {
            gotoSearch(true)
        }
        binding.tvSwitcherSearch.setOnClickListener {
            gotoSearch()
        }
        binding.btMessage.setOnClickListener {
            // The notification permission only exists from Android 13 (TIRAMISU) on, so it is only
            // asked for there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationsForResult.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            // Without a token the user goes through quick login. With one, the contact list opens
            // only if the NIM client is logged in; otherwise the shared model is asked to check
            // the chat service.
            if (LumberUtils.isTokenEmpty(context)) {
                QuickLoginUtil.quickLogin(
                    activity,
                    HomeFragmentInitListenerClosure5x1(this)
                )
            } else {
                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                    SocialContactListActivity.ActionStart(context)
                } else {
                    shareViewModel.checkChatService.value = shareViewModel.checkChatService.value?.plus(1)
                }
            }
        }
        binding.btScan.setOnClickListener {
            // The scan action runs through LumberUtils.checkTokenClick with the given closure, so
            // the token check comes before it.
            LumberUtils.checkTokenClick(
                context,
                HomeFragmentInitListenerClosure6x1(this)
            )
        }
        // These callbacks are fields that outlive the view, so onDestroyView must unregister them.
        binding.vpBanner.registerOnPageChangeCallback(bannerCallback)
        binding.vpOffer.registerOnPageChangeCallback(offerCallback)
        binding.tvFab.setOnClickListener {
            smoothToTop()
        }
        binding.frameChat.setOnClickListener {
            Utils.gotoChat(context, "")
        }
        binding.ivAi.setOnClickListener {
            LinkGotoExt.linkGoto(context, "jumpToAiPage", "")
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Tab 0's icon is made visible in both the selected and unselected states, so
                    // it always shows; other tabs only change text color and background.
                    if (tab.position == 0) {
                        tab.customView
                            ?.findViewById<ImageView>(R.id.tab_icon)
                            ?.visibility = View.VISIBLE
                    }
                    tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(
                        context.getColor(R.color.colorOnSecondary)
                    )
                    tab.customView?.findViewById<LinearLayoutCompat>(R.id.tab_background)
                        ?.setBackgroundResource(R.drawable.ic_home_tab_selected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 0) {
                        tab.customView
                            ?.findViewById<ImageView>(R.id.tab_icon)
                            ?.visibility = View.VISIBLE
                    }
                    tab.customView?.findViewById<TextView>(R.id.tab_text)
                        ?.setTextColor(
                            context.getColor(R.color.translucent_black_10)
                        )
                    tab.customView?.findViewById<LinearLayoutCompat>(R.id.tab_background)
                        ?.setBackgroundResource(R.drawable.ic_home_tab_unselected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.frameSearch.setOnClickListener {
            gotoSearch()
        }
        binding.btChat.setOnClickListener {
            // Forwards to frameChat so both controls share one click handler.
            binding.frameChat.performClick()
        }
        shareViewModel.fragmentTag.observe(viewLifecycleOwner) {
            // A null tag, or any tab other than navigation_one, hides the presenter. Entering
            // navigation_one refreshes the badge and unhides it.
            if (it == null) {
                presenter.onHide(true)
                return@observe
            }
            when (it) {
                R.id.navigation_one -> {
                    shareViewModel.setMessageBadge()
                    presenter.onHide(false)
                }

                else -> {
                    presenter.onHide(true)
                }

            }
        }
    }

    /**
     * Creates the presenter first, then sets up views that do not depend on data: the badge, both
     * pagers, the search switcher, the refresh layout and the icon grid.
     */
    override fun initView() {
        presenter = HomePresenter(context, this, viewModel, this)
        // The badge is attached only after the first layout, when the anchor has a size, and the
        // listener removes itself so only one badge is created.
        binding.btMessage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val badge = BadgeDrawable.create(context).default(context)
                badge.horizontalOffset = 23f.dpToPx(context)
                badge.verticalOffset = 23f.dpToPx(context)
                BadgeUtils.attachBadgeDrawable(badge, binding.btMessage, binding.frameMessage)
                // Applies any count that arrived before the badge existed, with 0 if the LiveData
                // has no value yet.
                setMessageBadge(badge, shareViewModel.messageBadge.value ?: 0)
                badgeMessage = badge
                binding.btMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.vpBanner.apply {
            adapter = bannerAdapter
            offscreenPageLimit = 1
            setBannerDefault(binding.vpBanner.context)
        }
        binding.vpOffer.apply {
            adapter = offerAdapter
            setBannerDefault(this@HomeFragment.context)
        }

        // The TextSwitcher builds its child views from this factory; 13sp text in a translucent
        // black.
        binding.tvSwitcherSearch.setFactory {
            val textView = TextView(context)
            textView.textSize = 13f
            textView.setTextColor(Color.parseColor("#42000000"))
            return@setFactory textView
        }

        // Load more is turned off, and a 0.3 drag rate makes the header move less than the finger
        // during a pull.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setDragRate(0.3f)

        // Two rows, scrolling sideways, which the icon cell widths in initData are sized for.
        binding.recyclerIcon.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        setChatAnimation()
        binding.vpProducts.offscreenPageLimit = 1
    }

    /**
     * Each call moves each pager on by one page when it has two or more items, then rotates the
     * product pairs. Errors from the pagers are caught so the product rotation still runs.
     */
    override fun intervalUI() {
        try {
            if (!bannerAdapter.list.isNullOrEmpty())
                if (bannerAdapter.list.size > 1) {
                    binding.vpBanner.setTimeCurrentItem(binding.vpBanner.currentItem + 1)
                }
            if (offerAdapter.list.size > 1) {
                binding.vpOffer.setTimeCurrentItem(binding.vpOffer.currentItem + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setProducts()
    }

    /**
     * Clears the product adapter and detaches it from vpProducts, then unregisters the page
     * callbacks before the base class tears the view down.
     */
    override fun onDestroyView() {
        fragmentAdapter = null
        binding.vpProducts.adapter = null
        binding?.vpBanner?.unregisterOnPageChangeCallback(bannerCallback)
        binding?.vpOffer?.unregisterOnPageChangeCallback(offerCallback)
        super.onDestroyView()
    }

    /**
     * Refreshes the badge on every resume, so messages read elsewhere are reflected.
     */
    override fun onResume() {
        super.onResume()
        setDefaultMessage()
    }

    /**
     * Returns three screen heights in pixels, for example 7200 on a 2400px-high screen.
     */
    private fun getY(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels * 3
    }
    /**
     * Saves the current hot word and search word to preferences before opening the container, so
     * the search screen can read them. The search button opens the results screen and the other
     * entries open the search page.
     */
    private fun gotoSearch(isSearchResultFragment: Boolean = false) {

        viewModel.word.value?.keyWord?.let { LumberUtils.saveSpString(context,"search_hot", it) }
        viewModel.word.value?.let { LumberUtils.saveSpStringAny(context,"search", it) }


        if (isSearchResultFragment) {
            ContainerActivity.startActivity(
                context, ContainerEnum.SEARCH_RESULT.containerEnum, true
            )
        } else {
            ContainerActivity.startActivity(
                context, ContainerEnum.SEARCH_FRAGMENT.containerEnum, true
            )
        }
    }

    /**
     * Branches are tried in order and the first contains match wins. The three portal prefixes are
     * stripped and the remainder is passed on as a path. Text that matches nothing opens
     * QrCodeActivity with the raw result.
     */
    private fun handleScanResult(result: String) {
        when {
            result.contains("https://portal-one.example/#") -> {
                LinkGotoExt.tinyApp(
                    context,
                    "",
                    result.removePrefix("https://portal-one.example/#")
                )
            }

            result.contains("/tinyApp") -> {
                LinkGotoExt.tinyApp(
                    context, result
                )
            }

            result.contains("/tinyCourse") -> {
                LinkGotoExt.tinyAppXT(
                    context, result
                )
            }

            result.contains("http://portal-two.example/#") -> {
                LinkGotoExt.tinyAppXT(
                    context, "", result.removePrefix("http://portal-two.example/#")
                )
            }

            result.contains("https://portal-three.example/#") -> {
                LinkGotoExt.tinyAppXT(
                    context, "", result.removePrefix("https://portal-three.example/#")
                )
            }

            else -> {
                val intent = Intent(context, QrCodeActivity::class.java)
                intent.putExtra("intent_string", result)
                startActivity(intent)
            }
        }
    }

    /**
     * Plays the chat GIF once and then runs the animation callback closure. The AI GIF is loaded
     * with default looping.
     */
    private fun setChatAnimation() {
        Glide.with(context).asGif()
            .load(R.raw.chat_gif)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        resource.setLoopCount(1)
                        resource.registerAnimationCallback(
                            HomeFragmentSetChatAnimationOnResourceReadyClosure1x1x1(resource, this@HomeFragment)
                        )
                        resource.start()
                    }
                    // Returning false lets Glide still put the drawable into ivChat after this
                    // setup.
                    return false
                }
            }).into(binding.ivChat)
        Glide.with(context).asGif().load(R.raw.ai).into(binding.ivAi)

    }

    /**
     * Shows the NIM total unread count when logged in, and 0 otherwise.
     */
    private fun setDefaultMessage() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            val num = NIMClient.getService(MsgService::class.java).totalUnreadCount
            setMessageBadge(badgeMessage, num)
        } else {
            setMessageBadge(badgeMessage, 0)
        }
    }

    /**
     * Writes the number onto the badge only when it is positive and the badge exists. A count of 0
     * or less leaves the number untouched here, and the launched block then runs in either case.
     */
    private fun setMessageBadge(badgeDrawable: BadgeDrawable?, i: Int) {
        if (i > 0 && badgeDrawable != null) {
            badgeDrawable.number = i
        }
        lifecycleScope.launch(block = HomeFragmentSetMessageBadgeClosure(badgeDrawable, i))
    }

    /**
     * Returns early on no data. Each product list needs at least two items, and it shows two items
     * from the current index on, so an index of 2 shows items 2 and 3.
     */
    private fun setProducts() {
        val dataList = viewModel.oneOffer.value ?: return
        if (dataList.isEmpty()) return
        // The isEmpty check only rules out zero entries. A missing second entry leaves the second
        // product list null, matching what the oneOffer observer allows.
        val oneProducts = dataList[0].products
        val twoProducts = dataList.getOrNull(1)?.products

        if (!oneProducts.isNullOrEmpty() && oneProducts.size > 1) {
            // The index moves forward by two while a further full pair still fits, otherwise it
            // wraps to 0. With 6 products it goes 2, 4, 0 and repeats; with 5 it goes 2, 0, so
            // item 4 is never shown; with 2 or 3 it stays at 0.
            offerProductsCountOne = if ((offerProductsCountOne + 3) < oneProducts.size) {
                offerProductsCountOne + 2
            } else {
                0
            }
            oneProducts[offerProductsCountOne].picturePath.glideTransition(
                binding.ivOne,
                RequestOptions(),
                DrawableTransitionOptions.withCrossFade(1000),
                isFitCenter = true,
                RoundedCorners(10)
            )
            // The listener reads offerProductsCountOne when tapped, so it opens the product that
            // is shown at that moment.
            binding.ivOne.setOnClickListener {
                ContainerActivity.startCommodity(
                    context, oneProducts[offerProductsCountOne].searchProductId, true
                )
            }
            oneProducts[offerProductsCountOne + 1].picturePath.glideTransition(
                binding.ivTwo,
                RequestOptions(),
                DrawableTransitionOptions.withCrossFade(1000),
                isFitCenter = true,
                RoundedCorners(10)
            )
            binding.ivTwo.setOnClickListener {
                ContainerActivity.startCommodity(
                    context, oneProducts[offerProductsCountOne + 1].searchProductId, true
                )
            }
        }

        if (!twoProducts.isNullOrEmpty() && twoProducts.size > 1) {
            // Same stepping as the first list, kept in its own counter so the two lists can differ
            // in length.
            offerProductsCountTwo = if ((offerProductsCountTwo + 3) < twoProducts.size) {
                offerProductsCountTwo + 2
            } else {
                0
            }
            twoProducts[offerProductsCountTwo].picturePath.glideTransition(
                binding.ivThree,
                RequestOptions(),
                DrawableTransitionOptions.withCrossFade(1000),
                isFitCenter = true,
                RoundedCorners(10)
            )
            binding.ivThree.setOnClickListener {
                ContainerActivity.startCommodity(
                    context, twoProducts[offerProductsCountTwo].searchProductId, true
                )
            }
            twoProducts[offerProductsCountTwo + 1].picturePath.glideTransition(
                binding.ivFour,
                RequestOptions(),
                DrawableTransitionOptions.withCrossFade(1000),
                isFitCenter = true,
                RoundedCorners(10)
            )
            binding.ivFour.setOnClickListener {
                ContainerActivity.startCommodity(
                    context, twoProducts[offerProductsCountTwo + 1].searchProductId, true
                )
            }
        }
    }

    /**
     * For activity type 0 it picks the live or preview image from isLive and stores the same flag
     * in MainActivity.isLive. Other types use the plain activity image. A null URL leaves the
     * image unchanged.
     */
    internal fun setTwoOffer(imageView: ImageView, item: ActivityTwo) {
        if (item.activityTwoActivityType == 0) {
            if (viewModel.isLive.value == true) {
                item.activityTwoLiveConductImgUrl?.let { it.glide(imageView, RequestOptions().fitCenter()) }
                MainActivity.isLive = true
            } else {
                item.activityTwoLivePreviewImgUrl?.let { it.glide(imageView, RequestOptions().fitCenter()) }
                MainActivity.isLive = false
            }
        } else {
            item.activityTwoActivityImgUrl?.let { it.glide(imageView, RequestOptions().fitCenter()) }
        }
        imageView.setOnClickListener {
            shareViewModel.pictureTo.value = MainShareViewModel.PictureTo(item.activityTwoLink, "", SourceEnum.B)
        }
    }

    /**
     * Bumps the shared top counter so its observers fire on every request, and expands the app bar
     * without animation.
     */
    private fun smoothToTop() {
        viewModel.top.value = viewModel.top.value?.plus(1)
        binding.appbarLayout.setExpanded(true, false)
    }
    /**
     * Hands the icon list to the shared model so other screens of the activity can use it.
     */
    override fun setIcons(icons: List<IconMain>) {
        shareViewModel.setIconList(icons)
    }

    /**
     * Sets the shared social badge value to 0 when the order count is positive or show is true,
     * and to -2 otherwise.
     */
    override fun setSocialNum(orderNum: Int, show: Boolean) {
        if (orderNum > 0) {
            shareViewModel.socialBadge.value = 0
        } else if (show) {
            shareViewModel.socialBadge.value = 0
        } else {
            shareViewModel.socialBadge.value = -2
        }
    }
}
