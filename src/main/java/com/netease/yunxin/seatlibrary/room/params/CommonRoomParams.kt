/*
 * Request parameters naming a room, with an optional attachment string inherited from Attachment.
 */
package com.netease.yunxin.seatlibrary.room.params

import com.netease.yunxin.seatlibrary.Attachment

class CommonRoomParams(val roomId: String): Attachment() {

}
