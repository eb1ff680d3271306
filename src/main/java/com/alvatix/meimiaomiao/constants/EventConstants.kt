/*
 * Names event identifiers as string constants, so the sender and the receiver of an event refer to
 * the same value. A receiver only matches an event when the strings are equal. Most values are
 * lower snake_case.
 */
package com.alvatix.meimiaomiao.constants

/**
 * 描述：事件book类
 */
object EventConstants
{
    const val INIT_PLAYER_EVENT = "init_player_event"

    // TAG holds the object's own name rather than an event identifier.
    const val TAG = "EventConstants"

    /*-- 登录/退出 --*/
    const val LOGIN_SUCCESS = "login_success"
    const val LOGOUT = "logout"

    /*-- 认证刷新 --*/
    const val PLACE_ORDER = "place_order"

    /*-- 关注 --*/
    const val DYNAMIC_ATTENTION = "dynamic_attention"
    // The value "often_buy" differs from Constants.OFTEN_BUY ("oftenBuy"), so the two cannot be
    // mixed up.
    const val OFTEN_BUY = "often_buy"

    /*-- 收藏 --*/
    const val COLLECT = "collect"

    /*-- 修改上一页中的用户信息App —— h5 --*/
    const val MODIFYING_USER_INFORMATION = "modifying_user_information"

    //账号与安全个性化推送更改 ——> 回调至初次进入APP时全局弹窗
    const val PERSONALIZED_PUSH_CHANGED = "personalized_push_changed"

    //我的——>用户信息 本地修改
    const val MODIFY_REFRESH = "modify_refresh"

    //问诊 切换换诊 —— h5 消息页刷新
    const val EXCHANGE = "exchange"

    //跳转主页tab
    const val GO_TO_MAIN = "go_to_main"

    //H5消息
    const val H5_TOAST = "h5_toast"

    //商品页刷新
    const val COMMODITY_REFRESH = "commodity_refresh"

    //动态刷新
    const val DYNAMIC_REFRESH = "dynamic_refresh"

    //售后刷新
    const val AFTER_SALE_REFRESH = "after_sale_refresh"

    //订阅商品发送
    const val COMMODITY_SUBSCRIBE = "commodity_subscribe"

    //为提供商品发送消息
    const val COMMODITY_CHAT = "commodity_chat"

    //为提供球
    const val COMMODITY_ANIMATE_BALL = "commodity_animate_ball"

    //购物车
    const val TROLLEY_REFRESH = "trolley_refresh"

    //经常购买
    const val TROLLEY_OFTEN = "trolley_often"

    //登录
    const val TO_LOGIN = "to_login"
    const val H5_CLOSE = "h5_close"
    const val TINY = "tiny"
    const val PAY_SUCCESS = "pay_success"
    const val PICTURE = "picture"
    const val AVATAR = "avatar"

    // Unlike the other values, this one is a readable phrase, so rewording it changes which event
    // it identifies.
    const val NIM_SUCCESS = "云信登录成功"
    const val DEVICE_REFRESH = "device_refresh"
    const val PK_REFRESH = "pk_refresh"
}
