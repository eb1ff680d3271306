/*
 * Declares the Retrofit calls for seat and audio/video state, room seat info, audience lists, seat
 * actions and custom info; each returns an unexecuted Call whose body is wrapped in Response, so
 * the caller decides when and how to run it.
 */
package com.netease.yunxin.seatlibrary.seat.net

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.network.Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SeatApi {
    @POST("/seat/v1/avChange")
    fun setSeatAvState(@Body params: Map<String, Any?>): Call<Response<Boolean>>

    @GET("/seat/v1/{roomId}/seatInfo")
    fun seatInfo(@Path("roomId") roomId: String): Call<Response<List<SeatInfo>>>

    /**
     * Both path segments come from the arguments, and each params entry is added as a query
     * parameter.
     */
    @GET("/seat/v1/{roomId}/{type}/list")
    fun getAudience(
        @Path("roomId") roomId: String?,
        @Path("type") type: Int,
        @QueryMap params: Map<String, Any>
    ): Call<Response<AudienceResp>>

    /**
     * Unlike the Boolean-returning posts, this reply carries a RequestResp with a requestId.
     */
    @POST("/seat/v1/seatAction")
    fun seatAction(@Body params: Map<String, Any>): Call<Response<RequestResp>>

    @POST("/seat/v1/seatChange")
    fun seatChange(@Body params: Map<String, Any>): Call<Response<Boolean>>

    @POST("/seat/v1/customInfoChange")
    fun setCustomInfo(@Body params: Map<String, Any>): Call<Response<Boolean>>
}
