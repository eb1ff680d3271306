/*
 * A no-argument function value that returns the same LikeFollowModel object on every call.
 */
package com.alvatix.meimiaomiao.live.message

import com.alvatix.meimiaomiao.live.like.LikeFollowModel

internal object ChatRoomMessagePresenterLikeFollowModelClosure2 : () -> LikeFollowModel {
    override fun invoke(): LikeFollowModel {
        return LikeFollowModel
    }
}
