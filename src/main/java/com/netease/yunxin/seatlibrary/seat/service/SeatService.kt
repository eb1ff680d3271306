package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.Options
import com.netease.yunxin.seatlibrary.seat.delegate.SeatDelegate
import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.params.AcceptSeatPickParams
import com.netease.yunxin.seatlibrary.seat.params.PickSeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatRequestParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams

/**
 * Seat module API. Most operations report only failure through an error lambda taking a nullable
 * code and a nullable message; applySeat and pickSeat instead take a CompletionCallback with a
 * String result. Only seatInfos returns data directly; every other call reports state changes
 * through the registered SeatDelegate instances. The interface itself does not fix whether
 * sharedInstance returns the same object on each call, whether setupWithOptions must precede other
 * calls, or what happens after destroyInstance, so callers should not assume any of these.
 */
interface SeatService {

    /**
     * 获取实例
     */
    fun sharedInstance(): SeatService

    /**
     * 初始化模块
     *
     * @param options
     */
    fun setupWithOptions(options: Options)

    /**
     * 配置Delegate
     *
     * @param delegate
     */
    fun addDelegate(delegate: SeatDelegate)

    /**
     * 移除Delegate
     *
     * @param delegate
     */
    fun removeDelegate(delegate: SeatDelegate)

    /**
     * 申请上麦
     *
     * @param params   参数
     * @param callback 回调
     */
    fun applySeat(params: SeatApplyEvent, callback: CompletionCallback<String>)

    /**
     * 取消上麦申请
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun cancelSeatApply(params: SeatRequestParams, error: (Int?, String?) -> Unit)

    /**
     * 同意上麦
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun acceptSeatApply(params: SeatRequestParams, error: (Int?, String?) -> Unit)

    /**
     * 拒绝上麦
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun rejectSeatApply(params: SeatRequestParams, error: (Int?, String?) -> Unit)

    /**
     * 开关麦位
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun setSeatOpenState(params: SetSeatOpenStateParams, error: (Int?, String?) -> Unit)

    /**
     * 邀请上麦
     *
     * @param params   参数
     * @param callback 回调
     */
    fun pickSeat(params: PickSeatParams, callback: CompletionCallback<String>)

    /**
     * 取消邀请
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun cancelSeatPick(params: SeatRequestParams, error: (Int?, String?) -> Unit)

    /**
     * 接受邀请
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun acceptSeatPick(params: AcceptSeatPickParams, error: (Int?, String?) -> Unit)

    /**
     * 拒绝邀请上麦
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun rejectSeatPick(params: SeatRequestParams, error: (Int?, String?) -> Unit)

    /**
     * 上麦
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun enterSeat(params: SeatParams, error: (Int?, String?) -> Unit)

    /**
     * 主动下麦
     *
     * @param params 自定义字段
     * @param error  错误回调
     */
    fun leaveSeat(params: Attachment, error: (Int?, String?) -> Unit)

    /**
     * 踢出麦位
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun kickSeat(params: SeatParams, error: (Int?, String?) -> Unit)

    /**
     * 设置麦位视频流开关状态
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun setSeatVideoMuteState(params: SetSeatAVMuteStateParams, error: (Int?, String?) -> Unit)

    /**
     * 设置麦位音频流开关状态
     *
     * @param params 请求参数
     * @param error  错误回调
     */
    fun setSeatAudioMuteState(params: SetSeatAVMuteStateParams, error: (Int?, String?) -> Unit)

    /**
     * 获取当前所有麦位状态
     *
     * @return List
     */
    fun seatInfos(): List<SeatInfo>

    /**
     * 设置麦位用户自定义字段
     *
     * @param params 设置参数
     * @param error  错误回调
     */
    fun setSeatCustomInfo(params: SetSeatCustomInfoParams, error: (Int?, String?) -> Unit)

    /**
     *  销毁实例
     */
    fun destroyInstance()
}
