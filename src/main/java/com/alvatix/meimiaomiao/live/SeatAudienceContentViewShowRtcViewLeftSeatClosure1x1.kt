/*
 * Removes a member from the view's seat panel after a successful microphone-list reply. Entries
 * whose name equals nickName are matched to panel members by accid against requestId, and each
 * match is removed by its index in a copy of the panel list. Errors are only logged.
 */
package com.alvatix.meimiaomiao.live

import android.util.Log
import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.configure.AppResult2
import com.alvatix.meimiaomiao.live.bean.SeatListBean
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import okhttp3.Call

class SeatAudienceContentViewShowRtcViewLeftSeatClosure1x1(private val nickName: String, val view: SeatAudienceContentView) : OKHttpUICallback2.ResultCallback<AppResult2<List<SeatListBean>>>() {
    override fun onError(call: Call, e: Exception) {
        Log.d("####", "$e")
    }

    override fun onError(e: Throwable) {
        Log.d("####", "$e")
    }

    override fun onSuccess(result: AppResult2<List<SeatListBean>>?) {
        // result!! throws on a null reply; a reply that is not a success changes nothing.
        if (result!!.isSuccess) {
            // An empty seat list may come without data; it is taken as no members.
            val memberList = result.data as ArrayList<SeatListBean>? ?: arrayListOf()

            for (i in memberList.indices) {
                if (memberList[i].name.equals(nickName)) {
                    // linkSeatsRv!! throws if the panel is null here, while the remove call below
                    // is skipped through ?. instead.
                    val cachedSeatMemberList: MutableList<SeatMemberInfo> = ArrayList(view.linkSeatsRv!!.memberList)
                    for (j in cachedSeatMemberList.indices) {
                        if (memberList[i].accid == (cachedSeatMemberList[j].seatInfo.requestId)) {
                            view.linkSeatsRv?.remove(j)
                        }
                    }
                }
            }
        }
    }
}
