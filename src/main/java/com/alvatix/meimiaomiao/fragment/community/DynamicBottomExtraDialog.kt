/*
 * Shows a bottom-sheet menu of actions for one Dynamic: follow or unfollow it, share it to WeChat
 * chat or timeline, copy its id, or cancel. The binding is inflated and set as content at
 * construction, and onCreate then wires the buttons through initView. Sharing first checks that
 * WeChat is installed, then loads the avatar through Glide as a 100x100 bitmap, falling back to
 * the app icon, and passes the bitmap to shareImage, which sends the request and closes the
 * dialog. A successful follow call posts the dynamic's id on the rx bus under "dynamic_attention".
 */
package com.alvatix.meimiaomiao.fragment.community

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.databinding.DialogDynamicExtraBottomBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@SuppressLint("SetTextI18n")
class DynamicBottomExtraDialog(
    context: Context,
    private val dynamic: Dynamic,
    private val listener: InterDynamicExtra
) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    /**
     * The same ID is passed to createWXAPI and to registerApp, so creation and registration use
     * one value.
     */
    private val WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID" // 微信APP_ID
    private val binding: DialogDynamicExtraBottomBinding =
        DialogDynamicExtraBottomBinding.inflate(LayoutInflater.from(context))

    /**
     * Lazy, so the WeChat API is created and registered only when share first reads it; following
     * or copying never touches the SDK.
     */
    private val wxApi by lazy {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, true).apply {
            registerApp(WEIXIN_APP_ID) // 将应用的appid注册到微信
        }
    }

    init {
        // Setting the content here means the binding's views are attached before onCreate runs
        // initView.
        setContentView(binding.root)
    }

    /**
     * Declares no members, so any object implementing it can be passed as the listener.
     */
    interface InterDynamicExtra

    private fun initView() {

        binding.btCancel.setOnClickListener {
            this.cancel()
        }

        // Label and icon show the current follow state, while the click handler below requests the
        // opposite state.
        if (dynamic.isAttention) {
            binding.btFour.text = "取消关注"
            binding.btFour.icon = ContextCompat.getDrawable(
                binding.btFour.context,
                R.drawable.icon_dynamic_four_cancel
            )
        } else {
            binding.btFour.text = "关注"
            binding.btFour.icon = ContextCompat.getDrawable(
                binding.btFour.context,
                R.drawable.icon_dynamic_four
            )
        }
        binding.btFour.setOnClickListener {
            // Sends the inverse of isAttention, so a followed dynamic (true) is sent false,
            // meaning unfollow.
            ApiClient.liveFollow(
                dynamic.id,
                !this.dynamic.isAttention,
                object : RxObserver<ResultBean<String>>() {
                    override fun onSuccess(resultBean: ResultBean<String>) {
                        dynamic.let {
                            // isAttention is not changed by this dialog, so the old value picks
                            // the message: false before the call gives the follow-success toast.
                            if (!it.isAttention) {
                                "关注成功".toast(binding.btFour.context)

                            } else {
                                "取消成功".toast(binding.btFour.context)
                            }
                        }
                        // Other screens can react to this event by dynamic id; only the success
                        // path posts it.
                        LumberUtils.rxBusPost(
                            "dynamic_attention",
                            dynamic.id
                        )

                    }
                })

        }

        this.cancel()

        binding.btOne.setOnClickListener {

            // false selects WXSceneSession, a chat, in shareImage.
            share(false);

        }

        binding.btTwo.setOnClickListener {
            // true selects WXSceneTimeline in shareImage.
            share(true);
        }

        binding.btThree.setOnClickListener {
            "复制链接成功".toast(context)
            // Copies the dynamic's id through LumberUtils.copy.
            LumberUtils.copy(dynamic.id, context)
            cancel()
        }


    }

    private fun share(isFriend: Boolean) {
        // Returning here sends nothing and leaves the dialog open.
        if (!wxApi.isWXAppInstalled) {
            //提醒用户没有安装微信客户端
            "微信未安装".toast(context);
            return;
        }
        Glide.with(context)
            .asBitmap()
            .load(dynamic.avatar)
            .into(object : SimpleTarget<Bitmap>(100, 100) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareImage(isFriend, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val drawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_app
                    )
                    // BitmapDrawable is used as is, VectorDrawable is drawn onto a new 100x100
                    // ARGB_8888 bitmap to match the avatar size, and any other type throws.
                    val bitmap = when (drawable) {
                        is BitmapDrawable -> drawable.bitmap
                        is VectorDrawable -> {
                            val vectorBitmap =
                                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(vectorBitmap)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            vectorBitmap
                        }

                        else -> throw IllegalArgumentException("Unsupported drawable type")
                    }
                    // A failed avatar load still shares, using the app icon instead.
                    shareImage(isFriend, bitmap)
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    private fun shareImage(isFriend: Boolean, bitmap: Bitmap) {

        val webpage = WXWebpageObject().apply {
            webpageUrl = "www.baidu.com" // 替换成你的网页链接
        }
        val msg = WXMediaMessage(webpage).apply {
            title = dynamic.name
            description =
                "我在梅苗苗发现了一个非常不错的商品：${dynamic.name}，感觉不错，分享一下！"
            setThumbImage(bitmap)
        }

        val req = SendMessageToWX.Req().apply {
            // isFriend true gives WXSceneTimeline, false gives WXSceneSession.
            scene =
                if (isFriend) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            message = msg
            // The current time in milliseconds, so requests made in different milliseconds get
            // different transaction strings.
            transaction = System.currentTimeMillis().toString()
        }

        wxApi.sendReq(req)
        // The dialog closes as soon as the request is handed to WeChat.
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so listeners are set once the dialog is created.
        initView()
    }

}
