/*
 * Receives the HTTP result of sending a lottery message and takes no action on success.
 */
package com.alvatix.meimiaomiao.live.message

import android.content.Context
import com.alvatix.meimiaomiao.http.HttpObserver

class ChatRoomMessagePresenterSendLotteryMsgClosure(context: Context): HttpObserver<String?>(context) {
    override fun success(resultBean: String?) {}
}
