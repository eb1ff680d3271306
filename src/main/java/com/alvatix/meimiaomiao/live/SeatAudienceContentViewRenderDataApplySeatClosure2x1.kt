package com.alvatix.meimiaomiao.live

import android.util.Log
import android.view.View
import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.configure.AppResult2
import okhttp3.Call

/**
 * 申请上麦回调
 */
class SeatAudienceContentViewRenderDataApplySeatClosure2x1(private val view: SeatAudienceContentView) : OKHttpUICallback2.ResultCallback<AppResult2<List<String>>>() {
    override fun onError(call: Call, e: Exception) {
        Log.d("####", "$e")
    }

    override fun onError(e: Throwable) {
        Log.d("####", "$e")
    }

    /**
     * Only an accepted request shows the waiting layer and sends message 5 to report that the seat
     * request was made; a refused one changes nothing, and errors are only logged.
     */
    override fun onSuccess(result: AppResult2<List<String>>?) {
        if (result?.isSuccess != true) return
        view.waitAnchorAcceptFloatLayer?.visibility = View.VISIBLE
        //通知申请上麦成功
        view.invitationToWheatMsg(5)
    }
}
