/*
 * Wraps the app's backend calls. A typical public function builds a map with body, adds the
 * signed-in user's cookie and hands both to the lazily built ApiService. sendTo then runs the call
 * on the I/O scheduler and delivers the result on the main thread. Multipart uploads build their
 * parts with formParts and fileParts instead of a map. The AI functions skip ApiService and open
 * OkHttp server-sent event streams on a separate streaming client, using a token the caller
 * supplies. The only shared state is the Gson instance, the media types and the service, which is
 * built on first use.
 */
package com.alvatix.meimiaomiao.http

import android.os.Looper
import com.alvatix.meimiaomiao.BuildConfig
import com.alvatix.meimiaomiao.base.MyApp
import com.alvatix.meimiaomiao.bean.Account
import com.alvatix.meimiaomiao.bean.AiButton
import com.alvatix.meimiaomiao.bean.Login
import com.alvatix.meimiaomiao.bean.AiConversations
import com.alvatix.meimiaomiao.bean.Banner
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.CollectionsProducts
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.CommunityInfo
import com.alvatix.meimiaomiao.bean.Device
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.bean.DeviceResult
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.bean.DynamicDetail
import com.alvatix.meimiaomiao.bean.FullGift
import com.alvatix.meimiaomiao.bean.HistoryProducts
import com.alvatix.meimiaomiao.bean.HomeFirst
import com.alvatix.meimiaomiao.bean.HomeProducts
import com.alvatix.meimiaomiao.bean.HomeSecond
import com.alvatix.meimiaomiao.bean.HomeThird
import com.alvatix.meimiaomiao.bean.MaintainBanner
import com.alvatix.meimiaomiao.bean.MaintainRecord
import com.alvatix.meimiaomiao.bean.OldAccount
import com.alvatix.meimiaomiao.bean.PayResult
import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.bean.PlusData
import com.alvatix.meimiaomiao.bean.ProductRedirectBean
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.bean.RecordItem
import com.alvatix.meimiaomiao.bean.SearchBrand
import com.alvatix.meimiaomiao.bean.SendMaintain
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.bean.StopLiveInfo
import com.alvatix.meimiaomiao.bean.SubscribeDevice
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.bean.TrolleyOften
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.bean.UniformCode
import com.alvatix.meimiaomiao.bean.VIP
import com.alvatix.meimiaomiao.bean.VersionBean
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean
import com.alvatix.meimiaomiao.entity.CheckResultBean
import com.alvatix.meimiaomiao.entity.CheckUserAuth
import com.alvatix.meimiaomiao.entity.DigitalService
import com.alvatix.meimiaomiao.entity.GoodsBean
import com.alvatix.meimiaomiao.entity.LiveCouponProduct
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex
import com.alvatix.meimiaomiao.entity.LiveUserInfo
import com.alvatix.meimiaomiao.entity.OrderBean
import com.alvatix.meimiaomiao.entity.OrderPlacementBean
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.ProductSearch
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.entity.SearchGoodsBean
import com.alvatix.meimiaomiao.entity.SeckillActivityBean
import com.alvatix.meimiaomiao.entity.ShopCart
import com.alvatix.meimiaomiao.entity.SocialHomeIndex
import com.alvatix.meimiaomiao.entity.SocialMoment
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.entity.user.BackGoodsBean
import com.alvatix.meimiaomiao.live.LiveGiftBean
import com.alvatix.meimiaomiao.live.LiveGiftTime
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.io.File

/**
 * The app's API: one function per endpoint, each posting its arguments as the JSON body (see
 * ApiService for the paths) and handing the answer to the observer on the main thread. An
 * HttpObserver gets the payload (or the failure) unwrapped, an RxObserver the whole envelope,
 * an HttpSingleObserver the payload of a one-shot answer; the *SSE functions open a stream of
 * server-sent events.
 */
object ApiClient {

    /**
     * Serializes only the event-stream bodies in openEventSource; the ApiService calls hand their
     * maps to the service instead.
     */
    private val gson = Gson()
    /**
     * Content type of the event-stream request bodies.
     */
    private val JSON = "application/json; charset=utf-8".toMediaType()
    /**
     * Every plain field of a multipart call is sent as a text part with this type.
     */
    private val TEXT = "text/plain; charset=utf-8".toMediaType()
    /**
     * Every uploaded file part carries this generic binary type, whatever the file holds.
     */
    private val OCTET = "application/octet-stream".toMediaType()

    /**
     * Built on first access, so ApiHttp is not touched until the first request. Calls that pass a
     * URL built on SERVICE_HOST (like, likeCancel, dynamic, discoveryHome) still go through this
     * same service.
     */
    private val api: ApiService by lazy {
        ApiHttp.instance.createAppApi(SHOP_HOST, ApiService::class.java)
    }

    /** The signed-in user's token as the cookie the servers read ("user="). */
    private fun cookie(): String {
        // Without an application context, the prefix goes out alone, with no token.
        val context = MyApp.getContext() ?: return "user="
        // The token is re-read on every call, so a new sign-in applies from the next request on
        // without rebuilding the service.
        return "user=" + MySharedPreference.get("token", "", context)
    }

    /**
     * Keeps the entries in the given order. A key given twice keeps its last value, and null
     * values stay in the map rather than being dropped.
     */
    private fun body(vararg entries: Pair<String, Any?>): Map<String, Any?> = mapOf(*entries)

    /**
     * Null values are left out. Any other value becomes its toString() as a text part, so 3
     * becomes "3" and true becomes "true", and a nested object arrives in its toString form rather
     * than as JSON.
     */
    private fun formParts(params: Map<String, Any?>): Map<String, RequestBody> =
        params.filterValues { it != null }.mapValues { (_, value) -> value.toString().toRequestBody(TEXT) }

    /**
     * An entry is skipped when its name or file is null or the file is not on disk, so a missing
     * image shrinks the upload instead of failing it. Each part's filename is the file's own name.
     */
    private fun fileParts(files: Map<out String?, File?>): List<MultipartBody.Part> =
        files.mapNotNull { (name, file) ->
            if (name == null || file == null || !file.exists()) null
            else MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(OCTET))
        }

    /**
     * Runs the request on the I/O threads and reports to observer on the main thread, its
     * onSubscribe (where an HttpObserver shows its loading dialog) included: a call from another
     * thread (the live room's debounced likes) is subscribed from the main thread. The payload
     * type of the observer (the T of an HttpObserver) is the one the service declares, or its
     * nullable twin, so the cast only widens nullability.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> Observable<*>.sendTo(observer: Observer<R>) {
        // The cast is not checked at runtime. subscribeOn moves the network work to the I/O pool,
        // and observeOn brings onNext, onError and onComplete back to the main thread.
        val request = (this as Observable<R>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Off the main looper the subscribe is posted to the main thread, so the request starts
        // only after this call has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) request.subscribe(observer)
        else AndroidSchedulers.mainThread().scheduleDirect { request.subscribe(observer) }
    }

    /**
     * Unlike the Observable version, this subscribes on the calling thread, so the observer's
     * onSubscribe runs wherever the call was made. Only the success or error is moved to the main
     * thread.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> Single<*>.sendTo(observer: SingleObserver<R>) {
        (this as Single<R>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * The body is empty here, as in every other call built with body() and no entries, so the
     * cookie is the only user-specific input the request carries.
     */
    fun <T : PersonData?> userInfo(observer: HttpObserver<T>) {
        api.userInfo(cookie(), body()).sendTo(observer)
    }

    fun <T : Boolean?> isNewRepair(observer: HttpObserver<T>) {
        api.isNewRepair(cookie(), body()).sendTo(observer)
    }

    fun <T : Trolley?> trolley(isSf: Boolean, observer: HttpObserver<T>) {
        api.trolley(cookie(), body("isSf" to isSf)).sendTo(observer)
    }

    /**
     * The count argument goes out under the key amount, not count.
     */
    fun <T : String?> changeTrolleyCount(searchProductId: String?, count: Int, storeId: String?, observer: HttpObserver<T>) {
        api.changeTrolleyCount(cookie(), body("searchProductId" to searchProductId, "amount" to count, "storeId" to storeId)).sendTo(observer)
    }

    fun <T : Int?> checkExchange(exchangeId: String?, observer: HttpObserver<T>) {
        api.checkExchange(cookie(), body("exchangeId" to exchangeId)).sendTo(observer)
    }

    fun <T : String?> deleteTrolleyExchange(parentProductId: String?, searchProductId: String?, observer: HttpObserver<T>) {
        api.deleteTrolleyExchange(cookie(), body("parentProductId" to parentProductId, "searchProductId" to searchProductId)).sendTo(observer)
    }

    /**
     * goods is a list of beans put into the map as is, so its JSON shape follows the fields of
     * OrderPlacementBean.GoodsBean. isUseCart may be null and then stays in the map as a null
     * entry.
     */
    fun <T : OrderBean?> tempOrder(isFromShoppingCart: Boolean, isPreOrder: Boolean, goods: List<OrderPlacementBean.GoodsBean>, isUseCart: Boolean?, observer: HttpObserver<T>) {
        api.tempOrder(cookie(), body("isFromShoppingCart" to isFromShoppingCart, "isPreOrder" to isPreOrder, "goods" to goods, "isUseCart" to isUseCart)).sendTo(observer)
    }

    fun <T : TrolleyOften?> boughtList(observer: HttpObserver<T>) {
        api.boughtList(cookie(), body()).sendTo(observer)
    }

    fun <T : String?> deleteBought(id: String?, observer: HttpObserver<T>) {
        api.deleteBought(cookie(), body("id" to id)).sendTo(observer)
    }

    /**
     * params is posted exactly as given, with no keys added, so the caller builds the whole body.
     * changeSendWay, changeToPickup, getSearchData, saveDynamic, saveCase, liveHistory and
     * givingGifts work the same way.
     */
    fun <T : Int?> addShoppingCart(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.addShoppingCart(cookie(), params).sendTo(observer)
    }

    /**
     * An RxObserver receives the whole ResultBean, so the caller takes the ShopCart out of the
     * envelope itself.
     */
    fun shoppingCart(observer: RxObserver<ResultBean<ShopCart>>) {
        api.shoppingCart(cookie(), body()).sendTo(observer)
    }

    fun <T : BackGoodsBean?> orderProductList(orderId: String?, childOrderNos: String?, observer: HttpObserver<T>) {
        api.orderProductList(cookie(), body("orderId" to orderId, "childOrderNos" to childOrderNos)).sendTo(observer)
    }

    fun <T : MutableList<UniformCode>?> searchSaleGift(orderId: String?, list: List<UniformCode>, observer: HttpObserver<T>) {
        api.searchSaleGift(cookie(), body("orderId" to orderId, "list" to list)).sendTo(observer)
    }

    fun afterSaleDetail(orderId: String?, observer: RxObserver<ResultBean<AfterSaleDetailBean>>) {
        api.afterSaleDetail(cookie(), body("orderId" to orderId)).sendTo(observer)
    }

    /**
     * closeAfterSale and deleteAfterSale send the same body, orderId alone, and differ only in the
     * endpoint.
     */
    fun closeAfterSale(orderId: String?, observer: RxObserver<ResultBean<String>>) {
        api.closeAfterSale(cookie(), body("orderId" to orderId)).sendTo(observer)
    }

    fun deleteAfterSale(orderId: String?, observer: RxObserver<ResultBean<String>>) {
        api.deleteAfterSale(cookie(), body("orderId" to orderId)).sendTo(observer)
    }

    /**
     * id is non-null here, unlike most ids passed to this object.
     */
    fun <T : String?> changePickup(id: String, observer: HttpObserver<T>) {
        api.changePickup(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : Any?> changeSendWay(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.changeSendWay(cookie(), params).sendTo(observer)
    }

    fun <T : Boolean?> changeToPickup(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.changeToPickup(cookie(), params).sendTo(observer)
    }

    fun preJDPickUp(orderId: String?, addressId: String?, goods: List<GoodsBean>, observer: RxObserver<ResultBean<String>>) {
        api.preJDPickUp(cookie(), body("orderId" to orderId, "addressId" to addressId, "goods" to goods)).sendTo(observer)
    }

    fun <T : Any?> cancelPublicOrder(orderNo: String?, observer: HttpObserver<T>) {
        api.cancelPublicOrder(cookie(), body("orderNo" to orderNo)).sendTo(observer)
    }

    fun <T : PayResult?> payOrderResult(orderNo: String?, prepare: Int, observer: HttpObserver<T>) {
        api.payOrderResult(cookie(), body("orderNo" to orderNo, "prepare" to prepare)).sendTo(observer)
    }

    fun <T : String?> pollWqfStatus(orderNo: String?, observer: HttpObserver<T>) {
        api.pollWqfStatus(cookie(), body("orderNo" to orderNo)).sendTo(observer)
    }

    /**
     * orderNos goes out as an array while ids is a single string. Both booleans are sent as given.
     */
    fun <T : String?> downloadAll(orderNos: List<String>, isSend: Boolean, ids: String?, isEnterprise: Boolean, observer: HttpObserver<T>) {
        api.downloadAll(cookie(), body("orderNos" to orderNos, "isSend" to isSend, "ids" to ids, "isEnterprise" to isEnterprise)).sendTo(observer)
    }

    /**
     * Same body shape as downloadQuality: one order number and isSend.
     */
    fun <T : String?> downloadFactory(orderNo: String?, isSend: Boolean, observer: HttpObserver<T>) {
        api.downloadFactory(cookie(), body("orderNo" to orderNo, "isSend" to isSend)).sendTo(observer)
    }

    fun <T : String?> downloadQuality(orderNo: String?, isSend: Boolean, observer: HttpObserver<T>) {
        api.downloadQuality(cookie(), body("orderNo" to orderNo, "isSend" to isSend)).sendTo(observer)
    }

    fun <T : Any?> bindAttachmentsEmail(email: String?, observer: HttpObserver<T>) {
        api.bindAttachmentsEmail(cookie(), body("email" to email)).sendTo(observer)
    }

    fun getNewDigitalService(observer: RxObserver<ResultBean<DigitalService>>) {
        api.getNewDigitalService(cookie(), body()).sendTo(observer)
    }

    fun <T : List<Address>?> searchDeliveryAddress(observer: HttpObserver<T>) {
        api.searchDeliveryAddress(cookie(), body()).sendTo(observer)
    }

    fun <T : Any?> takeCoupon(id: String?, observer: HttpObserver<T>) {
        api.takeCoupon(cookie(), body("id" to id)).sendTo(observer)
    }

    fun checkUserAuth(observer: RxObserver<ResultBean<CheckUserAuth>>) {
        api.checkUserAuth(cookie(), body()).sendTo(observer)
    }

    /**
     * type is an Int passed through unchanged.
     */
    fun getUserAuth(type: Int, observer: RxObserver<ResultBean<CheckResultBean>>) {
        api.getUserAuth(cookie(), body("type" to type)).sendTo(observer)
    }

    fun <T : PlusData?> getPlusPersonCentral(observer: HttpObserver<T>) {
        api.getPlusPersonCentral(cookie(), body()).sendTo(observer)
    }

    fun <T : String?> quota(observer: HttpObserver<T>) {
        api.quota(cookie(), body()).sendTo(observer)
    }

    fun <T : VIP?> vip(observer: HttpObserver<T>) {
        api.vip(cookie(), body()).sendTo(observer)
    }

    fun <T : Int?> winningRecord(observer: HttpObserver<T>) {
        api.winningRecord(cookie(), body()).sendTo(observer)
    }

    fun <T : Account?> switchAccount(id: String?, observer: HttpObserver<T>) {
        api.switchAccount(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : List<OldAccount>?> searchOldAccount(observer: HttpObserver<T>) {
        api.searchOldAccount(cookie(), body()).sendTo(observer)
    }

    fun <T : String?> oldImported(frozenUserId: String?, observer: HttpObserver<T>) {
        api.oldImported(cookie(), body("frozenUserId" to frozenUserId)).sendTo(observer)
    }

    /**
     * Signs in with the phone number and either the password (loginType "password"), the SMS
     * code (loginType "code") or the one-key operator token (loginType "quick": password holds
     * the access code, code the ydToken). deviceId is the push registration id.
     */
    fun <T : Login?> login(loginType: String, phone: String?, password: String?, code: String?, observer: HttpObserver<T>) {
        // platform is a fixed 2 and version is the build's VERSION_NAME on every sign-in, whatever
        // loginType is. The stored cookie is still attached, so any earlier token goes along with
        // the sign-in.
        api.login(cookie(), body(
            "loginType" to loginType, "phone" to phone, "password" to password, "code" to code,
            "deviceId" to MyApp.getRegistrationId(), "platform" to 2, "version" to BuildConfig.VERSION_NAME
        )).sendTo(observer)
    }

    fun <T : String?> getCaptcha(phone: String?, validCode: String?, type: String?, observer: HttpObserver<T>) {
        api.getCaptcha(cookie(), body("phone" to phone, "validCode" to validCode, "type" to type)).sendTo(observer)
    }

    fun getVersion(observer: RxObserver<ResultBean<VersionBean>>) {
        // type is the fixed string android on every call.
        api.getVersion(cookie(), body("type" to "android")).sendTo(observer)
    }

    fun checkNavi(observer: RxObserver<ResultBean<Boolean>>) {
        api.checkNavi(cookie(), body()).sendTo(observer)
    }

    /**
     * checkNavi and agreeNavi share the same empty body and the same Boolean envelope; only the
     * endpoint tells them apart.
     */
    fun agreeNavi(observer: RxObserver<ResultBean<Boolean>>) {
        api.agreeNavi(cookie(), body()).sendTo(observer)
    }

    fun im2(observer: RxObserver<ResultBean<SocialHomeIndex>>) {
        api.im2(cookie(), body()).sendTo(observer)
    }

    fun enjoyProducts(observer: RxObserver<ResultBean<List<RecommendProductsBean>>>) {
        api.enjoyProducts(cookie(), body()).sendTo(observer)
    }

    fun searchBrand(observer: RxObserver<ResultBean<MutableList<SearchBrand>>>) {
        api.searchBrand(cookie(), body()).sendTo(observer)
    }

    fun searchProduct(search: String?, pageIndex: Int, observer: RxObserver<ResultBean<SearchGoodsBean>>) {
        api.searchProduct(cookie(), body("search" to search, "pageIndex" to pageIndex)).sendTo(observer)
    }

    fun <T : ProductSearch?> getSearchData(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.getSearchData(cookie(), params).sendTo(observer)
    }

    /**
     * appVersionCode travels in the body here, whereas homeFirst sends the version as headers.
     */
    fun <T : List<String>?> searchSuggest(query: String?, appVersionCode: Int, observer: HttpObserver<T>) {
        api.searchSuggest(cookie(), body("query" to query, "appVersionCode" to appVersionCode)).sendTo(observer)
    }

    fun <T : List<Word>?> homeWord(observer: HttpObserver<T>) {
        api.homeWord(cookie(), body()).sendTo(observer)
    }

    fun <T : HomeSecond?> homeSecond(observer: HttpObserver<T>) {
        api.homeSecond(cookie(), body()).sendTo(observer)
    }

    fun <T : List<HomeThird>?> homeThird(observer: HttpObserver<T>) {
        api.homeThird(cookie(), body()).sendTo(observer)
    }

    fun <T : List<ProductRedirectBean>?> productRedirect(observer: HttpObserver<T>) {
        api.productRedirect(cookie(), body()).sendTo(observer)
    }

    fun <T : HomeProducts?> homeProducts(name: String?, pageIndex: Int, observer: HttpObserver<T>) {
        api.homeProducts(cookie(), body("name" to name, "pageIndex" to pageIndex)).sendTo(observer)
    }

    fun <T : ProductDetailBean?> commodityDetail(id: String?, type: Int, isDevice: Boolean, observer: HttpObserver<T>) {
        api.commodityDetail(cookie(), body("id" to id, "type" to type, "isDevice" to isDevice)).sendTo(observer)
    }

    fun <T : List<HistoryProducts>?> historyProducts(pageIndex: Int, observer: HttpObserver<T>) {
        api.historyProducts(cookie(), body("pageIndex" to pageIndex)).sendTo(observer)
    }

    fun <T : String?> historyCollect(ids: List<String>, observer: HttpObserver<T>) {
        api.historyCollect(cookie(), body("ids" to ids)).sendTo(observer)
    }

    fun <T : String?> deleteHistory(ids: List<String>, observer: HttpObserver<T>) {
        api.deleteHistory(cookie(), body("ids" to ids)).sendTo(observer)
    }

    fun <T : CollectionsProducts?> collections(pageIndex: Int, search: String?, observer: HttpObserver<T>) {
        api.collections(cookie(), body("pageIndex" to pageIndex, "search" to search)).sendTo(observer)
    }

    /**
     * Sends the same ids-only body as historyCollect and deleteHistory; only the endpoint differs.
     */
    fun <T : String?> historyCollectDelete(ids: List<String>, observer: HttpObserver<T>) {
        api.historyCollectDelete(cookie(), body("ids" to ids)).sendTo(observer)
    }

    /**
     * seckillId is the only key in both seckill calls.
     */
    fun seckillActivity(seckillId: String?, observer: RxObserver<ResultBean<SeckillActivityBean>>) {
        api.seckillActivity(cookie(), body("seckillId" to seckillId)).sendTo(observer)
    }

    fun seckillQualificationOrder(seckillId: String?, observer: RxObserver<ResultBean<String>>) {
        api.seckillQualificationOrder(cookie(), body("seckillId" to seckillId)).sendTo(observer)
    }

    /**
     * searchWord and categoryId may be null and stay in the map as null entries; pageIndex is
     * always sent.
     */
    fun <T : Device?> getEquipments(searchWord: String?, categoryId: String?, pageIndex: Int, observer: HttpObserver<T>) {
        api.getEquipments(cookie(), body("searchWord" to searchWord, "categoryId" to categoryId, "pageIndex" to pageIndex)).sendTo(observer)
    }

    fun <T : List<DeviceComparison>?> getEquipmentCompare(observer: HttpObserver<T>) {
        api.getEquipmentCompare(cookie(), body()).sendTo(observer)
    }

    fun <T : Any?> deleteEquipmentCompare(ids: Array<String>, observer: HttpObserver<T>) {
        // ids is an array put into the map as is. The compare calls that follow send ids the same
        // way, getEquipmentCompareCid adding thirdCId.
        api.deleteEquipmentCompare(cookie(), body("ids" to ids)).sendTo(observer)
    }

    fun <T : DeviceResult?> getEquipmentCompareField(ids: Array<String>, observer: HttpObserver<T>) {
        api.getEquipmentCompareField(cookie(), body("ids" to ids)).sendTo(observer)
    }

    fun <T : List<Standard>?> getEquipmentCompareCid(thirdCId: String?, ids: Array<String>, observer: HttpObserver<T>) {
        api.getEquipmentCompareCid(cookie(), body("thirdCId" to thirdCId, "ids" to ids)).sendTo(observer)
    }

    fun <T : SubscribeDevice?> getEquipmentSubscribe(id: String?, observer: HttpObserver<T>) {
        api.getEquipmentSubscribe(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : Any?> addEquipmentSubscribe(subscribe: SubscribeDevice, observer: HttpObserver<T>) {
        // The SubscribeDevice object itself is the body rather than a map, so its fields become
        // the top-level keys. submitRepairAppointment sends its SendMaintain the same way.
        api.addEquipmentSubscribe(cookie(), subscribe).sendTo(observer)
    }

    fun <T : String?> addRecord(link: String?, title: String?, source: Int, observer: HttpObserver<T>) {
        api.addRecord(cookie(), body("link" to link, "title" to title, "source" to source)).sendTo(observer)
    }

    fun <T : CommentDetail?> addComment(id: String?, content: String?, toUserId: String?, commentId: String?, observer: HttpObserver<T>) {
        api.addComment(cookie(), body("id" to id, "content" to content, "toUserId" to toUserId, "commentId" to commentId)).sendTo(observer)
    }

    fun <T : String?> deleteComment(id: String?, observer: HttpObserver<T>) {
        api.deleteComment(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : DynamicDetail?> comments(id: String?, type: Int, pageIndex: Int, pageSize: Int, observer: HttpObserver<T>) {
        // The caller sets pageSize here and in getGiftGivingRecord, while the other paged calls in
        // this object send pageIndex alone.
        api.comments(cookie(), body("id" to id, "type" to type, "pageIndex" to pageIndex, "pageSize" to pageSize)).sendTo(observer)
    }

    fun <T : Dynamic?> dynamicDetail(id: String?, observer: HttpObserver<T>) {
        api.dynamicDetail(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : List<Banner>?> dynamicBanner(observer: HttpObserver<T>) {
        api.dynamicBanner(cookie(), body()).sendTo(observer)
    }

    /**
     * Like addShoppingCart, params is posted untouched.
     */
    fun <T : Any?> saveDynamic(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.saveDynamic(cookie(), params).sendTo(observer)
    }

    fun <T : List<Topic>?> getDisplayTopic(observer: HttpObserver<T>) {
        api.getDisplayTopic(cookie(), body()).sendTo(observer)
    }

    fun <T : List<Topic>?> caseTypeList(observer: HttpObserver<T>) {
        api.caseTypeList(cookie(), body()).sendTo(observer)
    }

    fun <T : Any?> caseImageNum(observer: HttpObserver<T>) {
        api.caseImageNum(cookie(), body()).sendTo(observer)
    }

    fun <T : Any?> saveCase(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.saveCase(cookie(), params).sendTo(observer)
    }

    fun <T : CaseIsBuy?> caseIsBuy(id: String?, observer: HttpObserver<T>) {
        api.caseIsBuy(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : String?> buyCase(id: String?, observer: HttpObserver<T>) {
        api.buyCase(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : CommunityInfo?> getCommunityInfo(observer: HttpObserver<T>) {
        api.getCommunityInfo(cookie(), body()).sendTo(observer)
    }

    fun liveAll(observer: RxObserver<ResultBean<LiveHomeInfoIndex>>) {
        api.liveAll(cookie(), body()).sendTo(observer)
    }

    fun allLivePicture(observer: RxObserver<ResultBean<LiveHomeInfoIndex>>) {
        api.allLivePicture(cookie(), body()).sendTo(observer)
    }

    fun liveHistory(params: Map<String, Any?>, observer: RxObserver<ResultBean<LiveUserInfo>>) {
        api.liveHistory(cookie(), params).sendTo(observer)
    }

    fun <T : Int?> liveLikes(cid: String?, userId: String?, likes: Int, observer: HttpObserver<T>) {
        api.liveLikes(cookie(), body("cid" to cid, "userId" to userId, "likes" to likes)).sendTo(observer)
    }

    fun <T : LiveCouponProduct?> getCoupon(cid: String?, observer: HttpObserver<T>) {
        api.getCoupon(cookie(), body("cid" to cid)).sendTo(observer)
    }

    fun <T : LiveGiftBean?> getLiveGift(observer: HttpObserver<T>) {
        api.getLiveGift(cookie(), body()).sendTo(observer)
    }

    fun <T : Int?> givingGifts(params: Map<String, Any?>, observer: HttpObserver<T>) {
        api.givingGifts(cookie(), params).sendTo(observer)
    }

    fun <T : LiveLuckBagBean?> getLuckyBag(cid: String?, observer: HttpObserver<T>) {
        api.getLuckyBag(cookie(), body("cid" to cid)).sendTo(observer)
    }

    fun <T : MutableList<LiveGiftTime>?> getGiftGivingRecord(pageIndex: Int, pageSize: Int, time: String?, observer: HttpObserver<T>) {
        // time may be null. Paging uses both pageIndex and pageSize.
        api.getGiftGivingRecord(cookie(), body("pageIndex" to pageIndex, "pageSize" to pageSize, "time" to time)).sendTo(observer)
    }

    fun <T : String?> addJoinWord(cid: String?, nick: String?, videoId: String?, observer: HttpObserver<T>) {
        // videoId is sent under the key accid.
        api.addJoinWord(cookie(), body("cid" to cid, "nick" to nick, "accid" to videoId)).sendTo(observer)
    }

    fun <T : StopLiveInfo?> stopLiveGetInfo(cid: String?, userId: String?, observer: HttpObserver<T>) {
        api.stopLiveGetInfo(cookie(), body("cid" to cid, "userId" to userId)).sendTo(observer)
    }

    fun <T : List<String>?> prohibitedWords(observer: HttpObserver<T>) {
        api.prohibitedWords(cookie(), body()).sendTo(observer)
    }

    fun <T : MaintainBanner?> maintainBanner(observer: HttpObserver<T>) {
        api.maintainBanner(cookie(), body()).sendTo(observer)
    }

    fun <T : Any?> submitRepairAppointment(sendMaintain: SendMaintain, observer: HttpObserver<T>) {
        api.submitRepairAppointment(cookie(), sendMaintain).sendTo(observer)
    }

    fun <T : MaintainRecord?> appointmentRecordList(pageIndex: Int, observer: HttpObserver<T>) {
        api.appointmentRecordList(cookie(), body("pageIndex" to pageIndex)).sendTo(observer)
    }

    fun <T : RecordItem?> appointmentDetail(id: String?, observer: HttpObserver<T>) {
        api.appointmentDetail(cookie(), body("id" to id)).sendTo(observer)
    }

    fun <T : Any?> rpOrderCancel(orderNo: String?, observer: HttpObserver<T>) {
        api.rpOrderCancel(cookie(), body("orderNo" to orderNo)).sendTo(observer)
    }

    fun <T : String?> saveTakeExpress(orderId: String?, expressId: String?, expressCode: String?, observer: HttpObserver<T>) {
        // orderId, expressId and expressCode are sent as three separate fields.
        api.saveTakeExpress(cookie(), body("orderId" to orderId, "expressId" to expressId, "expressCode" to expressCode)).sendTo(observer)
    }

    fun <T : List<Word>?> aiHotWord(observer: HttpObserver<T>) {
        api.aiHotWord(cookie(), body()).sendTo(observer)
    }

    fun <T : AiButton?> aiButton(observer: HttpObserver<T>) {
        api.aiButton(cookie(), body()).sendTo(observer)
    }

    fun <T : String?> aiPicture(file: File, observer: HttpObserver<T>) {
        // fileParts drops the part if the file is gone, so the request then carries no file at all
        // rather than failing here.
        api.aiPicture(cookie(), fileParts(mapOf("file" to file))).sendTo(observer)
    }

    fun <T : List<Products>?> aiProducts(products: List<String>, observer: HttpObserver<T>) {
        // products is a list of strings sent as an array under one key.
        api.aiProducts(cookie(), body("products" to products)).sendTo(observer)
    }

    fun aiConversationRecord(user: String?, lastId: String?, observer: HttpSingleObserver<AiConversations>) {
        // Goes through the Single overload of sendTo, so the observer's onSubscribe runs on the
        // calling thread. lastId may be null and is then sent as a null entry.
        api.aiConversationRecord(cookie(), body("user" to user, "lastId" to lastId)).sendTo(observer)
    }

    fun aiConversationRecordMessages(user: String?, conversationId: String?, observer: HttpSingleObserver<AiConversations>) {
        // Same body shape as aiConversationRecord, with conversationId in the place of lastId.
        api.aiConversationRecordMessages(cookie(), body("user" to user, "conversationId" to conversationId)).sendTo(observer)
    }

    /** The app's version rides along as request headers (e.g. appVersionCode). */
    fun <T : HomeFirst?> homeFirst(headers: Map<String, String>, observer: HttpObserver<T>) {
        // headers go to the service as their own argument next to the cookie, and the body stays
        // empty.
        api.homeFirst(cookie(), headers, body()).sendTo(observer)
    }

    /**
     * Removes the given lines from the cart; with collect true they are moved into the
     * favourites instead of being dropped.
     */
    fun <T : String?> deleteShopping(collect: Boolean, list: List<TrolleyProduct>, observer: HttpObserver<T>) {
        // Only each line's searchProductId is sent. An empty list still makes the request, with an
        // empty ids array.
        val ids = list.map { it.searchProductId }
        // Both branches take the same body and differ only in the endpoint, so the observer
        // receives the same payload type either way.
        val request = if (collect) api.collectShopping(cookie(), body("ids" to ids))
        else api.deleteShopping(cookie(), body("ids" to ids))
        request.sendTo(observer)
    }

    fun <T> addEquipmentCompare(id: String, observer: HttpObserver<T>) {
        // A single id is wrapped in a one-element array, so both overloads send the same body
        // shape. Unlike most calls here, T has no bound.
        addEquipmentCompare(arrayOf(id), observer)
    }

    fun <T> addEquipmentCompare(ids: Array<String>, observer: HttpObserver<T>) {
        api.addEquipmentCompare(cookie(), body("ids" to ids)).sendTo(observer)
    }

    fun <T : String?> like(id: String?, type: DynamicEnum, observer: HttpObserver<T>) {
        // The enum does two jobs: its type field goes into the body, and the enum itself picks the
        // URL through communityPath with the give-like action.
        api.like(communityPath(type, "give-like"), cookie(), body("id" to id, "type" to type.type)).sendTo(observer)
    }

    fun <T : String?> likeCancel(id: String?, type: DynamicEnum, observer: HttpObserver<T>) {
        // Uses the same api.like as the give-like call; only the last URL segment differs,
        // cancel-like here.
        api.like(communityPath(type, "cancel-like"), cookie(), body("id" to id, "type" to type.type)).sendTo(observer)
    }

    /** A case (病例) lives under medical-record, every other post under discovery-dynamic. */
    private fun communityPath(type: DynamicEnum, action: String): String =
        SERVICE_HOST + (if (type == DynamicEnum.SIX) "authapi/medical-record/" else "authapi/discovery-dynamic/") + action

    fun liveFollow(userId: String?, follow: Boolean, observer: RxObserver<ResultBean<String>>) {
        // One body serves both branches, so the user id is sent under the key id whether following
        // or unfollowing.
        val body = body("id" to userId)
        (if (follow) api.follow(cookie(), body) else api.unfollow(cookie(), body)).sendTo(observer)
    }

    /**
     * Asks (remind true) or stops asking to be told when the live room cid starts; extras is the
     * push payload the reminder carries (LumberUtils.jPush).
     */
    fun liveReminder(cid: String?, extras: String?, remind: Boolean, observer: RxObserver<ResultBean<String>>) {
        // remind is sent as a field, so starting and stopping reminders share one endpoint.
        api.liveReminder(cookie(), body("cid" to cid, "extras" to extras, "remind" to remind)).sendTo(observer)
    }

    fun <T : List<Dynamic>?> dynamic(params: Map<String, Any?>, path: String, observer: HttpObserver<T>) {
        // path is appended right after authapi with no separator added, so it has to begin with
        // its own slash: "/x" gives SERVICE_HOST + "authapi/x".
        api.dynamic(SERVICE_HOST + "authapi" + path, cookie(), params).sendTo(observer)
    }

    fun discoveryHome(params: Map<String, Any?>, path: String, observer: RxObserver<ResultBean<List<SocialMoment>>>) {
        // Builds the URL the same way as dynamic, but an RxObserver gets the whole envelope around
        // the SocialMoment list.
        api.discoveryHome(SERVICE_HOST + "authapi" + path, cookie(), params).sendTo(observer)
    }

    /**
     * Uploads the images (form field name to file; a null file is left out) with params as
     * further fields; the answer is the uploaded images' URLs.
     */
    fun <K : String?, T : String?> dynamicUploadImages(images: Map<K, File?>, params: Map<String, Any?>, observer: HttpObserver<T>) {
        // K lets callers pass maps with nullable names; fileParts drops such entries, just as
        // formParts drops null params.
        api.upload(cookie(), formParts(params), fileParts(images)).sendTo(observer)
    }

    /** The identification form: licence images (field name to file) and the form fields. */
    fun userAuth(images: Map<String, File?>, params: Map<String, Any?>, observer: RxObserver<ResultBean<String>>) {
        // Images missing on disk are skipped rather than failing the form, and null form fields
        // are not sent.
        api.userAuth(cookie(), formParts(params), fileParts(images)).sendTo(observer)
    }

    /** An after-sale request: the photos (paths on the device) as "file" parts, with its fields. */
    fun addAfterSale(imgPaths: List<String>?, params: Map<String, Any?>, observer: RxObserver<ResultBean<AfterSaleDetailBean>>) {
        // Paths that do not exist are dropped, and every kept photo becomes a part named file, so
        // the field repeats once per photo. A null list sends no photos.
        val files = imgPaths.orEmpty().map { File(it) }.filter { it.exists() }.map {
            MultipartBody.Part.createFormData("file", it.name, it.asRequestBody(OCTET))
        }
        api.addAfterSale(cookie(), formParts(params), files).sendTo(observer)
    }

    fun aiConversationRecordDelete(conversationId: String?, params: Map<String, Any?>, observer: HttpSingleObserver<Any>) {
        // The plus operator returns a new map in which conversationId replaces any key of the same
        // name in params; params itself is left unchanged.
        api.aiConversationRecordDelete(cookie(), params + ("conversationId" to conversationId)).sendTo(observer)
    }

    fun aiConversationRecordName(conversationId: String?, params: Map<String, Any?>, observer: HttpSingleObserver<Any>) {
        // Builds its body the same way as aiConversationRecordDelete: params plus conversationId.
        api.aiConversationRecordName(cookie(), params + ("conversationId" to conversationId)).sendTo(observer)
    }

    /**
     * The AI search answer as a stream of server-sent events: query is the user's question,
     * user the device's chat id.
     */
    fun aiSearchChatSSE(query: String?, token: String, user: String?, listener: EventSourceListener): EventSource {
        // The token comes from the caller rather than from cookie(), so a stream can run with a
        // token other than the stored one.
        return openEventSource(AI_HOST + "ai/search-chat", token, body("query" to query, "user" to user), listener)
    }

    /**
     * The AI assistant's answer as server-sent events: query the question, user the device's chat
     * id, conversationId the conversation it continues ("" starts one), inputs its switches.
     */
    fun aiChatSSE(query: String?, token: String, user: String?, conversationId: String?, inputs: Any, listener: EventSourceListener): EventSource {
        // conversationId goes out under conversation_id. inputs is serialized by Gson from
        // whatever object is given.
        return openEventSource(AI_HOST + "ai/chat", token, body("query" to query, "user" to user, "conversation_id" to conversationId, "inputs" to inputs), listener)
    }

    /** The AI analysis of the given devices (ids joined by commas) as server-sent events. */
    fun aiDeviceSSE(token: String, user: String?, deviceIds: String?, listener: EventSourceListener): EventSource {
        // deviceIds stays one string and is not split here.
        return openEventSource(AI_HOST + "ai/device-analysis", token, body("deviceIds" to deviceIds, "user" to user), listener)
    }

    private fun openEventSource(url: String, token: String, body: Map<String, Any?>, listener: EventSourceListener): EventSource {
        // The token is placed straight after the user= prefix, so it must be the bare value.
        val request = Request.Builder()
            .url(url)
            .header("Cookie", "user=$token")
            .header("Accept", "text/event-stream")
            .post(gson.toJson(body).toRequestBody(JSON))
            .build()
        // newEventSource starts the call at once. The listener's callbacks run on OkHttp's threads
        // rather than the main thread, so UI work in the listener has to be posted. The caller
        // keeps the returned EventSource to cancel the stream.
        return EventSources.createFactory(ApiHttp.instance.createStreamingSSEAppApi()).newEventSource(request, listener)
    }

    /** Whether the order's amount earns a gift, and which products may be chosen. */
    fun <T : FullGift?> getFullGift(orders: List<OrderBean.SplitOrdersBean>, totalPrice: Double, orderNo: String?, observer: HttpObserver<T>) {
        // totalPrice goes out as a number, and orders as the list of split-order beans.
        api.getFullGift(cookie(), body("orders" to orders, "totalPrice" to totalPrice, "orderNo" to orderNo)).sendTo(observer)
    }
}
