package com.alvatix.meimiaomiao.inter

import java.util.Locale

/**
 * What was tapped in a list row: adapters report it with the row's position through
 * [OnItemClickListener], [OnItemCheckListener] and the other item listeners, and the screen
 * acts on it.
 */
enum class ClickType {
    /** Nothing in particular (the row itself). */
    NONE,
    /**
     * A constant's clickType tag is its name in lower case, so renaming one changes its tag; for
     * example TROLLEY_GO gives "trolley_go".
     */
    DETAIL,
    SELECT,
    PHONE,
    CHAT,
    FOLLOW,
    STANDARD,
    DISCOUNT,
    COUPONS,
    LOGISTICS,
    CHANGE_ADDRESS,
    SWITCH_ACCOUNT,
    PERSON_FUNCTION,
    TRASH,

    /*-- cart --*/
    ADD_CAR,
    DELETE_TROLLEY,
    TROLLEY_CHECK,
    TROLLEY_EXAMINE,
    TROLLEY_OFFER_CHECK,
    TROLLEY_SELECT_ALL,
    TROLLEY_LOADING_SHOW,
    TROLLEY_LOADING_HIDE,
    TROLLEY_GO,
    DELETE_OFTEN,
    OLD_TOP,
    OLD_BOTTOM,
    HISTORY_CHECK,

    /*-- product and device detail --*/
    COMMODITY_DETAIL_BANNER,
    ADD_IMAGE,
    DEVICE_PRICE,
    DEVICE_SPECIFICATION,
    DEVICE_COMPARISON,
    DEVICE_COMPARISON_ADD,
    DEVICE_COMPARISON_DELETE,
    DIALOG_TIME,
    DIALOG_TIME_DETAIL,

    /*-- community --*/
    DYNAMIC_COMMENT,
    DYNAMIC_UPVOTE,
    DYNAMIC_MORE,
    DYNAMIC_OPEN,
    DYNAMIC_CASE,
    DYNAMIC_DELETE,
    DYNAMIC_DETAIL,
    DYNAMIC_DETAIL_MINE,

    /*-- live --*/
    LIVE,
    LIVE_REMIND,
    GIVE_GIFT,

    /*-- search --*/
    SEARCH_HISTORY,
    SEARCH_HOT,
    SEARCH_SUGGEST,

    /*-- AI assistant --*/
    AI_REFRESH,
    AI_NEXT,
    AI_COPY,
    AI_DELETE,
    CONVERSATION_RENAME,
    CONVERSATION_DELETE;

    /** The type as a lower-case tag string, e.g. "commodity_detail_banner" (used as a play tag). */
    val clickType: String
        get() = name.lowercase(Locale.ROOT)
}
