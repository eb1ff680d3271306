/*
 * Hosts one of many screens in a single activity, chosen by the integer extra "intent_int" that
 * the companion launchers write. container() reads that code, sets up the status bar for some
 * screens and adds the matching fragment to R.id.container; a few codes open another activity
 * instead of, or as well as, a fragment. initView starts the presenter. Volume key presses are
 * forwarded to the shared view model. The @JavascriptInterface methods let web pages open native
 * screens after a token check, and each one first sets the shared isJsFun flag.
 */
package com.alvatix.meimiaomiao.activity.container

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.EditToothActivity
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.SearchResultActivity
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity
import com.alvatix.meimiaomiao.activity.main.trolley.TrolleyContainerFragment
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.bean.ProductRedirectBean
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.ActivityContainerBinding
import com.alvatix.meimiaomiao.fragment.authentication.AuthenticationFragment
import com.alvatix.meimiaomiao.fragment.collections.CollectionsFragment
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailFragment
import com.alvatix.meimiaomiao.fragment.community.case_.CaseSendFragment
import com.alvatix.meimiaomiao.fragment.community.dynamic.DynamicDetailFragment
import com.alvatix.meimiaomiao.fragment.community.info.CommunityInfoFragment
import com.alvatix.meimiaomiao.fragment.device.DeviceComparisonFragment
import com.alvatix.meimiaomiao.fragment.device.DeviceFragment
import com.alvatix.meimiaomiao.fragment.device.DevicePriceFragment
import com.alvatix.meimiaomiao.fragment.device.DeviceResultContainerFragment
import com.alvatix.meimiaomiao.fragment.device.DeviceResultFragment
import com.alvatix.meimiaomiao.fragment.history.HistoryFragment
import com.alvatix.meimiaomiao.fragment.maintain.MaintainMainFragment
import com.alvatix.meimiaomiao.fragment.maintain.MaintainRecordDetailFragment
import com.alvatix.meimiaomiao.fragment.maintain.MaintainRecordFragment
import com.alvatix.meimiaomiao.fragment.old.OldFragment
import com.alvatix.meimiaomiao.fragment.order.certificate.CertificateEmailFragment
import com.alvatix.meimiaomiao.fragment.order.certificate.CertificateFragment
import com.alvatix.meimiaomiao.fragment.order.factory.SelectFactoryFragment
import com.alvatix.meimiaomiao.fragment.order.registration.SelectRegistrationFragment
import com.alvatix.meimiaomiao.fragment.search.SearchFragment
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.live.message.GiftRecordFragment
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LumberUtils

class ContainerActivity: BaseBindingActivity<ActivityContainerBinding>(),
    ContainerContract.View {

    companion object {

        /**
         * Lives in the companion object, so it is one value shared by every instance; each
         * JavascriptInterface method below sets it to true and nothing in this class resets it.
         */
        var isJsFun = false

        /**
         * The id is stored only when non-empty, so for an empty id getStringExtra("intent_string")
         * later returns null; for SEARCH_FRAGMENT that means SearchFragment.newInstance(null).
         */
        fun startActivity(context: Context, value: Int, id: String, isNew: Boolean = false) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", value)
            if (id.isNotEmpty()) intent.putExtra("intent_string", id)
            intent.putExtra("intent_boolean", isNew)
            context.startActivity(intent)
        }

        /**
         * Takes an optional caller-built Intent so extras the caller already put on it are kept;
         * only the screen code and isNew are added here.
         */
        fun startActivity(
            context: Context,
            value: Int,
            isNew: Boolean = false,
            intent: Intent = Intent(context, ContainerActivity::class.java)
        ) {
            intent.putExtra("intent_int", value)
            intent.putExtra("intent_boolean", isNew)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, value: Int, isNew: Boolean = false) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", value)
            intent.putExtra("intent_boolean", isNew)
            context.startActivity(intent)
        }

        /**
         * Always stores ORDER_TYPE 0; container() reads it back as positionInt for
         * CommodityDetailFragment.
         */
        fun startCommodity(context: Context, id: String, isNew: Boolean = false) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.containerEnum)
            intent.putExtra("intent_boolean", isNew)
            intent.putExtra("ORDER_TYPE", 0)
            intent.putExtra("link", id)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, but the caller chooses the ORDER_TYPE value passed on to
         * CommodityDetailFragment.
         */
        fun startCommodity(context: Context, id: String, isNew: Boolean = false, type: Int = 0) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.containerEnum)
            intent.putExtra("intent_boolean", isNew)
            intent.putExtra("ORDER_TYPE", type)
            intent.putExtra("link", id)
            context.startActivity(intent)
        }

        /**
         * Puts no "intent_boolean"; instead "is_equipment" is true, which the COMMODITY_DETAIL
         * branch passes to CommodityDetailFragment as isEquipment.
         */
        fun startDeviceCommodity(context: Context, id: String) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.containerEnum)
            intent.putExtra("ORDER_TYPE", 0)
            intent.putExtra("link", id)
            intent.putExtra("is_equipment", true)
            context.startActivity(intent)
        }

        /**
         * The Dynamic is sent as a Gson JSON string, and the position is an Int stored under the
         * key "intent_boolean"; the DYNAMIC_DETAIL branch reads it back with getIntExtra under
         * that same key, so both sides must change together.
         */
        fun startDynamicDetail(context: Context, dynamic: Dynamic, positionInt: Int) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", ContainerEnum.DYNAMIC_DETAIL.containerEnum)
            intent.putExtra("intent_parcelable", Gson().toJson(dynamic))
            intent.putExtra("intent_boolean", positionInt)
            context.startActivity(intent)
        }

        /**
         * @param isMine true 赋值自动登录获取 userId isMine
         */
        fun startCommunityInfo(context: Context, id: String, isMine: Boolean = false) {
            // When isMine is true the COMMUNITY_INFO branch ignores this id and loads "userId"
            // from LumberUtils.getSpString instead.
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", ContainerEnum.COMMUNITY_INFO.containerEnum)
            intent.putExtra("intent_string", id)
            intent.putExtra("intent_boolean", isMine)
            context.startActivity(intent)
        }

    }

    /**
     * Lazily created and scoped to this activity; dispatchKeyEvent writes keyCodeVolume on it.
     */
    private val model: ContainerViewModel by lazy {
        ViewModelProvider(this).get(ContainerViewModel::class.java)
    }

    override fun setBinding(): ActivityContainerBinding = ActivityContainerBinding.inflate(layoutInflater)

    /**
     * Created on first access, which is presenter.start() in initView.
     */
    private val presenter: ContainerContract.Presenter by lazy { ContainerPresenter(this, this, this) }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initView() {
        presenter.start()
    }

    /**
     * Removes every fragment the manager holds in one transaction; commitNow runs it
     * synchronously, so the manager is empty when this returns rather than after a later frame.
     */
    private fun removeAll() {
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        for (fragment in fragmentManager.fragments) {
            transaction.remove(fragment)
        }
        transaction.commitNow()
    }

    /**
     * An unknown or missing code (getIntExtra falls back to 0) matches no branch unless some enum
     * value equals 0, leaving the container empty. Each branch uses add and commit, so the
     * fragment is attached asynchronously.
     */
    override fun container() {
        super.container()
        val intent = intent

        when (intent.getIntExtra("intent_int", 0)) {

            ContainerEnum.AUTHENTICATION_FRAGMENT.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, AuthenticationFragment()).commit()
            ContainerEnum.HISTORY_FRAGMENT.containerEnum -> {
                //修改状态栏颜色
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.viewLightBackground)
                //设置状态栏文字黑色
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                supportFragmentManager.beginTransaction().add(R.id.container, HistoryFragment()).commit()
            }
            ContainerEnum.SEARCH_FRAGMENT.containerEnum -> {
                // statusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so this order is needed before the
                // color is set to transparent; the same three steps recur in the other full-screen
                // branches.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                //透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT

                hideStatusUI()
                // May be null when the launcher got an empty id and stored no string.
                val keyword = this.intent.getStringExtra("intent_string")
                supportFragmentManager.beginTransaction().add(R.id.container, SearchFragment.newInstance(keyword)).commit()
            }
            ContainerEnum.DEVICE_PRICE.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, DevicePriceFragment()).commit()
            ContainerEnum.DEVICE_COMPARISON.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, DeviceResultContainerFragment()).commit()
            // Adds a SearchFragment and then immediately opens another screen above it, based on
            // the last saved search word.
            ContainerEnum.SEARCH_RESULT.containerEnum -> {
                supportFragmentManager.beginTransaction().add(R.id.container, SearchFragment()).commit()

                val searchString = LumberUtils.getSpString(this, "search")
                // Gson returns null for empty input, so word can be null; the safe call then makes
                // isNullOrEmpty true and the first branch runs.
                val word = Gson().fromJson(searchString, Word::class.java)
                if (word?.link.isNullOrEmpty()) {
                    // No link on the word: open the result list, passing the saved hot-search text
                    // as content.
                    val intent = Intent(this, SearchResultActivity::class.java)
                    intent.putExtra("tag", "search")
                    intent.putExtra("content", LumberUtils.getSpString(this, "search_hot"))
                    startActivity(intent)
                } else {
                    // With a link, LinkGotoExt decides where to go using the link and the word's
                    // keyWord.
                    word?.link?.let { LinkGotoExt.linkGoto(this, it, word.keyWord) }
                }
            }
            ContainerEnum.COMMODITY_DETAIL.containerEnum -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                //透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT

                hideStatusUI()

                // A missing or empty link adds nothing at all, so the activity stays blank.
                val id = this.intent.getStringExtra("link")
                val positionInt = this.intent.getIntExtra("ORDER_TYPE", 0)
                val isEquipment = this.intent.getBooleanExtra("is_equipment", false)

                if (!id.isNullOrEmpty()) {
                    val productRedirectData =
                        LumberUtils.getSpString(this, "product_redirect_data")

                    // The stored text is parsed only when it is non-empty and not the literal
                    // "null"; the closure object supplies the list's generic type to Gson.
                    val redirectList: MutableList<ProductRedirectBean>? =
                        if (productRedirectData.isNotEmpty() && productRedirectData != "null") Gson().fromJson(
                            productRedirectData,
                            ContainerActivityContainerRedirectListClosure().type
                        ) else null

                    // Scans the redirect list for the first entry whose product ids contain this
                    // id and whose url is non-empty. Example with id "2": entry A(ids [1,2], url
                    // "") is skipped because its url is empty, and entry B(ids [2], url "u") is
                    // chosen.
                    var redirectBean: ProductRedirectBean? = null
                    redirectList?.let { it ->
                        run loop@{
                            it.forEach {
                                // 第一个包含该商品且有跳转地址的配置直接跳转H5页面
                                if (it.searchProductIds.contains(id) && !it.url.isNullOrEmpty()) {
                                    redirectBean = it
                                    // Leaving the run label stops the forEach, so later matching
                                    // entries are never checked.
                                    return@loop
                                }
                            }
                        }
                    }

                    // A match opens FourOralActivity on the configured url and finishes this
                    // activity so no empty container stays behind; otherwise the native commodity
                    // detail screen is shown.
                    if (redirectBean != null) {
                        FourOralActivity.ActionStart(this, "", redirectBean!!.url)
                        finish()
                    } else {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.container, CommodityDetailFragment.newInstance(id, positionInt, isEquipment))
                            .commit()
                    }

                }
            }
            ContainerEnum.TROLLEY.containerEnum -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                //透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                hideStatusUI()

                supportFragmentManager.beginTransaction()
                    .add(R.id.container, TrolleyContainerFragment()).commit()
            }
            ContainerEnum.GIFT_RECORD.containerEnum -> {
                //修改状态栏颜色
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.viewLightBackground)
                //设置状态栏文字黑色
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                supportFragmentManager.beginTransaction()
                    .add(R.id.container, GiftRecordFragment()).commit()
            }
            ContainerEnum.SELECT_REGISTRATION.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, SelectRegistrationFragment())
                .commit()
            ContainerEnum.SELECT_FACTORY.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, SelectFactoryFragment.newInstance(intent.getStringExtra("link")!!)).commit()
            ContainerEnum.OLD.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, OldFragment()).commit()
            ContainerEnum.CERTIFICATE_EMAIL.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, CertificateEmailFragment()).commit()
            ContainerEnum.DYNAMIC_DETAIL.containerEnum -> {
                // The DYNAMIC_DETAIL fragment receives the raw JSON string and the position that
                // startDynamicDetail stored.
                statusColor(R.color.white, false)

                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.container,
                        DynamicDetailFragment.newInstance(
                            this.intent.getStringExtra("intent_parcelable"),
                            this.intent.getIntExtra("intent_boolean", 0)
                        )
                    ).commit()
            }
            ContainerEnum.COMMUNITY_INFO.containerEnum -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                //透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT

                hideStatusUI()

                // For the user's own profile the id comes from the saved "userId"; otherwise
                // "intent_string" must be present or the !! throws.
                val isMine = this.intent.getBooleanExtra("intent_boolean", false)
                val id = if (isMine) LumberUtils.getSpString(this, "userId") else this.intent.getStringExtra("intent_string")!!

                supportFragmentManager.beginTransaction()
                    .add(R.id.container, CommunityInfoFragment.newInstance(id, isMine))
                    .commit()

            }
            ContainerEnum.CERTIFICATE.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, CertificateFragment()).commit()
            ContainerEnum.DEVICE_RESULT.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, DeviceResultContainerFragment())
                .commit()
            ContainerEnum.DEVICE_RESULT_DETAIL.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, DeviceResultFragment())
                .commit()
            ContainerEnum.DEVICE.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, DeviceFragment())
                .commit()
            ContainerEnum.DEVICE_RESULT_DELETE.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, DeviceComparisonFragment())
                .commit()
            ContainerEnum.MAINTAIN_MAIN.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, MaintainMainFragment())
                .commit()

            ContainerEnum.MAINTAIN_RECORD.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, MaintainRecordFragment())
                .commit()

            ContainerEnum.MAINTAIN_DETAIL.containerEnum -> supportFragmentManager.beginTransaction()
                .add(R.id.container, MaintainRecordDetailFragment())
                .commit()
            ContainerEnum.CASE_SEND.containerEnum -> {
                // statusColor comes from the base activity; it is given the white color resource
                // and false here, as in the DYNAMIC_DETAIL branch.
                statusColor(R.color.white, false)
                supportFragmentManager.beginTransaction().add(R.id.container, CaseSendFragment())
                    .commit()
            }
            ContainerEnum.COLLECTIONS.containerEnum -> {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, CollectionsFragment()).commit()
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {

        // Both volume keys write the same value 10, so an observer can tell that a volume key was
        // pressed but not which one.
        when (event?.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // 处理音量按钮事件
                model.keyCodeVolume.value = 10
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // 处理音量按钮事件
                model.keyCodeVolume.value = 10
            }
        }
        // The event is always passed on, so the system's own volume handling still runs after the
        // model is updated.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Called from JavaScript in a WebView; the flag is set before the token check, so it stays
     * true even when checkTokenClick does not run the block.
     */
    @JavascriptInterface
    fun goToTooth() {
        isJsFun = true
        LumberUtils.checkTokenClick(this) { startActivity(Intent(this, EditToothActivity::class.java)) }
    }

    @JavascriptInterface
    fun goToToothCustom(type: String, hideType: Boolean) {
        isJsFun = true
        // run returns the lambda's last expression; putExtra returns the same Intent, so that
        // Intent is what startActivity receives.
        LumberUtils.checkTokenClick(this) {
            startActivity(Intent(this, EditToothActivity::class.java).run {
                // An empty type is simply not sent, while hideType is always sent.
                if (type.isNotEmpty()) {
                    putExtra("type", type)
                }
                putExtra("hideType", hideType)
            })
        }
    }

    @JavascriptInterface
    fun goToTooth(type: String) {
        isJsFun = true
        // Same as goToToothCustom except that no hideType extra is sent.
        LumberUtils.checkTokenClick(this) { startActivity(Intent(this, EditToothActivity::class.java).apply {
            if (type.isNotEmpty()) {
                putExtra("type", type)
            }
        }) }
    }

    @JavascriptInterface
    fun gotoCourse(id: String) {
        isJsFun = true
        // The id from the page is passed as it arrives to SocialVideoDetailActivity.
        LumberUtils.checkTokenClick(this) { SocialVideoDetailActivity.ActionStart(this, id) }
    }

    @JavascriptInterface
    fun goToRepairs() {
        isJsFun = true
        LumberUtils.checkTokenClick(this) {
            // Only the request is started here; the callback object, which holds this activity,
            // decides what happens with the result.
            ApiClient.isNewRepair(ContainerActivityGoToRepairsClosure1x1(this))
        }
    }
}
