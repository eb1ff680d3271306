/*
 * Drives the main screen's background work. start subscribes to app-wide bus messages and sends
 * each one to login, logout, link, share or player handling, then checks the version, caches
 * prohibited words when a token exists and caches Plus user data. Chat login goes through cached
 * credentials, a server fetch and the NIM client, and reports success back to the view. Push and
 * chat-notification intents, clipboard live links, the privacy dialog and uni-app mini program
 * events each become screen navigation, WeChat requests or dial intents. The view's shared model
 * holds counters that some handlers increment.
 */
package com.alvatix.meimiaomiao.activity.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.MyCouponActivity
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity
import com.alvatix.meimiaomiao.activity.SocialContactListActivity
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.bean.PlusData
import com.alvatix.meimiaomiao.bean.VersionBean
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.constants.PushEnum
import com.alvatix.meimiaomiao.databinding.ActivityMainKtBinding
import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.dialog.DialogPrivacy
import com.alvatix.meimiaomiao.entity.SocialHomeIndex
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.jpush.PushClickParser
import com.alvatix.meimiaomiao.jpush.PushIdReporter
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.live.LiveRoomUtil
import com.alvatix.meimiaomiao.utils.ChatUtil
import com.alvatix.meimiaomiao.utils.ClipUtils
import com.alvatix.meimiaomiao.utils.FileUtils
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.PermissionExt
import com.alvatix.meimiaomiao.utils.QuickLoginUtil
import com.alvatix.meimiaomiao.utils.checkAudioPermission
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions
import com.netease.neliveplayer.proxy.config.NEPlayerConfig
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack
import io.dcloud.feature.unimp.DCUniMPJSCallback

import java.io.ByteArrayOutputStream
import java.io.File

import org.json.JSONObject

/**
 * Holds the context and view that every handler uses to navigate, show toasts and update the
 * view's model; the lifecycle owner goes to the base presenter.
 */
class MainPresenter(
    internal val context: Context,
    internal val view: MainContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), MainContract.Presenter {

    //region 初始化
    override fun start() {
        // The bus subscription is kept through addDisposable under rxBusKey; messages not matched
        // below are only logged.
        addDisposable(LumberUtils.rxBusSubscribe { message ->
            LogUtils.w("EventConstants", message.message)
            when (message.message) {
                "logout" -> {
                    // Increments the logOut counter in the view's model before the view logs out;
                    // a null value stays null.
                    view.model.logOut.value = view.model.logOut.value?.plus(1)
                    view.logout()
                }
                "to_login" -> {
                    QuickLoginUtil.quickLogin(context, MainPresenterStartClosure1x1())
                }
                "login_success" -> {
                    LogUtils.w("login_success")
                    // Order after login: chat login check, push ID report, view redirection, then
                    // the loginSuccess counter increment.
                    checkChatService()
                    postJPushId()
                    view.redirection()
                    view.model.loginSuccess.value = view.model.loginSuccess.value?.plus(1)
                }
                "云信登录成功" -> {
                    LogUtils.w("云信登录成功")
                    view.nimSuccess()
                }
                "tiny" -> {
                    // message.info is used as the link, with an empty title.
                    LinkGotoExt.linkGoto(context, message.info, "")
                }
                "picture" -> {
                    goto(
                        MainShareViewModel.PictureTo(
                            message.from,
                            message.info
                        )
                    )
                }
                "init_player_event" -> initPlayer()
                "go_to_main" -> view.gotoMain()
                "often_buy" -> view.model.goOften.value = view.model.goOften.value?.plus(1)
            }
        }, rxBusKey)

        //检查版本
        checkVersion()

        //获取所有屏蔽词数据
        if (!LumberUtils.isTokenEmpty(context)) getAllProhibitedWords()

        //获取商城Plus用户数据
        getPlusPersonCentral()
    }
    //endregion

    //region 版本检查
    private fun checkVersion() {
        // The timestamp is taken before the request, so the stored value is when the check
        // started. It is written only when a response body arrives.
        val currentTime = System.currentTimeMillis()
        ApiClient.getVersion(object : RxObserver<ResultBean<VersionBean>>() {
            override fun onSuccess(resultBean: ResultBean<VersionBean>) {
                val versionBean = resultBean.response ?: return
                FileUtils.versionUpdating(versionBean, context)
                LumberUtils.saveSpString(
                    context,
                    "SHOW_NEW_VERSION",
                    currentTime.toString()
                )
            }
        })
    }
    //endregion

    //region 聊天服务登录
    override fun checkChatService() {
        // Without an app token no chat login happens. If any of the three cached chat values is
        // empty, fresh credentials are fetched. Otherwise the NIM status decides between logging
        // in with the cached pair and reporting success at once.
        if (LumberUtils.isTokenEmpty(context)) return
        if (LumberUtils.getSpString(context, Constant.VIDEOID).isEmpty() ||
            LumberUtils.getSpString(context, Constant.VIDEOTOKEN).isEmpty() ||
            LumberUtils.getSpString(context, Constant.USERID).isEmpty()
        ) {
            //需要重新登录聊天服务器
            getSocialInfo()
        } else {
            // Only UNLOGIN triggers a new login; every other status is treated as logged in and
            // reported to the view.
            if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
                //需要重新登录聊天服务器
                LogUtils.i("UN_LOGIN")
                doSocialLogin(
                    LumberUtils.getSpString(context, Constant.VIDEOID),
                    LumberUtils.getSpString(context, Constant.VIDEOTOKEN)
                )
            } else {
                view.nimSuccess()
            }
        }
    }

    /**
     * Logs in through NimUIKit. On success the view is told chat is ready and loading is hidden.
     * Failure and exception only toast and hide loading, so nimSuccess is not called for them.
     */
    private fun doSocialLogin(accId: String, token: String) {
        val loginInfo = LoginInfo(accId, token)
        NimUIKit.login(loginInfo, object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                param?.let {
                    LogUtils.w(
                        "LogUtils",
                        "login success " + "account: " + it.account + "\nkey: " + it.appKey
                    )
                }
                view.nimSuccess()
                view.hiddenLoading()
            }

            override fun onFailed(code: Int) {
                LogUtils.w("onFailed:登录失败 $code")
                view.showToast("聊天服务器登录失败，错误码：$code")
                view.hiddenLoading()
            }

            override fun onException(exception: Throwable?) {
                view.showToast("聊天服务器登录失败 $exception")
                view.hiddenLoading()
            }
        })
    }

    /**
     * Fetches the chat identity from the server. userId is cached when non-empty, and accid/token
     * are cached and used for login only when both are non-empty. Loading is hidden after any
     * successful response, even when no login starts.
     */
    private fun getSocialInfo() {
        ApiClient.im2(object : RxObserver<ResultBean<SocialHomeIndex>>() {
            override fun onSuccess(resultBean: ResultBean<SocialHomeIndex>) {
                resultBean.response?.let {
                    if (!it.userId.isNullOrEmpty()) {
                        LumberUtils.saveSpString(context, Constant.USERID, it.userId)
                    }
                    if (!it.accid.isNullOrEmpty() && !it.token.isNullOrEmpty()) {
                        ChatUtil.saveAccidToken(context, it.accid, it.token)
                        doSocialLogin(it.accid, it.token)
                    }
                }
                view.hiddenLoading()
            }
        })
    }
    //endregion

    //region 系统分享
    override fun goto(pictureTo: MainShareViewModel.PictureTo) {
        LinkGotoExt.linkGoto(context, pictureTo.link, pictureTo.title, pictureTo.source)
    }
    //endregion

    //region 推送 clickCallback (点击跳转)
    override fun informIntent(intent: Intent?) {
        // 聊天相关的推送点击
        intent?.apply {
            // Notification clicks carry a list of IMMessage under this extra; only the first
            // message decides the target screen.
            getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")?.let { notifyContent ->
                notifyContent as List<*>
                if (notifyContent.isNotEmpty()) {
                    val message = notifyContent[0] as IMMessage
                    LogUtils.w("${notifyContent.size}   ${message.msgType}")
                    when (message.msgType) {
                        MsgTypeEnum.text -> {
                            // Any exception while reading remoteExtension, including a null map,
                            // falls back to the contact list.
                            try {
                                LogUtils.w("$message")
                                message.remoteExtension.forEach {
                                    LogUtils.w("${it.value}  ${it.key}")
                                }
                                // A non-empty orderNo in the remote extension opens that order;
                                // otherwise the contact list opens.
                                val orderNo = message.remoteExtension["orderNo"]
                                if (orderNo != null && orderNo.toString().isNotEmpty()) {
                                    LogUtils.w("$orderNo")
                                    OrderDetaillActivity.ActionStart(
                                        context,
                                        "$orderNo"
                                    )
                                } else {
                                    SocialContactListActivity.ActionStart(context)
                                }
                            } catch (e: Exception) {
                                LogUtils.w("remoteExtensionError")
                                SocialContactListActivity.ActionStart(context)
                            }
                        }
                        MsgTypeEnum.custom -> {
                            // For custom messages the attachment's JSON is parsed. Type "8" with a
                            // non-empty desc opens the live room named by desc. Any other type, an
                            // empty desc or a null parse result opens the contact list.
                            val jsonObj =
                                Gson().fromJson(
                                    message.attachment.toJson(true),
                                    JsonObject::class.java
                                )
                            jsonObj?.apply {
                                val extrasJson = this.get("desc")?.asString ?: ""
                                if (this.get("type").asString == "8" && extrasJson.isNotEmpty()) {
                                    LiveRoomUtil.getRoomInfo(context, extrasJson)
                                } else {
                                    SocialContactListActivity.ActionStart(context)
                                }
                            } ?: SocialContactListActivity.ActionStart(context)
                        }
                        else -> SocialContactListActivity.ActionStart(context)
                    }
                }
            }
        }

        //扩展参数
        intent ?: return

        // The push extras below are checked after the notification block for the same intent, so
        // one click can run both handlers.
        val extras = PushClickParser.readExtras(intent)
        // Each key is looked up in this order: the plain intent extra, then the key with an "S."
        // prefix, then the map from PushClickParser. The first non-null value wins, so an empty
        // extra still hides the map value. A missing or empty type ends here.
        val type = informIntentExtra(intent, extras, "type")
        LogUtils.w("push informIntent type=$type extras=$extras")
        if (type.isNullOrEmpty()) return
        // redirect is read once and shared by the goods, web, order detail and after-sale
        // branches.
        var content = informIntentExtra(intent, extras, "redirect")
        when (type) {
            PushEnum.LIVE.type -> { //直播
                val liveId = informIntentExtra(intent, extras, "userId")
                if (liveId.isNullOrEmpty()) return
                LogUtils.w("$type $liveId")
                // cid may be null; this branch needs only userId to proceed.
                LiveRoomUtil.getRoomInfo(context, informIntentExtra(intent, extras, "cid"), liveId, true)
            }
            PushEnum.ORDER.type -> { //订单
                val liveId = informIntentExtra(intent, extras, "orderNo")
                if (liveId.isNullOrEmpty()) return
                LogUtils.w("$type $liveId")
                OrderDetaillActivity.ActionStart(context, liveId)
            }
            PushEnum.GOODS.type -> { //商品
                if (content.isNullOrEmpty()) return
                // URL-like redirects, meaning those starting with http or containing a slash, open
                // as links; anything else is taken as a commodity id. For example "12345" opens
                // the commodity page while "a/b" opens a link.
                if (content.startsWith("http") || content.contains("/")) {
                    LinkGotoExt.linkGoto(context, content, "详情")
                } else {
                    ContainerActivity.startCommodity(context, content, true)
                }
            }
            PushEnum.WEB.type -> { //网页
                if (content.isNullOrEmpty()) return
                LinkGotoExt.linkGoto(context, content, "详情")
            }
            // Casts the view's binding to the main binding and selects the first bottom tab.
            PushEnum.HOME.type -> { //回到首页
                (view.binding as ActivityMainKtBinding).navView.selectedItemId = R.id.navigation_one
            }
            PushEnum.COUPON.type -> { //优惠券
                context.startActivity(Intent(context, MyCouponActivity::class.java).apply {
                    putExtra("from", "COUPON")
                    putExtra("value", "")
                })
            }
            PushEnum.ORDER_DETAIL.type -> { //订单详情
                // Falls back to orderNo only when redirect is absent. An empty redirect stays
                // empty and the branch returns.
                if (content == null) content = informIntentExtra(intent, extras, "orderNo")
                if (content.isNullOrEmpty()) return
                LogUtils.w("$type $content")
                OrderDetaillActivity.ActionStart(context, content)
            }
            PushEnum.AFTER_SALE.type -> { //售后
                // Same fallback as order detail, using ORDER_ID only when redirect is null.
                if (content == null) content = informIntentExtra(intent, extras, "ORDER_ID")
                if (content.isNullOrEmpty()) return
                LogUtils.w("$type $content")
                AfterSaleActivity.startAfterSale(context, content)
            }
        }
    }

    /**
     * 从极光透传中获取参数值
     */
    private fun informIntentExtra(
        intent: Intent,
        extras: Map<String, String?>,
        key: String
    ): String? = intent.pushExtra(key) ?: extras[key]

    /**
     * 获取极光推送参数值
     */
    private fun Intent.pushExtra(key: String): String? =
        getStringExtra(key) ?: getStringExtra("S.$key")
    //endregion

    //region 点击分享内容跳转
    override fun checkClipBoard() {
        // Reads the clipboard through a callback. Null text or text without the live marker does
        // nothing.
        ClipUtils.getClipData(context, object : ClipUtils.GetClipCallback {
            override fun execute(clipData: String?) {
                clipData?.let {
                    if (it.contains("shop.example/live/")) {
                        // Takes everything after the last occurrence of the marker, so marker +
                        // "abc?x=1" yields "abc?x=1". Text ending at the marker yields an empty id
                        // and no dialog.
                        val deepLinkStartIndex = it.lastIndexOf("shop.example/live/") + "shop.example/live/".length
                        val deepLinkData = it.substring(deepLinkStartIndex, it.length)
                        if (deepLinkData.isEmpty()) return
                        val generalDialog = DialogGeneral(
                            context,
                            MainPresenterCheckClipBoardExecuteClosure1x1x1(this@MainPresenter, deepLinkData),
                            "您复制了苗苗直播链接", "是否前去观看直播？"
                        )
                        // On dismiss, the current clip is written back and the clipboard text is
                        // then set to null. Any failure, such as a null primary clip hitting the
                        // !! operator, is swallowed.
                        generalDialog.setOnDismissListener {
                            val clipboard =
                                generalDialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            if (clipboard != null) {
                                try {
                                    val clip = clipboard.primaryClip!!
                                    clipboard.setPrimaryClip(clip)
                                    clipboard.text = null
                                } catch (e: Exception) {

                                }
                            }
                        }
                        generalDialog.show()
                    }
                }
            }
        })
    }
    //endregion

    //region 隐私协议弹窗
    override fun checkNavi() {
        // Skips the server call once the user has agreed. The dialog is shown only when the server
        // returns true, and it cannot be cancelled.
        if (LumberUtils.isAgreePrivacy(context)) return
        ApiClient.checkNavi(object : RxObserver<ResultBean<Boolean>>() {
            override fun onSuccess(resultBean: ResultBean<Boolean>) {
                if (resultBean.response) {
                    val dialogPrivacy = DialogPrivacy(
                        context, true,
                        MainPresenterCheckNaviOnSuccessClosure1x1(this@MainPresenter)
                    )
                    dialogPrivacy.setCancelable(false)
                    dialogPrivacy.show()
                }
            }
        })
    }

    /**
     * 接口告知用了同意。
     */
    internal fun agreeNavi() {
        // Only reports agreement to the server; this method changes no local privacy state.
        ApiClient.agreeNavi(MainPresenterAgreeNaviClosure())
    }
    //endregion

    //region 获取所有屏蔽词数据
    override fun getAllProhibitedWords() {
        // start calls this only when a token exists. The whole list is stored under
        // prohibited_words with the extra "ALL" argument.
        ApiClient.prohibitedWords(object : HttpObserver<List<String>>(context) {
            override fun success(resultBean: List<String>) {
                LumberUtils.saveSpStringAny(
                    context,
                    "prohibited_words",
                    resultBean,
                    "ALL"
                )
            }
        })
    }
    //endregion

    //region 初始化uni-app
    override fun initNebula() {
        //关闭小程序按钮监听
        DCUniMPSDK.getInstance().setCapsuleCloseButtonClickCallBack { appId ->
            if (LinkGotoExt.mUniMPCaches.containsKey(appId)) {
                // A cached mini program is closed and removed only while it is running; a cached
                // entry that is not running stays in the map.
                val uniMP = LinkGotoExt.mUniMPCaches[appId]
                //如果存在窗口，则对应关闭窗口,并且移除
                uniMP?.apply {
                    if (isRuning()) {
                        closeUniMP()
                        LinkGotoExt.mUniMPCaches.remove(appId)
                    }
                }
            }
        }

        //uniapp 调用原生
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(object: IOnUniMPEventCallBack {
            // Only callNativePhone events with data are handled, and data must be JSON text
            // because JSONObject throws on anything else. Each known type returns after its
            // branch; an unknown or missing type falls through to dialing the phone field.
            override fun onUniMPEventReceive(rapid: String?, event: String?, data: Any?, callback: DCUniMPJSCallback?) {
                LogUtils.w("onUniMPEventReceive    rapid=$rapid    event=$event    data=$data")
                if ("callNativePhone" == event && data != null) {
                    // A WeChat API is created and registered for every such event, although only
                    // the share branch uses it.
                    val api = WXAPIFactory.createWXAPI(context.applicationContext,"WECHAT_APP_ID_PLACEHOLDER",true)
                    // 将该app注册到微信
                    api.registerApp("WECHAT_APP_ID_PLACEHOLDER")
                    val json = JSONObject(data.toString())
                    val type = json.optString("type")
                    when (type) {
                        "webJump" -> {
                            val webUrl = json.optString("webViewUrl")
                            // isGoneTitle is inverted before it is passed on, so true hides the
                            // title. A missing key reads as false and the title shows.
                            val isGoneTitle = json.optBoolean("isGoneTitle")
                            FourOralActivity.ActionStart(
                                context,
                                webUrl,
                                true,
                                !isGoneTitle
                            )
                            return
                        }
                        "wechatAppJump" -> {
                            val thisJson = JSONObject(data.toString())
                            val appId = thisJson.optString("id")
                            val path = thisJson.optString("path")
                            //跳微信小程序
                            openWechatMiniProgram(appId,path)
                            return
                        }
                        "authType" -> {
                            //判断是否有权限
                            if (context.checkAudioPermission()) {
                                callback?.invoke("success")
                            } else {
                                //申请权限
                                PermissionExt.requestPermissions(context, PermissionExt.AUDIO,
                                    MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x4(callback))
                            }
                            return
                        }
                        "share" -> {
                            // Sharing requires WeChat to be installed. shareType defaults to 2,
                            // which sendShareReq maps to the timeline; 1 maps to a chat session.
                            if (!api.isWXAppInstalled) {
                                view.showToast("微信未安装")
                                return
                            }
                            val shareType = json.optInt("shareType", 2)
                            val sourceName = json.optString("shareFrom")
                            // xueTang shares send a web page card with title and summary. An empty
                            // image sends the card at once; otherwise the image is loaded first
                            // and the Glide target receives msg, this presenter, api and
                            // shareType.
                            if (sourceName == "xueTang") {
                                val title = json.optString("title")
                                val summary = json.optString("summary")
                                val href = json.optString("href")
                                var image: Any? = json.optString("image")

                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = href
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = summary

                                if (image == null || image.toString().isEmpty()) {
                                    sendShareReq(api, msg, shareType)
                                } else {
                                    // A readable local file path is replaced with a File so Glide
                                    // reads it from disk. Any other string, such as a remote
                                    // address, goes to Glide unchanged.
                                    val file = File(image.toString())
                                    if (file.exists() && file.canRead()) {
                                        image = file
                                    }
                                    Glide.with(context.applicationContext)
                                        .asBitmap()
                                        .load(image)
                                        .into(MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x2(msg, this@MainPresenter, api, shareType))
                                }
                            } else {
                                // Other sources share only an image, so an empty image stops here
                                // with a toast.
                                var image: Any? = json.optString("image")
                                if (image == null || image.toString().isEmpty()) {
                                    view.showToast("分享图片为空")
                                    return
                                }
                                val file = File(image.toString())
                                if (file.exists() && file.canRead()) {
                                    image = file
                                }

                                Glide.with(context.applicationContext)
                                    .asBitmap()
                                    .load(image)
                                    .into(MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x3(this@MainPresenter, api, shareType))
                            }
                            return
                        }
                        "saveImage" -> {
                            // The image string goes to Glide unchecked, and the loaded bitmap goes
                            // to a target that holds this presenter.
                            val image: String? = json.optString("image")
                            Glide.with(context.applicationContext)
                                .asBitmap()
                                .load(image)
                                .into(MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x1(this@MainPresenter))
                            return
                        }
                    }
                    // Fallback for unknown types: a non-empty phone opens the dialer with the
                    // number filled in, e.g. "123456" becomes "tel:123456". The call itself is not
                    // placed.
                    val phone = json.optString("phone")
                    if (phone == null || phone.isEmpty()) return
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    context.startActivity(intent)
                }
            }
        })
    }

    /**
     * Builds the send request from a prepared message. shareType 1 picks the chat session and any
     * other value the timeline.
     */
    internal fun sendShareReq(api: IWXAPI, msg: WXMediaMessage, shareType: Int) {
        val req = SendMessageToWX.Req()
        req.scene = if (shareType == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        req.message = msg
        // The transaction is the current time in milliseconds, as text.
        req.transaction = System.currentTimeMillis().toString()
        // 发送请求
        api.sendReq(req)
    }


    /**
     * Opens the release build of the mini program named by id at page. The send result is only
     * logged, so the user sees nothing when it fails.
     */
    override fun openWechatMiniProgram(id: String, page: String) {
        LogUtils.w("openWechatMiniProgram")
        val api = WXAPIFactory.createWXAPI(context,"WECHAT_APP_ID_PLACEHOLDER",false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = id
        req.path = page
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        val sendResult = api.sendReq(req)
        if (sendResult){
            LogUtils.w("正在打开微信小程序...")
        }else{
            LogUtils.w("打开失败，请检查微信是否安装")
        }
    }

    /**
     * 将任意尺寸的 Bitmap 压成 JPEG 缩略图字节数组：
     *   1) 按长边等比缩到 ≤150px；
     *   2) JPEG 质量 80 起步，超过 maxBytes 时每轮降 10，最低 20。
     */
    internal fun compressToThumb(src: Bitmap, maxBytes: Int = 32 * 1024): ByteArray {
        // The long side is floored at 1 so the scale stays finite for a zero-sized bitmap.
        val longSide = maxOf(src.width, src.height).coerceAtLeast(1)
        // 已小于 150 时不放大
        val scale = minOf(1f, 150f / longSide)
        // For example, 1200x800 gives a scale of 0.125 and a 150x100 copy. Each side is kept at
        // 1px or more.
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                src,
                (src.width * scale).toInt().coerceAtLeast(1),
                (src.height * scale).toInt().coerceAtLeast(1),
                true
            )
        } else src

        val baos = ByteArrayOutputStream()
        var quality = 80
        // Tries qualities 80, 70, 60, 50, 40, 30 and 20 in turn, each from an empty stream. It
        // stops at the first result within maxBytes or after 20, and returns the last output even
        // if it is still too large.
        do {
            baos.reset()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        } while (baos.size() > maxBytes && quality > 10)

        val bytes = baos.toByteArray()
        // Only the scaled copy is recycled; the caller's bitmap stays usable.
        if (scaled !== src) scaled.recycle()
        return bytes
    }
    //endregion

    //region JPush
    override fun postJPushId() {
        // Also runs after every login_success bus message.
        PushIdReporter.report(context)
    }
    //endregion

    //region 获取商城Plus用户数据
    private fun getPlusPersonCentral() {
        ApiClient.getPlusPersonCentral(object : HttpObserver<PlusData>(context) {
            override fun success(resultBean: PlusData) {
                // The whole object is stored under person_plus_data; start requests it on every
                // run, with or without a token.
                LumberUtils.saveSpStringAny(context, "person_plus_data", resultBean)
            }
        })
    }
    //endregion

    //region 初始化视频播放器
    override fun initPlayer() {
        // Reachable from the view and from the init_player_event bus message; each call runs
        // PlayerManager.init again with fresh options.
        val options = SDKOptions()
        // 将播放配置绑定到 options
        options.privateConfig = NEPlayerConfig()
        // 初始化播放器
        PlayerManager.init(context, options)
    }
    //endregion

}
