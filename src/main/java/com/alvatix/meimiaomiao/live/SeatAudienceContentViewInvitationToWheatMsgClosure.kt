/*
 * Response callback for the seat notice request: errors are only logged, and success triggers
 * nothing.
 */
package com.alvatix.meimiaomiao.live

import android.util.Log
import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.configure.AppResult2
import com.alvatix.meimiaomiao.live.bean.SeatListBean
import okhttp3.Call

/**
 * 上麦消息通知回调，只记录错误
 */
class SeatAudienceContentViewInvitationToWheatMsgClosure : OKHttpUICallback2.ResultCallback<AppResult2<List<SeatListBean>>>() {
    override fun onError(call: Call, e: Exception) {
        Log.d("####", "$e")
    }

    override fun onError(e: Throwable) {
        Log.d("####", "$e")
    }

    override fun onSuccess(result: AppResult2<List<SeatListBean>>?) {
        // result!! throws on a null reply; the isSuccess value is discarded.
        result!!.isSuccess
    }
}
