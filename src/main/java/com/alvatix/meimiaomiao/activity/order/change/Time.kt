package com.alvatix.meimiaomiao.activity.order.change

/**
 * 时间
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Time
