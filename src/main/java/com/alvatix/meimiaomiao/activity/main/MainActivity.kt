/*
 * Hosts the app's bottom-navigation shell: a BottomNavigationView drives a NavController, while
 * MainPresenter does the background work and MainShareViewModel carries LiveData events between
 * this activity and its fragments. initView prepares the tab badges and the two unregister
 * dialogs, initData starts presenter tasks (some only after the privacy agreement), and
 * initListener subscribes to the model's events, installs the tab listeners, then calls
 * presenter.start(). Unread-message and cart badges flow from model events into the nav badges,
 * and the cart count is saved under "intent_int" so the next launch can restore it. The
 * companion's setPictureTo turns link strings into screen launches by prefix.
 */
package com.alvatix.meimiaomiao.activity.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import cn.jpush.android.api.JPushInterface
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.navigation.MainNavigator
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.base.MyApp
import com.alvatix.meimiaomiao.bean.IconMain
import com.alvatix.meimiaomiao.databinding.ActivityMainKtBinding
import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.dialog.DialogUnregisterAccount
import com.alvatix.meimiaomiao.dialog.DialogUnregisterChildAccount
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.utils.AppBadgeUtils
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.PermissionExt
import com.alvatix.meimiaomiao.utils.default
import com.alvatix.meimiaomiao.utils.defaultDiscover
import com.netease.nim.uikit.common.badger.Badger
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact

class MainActivity : BaseBindingActivity<ActivityMainKtBinding>(), MainContract.View {

    /**
     * Time in ms of the last back press; starting at 0 makes the first press always take the toast
     * branch of onKeyDown.
     */
    private var exit: Long = 0
    /**
     * Tab id the user tried to open before logging in; 0 means nothing pending, and redirection()
     * reads it.
     */
    private var tempItemId: Int = 0
    private lateinit var cancelDialog: DialogUnregisterAccount
    private lateinit var cancelChildDialog: DialogUnregisterChildAccount

    private val presenter = MainPresenter(this, this, this)

    override val model: MainShareViewModel by lazy {
        ViewModelProvider(this)[MainShareViewModel::class.java]
    }

    /**
     * Looked up on every access, so it needs the layout's nav host to be in the view hierarchy
     * already.
     */
    internal val navController: NavController
        get() = findNavController(R.id.nav_host_fragment_activity_main)

    override fun setBinding(): ActivityMainKtBinding = ActivityMainKtBinding.inflate(layoutInflater)

    /**
     * Any change to recent contacts makes the model recompute the unread-message badge.
     */
    private val recentContactObserver = Observer<List<RecentContact>> { model.setMessageBadge() }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val notificationsForResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) showNotificationGuide()
        }

    /**
     * The "notify_permission_asked" flag is written before asking, so the automatic prompt or
     * guide appears at most once while that preference survives, even if the user ignores it.
     */
    private fun checkNotificationPermission() {
        // 仅在同意隐私政策后请求
        if (!MyApp.getInstance().agreement) return
        // 用户已授权则不再提示
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            // Below Android 13 there is no runtime notification permission, so only the app-level
            // enabled state can be checked and the guide dialog is the only route.
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }
        if (granted) return
        // 已提示过则不再自动弹出
        if (LumberUtils.getSpString(this, "notify_permission_asked").isNotEmpty()) return
        LumberUtils.saveSpString(this, "notify_permission_asked", "1")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsForResult.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showNotificationGuide()
        }
    }

    private fun showNotificationGuide() {
        // Skips showing a dialog on an activity that is closing, which would fail or leak its
        // window.
        if (isFinishing) return
        val dialog = DialogGeneral(this, object :
            DialogGeneral.onConfirmCancelListener {
            override fun onCancel() {}
            override fun onConfirm() {
                JPushInterface.goToAppNotificationSettings(this@MainActivity)
            }
        }, "开启通知", "开启通知权限后，才能及时收到订单、消息和活动通知。")
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun logout() {
        // With their default arguments these hide both badges: cart count 0 is also saved as "0",
        // and social count -1 hides the dot.
        cartBadge()
        socialBadge()
        //badge的清除
        AppBadgeUtils.clearBadge(this)
        Badger.clearBadger()
    }

    override fun initData() {
        if (LumberUtils.isAgreePrivacy(this)) {
            presenter.initPlayer()
            presenter.checkNavi()
            presenter.initNebula()
        }
        presenter.checkChatService()
        presenter.postJPushId()
        // Restores the cart count that cartBadge saved as a string; the stored value must parse as
        // an Int.
        cartBadge(LumberUtils.getSpString(this, "intent_int", "0").toInt())
        presenter.informIntent(intent)
        checkNotificationPermission()
    }

    override fun initListener() {
        model.pictureTo.observe(this) {
            presenter.goto(it)
        }
        model.goCategory.observe(this) {
            navController.navigate(R.id.navigation_two)
        }
        model.checkChatService.observe(this) {
            LogUtils.w("checkChatService")
            presenter.checkChatService()
        }
        model.cartBadge.observe(this) {
            cartBadge(it)
        }
        model.socialBadge.observe(this) {
            socialBadge(it)
        }

        model.gotoMain.observe(this) {
            gotoMain()
        }
        model.goOften.observe(this) {
            goOften()
        }
        model.iconList.observe(this) {
            it.forEach { iconMain ->
                if ("1" == iconMain.effectiveType) iconMain(1, iconMain)
            }
        }
        // Shown only when not already visible, so repeated events don't stack dialogs;
        // cancelDialog must already be set by initView before this fires.
        model.cancel.observe(this) {
            LogUtils.w("cancel  ${cancelDialog.isShowing}")
            if (!cancelDialog.isShowing) cancelDialog.show()
        }
        model.cancelChild.observe(this) {
            LogUtils.w("cancelChild  ${cancelChildDialog.isShowing}")
            if (!cancelChildDialog.isShowing) cancelChildDialog.show()
        }
        model.loginSuccess.observe(this) {
            model.setMessageBadge()
        }
        model.nimSuccess.observe(this) {
            model.setMessageBadge()
        }
        model.messageBadge.observe(this) {
            // Only a known count of exactly 0 clears the launcher icon badge; null or a positive
            // count leaves it.
            if (it != null && it == 0) {
                //badge的清除
                AppBadgeUtils.clearBadge(this)
                Badger.clearBadger()
            }
        }
        // Registered here and again in onRestart, and unregistered in onStop, so the recent-contact
        // observer is only live while the activity is started.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, true)

        // Reselecting a tab bumps that tab's refresh counter (for example 3 becomes 4) so its
        // fragment can react; a null counter stays null and nothing fires.
        binding.navView.setOnItemReselectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.navigation_one -> model.oneRefresh.value = model.oneRefresh.value?.plus(1)
                R.id.navigation_two -> model.twoRefresh.value = model.twoRefresh.value?.plus(1)
                R.id.navigation_three -> model.threeRefresh.value = model.threeRefresh.value?.plus(1)
                R.id.navigation_four -> model.fourRefresh.value = model.fourRefresh.value?.plus(1)
                R.id.navigation_five -> model.fiveRefresh.value = model.fiveRefresh.value?.plus(1)
            }
        }

        // Returning false leaves the previous tab highlighted, which is how the login-gated and
        // external-link tabs avoid switching.
        binding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // goTrolley is set before the token check, so it changes even when the user still
                // has to log in.
                R.id.navigation_four -> {
                    model.goTrolley.value = 10
                    if (!LumberUtils.isTokenEmpty(this))
                        navController.navigate(item.itemId)
                    else{
                        // Remembered so redirection() can reopen this tab once login succeeds.
                        tempItemId = item.itemId
                        LumberUtils.checkTokenClick(this, MainActivityInitListenerClosure15x1(this, item))
                        return@setOnItemSelectedListener false
                    }
                }

                // This tab never navigates: it hides the discover badge, clears any pending tab
                // and opens a link through LinkGotoExt instead.
                R.id.navigation_three -> {
                    socialBadge()
                    tempItemId = 0
                    LinkGotoExt.tinyAppXT(this,"")
                    return@setOnItemSelectedListener false
                }

                else -> {
                    tempItemId = 0
                    navController.navigate(item.itemId)
                }
            }
            // Reached only for tabs that actually navigated; the home and personal tabs also bump
            // a counter their fragments observe.
            model.setFragmentTag(item.itemId)
            if (item.itemId == R.id.navigation_one) {
                model.inMain.value = model.inMain.value?.plus(1)
            } else if (item.itemId == R.id.navigation_five) {
                model.inPerson.value = model.inPerson.value?.plus(1)
            }
            true
        }
        presenter.start()
    }

    override fun initView() {
        hideStatusUI()
        PermissionExt.initPermissionExt(this)
        binding.navView.itemIconTintList = null // 底部栏图标多色显示
        // When the nav host is the only fragment, making it the primary navigation fragment lets
        // it handle system back; commitNow applies this before the badges are set up.
        if (supportFragmentManager.fragments.size == 1) {
            supportFragmentManager.beginTransaction().apply {
                setPrimaryNavigationFragment(supportFragmentManager.fragments[0])
                commitNow()
            }
        }
        binding.navView.getOrCreateBadge(R.id.navigation_four).default(this, 5)
        binding.navView.getOrCreateBadge(R.id.navigation_three).defaultDiscover(this)
        cancelDialog = DialogUnregisterAccount(this, this)
        cancelChildDialog = DialogUnregisterChildAccount(this, this)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the nav host exists when the custom navigator is added to
        // its provider.
        navController.navigatorProvider.addNavigator(
            MainNavigator(this, supportFragmentManager, R.id.nav_host_fragment_activity_main)
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the message badge each time the screen returns, as the recent-contact observer
        // was off while stopped.
        model.setMessageBadge()
        if (!LumberUtils.isTokenEmpty(this) ) {
            //登录时请求一次全站违禁词
            presenter.getAllProhibitedWords()
        }
        if (LumberUtils.isAgreePrivacy(this)) {
            presenter.checkClipBoard()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops recent-contact callbacks while the activity is not visible; onRestart registers
        // them again.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit: a press at 10000 ms with exit=0 shows the
            // toast and stores 10000, a press at 11500 ms gives 1500 and finishes.
            if (System.currentTimeMillis() - exit > 2000) {
                showToast("再按一次退出")
                exit = System.currentTimeMillis()
            } else {
                finish()
            }
            // Returns false for every back press, so the default back handling never runs here.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.w("Main_onNewIntent")
        // Setting selectedItemId fires the selection listener, so these jumps go through the same
        // navigation rules as a tap.
        val toWhichFragment = intent?.getStringExtra("TO_WHICH_FRAGMENT")
        if (toWhichFragment == "CENTER_FRAGMENT") {
            binding.navView.selectedItemId = R.id.navigation_five
        } else if (toWhichFragment == "HOME_FRAGMENT") {
            binding.navView.selectedItemId = R.id.navigation_one
        } else if (toWhichFragment == "GOODS_FRAGMENT") {
            binding.navView.selectedItemId = R.id.navigation_two
        }
        presenter.informIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results so PermissionExt, set up in initView, can finish its own requests.
        PermissionExt.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun gotoMain() {
        binding.navView.selectedItemId = R.id.navigation_one
    }

    private fun goOften() {
        binding.navView.selectedItemId = R.id.navigation_four
    }

    private fun cartBadge(count: Int = 0) {
        // Does nothing until initView has created the badge; count 0 hides it but still saves "0"
        // for the next launch.
        binding.navView.getBadge(R.id.navigation_four)?.run {
            isVisible = count > 0
            number = count
            LumberUtils.saveSpString(this@MainActivity, "intent_int", "$number")
        }
    }

    /**
     * -1 hides the badge; 0 shows it and keeps whatever number it showed before; a positive count
     * replaces the number.
     */
    private fun socialBadge(count: Int = -1) {
        binding.navView.getBadge(R.id.navigation_three)?.run {
            isVisible = count >= 0
            if (count > 0) number = count
        }
    }

    private fun iconMain(type: Int, iconMain: IconMain) {
        iconMain.customIcons.contains(",")
    }

    override fun nimSuccess() {
        // Bumping the counter triggers the nimSuccess observer, which recomputes the message
        // badge.
        model.nimSuccess.value = model.nimSuccess.value?.plus(1)
    }

    override fun redirection() {
        if (tempItemId == 0) return
        // The 100 ms delay lets the login flow settle; reselecting the stored tab runs the
        // selection listener again, which now passes the token check.
        binding.navView.postDelayed({ binding.navView.selectedItemId = tempItemId }, 100)
    }

    override fun onRestart() {
        super.onRestart()
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, true)
        // The foreground flag is consumed once here, asking the home tab to refresh without
        // animation.
        if (MyApp.isAppInForeground) {
            MyApp.isAppInForeground = false
            model.oneRefreshNoAnimation.value = model.oneRefreshNoAnimation.value?.plus(1)
        }
    }

    companion object {
        /**
         * Process-wide flag read by setPictureTo: only "/lives" with isLive false goes through the
         * login check instead of the live-picture request.
         */
        var isLive: Boolean = false

        fun setPictureTo(context: Context, link: String, title: String) {
            val pictureTo = MainShareViewModel.PictureTo(link, title)
            val to = pictureTo.link
            if (to.isEmpty()) return
            // The id starts right after the prefix: "/productnew/123" gives index 12 and id "123";
            // a bare "/product/" (length 9) returns without launching.
            val startIndex = when {
                to.startsWith("/productnew/") -> 12
                to.startsWith("/product/") -> 9
                else -> -1
            }
            if (startIndex != -1) {
                if (to.length <= startIndex) return
                val commodityId = to.substring(startIndex)
                ContainerActivity.startCommodity(context, commodityId, true)
                return
            } else if (to.startsWith("/courseDetail/")) {
                // "/courseDetail/" is 14 characters, so the course id is everything after it and
                // an empty id is dropped.
                if (to.length <= 14) return
                val courseId = to.substring(14, to.length)
                SocialVideoDetailActivity.ActionStart(context, courseId)
            } else if (to.startsWith("/dentistCircle/")) {
                if (to.length <= 15) return
                // After the length guard the full path, not just its id, is handed to the
                // login-gated callback.
                LumberUtils.checkTokenClick(context, MainActivityCompanionSetPictureToClosure1x1(context, to))
            } else if (to == "live" || to.startsWith("/live")) {
                LogUtils.w(link)
                if (to == "/lives" && !isLive) {
                    LumberUtils.checkTokenClick(context, MainActivityCompanionSetPictureToClosure1x2(context))
                } else {
                    ApiClient.allLivePicture(MainActivityCompanionSetPictureToClosure1x3(context))
                }
            } else if (to == "zb") {
                LumberUtils.checkTokenClick(context, MainActivityCompanionSetPictureToClosure1x4(context))
            } else if (to.length > 0 && to.startsWith("mmxia")) {
                LinkGotoExt.linkGoto(context, "mmxia", "")
            } else {
                // Any link matching no rule opens in FourOralActivity with the link and the title.
                val intent = Intent(context, FourOralActivity::class.java)
                intent.putExtra("link", to)
                intent.putExtra("title", pictureTo.title)
                context.startActivity(intent)
            }
        }
    }
}
