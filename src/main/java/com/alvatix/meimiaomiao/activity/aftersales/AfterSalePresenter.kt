package com.alvatix.meimiaomiao.activity.aftersales

/** 申请中   */
const val PROGRESS_FIVE = 5
/** 待退货   */
const val PROGRESS_FOUR = 4
/** 拒绝退货（同意后不能拒绝）  */
const val PROGRESS_THREE = 3
/** 申请完成  */
const val PROGRESS_TWO = 2
/** 待商家收货   */
const val PROGRESS_ONE = 1
/** 同意申请  */
const val PROGRESS_ZERO = 0
/** 为空  */
const val PROGRESS_NULL = -2
/** 退款失败  */
const val PROGRESS = -1
@Progress
var progress = 0
/** 退款中   */
const val STATE_THREE = 3
/** 退款完成   */
const val STATE_TWO = 2
/** 发起退款   */
const val STATE_ONE = 1
/** 申请中 */
const val STATE_ZERO = 0
/** 退款失败  */
const val STATE_REFUND = -1
@State
var state = 0

/**
 * progress 售后进展
 * 0 同意申请 （快递单号） 上边文字提示好好包装，下边填写快递单号
 * 1 待商家收货       仅提示
 * 2 申请完成 的上边文字提醒：退款完成，钱已到您的零钱余额
 * 3 拒绝退货（同意后不能拒绝） 显示拒绝理由 原因：XXXXX可重新申请
 * 4 待退货        上边文字提示
 * 5 申请中          仅提示
 *
 * state 状态
 * 1 发起退款    仅提示text
 * 2 退款完成   上边文字提示+下边value。（退款完成，钱以退款到您的零钱）
 * 3 退款中     上边提示+下边value
 *
 * progress 0 和 5 都是申请中 能继续的提交
 */
