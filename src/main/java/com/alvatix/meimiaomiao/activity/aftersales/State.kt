package com.alvatix.meimiaomiao.activity.aftersales

import androidx.annotation.IntDef

/**
 * 包    名 ：com.alvatix.meimiaomiao.activity.aftersales
 * 类    名 ：State
 * 退款进度状态 STATE_REFUND - 退款失败
 */
@IntDef(STATE_REFUND, STATE_ZERO, STATE_ONE, STATE_TWO, STATE_THREE)

@Retention(AnnotationRetention.SOURCE)
annotation class State {
}
