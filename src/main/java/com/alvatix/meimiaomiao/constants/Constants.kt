/*
 * Holds compile-time constants shared across the app: storage and intent keys, route path
 * fragments, jump keys, the page size, login mode codes and list row types. Each value is a const,
 * so it is inlined where it is used, and a change only takes effect in code that is rebuilt. Keys
 * are matched as exact strings, so spelling and case must agree between whoever writes a value and
 * whoever reads it. The entries mix snake_case, camelCase and upper-case spellings.
 */
package com.alvatix.meimiaomiao.constants

object Constants {

    /*-- 分页 --*/
    const val PAGE_SIZE = 20

    /*-- share --*/
    const val USERID = "userId"
    /**
     * USERID and TOKEN are the key names in the share group, not the stored values themselves.
     */
    const val TOKEN = "token"

    const val PERSON_PLUS = "person_plus"
    const val PERSON_DEALER = "person_dealer"
    const val PERSON_PLUS_DATA = "person_plus_data"
    const val PERSON_VIP_DATA = "person_vip_data"
    const val PERSON_DATA = "person_data"

    /**
     * This value is upper case while its neighbours are lower case; lookups are case-sensitive, so
     * both sides must use this exact spelling.
     */
    const val MAINTAIN_REMARK = "MAINTAIN_REMARK"
    const val MAINTAIN_NAME = "maintain_name"
    const val MAINTAIN_ADDRESS = "maintain_address"

    const val HOME_FIRST_DATA = "home_first_data"
    const val HOME_SECOND_DATA = "home_second_data"

    const val CART_COUNT = "cart_count"
    const val CAN_BUY_HY = "can_buy_hy"
    /**
     * Holds "oftenBuy", which differs from EventConstants.OFTEN_BUY ("often_buy") even though the
     * names match, so the two cannot be swapped.
     */
    const val OFTEN_BUY = "oftenBuy"
    const val CAN_BUY_HY_LIST = "can_buy_hy_list"

    const val AGREE = "AGREE"

    /**
     * These start with a slash, so they are path fragments to append, not plain keys.
     */
    const val TINY_APP = "/tinyApp"
    const val TINY_COURSE = "/tinyCourse"

    const val ICON_VERSION = "icon_version"
    const val ICON_VERSION_OLD = "icon_version_old"
    const val PROHIBITED_WORDS = "prohibited_words"
    const val NOTIFY_PERMISSION_ASKED = "notify_permission_asked"

    const val AUTHORIZATION = "Authorization"

    const val FILTER_ACCOUNT_AI = "filter_account_ai"
    const val SEARCH_AI_HISTORY = "search_ai_history"
    const val PLUS_ENABLE = "plus_enable"//跳转是否显示plus页面
    /**
     * A complete image address rather than a key, unlike the entries around it.
     */
    const val PLUS_AVATAR = "https://image.shop.example/upload/files/static/plus.gif"
    const val GIFT_SPECIAL_EFFECTS = "gift_special_effects"
    const val ADDRESS_ID = "ADDRESS_ID"
    const val VIP_NAME = "vip_name"
    const val DESC = "desc"
    const val IS_EQUIPMENT = "is_equipment"
    const val IS_MAIN = "is_main"
    const val SUB_NAME = "sub_name"
    const val NAME_FROM = "NAME_FROM"
    const val BUNDLE_NAME_FROM = "BUNDLE_NAME_FROM"
    const val PHONE_FROM = "PHONE_FROM"
    const val BUNDLE_PHONE_FROM = "BUNDLE_PHONE_FROM"
    const val CHOOSE_DATA = "CHOOSE_DATA"
    const val CHOICE_ADDRESS = 1

    /*-- 微信appId --*/
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /*--登录--*/
    const val LOGIN_STING = "login"
    /**
     * Login mode codes 1, 4 and 3; no constant here uses 2, and each value is distinct.
     */
    const val LOGIN = 1//登录
    const val LOGIN_PHONE_MAINTAIN = 4//登录补充维修手机号
    const val SETTING = 3//账号与安全

    /*--商品--*/
    const val PRODUCT = "/product/"
    const val PRODUCT_NEW = "/productnew/"
    const val CID = "cid"
    const val PRODUCT_REDIRECT_DATA = "product_redirect_data"
    /**
     * Ends with a dot, so it reads as a prefix to join with further text.
     */
    const val COM = "com."
    const val MM_XIA = "mmxia"

    const val SECKILL = "/seckill/"

    /*--身份--*/
    const val TYPE = "type"
    const val VALUE = "value"
    const val ROLES = "roles"
    const val BRAND = "brand"
    const val CATEGORY = "category"

    const val LIVE = "live"
    const val LIVES = "lives"

    /*--广告--*/
    const val ADV = "ADV"
    const val MMM_ADV = "mmmAdv"
    const val ADV_RECORD = "ADV_RECORD"

    /*--case--*/
    const val SPACE_MARK = "/"

    /*--搜索--*/
    const val SEARCH = "search"
    const val S_TYPE = "stype"
    const val SEARCH_HISTORY = "search_history"
    const val SEARCH_HOT = "search_hot"

    /*--内部消息--*/
    const val INTENT_INT = "intent_int"
    const val INTENT_BOOLEAN = "intent_boolean"
    const val INTENT_STRING = "intent_string"
    const val INTENT_TITLE = "intent_title"

    /*--文章详情--*/
    const val COURSE_DETAIL = "/courseDetail/"

    /*--齿会--*/
    const val ORDER_GUIDE = "order_guide"
    const val GIVE_GIFT_TIPS = "give_gift_tips"    //打赏引导
    const val DENTIST_CIRCLE = "/dentistCircle/"

    /*--消息--*/
    const val CONVERSATION_ID = "conversation_id"
    const val BIND_EMAIL = "bind_email"

    const val ZB = "zb"

    const val COURSE = "course"

    const val SF_CART_GUIDE = "sf_cart_guide"

    const val LINK = "link"
    const val TITLE = "title"
    const val REDIRECT = "redirect"
    const val FROM = "from"

    const val INTENT_PARCELABLE = "intent_parcelable"
    const val CERTIFICATE = "certificate"

    /*--列表item类型--*/
    const val TYPE_HEADER = 1
    /**
     * Together with TYPE_HEADER and TYPE_FOOTER, this gives the row kinds 1, 2 and 3, the same
     * numbers that ItemType uses for SPACE, ITEM and END.
     */
    const val TYPE_NORMAL = 2
    const val TYPE_FOOTER = 3

//--------设备------------

    const val DEVICE = "/JumpPKDeviceList"
    const val IS_MAJOR = "is_major"

    //--------我的‘跳转’------------
    const val ORDER_LIST = "goToOrderList"
    const val LIVE_GUIDE = "liveGuide"
    const val AI_PAGE = "jumpToAiPage"
    const val NEED_PRE_ORDER = "isNeedPreOrder"
    const val ORDER_NO = "orderNo"
    const val BALANCE = "/balanceList"
    const val VIP = "/userLevel"
    const val IS_PLUS = "is_plus"
}
