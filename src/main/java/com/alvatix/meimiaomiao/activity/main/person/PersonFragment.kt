/*
 * Runs the personal-center screen. initView creates a PersonPresenter, and initData starts it and
 * observes PersonViewModel and the activity-shared MainShareViewModel. Each LiveData value becomes
 * text spans, order badges, visibility changes or adapters on the binding. The presenter's getData
 * runs again on login, logout and pull-to-refresh, and refreshProduct runs on resume and each time
 * the fragment is shown again. initListener wires most taps through LumberUtils.checkTokenClick to
 * order, coupon, web-page and identity screens, while onItemClick serves both the function grid
 * and the account-switch dialog.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.AccountManageActivity
import com.alvatix.meimiaomiao.activity.AfterSaleDetailListActivity
import com.alvatix.meimiaomiao.activity.ArrivalNoticeActivity
import com.alvatix.meimiaomiao.activity.EngineerCertificFeedbackActivityNo
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.IdentificationActivity
import com.alvatix.meimiaomiao.activity.IdentificationActivity1
import com.alvatix.meimiaomiao.activity.MyCouponActivity
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity
import com.alvatix.meimiaomiao.activity.QualificationCertificationActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity
import com.alvatix.meimiaomiao.adapter.PersonAccountAdapter
import com.alvatix.meimiaomiao.adapter.PersonFlipperAdapter
import com.alvatix.meimiaomiao.adapter.SimpleIntStringAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Icon
import com.alvatix.meimiaomiao.constants.AuthenticationEnum
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentPersonBinding
import com.alvatix.meimiaomiao.entity.SimpleMapIntStringBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.module.account.SettingActivity
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.default
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.glideErrorOptions
import com.alvatix.meimiaomiao.utils.glideGif
import com.alvatix.meimiaomiao.utils.glideTransition
import com.alvatix.meimiaomiao.utils.personOrder
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.span
import com.alvatix.meimiaomiao.utils.styleSpan
import com.alvatix.meimiaomiao.view.HorizontalScrollBarDecoration
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Acts as the presenter's view through PersonContract.View and as the click target of two
 * adapters, which onItemClick tells apart by ClickType.
 */
class PersonFragment :
    BaseBindingFragment<FragmentPersonBinding>(),
    PersonContract.View,
    OnItemClickListener {

    /**
     * Scoped to the host activity, so login, logout, refresh and cancel signals are shared with
     * every fragment there that uses activityViewModels.
     */
    private val mainViewModel: MainShareViewModel by activityViewModels()
    /**
     * Also activity-scoped, so its LiveData values outlive this fragment's view while the activity
     * lives.
     */
    internal val viewModel: PersonViewModel by activityViewModels()

    /**
     * Assigned in initView, so initView must run before anything touches the lazy adapter, which
     * reads presenter.function.
     */
    private lateinit var presenter: PersonPresenter

    /**
     * Each grid cell is a quarter of the real screen width, for example 1080 px gives 270 px
     * cells; with two horizontal rows, eight cells fill exactly one screen.
     */
    private val adapter: SimpleIntStringAdapter by lazy {
        val metrics = DisplayMetrics()
        // getRealMetrics includes system bar areas; if the fragment has no activity yet, the
        // metrics keep their zero defaults and cells get width 0.
        activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)
        SimpleIntStringAdapter(
            safeContext,
            presenter.function.toMutableList(),
            metrics.widthPixels / 4
        ).apply {
            // Routes taps on function cells to onItemClick.
            addItemClickListener(this@PersonFragment)
        }
    }

    /**
     * Starts empty; the orderList observer fills it.
     */
    private val flipperAdapter: PersonFlipperAdapter by lazy {
        PersonFlipperAdapter(safeContext, emptyList())
    }

    /**
     * Starts empty; the accountList observer replaces its list, and taps reach onItemClick as
     * account switches.
     */
    private val dialogAdapter: PersonAccountAdapter by lazy {
        PersonAccountAdapter(safeContext, emptyList()).apply {
            addItemClickListener(this@PersonFragment)
        }
    }

    /**
     * Built once on first use and reused on every later show; the view is inflated without a
     * parent because the dialog hosts it.
     */
    private val switchDialog: AlertDialog by lazy {
        val contentView = LayoutInflater.from(safeContext).inflate(R.layout.dialog_swtich_account, null)
        MaterialAlertDialogBuilder(safeContext)
            .setView(contentView).create().apply {

                // The close button only dismisses, so the dialog object and its adapter stay alive
                // for the next show.
                contentView.findViewById<MaterialButton>(R.id.bt_close)
                    .setOnClickListener { dismiss() }
                contentView.findViewById<RecyclerView>(R.id.recycler).apply {
                    layoutManager = LinearLayoutManager(safeContext)
                    adapter = dialogAdapter
                }
            }
    }

    /**
     * Usable width for the plus icon row: real screen width minus 32 dp; at density 3 on a 1080 px
     * screen that is 1080 - 96 = 984 px.
     */
    private val plusWidth: Int by lazy {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)
        metrics.widthPixels - 32f.dpToPx(safeContext)
    }

    /**
     * A single decoration instance, so setRecyclerData can remove the same object it added.
     */
    private val decoration = HorizontalScrollBarDecoration()

    /**
     * Inflates without attaching; the fragment container attaches the root view itself.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentPersonBinding
        get() = { inflater, container, _ -> FragmentPersonBinding.inflate(inflater, container, false) }

    override fun initView() {
        // Must come first in initView, because the adapter assigned a few lines below is lazy and
        // reads presenter.function.
        presenter = PersonPresenter(
            safeContext,
            this,
            viewModel,
            this
        )

        binding.apply {

            // Two rows laid out horizontally, so extra function cells extend the grid sideways.
            recycler.layoutManager = GridLayoutManager(safeContext, 2,
                RecyclerView.HORIZONTAL, false
            )
            // Badges are created up front so badge() can find them with getBadge; menu_completed
            // and menu_aftermarket get none.
            navOrder.getOrCreateBadge(R.id.menu_payment).default(safeContext).personOrder()
            navOrder.getOrCreateBadge(R.id.menu_shipments).default(safeContext).personOrder()
            navOrder.getOrCreateBadge(R.id.menu_receiving).default(safeContext).personOrder()
            // A null tint list lets the menu icons keep their own colors.
            navOrder.itemIconTintList = null
            recycler.adapter = adapter

            viewFlipper.adapter = flipperAdapter
            viewFlipper.setInAnimation(safeContext, R.animator.flipper_switcher_in)
            viewFlipper.setOutAnimation(safeContext, R.animator.flipper_switcher_out)
            // Five seconds between order flips.
            viewFlipper.flipInterval = 5000
            // One horizontal row holds the plus banner icons.
            recyclerPlus.layoutManager = GridLayoutManager(safeContext, 1,
                RecyclerView.HORIZONTAL, false
            )
        }
    }

    override fun initData() {
        // The presenter is started before the first data request.
        presenter.start()
        presenter.getData()

        // After login or logout the data is requested again and the grid is reloaded from whatever
        // presenter.function holds at that moment.
        mainViewModel.loginSuccess.observe(this) {
            presenter.getData()
            setRecyclerData(presenter.function)
        }

        mainViewModel.logOut.observe(this) {
            presenter.getData()
            setRecyclerData(presenter.function)
        }

        // Scrolls to the top and triggers the pull-to-refresh animation after a 300 ms delay,
        // which calls presenter.getData via the refresh listener.
        mainViewModel.fiveRefresh.observe(this) {
            binding.nestedScroll.smoothScrollTo(0, 0)
            binding.smartRefresh.autoRefresh(300)
        }

        mainViewModel.inPerson.observe(this) {
        }

        // A null avatar skips loading; otherwise the image is center-cropped into a circle, with
        // the default avatar shown on error.
        viewModel.avatar.observe(this) {
            it?.glideTransition(
                binding.ivAvatar,
                RequestOptions().glideErrorOptions(R.mipmap.ic_avatar),
                isCircle = true,
                transformType = *arrayOf(CenterCrop())
            )
        }

        viewModel.userName.observe(this) {
            binding.tvName.text = it
        }

        viewModel.collectCount.observe(this) {
            setTvCollect(it)
        }

        viewModel.historyCount.observe(this) {
            setTvHistory(it)
        }

        viewModel.addressCount.observe(this) {
            setTvAddress(it)
        }

        // Positive counts show the old-account entry; zero or negative counts hide it.
        viewModel.oldCount.observe(this) {
            if (it > 0) {
                binding.tvAccount.visibility = View.VISIBLE
                setOldAccount(it)
            } else {
                binding.tvAccount.visibility = View.GONE
            }
        }

        // Null or empty lists hide the flipper; otherwise the whole list is replaced and flipping
        // restarts.
        viewModel.orderList.observe(this) {
            if (null == it || it.isEmpty()) {
                binding.viewFlipper.visibility = View.GONE
                return@observe
            }
            binding.viewFlipper.visibility = View.VISIBLE
            flipperAdapter.setList(it)
            binding.viewFlipper.startFlipping()
        }

        viewModel.orderTimeString.observe(this) {
        }

        // Each count drives the badge of the matching order tab; zero hides it.
        viewModel.paymentCount.observe(this) {
            badge(
                R.id.menu_payment,
                it
            )
        }

        viewModel.shipmentsCount.observe(this) {
            badge(
                R.id.menu_shipments,
                it
            )
        }

        viewModel.receivingCount.observe(this) {
            badge(
                R.id.menu_receiving,
                it
            )
        }

        viewModel.credits.observe(this) {
            setTvCredits(it)
        }

        viewModel.ticket.observe(this) {
            setTvTicket(it)
        }

        viewModel.allowance.observe(this) {
            setTvAllowance(it)
        }

        // Null or empty quota strings are ignored, so the balance shown before stays in place.
        viewModel.quota.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            setTvBalance(it.toDouble())
        }

        // Statuses 1 and 2 store filter_account_ai as true; any other value, including null,
        // stores false.
        viewModel.authStatus.observe(this) {
            when (it) {
                1, 2 -> {
                    LumberUtils.saveSpBoolean(
                        safeContext,
                        "filter_account_ai",
                        true
                    )
                }

                else -> LumberUtils.saveSpBoolean(
                    safeContext,
                    "filter_account_ai",
                    false
                )
            }
            // Each status picks its own icon; values outside 0 to 3 leave the icon and its enabled
            // state unchanged.
            when (it) {
                0 -> {
                    binding.ivAuthentication.setImageResource(R.drawable.icon_new_unverified)
                    binding.ivAuthentication.isEnabled = true
                }

                1 -> {
                    binding.ivAuthentication.setImageResource(R.drawable.icon_authentication)
                    binding.ivAuthentication.isEnabled = true
                }

                2 -> {
                    binding.ivAuthentication.setImageResource(R.drawable.icon_update_information)
                    binding.ivAuthentication.isEnabled = true
                }

                3 -> {
                    binding.ivAuthentication.setImageResource(R.drawable.icon_audit)
                    binding.ivAuthentication.isEnabled = true
                }
            }
        }

        // The same vipText feeds both labels, and tvVipName is hidden when that text is empty.
        viewModel.vip.observe(this) {
            binding.ivVip.setImageResource(it.res)
            binding.tvVip.text = viewModel.vipText
            if (viewModel.vipText.isEmpty()) {
                binding.tvVipName.visibility = View.GONE
            } else {
                binding.tvVipName.visibility = View.VISIBLE
            }
            binding.tvVipName.text = viewModel.vipText
        }

        // Both flags are saved before any check, so they are written even when the plus block ends
        // up hidden.
        viewModel.plusData.observe(this) { data ->
            LumberUtils.saveSpBoolean(
                safeContext,
                "plus_enable",
                data.enabled
            )
            LumberUtils.saveSpBoolean(
                safeContext,
                "is_plus",
                data.isPlus
            )
            // Both banner lists are required; if either is null, only the plus avatar ornament is
            // hidden and groupPlus keeps its previous visibility.
            if (null == data.bannerClose || null == data.bannerOpen) {
                binding.ivAvatarPlus.visibility = View.GONE
                return@observe
            }
            LogUtils.w(msg = "plusData")
            // The plus block is shown only when the server asks for it and preferences mark the
            // user as neither is_major nor person_dealer.
            if (data.isShow && !LumberUtils.getSpBoolean(
                    safeContext,
                    "is_major",
                    false
                ) && !LumberUtils.getSpBoolean(
                    safeContext,
                    "person_dealer",
                    false
                )
            ) {
                binding.groupPlus.visibility = View.VISIBLE
                binding.tvPlus.text = data.name
                // Text color changes only for a non-empty bgc string; otherwise the layout color
                // stays.
                data.bgc?.let { if (it.isNotEmpty()) binding.tvPlus.setTextColor(Color.parseColor(data.bgc)) }
                data.image.glide(
                    binding.ivPlus,
                    RequestOptions.circleCropTransform()
                )

                // Members see the open banners without labels; others see the closed banners with
                // labels and a purchase button.
                if (data.isPlus) {
                    // Up to four icons share the width evenly; with more, dividing by 4.2 leaves
                    // part of a fifth icon visible. For example 984 px gives 246 px or 234 px per
                    // icon.
                    binding.recyclerPlus.adapter = if (data.bannerOpen?.size!! <= 4) {
                        IconPlusOpenAdapter(
                            context = safeContext,
                            list = data.bannerOpen?.map {
                                Icon(
                                    it.bannerImgUrl,
                                    it.bannerLink,
                                    it.bannerName,
                                    0
                                )
                            }
                                ?: listOf(),
                            itemWidth = plusWidth / 4,
                            showText = false
                        )
                    } else {
                        IconPlusOpenAdapter(
                            context = safeContext,
                            list = data.bannerOpen?.map {
                                Icon(
                                    it.bannerImgUrl,
                                    it.bannerLink,
                                    it.bannerName,
                                    0
                                )
                            }
                                ?: listOf(),
                            itemWidth = (plusWidth / 4.2).toInt(),
                            showText = false
                        )
                    }
                    binding.tvPlusLogin.visibility = View.VISIBLE
                    binding.btPlus.visibility = View.GONE
                    // For members, the plus text is replaced by economyPrice.
                    binding.tvPlus.text =
                        "" + data.economyPrice + ""
                    "https://image.shop.example/upload/files/static/plus.gif".glideGif(
                        binding.ivAvatarPlus
                    )
                    binding.ivAvatarPlus.visibility = View.VISIBLE

                } else {
                    binding.recyclerPlus.adapter = if (data.bannerClose?.size!! <= 4) {
                        IconPlusAdapter(
                            context = safeContext,
                            list = data.bannerClose?.map {
                                Icon(
                                    it.bannerImgUrl,
                                    it.bannerLink,
                                    it.bannerName,
                                    0
                                )
                            }
                                ?: listOf(),
                            itemWidth = plusWidth / 4,
                            showText = true
                        )
                    } else {
                        IconPlusAdapter(
                            context = safeContext,
                            list = data.bannerClose?.map {
                                Icon(
                                    it.bannerImgUrl,
                                    it.bannerLink,
                                    it.bannerName,
                                    0
                                )
                            }
                                ?: listOf(),
                            itemWidth = (plusWidth / 4.2).toInt(),
                            showText = true
                        )
                    }
                    // Non-members see the purchase button and no avatar ornament.
                    binding.tvPlusLogin.visibility = View.GONE
                    binding.btPlus.visibility = View.VISIBLE
                    binding.tvPlus.visibility = View.VISIBLE
                    binding.ivAvatarPlus.visibility = View.GONE
                }

            } else {
                // When the conditions fail, the whole plus group is hidden.
                binding.groupPlus.visibility = View.GONE
            }
        }

        // Puts the winning count on the grid cell it refers to, with an empty label.
        viewModel.winning.observe(this) {
            adapter.setPositionBadge(it,  "")
        }

        // Account switching is offered only when the list is non-empty and the stored role is
        // exactly "Seller"; otherwise the name is disabled, so tapping it opens no dialog.
        viewModel.accountList.observe(this) {
            if (null == it || it.isEmpty()) {
                binding.ivSwitchAccount.visibility = View.GONE
                binding.tvName.isEnabled = false
            } else {
                if (LumberUtils.getSpString(safeContext, "roles") != "Seller") {
                    binding.ivSwitchAccount.visibility = View.GONE
                    binding.tvName.isEnabled = false
                } else {
                    binding.tvName.isEnabled = true
                    binding.ivSwitchAccount.visibility = View.VISIBLE
                    // The dialog adapter's list is replaced whole, then redrawn.
                    dialogAdapter.list = it
                    dialogAdapter.notifyDataSetChanged()
                }
            }
        }

        // Stores is_main, which the isCancel observer reads back to pick a counter.
        viewModel.isMainUser.observe(this) {
            LumberUtils.saveSpBoolean(
                safeContext,
                "is_main",
                it
            )
        }

        // A true value with a stored token bumps either the cancel or the cancelChild counter on
        // the shared view model, based on is_main (true when unset); a null counter stays null.
        viewModel.isCancel.observe(this) {
            if (it) {
                if (LumberUtils.isTokenEmpty(safeContext)) return@observe
                LogUtils.w(msg = "isTokenEmpty")
                if (LumberUtils.getSpBoolean(safeContext,
                        "is_main", true
                    )
                ) {
                    mainViewModel.cancel.value = mainViewModel.cancel.value?.plus(1)
                } else {
                    mainViewModel.cancelChild.value = mainViewModel.cancelChild.value?.plus(1)
                }
            }
        }
    }

    override fun initListener() {

        binding.apply {
            // Each action below is wrapped in LumberUtils.checkTokenClick together with the
            // context; the launched screen lives in the block passed to it.
            btPlus.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    PersonFragmentInitListenerClosure1x1(this@PersonFragment).invoke()
                }
            }

            // The refresh spinner is finished right after the request is issued, not when the data
            // arrives.
            smartRefresh.setOnRefreshListener {
                presenter.getData()
                it.finishRefresh()
            }

            tvEmpty.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                }

            }

            tvCollect.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    PersonFragmentInitListenerClosure4x1(this@PersonFragment).invoke()
                }
            }

            // Opens the address list in the web-page activity with an empty title.
            tvAddress.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    FourOralActivity.ActionStart(
                        safeContext,
                        "",
                        "https://m.shop.example/addressList"
                    )
                }
            }

            tvHistory.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    PersonFragmentInitListenerClosure6x1(this@PersonFragment).invoke()
                }
            }

            ivAvatar.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    PersonFragmentInitListenerClosure7x1(this@PersonFragment).invoke()
                }
            }

            // Opens the full order list, type 0.
            frameOrder.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    MyOrderActivity.startActivity(
                        safeContext,
                        0
                    )
                }
            }

            // Each tab maps to a stype extra for MyOrderActivity: payment 1, shipments 2,
            // receiving 3, completed 4.
            navOrder.setOnItemSelectedListener {
                val intent = Intent(
                    safeContext,
                    MyOrderActivity::class.java
                )
                when (it.itemId) {
                    R.id.menu_payment -> {
                        intent.putExtra("stype", 1)
                    }

                    R.id.menu_shipments -> {
                        intent.putExtra("stype", 2)
                    }

                    R.id.menu_receiving -> {
                        intent.putExtra("stype", 3)
                    }

                    R.id.menu_completed -> {
                        intent.putExtra("stype", 4)
                    }

                    // After-sale opens its own screen directly, without the token check, and
                    // returns before the order intent is used.
                    R.id.menu_aftermarket -> {
                        AfterSaleDetailListActivity.ActionStart(safeContext)
                        return@setOnItemSelectedListener true
                    }
                }
                // Other tabs launch the order screen only through the token check; an unmatched
                // item id opens it with no stype extra.
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    startActivity(intent)
                }

                // Returning true marks the tapped tab as selected.
                true
            }

            ivVip.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    PersonFragmentInitListenerClosure10x1(this@PersonFragment).invoke()
                }
            }

            tvVipName.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    PersonFragmentInitListenerClosure11x1(this@PersonFragment).invoke()
                }
            }

            // The stored authType decides the target: a missing, empty or negative value (for
            // example "-1") opens IdentificationActivity1, the dealer value opens the dealer
            // dialog, and any other value goes to IdentificationActivity with that type.
            ivAuthentication.setOnClickListener {
                val authType = viewModel.authType
                LogUtils.w(msg = authType.toString())
                if (null == authType || authType.isEmpty() || authType.toInt() < 0) {
                    IdentificationActivity1.ActionStart(safeContext)
                } else {
                    if (authType ==
                        AuthenticationEnum.DEALER.authentication.toString()
                    ) {
                        showDealerDialog()
                    } else {
                        val intent = Intent(
                            safeContext,
                            IdentificationActivity::class.java
                        ).apply {
                            putExtra(
                                "authType",
                                authType
                            )
                        }
                        startActivity(intent)
                    }
                }
            }

            tvCredits.setOnClickListener {
                // Passes the current LiveData values as strings, labelled POINTS or COUPON, to the
                // coupon screen.
                intoCouponActivity("POINTS", viewModel.credits.value.toString())
            }

            tvTicket.setOnClickListener {
                intoCouponActivity("COUPON", viewModel.ticket.value.toString() + "")
            }

            // The allowance and balance entries open web pages in the same web-page activity.
            tvAllowance.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    FourOralActivity.ActionStart(safeContext, "", "https://m.shop.example/whitePaper")
                }
            }

            tvBalance.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                    FourOralActivity.ActionStart(safeContext, "", "https://m.shop.example/balance")
                }
            }

            // Settings opens with no token check; when userInfo is null, only the "from" extra is
            // set.
            btSetting.setOnClickListener {
                val intent = Intent(
                    safeContext,
                    SettingActivity::class.java
                )
                intent.putExtra("from", "personal")
                viewModel.userInfo?.apply {
                    intent.putExtra(
                        "new_version",
                        this.version?.let { LumberUtils.compareVersion(it) }
                    )
                    intent.putExtra("android_url", this.androidUrl)
                    intent.putExtra("authType", this.authType)
                    intent.putExtra("phone", this.phone)
                }

                startActivity(intent)
            }

            // Both the name and the switch icon open the same lazily built dialog.
            tvName.setOnClickListener {
                switchDialog.show()
            }

            ivSwitchAccount.setOnClickListener {
                switchDialog.show()
            }

            // Opens the container screen for the OLD type with a true flag.
            tvAccount.setOnClickListener {
                ContainerActivity.startActivity(safeContext, ContainerEnum.OLD.containerEnum, true)
            }

            ivSecOne.setOnClickListener {
                FourOralActivity.ActionStart(safeContext, "", "/seckillList")
            }

            ivSecTwo.setOnClickListener {
                // Posts the "often_buy" event on the app's bus instead of opening a screen.
                LumberUtils.rxBusPost("often_buy")
            }

            tvPlusLogin.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {

                    PersonFragmentInitListenerClosure23x1(this@PersonFragment).invoke()

                }
            }

            tvPlus.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = safeContext
                ) {
                }
            }

            // The four GIF slots, indexed in step with presenter.gifIcon.
            imageViews = arrayOf(
                iv1,
                iv2, iv3, iv4
            )

            // presenter.gifIcon must hold at most four entries, one per image view, since each
            // index is used in imageViews.
            for ((index) in presenter.gifIcon.withIndex()) {
                Glide.with(imageViews[index])
                    .asGif()
                    .load(presenter.gifIcon[index])
                    .into(imageViews[index])
            }

            // Both promotion images open web pages titled 产品详情 through the token check.
            ivSecThree.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = context
                ) { FourOralActivity.ActionStart(context, "产品详情", "/rebateProduct") }
            }

            ivSecFour.setOnClickListener {
                LumberUtils.checkTokenClick(
                    context = context
                ) { FourOralActivity.ActionStart(context, "产品详情", "/spellGroup") }
            }
        }
    }

    /**
     * Starts MyCouponActivity through the token check, with "from" naming the entry and "value"
     * holding the count text.
     */
    private fun intoCouponActivity(from: String,value: String) {
        LumberUtils.checkTokenClick(
            safeContext
        ) {
            val intent = Intent(
                safeContext,
                MyCouponActivity::class.java
            )
            intent.putExtra("from", from)
            intent.putExtra("value", value)
            startActivity(intent)
        }
    }

    /**
     * Assigned in initListener and read only there.
     */
    private lateinit var imageViews: Array<ImageView>

    /**
     * The logged-in layout shows name, authentication icon and promotions; groupVip stays hidden
     * in both login states.
     */
    override fun loginInUi() {
        binding?.apply {
            tvEmpty.isEnabled = false
            tvEmpty.visibility = View.GONE
            tvName.visibility = View.VISIBLE
            groupVip.visibility = View.GONE
            ivAuthentication.visibility = View.VISIBLE
            llSec.visibility = View.VISIBLE
        }
    }

    /**
     * Clears user-specific views and resets every counter, badge and grid badge to zero, so
     * nothing from the previous account remains visible.
     */
    override fun notLoginInUI() {
        binding?.apply {
            tvName.text = ""
            tvName.visibility = View.GONE
            ivSwitchAccount.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
            tvEmpty.isEnabled = true
            ivAvatar.setImageResource(R.mipmap.ic_avatar)
            viewFlipper.visibility = View.GONE
            groupVip.visibility = View.GONE
            ivAuthentication.visibility = View.GONE
            llSec.visibility = View.GONE
            tvVipName.visibility = View.GONE

            setTvCollect(0)
            setTvHistory(0)
            setTvAddress(0)
            setTvCredits(0)
            setTvTicket(0)
            setOldAccount(0)
            setTvAllowance(0.0)
            setTvBalance(0.0)
            badge(R.id.menu_payment, 0)
            badge(R.id.menu_shipments, 0)
            badge(R.id.menu_receiving, 0)
            adapter.setPositionBadge(0,  "")
        }
    }

    /**
     * Hide and show transactions do not call onResume, so product data is refreshed here whenever
     * the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.w(msg = hidden.toString())
        if (!hidden) {
            presenter.refreshProduct()
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Refreshes on every resume, including returning from screens this fragment opened.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.w(msg = "onResume")
        presenter.refreshProduct()
    }

    /**
     * The four-character label plus newline take indices 0 to 4, so the color, size and bold spans
     * start at 5; for example 3 gives "收货地址\n3", length 6, and only "3" is styled.
     */
    private fun setTvAddress(num: Int) {
        val builder = StringBuilder("收货地址\n" + num)
        binding.tvAddress.text = builder.span(
            safeContext.getCompatColor(R.color.translucent_black_10),
            resources.getDimension(R.dimen.sp18).roundToInt(),
            5,
            builder.length
        ).styleSpan(
            start = 5,
            end = builder.length
        )
    }

    /**
     * Same layout as the address entry: the styled part is the number after index 5.
     */
    private fun setTvCollect(num: Int) {
        val builder = StringBuilder("商品收藏\n" + num)
        binding.tvCollect.text = builder.span(
            safeContext.getCompatColor(R.color.translucent_black_10),
            resources.getDimension(R.dimen.sp18).roundToInt(),
            5,
            builder.length
        ).styleSpan(
            start = 5,
            end = builder.length
        )
    }

    /**
     * Same layout as the address entry: the styled part is the number after index 5.
     */
    private fun setTvHistory(num: Int) {
        val builder = StringBuilder("浏览记录\n" + num)
        binding.tvHistory.text = builder.span(
            safeContext.getCompatColor(R.color.translucent_black_10),
            resources.getDimension(R.dimen.sp18).roundToInt(),
            5,
            builder.length
        ).styleSpan(
            start = 5,
            end = builder.length
        )
    }

    /**
     * Amounts above 999 show 999+. The size span runs from index 1 to the newline, so the first
     * character keeps its size, and color and bold run to length - 2, which covers the newline but
     * not the two-character label.
     */
    private fun setTvAllowance(num: Double) {
        val builder = StringBuilder(
                if (num > 999) getString(R.string.price_double_string, "999+") + "\n白条" else getString(
                    R.string.price_double,
                    num,
                ) + "\n白条"
                )
        binding.tvAllowance.text = builder.sizeSpan(
            18f,
            1,
            builder.indexOfAny(charArrayOf('\n')),
            context
        ).colorSpan(
            context.getCompatColor(R.color.translucent_black_10),
            0,
            builder.length - 2
        ).styleSpan(
            Typeface.BOLD,
            0,
            builder.length - 2
        )
    }

    /**
     * Same spans as the allowance, with a cap of 99999 before 99999+ is shown.
     */
    private fun setTvBalance(num: Double) {
        val builder = StringBuilder(
                if (num > 99999) getString(R.string.price_double_string, "99999+") + "\n余额" else getString(R.string.price_double, num) + "\n余额"
                )
        binding.tvBalance.text = builder.sizeSpan(
                    18f,
                    1,
                    builder.indexOfAny(charArrayOf('\n')),
                    context
                ).colorSpan(
            context.getCompatColor(R.color.translucent_black_10),
            0,
            builder.length - 2
        ).styleSpan(
            Typeface.BOLD,
            0,
            builder.length - 2
        )
    }

    /**
     * Counts above 99999 show 99999+. For 12 the text is "12\n积分", length 5: size spans 0 to 2,
     * and color and bold span 0 to 3, that is "12\n".
     */
    private fun setTvCredits(num: Int) {
        val builder = StringBuilder(if (num > 99999) "99999+\n积分" else num.toString() + "\n积分")
        binding.tvCredits.text = builder.sizeSpan(
            18f,
            0,
            builder.indexOfAny(charArrayOf('\n')),
            safeContext
        ).colorSpan(
            safeContext.getCompatColor(R.color.translucent_black_10),
            0,
            builder.length - 2
        ).styleSpan(
            Typeface.BOLD,
            0,
            builder.length - 2
        )
    }

    /**
     * Counts above 999 show 999+. For 12 the text is "12\n优惠券", length 6: size spans 0 to 2, color
     * 0 to 3 ("12\n") and bold 0 to 2 ("12").
     */
    private fun setTvTicket(num: Int) {
        val builder = StringBuilder(if (num > 999) "999+\n优惠券" else (num.toString() + "\n优惠券"))
        binding.tvTicket.text =
            builder.sizeSpan(
                18f,
                0,
                builder.indexOfAny(charArrayOf('\n')),
                context
            ).colorSpan(
                context.getCompatColor(R.color.translucent_black_10),
                0,
                builder.length - 3
            ).styleSpan(
                Typeface.BOLD,
                0,
                builder.length - 4
            )
    }

    /**
     * Visibility follows the count only when it is exactly 0. The five-character label plus
     * newline put the number at index 6, so the spans start there.
     */
    private fun setOldAccount(num: Int) {
        if (num == 0) {
            binding.tvAccount.visibility = View.GONE
        } else {
            binding.tvAccount.visibility = View.VISIBLE
        }
        val builder = StringBuilder("旧账户余额\n" + num)
        binding.tvAccount.text = builder.span(
            safeContext.getCompatColor(R.color.translucent_black_10),
            resources.getDimension(R.dimen.sp18).roundToInt(),
            6,
            builder.length
        ).styleSpan(
            start = 6,
            end = builder.length
        )
    }

    /**
     * Does nothing for tabs without a badge created in initView; a count of zero or less hides the
     * badge while still storing the number.
     */
    private fun badge(@IdRes id: Int, count: Int = 0) {
        binding.navOrder.getBadge(id)?.apply {
            this.isVisible = count > 0
            this.number = count
        }
    }

    /**
     * More than eight items exceed the two visible rows of four cells, so the scroll-bar
     * decoration is added; with eight or fewer it is removed.
     */
    private fun setRecyclerData(list: List<SimpleMapIntStringBean>) {
        adapter.list = list
        adapter.notifyDataSetChanged()
        if (adapter.list.size > 8) {
            binding.recycler.addItemDecoration(decoration)
        } else {
            binding.recycler.removeItemDecoration(decoration)
        }
    }

    /**
     * Function taps are matched by the cell's label against presenter.functionString, so the
     * target follows the text, not the position; labels outside entries 0 to 8 do nothing.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        if (type == ClickType.PERSON_FUNCTION) {
            // position indexes presenter.function, the same list setRecyclerData gives the
            // adapter.
            when (presenter.function[position].value) {
                presenter.functionString[0] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) {
                        FourOralActivity.ActionStart(
                            safeContext,
                            "",
                            "https://m.shop.example/pointsProductList"
                        )
                    }
                }

                // Entry 1 passes its own label as the page title; the other web entries pass an
                // empty one.
                presenter.functionString[1] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) {
                        FourOralActivity.ActionStart(
                            safeContext,
                            presenter.functionString[1],
                            "https://m.shop.example/winningRecord"
                        )
                    }
                }

                presenter.functionString[2] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) { startActivity(Intent(safeContext, ArrivalNoticeActivity::class.java)) }
                }

                presenter.functionString[3] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) {
                        val intent = Intent(
                            safeContext,
                            FourOralActivity::class.java
                        )
                        intent.putExtra("title", "")
                        intent.putExtra("link", "/user/reviewInvoice")
                        startActivity(intent)
                    }
                }

                // The qualification screen receives authType and contactPhone from userInfo, or
                // null when userInfo is missing.
                presenter.functionString[4] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) {
                        val qualificationIntent = Intent(
                            safeContext,
                            QualificationCertificationActivity::class.java
                        )
                        qualificationIntent.putExtra( "authType",
                            viewModel.userInfo?.authType
                        )
                        qualificationIntent.putExtra( "phone",
                            viewModel.userInfo?.contactPhone
                        )
                        startActivity(qualificationIntent)
                    }
                }

                presenter.functionString[5] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) { startActivity(Intent(safeContext, AccountManageActivity::class.java)) }
                }

                presenter.functionString[6] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) {
                        val intent = Intent(
                            safeContext,
                            FourOralActivity::class.java
                        )
                        intent.putExtra("title", "")
                        intent.putExtra("link", "/tool")
                        startActivity(intent)
                    }
                }

                presenter.functionString[7] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) { EngineerCertificFeedbackActivityNo.ActionStart(safeContext) }
                }

                presenter.functionString[8] -> {
                    LumberUtils.checkTokenClick(
                        safeContext
                    ) { PhoneMaintain_MyOrderActivity.ActionStart(activity, "REPAIRE_ORDER") }
                }
            }
        } else if (type == ClickType.SWITCH_ACCOUNT) {
            // Switch taps take the userId at the tapped row of the dialog's current list.
            val sId = dialogAdapter.list[position].userId
            presenter.switchAccount(sId)
            lifecycleScope.launch {
                // The dialog closes 200 ms after the switch request; the coroutine runs in
                // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                delay(200)
                switchDialog.dismiss()
            }
        }
    }

    private fun goToAppStore(packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("")
            startActivity(intent)
        }
    }

    /**
     * Builds the dealer notice with two spans in the primary color, then shows it as a confirm
     * popup whose confirm action opens an installed app or, failing that, the app store.
     */
    private fun showDealerDialog() {
        val color = resources.getColor(R.color.colorPrimary)
        val content = ""
        val sp: SpannableString = SpannableString(content)
        var index = content.indexOf("")
        sp.setSpan(
            ForegroundColorSpan(color), index, index + 7, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        index = content.indexOf("")
        sp.setSpan(
            ForegroundColorSpan(color),
            index,
            index + 14,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses a custom confirm layout; the cancel action is null, and the false flag leaves both
        // buttons shown.
        XPopup.Builder(safeContext)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asConfirm("", sp,
                "",
                "前往示例商城",
                {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which sends the user to the store; an installed package without a launch
                    // intent goes there too.
                    try {
                        val packageManager = safeContext.packageManager
                        packageManager.getPackageInfo(
                            "",
                            PackageManager.GET_ACTIVITIES
                        )
                        //能执行该代码，说明应用商城存在且被用户安装
                        val intent = packageManager
                            .getLaunchIntentForPackage("")
                        if (intent != null) {
                            startActivity(intent)  // 启动应用
                        } else {
                            goToAppStore("")
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        //抛出异常，说明应用未安装
                        goToAppStore("")
                    }
                },
                null,
                false,
                R.layout.input_confirm_dialog
            )
            .show()
    }
}
