package com.netease.yunxin.seatlibrary.room.service

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.Options
import com.netease.yunxin.seatlibrary.room.delegate.RoomDelegate
import com.netease.yunxin.seatlibrary.room.model.RoomInfo
import com.netease.yunxin.seatlibrary.room.params.CommonRoomParams
import com.netease.yunxin.seatlibrary.room.params.CreateRoomParams

/**
 * Avroom module main class, is the external interface of the module. Provide the ability to create, enter and leave rooms of the external interface
 */
interface RoomService {


    /**
     * Has an empty default body, so implementations need not override it; calling it on one that
     * doesn't override it does nothing.
     */
    fun destroyInstance() {}

    fun setupWithOptions(options: Options)


    fun createRoom(roomParams: CreateRoomParams, callback: CompletionCallback<RoomInfo>)


    fun enterRoom(roomParams: CommonRoomParams, callback: CompletionCallback<RoomInfo>)


    /**
     * Failures come back as a code and a message through the lambda, not through a
     * CompletionCallback.
     */
    fun leaveRoom(roomParams: Attachment, error: (Int, String) -> Unit)


    /**
     * Like leaveRoom, reports failures only as a code and a message.
     */
    fun destroyRoom(roomParams: CommonRoomParams, error: (Int, String) -> Unit)


    fun addDelegate(delegate: RoomDelegate)


    fun removeDelegate(delegate: RoomDelegate)

    /**
     * Declared non-null, so an implementation must return a RoomInfo even before a room is
     * entered.
     */
    fun roomInfo():RoomInfo


    companion object {

    }

}
