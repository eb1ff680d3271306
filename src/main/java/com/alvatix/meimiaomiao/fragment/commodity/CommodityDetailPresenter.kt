/*
 * Fetches a product's detail, specifications, recommendations and the user's PK compare list, and
 * pushes each result into the shared CommodityDetailViewModel, where the page's fragments observe
 * it. Every request reads view.commodityId at the moment it runs, so changing that id and calling
 * getData reloads the whole page for another specification. Writes (collect, arrival notice)
 * report back through toasts, and a successful collect also updates the view model. Both share
 * paths read the already loaded detail from the view model, so they do nothing until the detail
 * request of getData has succeeded.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.base.OkHttpManger
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.configure.AppResult
import com.alvatix.meimiaomiao.configure.AppResult2
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.entity.SpecificationDetailBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.Utils
import com.alvatix.meimiaomiao.utils.glidePath
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.widget.MoreBubbleAttachPopup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Call

/**
 * Loads the product page ([CommodityDetailFragment]) into the shared [CommodityDetailViewModel]
 * and carries out its actions: collect, out-of-stock registration, PK count, sharing, the "more"
 * menu and customer service.
 */
class CommodityDetailPresenter(
    private val context: Context,
    private val view: CommodityDetailContract.View,
    private val viewModel: CommodityDetailViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CommodityDetailContract.Presenter {

    /**
     * Set by the view before shareToWx: true sends to the WeChat timeline, false to a single chat.
     * shareToWx copies it once, so a later change does not affect a share whose thumbnail is still
     * loading.
     */
    override var shareFriend: Boolean = false

    /**
     * Keeps the PK badge in step with the compare list changed on other screens, and reloads the
     * page for the specification picked on it ("commodity_refresh" carries its id).
     */
    override fun start() {
        // The subscription is handed to addDisposable of the lifecycle presenter. pk_refresh
        // refreshes the badge only on equipment pages. A commodity_refresh carrying an empty id,
        // or the id already shown, is ignored, so reposting the current specification triggers no
        // reload.
        addDisposable(LumberUtils.rxBusSubscribe { message ->
            when (message.message) {
                "pk_refresh" -> if (view.isEquipment) getPkCount()
                "commodity_refresh" -> if (message.info.isNotEmpty() && message.info != view.commodityId) {
                    // The new id goes into the view first because getData and every later request
                    // read it from there.
                    view.commodityId = message.info
                    getData()
                }
            }
        })
    }

    /** The product itself, then its specifications and the recommendations below it. */
    override fun getData() {
        // The three loads below run independently and may finish in any order, so each view-model
        // setter must stand on its own.
        val id = view.commodityId
        viewModel.setProductId(id)
        ApiClient.commodityDetail(id, view.tagType, view.isEquipment, object : HttpObserver<ProductDetailBean>(context, true) {
            override fun success(resultBean: ProductDetailBean) {
                viewModel.setProductDetailBean(resultBean)
            }
        })
        getStandard()
        // Recommendations are not tied to the product id. An unsuccessful or empty answer leaves
        // the previous list in the view model, for example after a specification change.
        ApiClient.enjoyProducts(object : RxObserver<ResultBean<List<RecommendProductsBean>>>() {
            override fun onSuccess(resultBean: ResultBean<List<RecommendProductsBean>>) {
                if (resultBean.isSuccess() && !resultBean.response.isNullOrEmpty()) {
                    viewModel.setRecommend(resultBean.response)
                }
            }
        })
    }

    /** Number of devices in the user's PK list, and the list itself. */
    override fun getPkCount() {
        // Without a login token no request is sent and the badge keeps its old count.
        if (LumberUtils.isTokenEmpty(context)) return
        ApiClient.getEquipmentCompare(object : HttpObserver<List<DeviceComparison>>(context) {
            override fun success(resultBean: List<DeviceComparison>) {
                // The badge counts specifications, not devices: two devices with 3 and 2
                // specifications give 5, and a device whose standardList is null adds 0.
                val standards = resultBean.flatMap { it.standardList.orEmpty() }
                viewModel.setCompareList(standards)
                view.setPkCount(standards.size)
            }
        })
    }

    /** Registers the product for an arrival notice. */
    override fun addStockRecord() {
        // The JSON body holds a single goods entry for the shown id with count 1, and the
        // isDeleteShoppingCart flag set to false.
        val params = hashMapOf<String, Any>(
            "isDeleteShoppingCart" to false,
            "goods" to listOf(hashMapOf<String, Any>("searchProductId" to view.commodityId, "count" to 1))
        )
        OkHttpManger.getInstance().postJsonRx(
            "https://api.shop.example/authapi/stockregistration/addStockRegistration?",
            object : OKHttpUICallback2.ResultCallback<AppResult>() {
                // A failed answer shows the server's message, or the generic failure text when it
                // has none; both error callbacks show that same generic text.
                override fun onSuccess(response: AppResult) {
                    (if (response.isSuccess) "已添加到缺货登记" else response.message ?: "加入失败,请重试").toast(context)
                }

                override fun onError(call: Call?, e: Exception?) {
                    "加入失败,请重试".toast(context)
                }

                override fun onError(e: Throwable?) {
                    "加入失败,请重试".toast(context)
                }
            }, params
        )
    }

    /** All specifications of the product (their count shows on the page). */
    override fun getStandard() {
        // tagType travels as text here, while commodityDetail receives it as it is.
        val params = hashMapOf<String, Any>("id" to view.commodityId, "tagType" to view.tagType.toString())
        OkHttpManger.getInstance().postJsonRx(
            "https://api.shop.example/api/product/getAllStandard2",
            object : OKHttpUICallback2.ResultCallback<AppResult2<SpecificationDetailBean>>() {
                override fun onSuccess(response: AppResult2<SpecificationDetailBean>) {
                    val data = response.data
                    // Only a successful answer with both data and its list present replaces the
                    // specification. Both error callbacks are empty, so on any failure the
                    // previous specification stays.
                    if (response.isSuccess && data != null && data.list != null) viewModel.setSpecification(data)
                }

                override fun onError(call: Call?, e: Exception?) {}

                override fun onError(e: Throwable?) {}
            }, params
        )
    }

    /** The "more" menu of the title bar: home, search, customer service. */
    override fun showMorePopupWindow() {
        // The popup is anchored to the title bar's more icon, has no dimmed background and is
        // destroyed on dismiss, so each call builds a fresh one.
        XPopup.Builder(context).run {
            isDestroyOnDismiss(true)
            hasShadowBg(false)
            atView(view.binding.ivMore)
            asCustom(
                MoreBubbleAttachPopup(context)
                    .setStringData(arrayOf("首页", "搜索", "客服"), null)
                    .setContentGravity(Gravity.CENTER)
                    .setOnSelectListener { position, _ ->
                        when (position) {
                            // Home posts go_to_main on the rx bus and then finishes this page.
                            0 -> {
                                LumberUtils.rxBusPost("go_to_main")
                                view.finish()
                            }
                            // Search opens as SEARCH_FRAGMENT inside ContainerActivity.
                            1 -> ContainerActivity.startActivity(context, ContainerEnum.SEARCH_FRAGMENT.containerEnum, true)
                            2 -> gotoChat()
                        }
                    }
            ).show()
        }
    }

    /** Collects (true) or un-collects (false) the product. */
    override fun collected(collected: Boolean) {
        // The flag sent is the wanted state, not a toggle. The view model changes only after the
        // server confirms, so a rejected or failed request leaves the collected state as it was.
        val params = hashMapOf<String, Any>("searchProductId" to view.commodityId, "isCollected" to collected)
        OkHttpManger.getInstance().postJsonRx(
            "https://api.shop.example/authapi/user/collectProduct",
            object : OKHttpUICallback2.ResultCallback<AppResult>() {
                override fun onSuccess(response: AppResult) {
                    if (response.isSuccess) {
                        viewModel.setCollected(collected)
                        (if (collected) "收藏成功" else "已取消收藏").toast(context)
                    } else {
                        (response.message ?: "操作失败").toast(context)
                    }
                }

                override fun onError(call: Call?, e: Exception?) {
                    "操作失败".toast(context)
                }

                override fun onError(e: Throwable?) {}
            }, params
        )
    }

    /** Shares the product into the dental circle (a new moment about it). */
    override fun shareToMoment() {
        // Type 4, the product id, its name and its first picture (empty string when it has none)
        // go to the moment editor.
        val bean = viewModel.productDetailBean.value ?: return
        SocialPostMomentActivity.ActionStart(context, 4, view.commodityId, bean.productName.orEmpty(), shareImage(bean), "")
    }

    /** Shares the product's H5 page to a WeChat chat, or to the timeline when [shareFriend]. */
    override fun shareToWx() {
        val bean = viewModel.productDetailBean.value ?: return
        // The WeChat API is created and registered again on each share.
        val api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
        if (!api.isWXAppInstalled) {
            "微信未安装".toast(context)
            return
        }
        // Copied before the asynchronous thumbnail load, so the scene is fixed when the share
        // starts.
        val timeline = shareFriend
        // Builds and sends the web-page message with the product name as title and the selling
        // point as description. It runs once the thumbnail load ends, with the bitmap or with null
        // on failure, so the share still goes out without a thumbnail.
        val send = { thumb: Bitmap? ->
            val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = "https://m.shop.example/product/${view.commodityId}" })
            msg.title = bean.productName.orEmpty()
            msg.description = bean.sellingPoint.orEmpty()
            thumb?.let { msg.setThumbImage(it) }
            api.sendReq(SendMessageToWX.Req().apply {
                scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                message = msg
                // The current time in milliseconds serves as the request's transaction tag.
                transaction = System.currentTimeMillis().toString()
            })
        }
        // Glide is asked for a 100 by 100 bitmap. onLoadCleared does nothing because the bitmap is
        // used only inside send.
        Glide.with(context).asBitmap().load(shareImage(bean)).into(object : CustomTarget<Bitmap>(100, 100) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                send(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                send(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Customer service about this product. */
    override fun gotoChat() {
        Utils.gotoChat(context, view.commodityId)
    }

    /**
     * The first picture through glidePath, or an empty string when allPicture is null or empty.
     */
    private fun shareImage(bean: ProductDetailBean): String =
        bean.allPicture?.firstOrNull()?.glidePath() ?: ""

    companion object {
        /**
         * The same id is used both to create the WeChat API and to register the app.
         */
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
