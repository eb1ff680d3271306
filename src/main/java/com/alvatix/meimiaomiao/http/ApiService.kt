/*
 * Declares, as Retrofit annotations, the POST endpoints the app calls on the shop, service and AI
 * hosts, and the payload type that each endpoint's ResultBean is parsed into. Each fixed URL joins
 * a host constant to a path at compile time, which works only because the hosts are const val:
 * annotation arguments must be constants. Three methods take their URL from the caller through
 * @Url instead. Every method needs the caller to pass the Cookie text and, for JSON calls, a map
 * of fields, so no session state is held here. Calls are cold: Retrofit's RxJava adapter sends
 * nothing until the returned Observable or Single is subscribed, and each further subscription
 * sends the request again.
 */
package com.alvatix.meimiaomiao.http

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
import com.alvatix.meimiaomiao.bean.FullGift
import com.alvatix.meimiaomiao.bean.DynamicDetail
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
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.bean.StopLiveInfo
import com.alvatix.meimiaomiao.bean.SubscribeDevice
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.bean.TrolleyOften
import com.alvatix.meimiaomiao.bean.UniformCode
import com.alvatix.meimiaomiao.bean.VIP
import com.alvatix.meimiaomiao.bean.VersionBean
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean
import com.alvatix.meimiaomiao.entity.CheckResultBean
import com.alvatix.meimiaomiao.entity.CheckUserAuth
import com.alvatix.meimiaomiao.entity.DigitalService
import com.alvatix.meimiaomiao.entity.LiveCouponProduct
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex
import com.alvatix.meimiaomiao.entity.LiveUserInfo
import com.alvatix.meimiaomiao.entity.OrderBean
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
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/** The shop: goods, cart, orders, payment, after-sales, the user's account. */
const val SHOP_HOST = "https://api.shop.example/"

/** The services: community, live rooms, repair, courses. */
const val SERVICE_HOST = "https://service.shop.example/"

/** The AI assistant (ApiHttp's default host). */
const val AI_HOST = "https://media.example/"

/**
 * The Retrofit service behind ApiClient: every call is a POST of a JSON body (or a multipart form
 * for uploads) that answers the server's envelope, ResultBean. The session token goes along as the
 * cookie "user", as OkHttpManger and the web pages send it.
 */
interface ApiService {

    @POST(SHOP_HOST + "authapi/user/userinfo2")
    fun userInfo(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<PersonData>>

    /**
     * This call goes to SERVICE_HOST, while the cart and user calls around it go to SHOP_HOST.
     * Moving it between hosts means changing only the constant in this annotation.
     */
    @POST(SERVICE_HOST + "authapi/rp/isNewRepair")
    fun isNewRepair(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Boolean>>

    /**
     * Among these methods, only this one decodes into Trolley. The count, exchange and delete
     * calls below report back a String or Int, so a caller that wants the updated cart has to call
     * this one again.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/trolley")
    fun trolley(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Trolley>>

    /**
     * The map's keys are written as the body's field names, so they must match what
     * changeShoppingCart reads. Nothing in this interface checks them.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/changeShoppingCart")
    fun changeTrolleyCount(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The Int lives in a generic argument, which is erased at runtime, so Kotlin adds no check. A
     * null or missing value in the reply reaches the caller as whatever the converter put into
     * ResultBean.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/checkExchange")
    fun checkExchange(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Int>>

    /**
     * Only a String comes back, so this call says nothing about the new cart state.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/deleteExchange")
    fun deleteTrolleyExchange(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The numbered path createTempOrder3 is fixed in the annotation. Reaching another numbered
     * path means editing this string, because the URL is not a parameter here.
     */
    @POST(SHOP_HOST + "authapi/order/createTempOrder3")
    fun tempOrder(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<OrderBean>>

    /**
     * This pairs with deleteBought below. Both post to SHOP_HOST under authapi/shoppingcart, and
     * only this one returns the TrolleyOften list.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/boughtList")
    fun boughtList(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<TrolleyOften>>

    @POST(SHOP_HOST + "authapi/shoppingcart/deleteBought")
    fun deleteBought(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The payload is an Int, the same erased generic as in checkExchange.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/addShoppingCart")
    fun addShoppingCart(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Int>>

    /**
     * This is a different cart endpoint and bean from trolley: it decodes into ShopCart from the
     * entity package, not Trolley from the bean package.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/shoppingCart")
    fun shoppingCart(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<ShopCart>>

    /**
     * This decodes into BackGoodsBean from entity.user, the after-sales view of an order's
     * products.
     */
    @POST(SHOP_HOST + "authapi/afterSale/orderProductList")
    fun orderProductList(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<BackGoodsBean>>

    /**
     * The payload is typed MutableList, so the caller can change the decoded list in place. Which
     * list class is built is still up to the converter.
     */
    @POST(SHOP_HOST + "authapi/afterSale/searchSaleGift")
    fun searchSaleGift(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<MutableList<UniformCode>>>

    /**
     * This uses the same AfterSaleDetailBean that the multipart addAfterSale returns, so a create
     * and a later read fill the same type.
     */
    @POST(SHOP_HOST + "authapi/afterSale/afterSaleDetail")
    fun afterSaleDetail(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<AfterSaleDetailBean>>

    /**
     * Closing and deleting are two separate endpoints, each answering only a String.
     */
    @POST(SHOP_HOST + "authapi/afterSale/closeAfterSale")
    fun closeAfterSale(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/afterSale/deleteAfterSale")
    fun deleteAfterSale(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * changePickup, changeSendWay, changeToPickup and the pickup call after them decode into
     * String, Any, Boolean and String respectively. Code that handles their results cannot share
     * one payload type.
     */
    @POST(SHOP_HOST + "authapi/afterSale/changePickup")
    fun changePickup(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The payload is typed Any, so the converter maps whatever comes back without a dedicated
     * bean.
     */
    @POST(SHOP_HOST + "authapi/afterSale/changeSendWay")
    fun changeSendWay(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    @POST(SHOP_HOST + "authapi/afterSale/changeToPickup")
    fun changeToPickup(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Boolean>>

    /**
     * The name and path are kept as they stand, and the payload is a String.
     */
    @POST(SHOP_HOST + "authapi/afterSale/preJDPickUp")
    fun preJDPickUp(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The payload is Any, unlike the other order calls, which decode into named types or String.
     */
    @POST(SHOP_HOST + "authapi/order/cancelPublicOrder")
    fun cancelPublicOrder(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    /**
     * This decodes into PayResult. The status call below answers only a String.
     */
    @POST(SHOP_HOST + "authapi/pay/payOrderResult")
    fun payOrderResult(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<PayResult>>

    /**
     * Each subscription sends exactly one request and then ends. Repeated polling has to be built
     * by the caller, for example with an Rx repeat or interval operator around this call.
     */
    @POST(SHOP_HOST + "authapi/pay/pollWqfStatus")
    fun pollWqfStatus(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * downloadAll, downloadFactory and downloadQuality differ only in path. Each answers a String
     * payload.
     */
    @POST(SHOP_HOST + "authapi/order/downloadAll")
    fun downloadAll(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/order/downloadFactory")
    fun downloadFactory(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/order/downloadQuality")
    fun downloadQuality(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The payload is Any, so only success or failure of the envelope carries meaning to a typed
     * caller.
     */
    @POST(SHOP_HOST + "authapi/user/bindAttachmentsEmail")
    fun bindAttachmentsEmail(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    @POST(SHOP_HOST + "authapi/order/getNewDigitalService")
    fun getNewDigitalService(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<DigitalService>>

    /**
     * The payload is a read-only List<Address>, unlike the MutableList payloads elsewhere in this
     * interface.
     */
    @POST(SHOP_HOST + "authapi/user/searchDeliveryAddress")
    fun searchDeliveryAddress(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Address>>>

    /**
     * This is the shop-side coupon call. The live-room coupon call, getCoupon, is on SERVICE_HOST
     * and decodes into LiveCouponProduct.
     */
    @POST(SHOP_HOST + "authapi/user/takeCoupon")
    fun takeCoupon(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    /**
     * checkUserAuth and getUserAuth hit different paths and decode into different beans,
     * CheckUserAuth and CheckResultBean. Submitting the authentication itself goes through the
     * multipart userAuth call.
     */
    @POST(SHOP_HOST + "authapi/user/checkUserAuth")
    fun checkUserAuth(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<CheckUserAuth>>

    /**
     * The Kotlin name drops the 2 that the path getUserAuth2 carries.
     */
    @POST(SHOP_HOST + "authapi/user/getUserAuth2")
    fun getUserAuth(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<CheckResultBean>>

    @POST(SHOP_HOST + "authapi/user/getPlusPersonCentral")
    fun getPlusPersonCentral(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<PlusData>>

    /**
     * This is one of several user endpoints whose payload is a bare String. vip and winningRecord
     * below decode into VIP and Int.
     */
    @POST(SHOP_HOST + "authapi/user/quota")
    fun quota(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/user/vip")
    fun vip(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<VIP>>

    @POST(SHOP_HOST + "authapi/user/winningRecord")
    fun winningRecord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Int>>

    /**
     * This decodes into Account. The old-account search below returns a list of OldAccount, and
     * oldImported only a String.
     */
    @POST(SHOP_HOST + "authapi/user/switchAccount")
    fun switchAccount(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Account>>

    @POST(SHOP_HOST + "authapi/user/searchOldAccount")
    fun searchOldAccount(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<OldAccount>>>

    @POST(SHOP_HOST + "authapi/user/oldImported")
    fun oldImported(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * Like getCaptcha, getVersion, checkNavi and agreeNavi, this posts under api/ rather than
     * authapi/. It still takes a non-null cookie argument, so the caller must pass some text.
     */
    @POST(SHOP_HOST + "api/login")
    fun login(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Login>>

    @POST(SHOP_HOST + "api/getCaptcha")
    fun getCaptcha(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This decodes into VersionBean.
     */
    @POST(SHOP_HOST + "api/getVersion")
    fun getVersion(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<VersionBean>>

    /**
     * checkNavi and agreeNavi both answer a Boolean payload from separate paths.
     */
    @POST(SHOP_HOST + "api/checkNavi")
    fun checkNavi(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Boolean>>

    @POST(SHOP_HOST + "api/agreeNavi")
    fun agreeNavi(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Boolean>>

    /**
     * This sits under authapi/user on SHOP_HOST but decodes into SocialHomeIndex, a type also used
     * on the community side.
     */
    @POST(SHOP_HOST + "authapi/user/im2")
    fun im2(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<SocialHomeIndex>>

    /**
     * This is a public api/ path that decodes into a read-only list of RecommendProductsBean.
     */
    @POST(SHOP_HOST + "api/product/enjoyProducts")
    fun enjoyProducts(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<RecommendProductsBean>>>

    /**
     * The payload is a MutableList of SearchBrand, which the caller may change in place.
     */
    @POST(SHOP_HOST + "api/searchBrand")
    fun searchBrand(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<MutableList<SearchBrand>>>

    /**
     * searchProduct, getSearchData and searchSuggest share the api/product prefix. They decode
     * into SearchGoodsBean, ProductSearch and plain strings respectively.
     */
    @POST(SHOP_HOST + "api/product/searchProduct")
    fun searchProduct(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<SearchGoodsBean>>

    @POST(SHOP_HOST + "api/product/getSearchData")
    fun getSearchData(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<ProductSearch>>

    @POST(SHOP_HOST + "api/product/searchSuggest")
    fun searchSuggest(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<String>>>

    /**
     * homeWord decodes into List<Word>, the same bean that aiHotWord uses on AI_HOST.
     */
    @POST(SHOP_HOST + "api/home/homeWord")
    fun homeWord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Word>>>

    /**
     * homeSecond, homeThird, productRedirect and homeProducts each post under api/home. homeFirst,
     * further down, is the one home call that adds extra headers.
     */
    @POST(SHOP_HOST + "api/home/homeSecond")
    fun homeSecond(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<HomeSecond>>

    @POST(SHOP_HOST + "api/home/homeThird")
    fun homeThird(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<HomeThird>>>

    @POST(SHOP_HOST + "api/home/productRedirect")
    fun productRedirect(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<ProductRedirectBean>>>

    @POST(SHOP_HOST + "api/home/homeProducts")
    fun homeProducts(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<HomeProducts>>

    /**
     * This decodes into ProductDetailBean.
     */
    @POST(SHOP_HOST + "api/product/commodityDetail")
    fun commodityDetail(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<ProductDetailBean>>

    /**
     * The history and collection calls post under authapi/product. Only historyProducts and
     * collections decode into beans; the rest answer String.
     */
    @POST(SHOP_HOST + "authapi/product/historyProducts")
    fun historyProducts(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<HistoryProducts>>>

    @POST(SHOP_HOST + "authapi/product/historyCollect")
    fun historyCollect(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/product/deleteHistory")
    fun deleteHistory(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/product/collections")
    fun collections(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<CollectionsProducts>>

    @POST(SHOP_HOST + "authapi/product/historyCollectDelete")
    fun historyCollectDelete(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The seckill activity decodes into SeckillActivityBean, while the qualification order below
     * answers only a String.
     */
    @POST(SHOP_HOST + "authapi/seckill/seckillActivity")
    fun seckillActivity(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<SeckillActivityBean>>

    @POST(SHOP_HOST + "authapi/seckill/seckillQualificationOrder")
    fun seckillQualificationOrder(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This is the one equipment call under api/ rather than authapi/, and it decodes into Device.
     */
    @POST(SHOP_HOST + "api/equipment/getEquipments")
    fun getEquipments(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Device>>

    /**
     * Comparison entries are listed here. addEquipmentCompare adds them and deleteEquipmentCompare
     * removes them, and both of those answer Any.
     */
    @POST(SHOP_HOST + "authapi/equipment/getEquipmentCompare")
    fun getEquipmentCompare(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<DeviceComparison>>>

    @POST(SHOP_HOST + "authapi/equipment/deleteEquipmentCompare")
    fun deleteEquipmentCompare(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    /**
     * This decodes into DeviceResult. The Cid variant below decodes into a list of Standard.
     */
    @POST(SHOP_HOST + "authapi/equipment/getEquipmentCompareField")
    fun getEquipmentCompareField(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<DeviceResult>>

    @POST(SHOP_HOST + "authapi/equipment/getEquipmentCompareCid")
    fun getEquipmentCompareCid(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Standard>>>

    @POST(SHOP_HOST + "authapi/equipment/getEquipmentSubscribe")
    fun getEquipmentSubscribe(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<SubscribeDevice>>

    /**
     * The body is typed Any rather than a map, so any object the converter can write is sent as
     * given. Passing a map still works.
     */
    @POST(SHOP_HOST + "authapi/equipment/addEquipmentSubscribe")
    fun addEquipmentSubscribe(@Header("Cookie") cookie: String, @Body body: Any): Observable<ResultBean<Any>>

    /**
     * This is an api/ path on SHOP_HOST that answers a String.
     */
    @POST(SHOP_HOST + "api/addRecord")
    fun addRecord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This posts to SERVICE_HOST under discovery-dynamic and decodes the created comment as
     * CommentDetail.
     */
    @POST(SERVICE_HOST + "authapi/discovery-dynamic/add-comment")
    fun addComment(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<CommentDetail>>

    @POST(SERVICE_HOST + "authapi/discovery-dynamic/delete-comment")
    fun deleteComment(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The method is named comments, but it posts to detail-comment and decodes into DynamicDetail.
     */
    @POST(SERVICE_HOST + "authapi/discovery-dynamic/detail-comment")
    fun comments(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<DynamicDetail>>

    /**
     * The single-post detail decodes into Dynamic, the same element type as the list call dynamic.
     */
    @POST(SERVICE_HOST + "authapi/discovery-dynamic/detail")
    fun dynamicDetail(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Dynamic>>

    /**
     * This is a read-only list of Banner from discovery-home.
     */
    @POST(SERVICE_HOST + "authapi/discovery-home/banner")
    fun dynamicBanner(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Banner>>>

    @POST(SERVICE_HOST + "authapi/discovery-dynamic/save")
    fun saveDynamic(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    /**
     * This decodes into a List<Topic>, the same bean that caseTypeList uses for the medical-record
     * types.
     */
    @POST(SERVICE_HOST + "authapi/discovery-dynamic/display-topic")
    fun getDisplayTopic(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Topic>>>

    @POST(SERVICE_HOST + "authapi/medical-record/typeList")
    fun caseTypeList(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Topic>>>

    /**
     * The count comes back as Any, so the caller must check its runtime type before using it as a
     * number.
     */
    @POST(SERVICE_HOST + "authapi/medical-record/num")
    fun caseImageNum(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    @POST(SERVICE_HOST + "authapi/medical-record/save")
    fun saveCase(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    /**
     * This decodes into CaseIsBuy. The purchase call below answers only a String.
     */
    @POST(SERVICE_HOST + "authapi/medical-record/get-isBuy")
    fun caseIsBuy(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<CaseIsBuy>>

    @POST(SERVICE_HOST + "authapi/medical-record/medicalPoints-order")
    fun buyCase(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * The path is doctor-info/get-my-info, and the payload decodes into CommunityInfo.
     */
    @POST(SERVICE_HOST + "authapi/doctor-info/get-my-info")
    fun getCommunityInfo(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<CommunityInfo>>

    /**
     * liveAll and allLivePicture post to different paths but decode into the same
     * LiveHomeInfoIndex.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/liveAll")
    fun liveAll(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<LiveHomeInfoIndex>>

    @POST(SERVICE_HOST + "authapi/live-streaming/all-Live-Picture")
    fun allLivePicture(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<LiveHomeInfoIndex>>

    /**
     * The path is selectLiveHistory, and the payload decodes into LiveUserInfo.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/selectLiveHistory")
    fun liveHistory(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<LiveUserInfo>>

    /**
     * The payload is an Int, the same erased generic as the other Int calls.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/liveLikes")
    fun liveLikes(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Int>>

    @POST(SERVICE_HOST + "authapi/live-streaming/getCoupon")
    fun getCoupon(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<LiveCouponProduct>>

    /**
     * getLiveGift decodes into LiveGiftBean from the live package, while the gift record decodes
     * into a MutableList of LiveGiftTime from the same package.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/getLiveGift")
    fun getLiveGift(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<LiveGiftBean>>

    @POST(SERVICE_HOST + "authapi/live-streaming/givingGifts")
    fun givingGifts(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Int>>

    /**
     * This decodes into LiveLuckBagBean from entity.live.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/getLuckyBag")
    fun getLuckyBag(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<LiveLuckBagBean>>

    @POST(SERVICE_HOST + "authapi/live-streaming/getGiftGivingRecord")
    fun getGiftGivingRecord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<MutableList<LiveGiftTime>>>

    /**
     * The path segment is live/ rather than live-streaming/, unlike its neighbours.
     */
    @POST(SERVICE_HOST + "authapi/live/addJoinWord")
    fun addJoinWord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This decodes into StopLiveInfo.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/stopLiveGetInfo")
    fun stopLiveGetInfo(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<StopLiveInfo>>

    /**
     * The payload is a read-only list of strings.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/prohibitedWords")
    fun prohibitedWords(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<String>>>

    /**
     * The repair calls post under authapi/rp on SERVICE_HOST. This one decodes into
     * MaintainBanner.
     */
    @POST(SERVICE_HOST + "authapi/rp/maintainBanner")
    fun maintainBanner(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<MaintainBanner>>

    /**
     * Like addEquipmentSubscribe, this takes the body as Any, so any object the converter can
     * serialize is sent instead of a map.
     */
    @POST(SERVICE_HOST + "authapi/rp/submitRepairAppointment")
    fun submitRepairAppointment(@Header("Cookie") cookie: String, @Body body: Any): Observable<ResultBean<Any>>

    /**
     * The record list decodes into MaintainRecord, and a single appointment decodes into
     * RecordItem.
     */
    @POST(SERVICE_HOST + "authapi/rp/appointmentRecordList")
    fun appointmentRecordList(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<MaintainRecord>>

    @POST(SERVICE_HOST + "authapi/rp/appointmentDetail")
    fun appointmentDetail(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<RecordItem>>

    /**
     * The payload is Any. saveTakeExpress below answers a String.
     */
    @POST(SERVICE_HOST + "authapi/rp/rpOrderCancel")
    fun rpOrderCancel(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    @POST(SERVICE_HOST + "authapi/rp/saveTakeExpress")
    fun saveTakeExpress(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This posts to AI_HOST and decodes into the same Word bean as homeWord.
     */
    @POST(AI_HOST + "ai/hotWord")
    fun aiHotWord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Word>>>

    /** The AI assistant's switches: deep thinking, web search, the greeting. */
    @POST(AI_HOST + "ai/button")
    fun aiButton(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<AiButton>>

    /** AI picture search: the photo as the "file" part; the answer is the search words it shows. */
    @Multipart
    @POST(AI_HOST + "ai/picture")
    fun aiPicture(@Header("Cookie") cookie: String, @Part files: List<MultipartBody.Part>): Observable<ResultBean<String>>

    /**
     * This decodes into a read-only list of Products.
     */
    @POST(AI_HOST + "ai/products")
    fun aiProducts(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Products>>>

    /**
     * This returns a Single rather than an Observable, so it signals exactly one success or one
     * error. The caller subscribes with a SingleObserver or converts it before using
     * Observable-only operators.
     */
    @POST(AI_HOST + "ai/conversations")
    fun aiConversationRecord(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultBean<AiConversations>>

    /**
     * The messages call decodes into AiConversations, the same bean as the conversation list, and
     * it is also a Single.
     */
    @POST(AI_HOST + "ai/messages")
    fun aiConversationRecordMessages(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultBean<AiConversations>>

    @POST(SHOP_HOST + "api/home/homeFirst")
    fun homeFirst(@Header("Cookie") cookie: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<HomeFirst>>

    /**
     * Collecting from the cart and deleting from it, through the path deleteShoppingCart2, both
     * answer only a String.
     */
    @POST(SHOP_HOST + "authapi/shoppingcart/collectShoppingCart")
    fun collectShopping(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SHOP_HOST + "authapi/shoppingcart/deleteShoppingCart2")
    fun deleteShopping(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This adds a comparison entry. It pairs with getEquipmentCompare and deleteEquipmentCompare
     * above.
     */
    @POST(SHOP_HOST + "authapi/equipment/addEquipmentCompare")
    fun addEquipmentCompare(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<Any>>

    /** like and likeCancel: path is discovery-dynamic/... for a post, medical-record/... for a case. */
    @POST
    fun like(@Url url: String, @Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * follow and unfollow post to add-attention and cancel-attention under discovery-relation, and
     * each answers a String.
     */
    @POST(SERVICE_HOST + "authapi/discovery-relation/add-attention")
    fun follow(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    @POST(SERVICE_HOST + "authapi/discovery-relation/cancel-attention")
    fun unfollow(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /**
     * This is a live-streaming call that answers a String.
     */
    @POST(SERVICE_HOST + "authapi/live-streaming/liveReminder")
    fun liveReminder(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<String>>

    /** The community lists: the caller names the path under authapi (e.g. /discovery-home/get). */
    @POST
    fun dynamic(@Url url: String, @Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<Dynamic>>>

    @POST
    fun discoveryHome(@Url url: String, @Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<List<SocialMoment>>>

    /** Uploads: form fields and files as multipart parts; the answer is the uploaded files' URLs. */
    @Multipart
    @POST(SHOP_HOST + "api/upload")
    fun upload(@Header("Cookie") cookie: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part files: List<MultipartBody.Part>): Observable<ResultBean<String>>

    @Multipart
    @POST(SHOP_HOST + "authapi/user/userAuth")
    fun userAuth(@Header("Cookie") cookie: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part files: List<MultipartBody.Part>): Observable<ResultBean<String>>

    /**
     * This is built the same way as userAuth, but the reply decodes into AfterSaleDetailBean, as
     * afterSaleDetail's does.
     */
    @Multipart
    @POST(SHOP_HOST + "authapi/afterSale/add")
    fun addAfterSale(@Header("Cookie") cookie: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part files: List<MultipartBody.Part>): Observable<ResultBean<AfterSaleDetailBean>>

    /**
     * Deleting and renaming a conversation are Singles with an Any payload, so a caller checks
     * only whether the envelope succeeded.
     */
    @POST(AI_HOST + "ai/conversations/delete")
    fun aiConversationRecordDelete(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultBean<Any>>

    @POST(AI_HOST + "ai/conversations/name")
    fun aiConversationRecordName(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultBean<Any>>

    /**
     * This decodes into FullGift from an order path on SHOP_HOST.
     */
    @POST(SHOP_HOST + "authapi/order/getFullGift")
    fun getFullGift(@Header("Cookie") cookie: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResultBean<FullGift>>
}
