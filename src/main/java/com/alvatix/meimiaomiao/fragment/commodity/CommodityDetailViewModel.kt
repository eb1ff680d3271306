/*
 * Holds one product-detail record in LiveData and derives the detail screen's display state from
 * it through chained map transformations, most of which delegate to separate closure objects.
 * Callers push a new or changed record through setProductDetailBean, which posts it so that every
 * mapped LiveData with active observers recomputes. A few mappings read the current value of other
 * mapped LiveData (commodity, preType, buttonType) instead of the record, so those sources must be
 * observed and already updated for the same record. Separate holders keep the specification,
 * compare list, recommendations, product id, video objects and several integer UI flags.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.alvatix.meimiaomiao.base.MyApp
import com.alvatix.meimiaomiao.bean.EquipmentInfo
import com.alvatix.meimiaomiao.bean.Field
import com.alvatix.meimiaomiao.bean.SellingPoint
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.ProductDetailPromote
import com.alvatix.meimiaomiao.entity.RankingsInfo
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.entity.SecKill
import com.alvatix.meimiaomiao.entity.SimpleMapStringStringBean
import com.alvatix.meimiaomiao.entity.SpecificationDetailBean
import com.alvatix.meimiaomiao.gsyvideoplayer.utils.GSYVideoHelper
import com.alvatix.meimiaomiao.module.NormalGSYVideoPlayer
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.isCanByHY
import java.util.Date

class CommodityDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Carries one-off messages for the screen to show; nothing in this class sets it.
     */
    val toastEvent = MutableLiveData<String>()

    /**
     * 商品详情
     */
    private val _productDetailBean = MutableLiveData<ProductDetailBean>()
    /**
     * Read-only view of the record; every derived field below that maps productDetailBean
     * recomputes when this value changes.
     */
    val productDetailBean: LiveData<ProductDetailBean>
        get() = _productDetailBean

    /**
     * 商品规格
     */
    private val _specification = MutableLiveData<SpecificationDetailBean>()
    val specification: LiveData<SpecificationDetailBean>
        get() = _specification

    /**
     * 商品对比规格信息
     */
    private val _compareList = MutableLiveData<List<Standard>>()
    val compareList: LiveData<List<Standard>>
        get() = _compareList

    /**
     * 商品类型
     */
    val commodity = productDetailBean.map(CommodityDetailViewModelCommodityClosure)



    /**
     * 商品信息
     */
    val info = productDetailBean.map{
        // Writes isPriceTag onto the record's own selectStandard object before emitting it, so the
        // flag is also visible through the record; it is true only when isNotShowPrice is exactly
        // "1", read from the current value, which during dispatch is the same record passed in.
        val selectStandard = it.selectStandard
        // 判断是否隐藏价格
        val bool = (_productDetailBean.value?.isNotShowPrice == "1")

        selectStandard.isPriceTag = bool
        selectStandard
    }

    /**
     * 商品标签
     */
    val tags = productDetailBean.map(CommodityDetailViewModelTagsClosure)

    /**
     * 商品id
     */
    val cid = productDetailBean.map(CommodityDetailViewModelCidClosure)

    /**
     * 当前商品在排行榜中的信息
     */
    val rankingInfo = productDetailBean.map(CommodityDetailViewModelRankingInfoClosure)

    /**
     * 问答列表
     */
    val qaList = productDetailBean.map(CommodityDetailViewModelQaListClosure)

    /**
     * 商品规格数量
     */
    val specificationCount = specification.map(CommodityDetailViewModelSpecificationCountClosure)

    /**
     * 是否已收藏商品
     */
    val collect = productDetailBean.map(CommodityDetailViewModelCollectClosure)

    /**
     * 是否展示脑图
     */
    val isShowBrainDetail = productDetailBean.map(CommodityDetailViewModelIsShowBrainDetailClosure)

    /**
     * 购物车数量
     */
    val cartAmount = productDetailBean.map(CommodityDetailViewModelCartAmountClosure)

    /**
     * 推荐商品
     */
    val recommend = MutableLiveData<List<RecommendProductsBean>>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setRecommend(list: List<RecommendProductsBean>){
        recommend.value = list
    }

    /**
     * 文档
     */
    val doc = productDetailBean.map(CommodityDetailViewModelDocClosure)

    /**
     *视频链接
     */
    val mp4Url = productDetailBean.map(CommodityDetailViewModelMp4UrlClosure)

    /**
     *销量指数
     */
    val saleIndex = productDetailBean.map(CommodityDetailViewModelSaleIndexClosure)

    /**
     * 复购率
     */
    val repurchaseIndex = productDetailBean.map(CommodityDetailViewModelRepurchaseIndexClosure)

    val secKill = productDetailBean.map(CommodityDetailViewModelSecKillClosure)

    /**
     * 定金支付期状态
     *  0 非预售商品或当前时间等于定金支付开始时间
     *  1 当前时间晚于定金支付开始时间
     *  2 当前时间早于定金支付开始时间
    */
    val preType = productDetailBean.map{
        // Reads commodity.value rather than the record, so commodity must be observed and already
        // mapped for this record, otherwise a stale or null value yields 0. For a pre-sale item
        // whose deposit start is one hour ahead, now.compareTo(start) is negative and the result
        // is 2; one hour past the start gives 1.
        var flag = 0
        if (commodity.value == Commodity.PRE_SELL) {
            val now = Date(System.currentTimeMillis())
            val start = it.preSaleProduct.depositPayStartTime
            LogUtils.w(msg = start.toString())
            val compare = now.compareTo(start)
            flag = if (compare > 0) {
                1
            } else if (compare < 0) {
                2
            } else {
                0
            }
        }
        flag
    }
    /**
     * 商品状态
     */
    val status = productDetailBean.map(CommodityDetailViewModelStatusClosure)

    /**
     * 按钮状态
     */
    val type = productDetailBean.map{
        // spotSale becomes 1 only for the exact string "1"; null, empty or any other value leaves
        // it at 0.
        var spotSale = 0
        if (!it.preSaleProduct.supportSpotSale.isNullOrEmpty()){
            if (it.preSaleProduct.supportSpotSale == "1"){
                spotSale = 1
            }
        }
        // Result codes: -1 when nothing matches or preType has no value; 5 for preType 0 with
        // isPreSeckill; after the deposit start 11 with spot sale, else 8; before it 10 with spot
        // sale, else 9. Like preType, this reads another mapping's value, so preType must have run
        // for the same record first.
        var b = -1
        when(preType.value) {
            0 -> {
                if (it.isPreSeckill) {
                    b = 5
                }
            }
            1 -> {
                b = if (spotSale != 0) {
                    11
                } else {
                    8
                }
            }
            2 -> {
                b = if (spotSale != 0) {
                    10
                } else {
                    9
                }
            }
        }
        return@map b
    }

    val selectExtensions = productDetailBean.map(CommodityDetailViewModelSelectExtensionsClosure)

    /**
     * 底部信息列表
     */
    val infoList = productDetailBean.map(CommodityDetailViewModelInfoListClosure)

    /**
     * 底部信息列表-设备
     */
    val infoDeviceList = productDetailBean.map(CommodityDetailViewModelInfoDeviceListClosure)


    /**
     * 信息列表标签
     */
    val infoFrame = productDetailBean.map(CommodityDetailViewModelInfoFrameClosure)

    val infoDeviceFrame = productDetailBean.map(CommodityDetailViewModelInfoDeviceFrameClosure)

    /**
     * 促销信息
     */

    val discountsString = productDetailBean.map(CommodityDetailViewModelDiscountsStringClosure)

    /**
     * 可领取的优惠券
     */
    val discountCoupon = productDetailBean.map(CommodityDetailViewModelDiscountCouponClosure)

    val discountCouponSort = productDetailBean.map(CommodityDetailViewModelDiscountCouponSortClosure)

    val couponString = productDetailBean.map(CommodityDetailViewModelCouponStringClosure)

    val special = productDetailBean.map(CommodityDetailViewModelSpecialClosure)

    /**
     * 设置底部按钮类型
     */


    val buttonType = productDetailBean.map{ it: ProductDetailBean ->
        if (LumberUtils.isTokenEmpty(MyApp.context) && it.equipmentInfo == null && it.isNotShowPrice == "1") {
            // Checks run top to bottom and the first match wins, so no token plus no equipment
            // plus hidden price forces LOGIN ahead of every other check. Example: token present,
            // isAuth true, isNotShowPrice "0", no equipmentInfo and preType 1 give EARNEST; the
            // same with preType 0 and stock give NORMAL, or CANT_BUY when isCanByHY rejects the
            // product id.
            CommodityButton.LOGIN
        } else if (!it.isAuth || (it.isNotShowPrice == "1")) {
            CommodityButton.AUTHENTICATION
        } else if (it.equipmentInfo != null && it.equipmentInfo.type == "1" && !it.isHasStock) {
            // Equipment type "1" without stock shows STOCK ahead of DEVICE_NORMAL, while type "2"
            // becomes DEVICE regardless of stock.
            CommodityButton.STOCK
        } else if (it.equipmentInfo != null && it.equipmentInfo.type == "1") {
            CommodityButton.DEVICE_NORMAL
        } else if (it.equipmentInfo != null && it.equipmentInfo.type == "2") {
            CommodityButton.DEVICE
        } else if (preType.value == 1) {
            CommodityButton.EARNEST
        } else if (!it.isHasStock) {
            CommodityButton.STOCK
        } else {
            val productId = it.productId
            // A null productId is checked as an empty string.
            if (!application.isCanByHY(productId.orEmpty())) {
                CommodityButton.CANT_BUY
            } else {
                CommodityButton.NORMAL
            }
        }
    }


    /**
     * Reads buttonType.value, so the tag is blanked for EARNEST and DEVICE only when buttonType
     * has already been mapped for this record.
     */
    val buyTag = productDetailBean.map{
        if (buttonType.value == CommodityButton.EARNEST ||
            buttonType.value == CommodityButton.DEVICE) ""
        else it.buyTag

    }

    val equipmentInfo = productDetailBean.map(CommodityDetailViewModelEquipmentInfoClosure)

    /**
     *卖点信息
     */
    val points = productDetailBean.map(CommodityDetailViewModelPointsClosure)

    /**
     *选择规格的数据
     */
    val standardList = productDetailBean.map(CommodityDetailViewModelStandardListClosure)

    /**
     *商品参数
     */
    val fields = productDetailBean.map(CommodityDetailViewModelFieldsClosure)

    val text = productDetailBean.map(CommodityDetailViewModelTextClosure)

    /**
     *单位
     */
    val unit = productDetailBean.map(CommodityDetailViewModelUnitClosure)



    /**
     * Lazily created integer flags, each starting at 0; this class only creates them and never
     * writes them afterwards.
     */
    val showShopping: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val showClothing: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val tvOne: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val tvTwo: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val tvThree: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val tvFour: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    /*
    商品类型
    * */
    enum class Commodity(){
        /**
         * Values of the commodity mapping; within this class only PRE_SELL is tested, by preType.
         */
        PRE_SELL,
        SEC_KILL,
        NORMAL,
        CLOTHING,
        SEC,
        DEVICE
    }

    /**
     * 提供值改变的方法
     */
    fun setCollected(input: Boolean) {
        // Mutates the current record in place and reposts the same instance; LiveData dispatches
        // it again even though the reference is unchanged, so every mapping recomputes. Nothing
        // happens before a first record exists.
        val value = _productDetailBean.value
        if (value != null) {
            value.isCollected = input
            setProductDetailBean(value)
        }
    }

    /**
     * Same in-place update and repost for the cart count, which refreshes cartAmount.
     */
    fun setCartAmount(input: Int) {
        val value = _productDetailBean.value
        if (value != null) {
            value.cartAmount = input
            setProductDetailBean(value)
        }
    }

    /**
     * setValue, so main thread only; the list is stored as given.
     */
    fun setCompareList(input: List<Standard>) {
        _compareList.value = input
    }

    fun setProductDetailBean(input: ProductDetailBean) {
        // postValue lets callers run on any thread, but the value and all mappings update only
        // after the main-thread dispatch, and of several posts made before that dispatch only the
        // last is delivered.
        _productDetailBean.postValue(input)
    }

    fun setProductId(input: String) {
        // setValue, so main thread only.
        _productId.value = input
    }

    fun setSpecification(input: SpecificationDetailBean) {
        _specification.value = input
    }

    /*
    领取优惠券
    * */
    fun setDiscountCoupon(input: List<ProductDetailBean.CanGetCousBean>) {
        // Replaces the coupon list on the current record and reposts it, which refreshes the
        // coupon-derived mappings.
        val value = _productDetailBean.value
        if (value != null) {
            value.canGetCous = input
            setProductDetailBean(value)
        }
    }

    /**
     * States produced by buttonType; its mapping never returns SEC.
     */
    enum class CommodityButton(){
        NORMAL,
        STOCK,
        EARNEST,
        SEC,
        DEVICE,
        DEVICE_NORMAL,
        LOGIN,
        AUTHENTICATION,
        CANT_BUY
    }

    private val _productId = MutableLiveData<String>()

    /**
     * Throws a NullPointerException if read before setProductId has stored a value.
     */
    val productId  get() = _productId.value!!

    private val _videoBuilder = MutableLiveData<GSYVideoHelper.GSYVideoHelperBuilder>()

    /**
     * Plain property backed by LiveData.value; the setter uses setValue and therefore must run on
     * the main thread, as do the setters of videoHelper and player.
     */
    var videoBuilder: GSYVideoHelper.GSYVideoHelperBuilder?
        get() = _videoBuilder.value
        set(value) { _videoBuilder.value = value }

    private val _videoHelper = MutableLiveData<GSYVideoHelper>()

    var videoHelper: GSYVideoHelper?
        get() = _videoHelper.value
        set(value) { _videoHelper.value = value }



    private val _player = MutableLiveData<NormalGSYVideoPlayer>()

    var player: NormalGSYVideoPlayer?
        get() = _player.value
        set(value) { _player.value = value }

}
