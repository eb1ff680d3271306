package com.alvatix.meimiaomiao.activity.aftersales

import androidx.annotation.IntDef

/**
 * 包    名 ：com.alvatix.meimiaomiao.activity.aftersales
 * 类    名 ：Progress
 *产品 / 退款进度状态 PROGRESS - 退款失败
 */
@IntDef(
    PROGRESS,
    PROGRESS_ZERO,
    PROGRESS_ONE,
    PROGRESS_TWO,
    PROGRESS_THREE,
    PROGRESS_FOUR,
    PROGRESS_FIVE,
)

@Retention(AnnotationRetention.SOURCE)
annotation class Progress {
}
