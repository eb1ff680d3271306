/*
 * Wraps the seat-related server calls as suspend functions that switch to the IO dispatcher, build
 * a parameter map from their arguments, pass it to the matching method of one shared SeatApi
 * service, and await the Retrofit call. The functions share no state except that lazily built
 * service, so they need no call order among themselves.
 */
package com.netease.yunxin.seatlibrary.seat.net

import android.text.TextUtils
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.network.ServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

object SeatNetwork {

    /**
     * The service is created on first access only, and every call after that reuses the same
     * instance.
     */
    private val seatApi by lazy {
        ServiceCreator.create(SeatApi::class.java)
    }

    /**
     * (申请/同意/拒绝/取消/收回上麦)。
     */
    suspend fun seatAction(
        roomId: String,
        action: Int,
        indexes: Int? = null,
        toAccountId: String? = null,
        attachment: String? = null,
        requestId: String? = null
    ): Response<RequestResp> = withContext(Dispatchers.IO) {
        // The seatIndex key is left out entirely when indexes is null, so action 1 without an
        // index sends only roomId and action.
        val params: MutableMap<String, Any> = if (indexes == null) {
            mapOf("roomId" to roomId, "action" to action).toMutableMap()
        } else {
            mapOf(
                "roomId" to roomId, "seatIndex" to indexes, "action" to action
            ).toMutableMap()
        }
        // TextUtils.isEmpty is true for both null and "", so the non-null assertion runs only on
        // non-empty values, and empty strings are never sent.
        if (!TextUtils.isEmpty(toAccountId)) {
            params["toAccountId"] = toAccountId!!
        }
        if (!TextUtils.isEmpty(attachment)) {
            params["attachment"] = attachment!!
        }
        if (!TextUtils.isEmpty(requestId)) {
            params["requestId"] = requestId!!
        }
        // Retrofit's await suspends the coroutine until the call completes.
        seatApi.seatAction(params).await()
    }

    /**
     * 修改麦位状态
     */
    suspend fun seatChange(roomId: String, index: Int, state: Int): Response<Boolean> =
        withContext(Dispatchers.IO) {
            val params = mapOf(
                "roomId" to roomId, "seatIndex" to index, "state" to state
            )
            seatApi.seatChange(params).await()
        }

    /**
     * 查询当前房间所有麦位信息
     */
    suspend fun seatInfo(roomId: String): Response<List<SeatInfo>> = withContext(Dispatchers.IO) {
        seatApi.seatInfo(roomId).await()
    }

    /**
     * 分页查询当前房间观众信息
     */
    suspend fun getAudienceList(
        roomId: String, type: Int, pageSize: Int, pageNumber: Int = 1
    ): Response<AudienceResp> = withContext(Dispatchers.IO) {
        // Paging goes in the map, while roomId and type are passed to getAudience as separate
        // arguments.
        val params = mapOf("pageSize" to pageSize, "pageNumber" to pageNumber)
        seatApi.getAudience(roomId, type, params).await()
    }

    /**
     * 设置麦上用户自定义属性
     */
    suspend fun setCustomInfo(roomId: String, indexes: Int, customInfo: String): Response<Boolean> =
        withContext(Dispatchers.IO) {
            val params = mapOf(
                "roomId" to roomId, "seatIndex" to indexes, "customInfo" to customInfo
            )
            seatApi.setCustomInfo(params).await()
        }

    /**
     * 操作麦位的音视频开关
     */
    suspend fun setSeatAvState(
        roomId: String, indexes: Int?, toAccountId: String? = null, audioState: Int? = null,videoState: Int? = null
    ): Response<Boolean> =
        withContext(Dispatchers.IO) {
            // Unlike seatAction, a null seat index stays in the map as a null value instead of
            // being omitted.
            val params: MutableMap<String, Any?> = mutableMapOf("roomId" to roomId, "seatIndex" to indexes)
            audioState?.let {
                params["audioState"] = it
            }
            videoState?.let {
                params["videoState"] = it
            }
            // Any non-null toAccountId is added, even an empty one, because only null is skipped
            // here.
            toAccountId?.let {
                params["toAccountId"] = it
            }
            seatApi.setSeatAvState(params).await()
        }
}
