/*
 * Handles the live home index response. A failed result toasts the server message. On success,
 * exactly one entry opens that room directly. Any other count, including an empty list, opens the
 * live main screen once the token check passes.
 */
package com.alvatix.meimiaomiao.activity.main

import android.content.Context
import android.content.Intent

import com.alvatix.meimiaomiao.activity.live.LiveMainActivity
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.live.LiveRoomUtil
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast

class MainActivityCompanionSetPictureToClosure1x3(private val context: Context) : RxObserver<ResultBean<LiveHomeInfoIndex>>() {
    override fun onSuccess(resultBean: ResultBean<LiveHomeInfoIndex>) {
        if (!resultBean.isSuccess) {
            resultBean.message.toast(context)
            LogUtils.w(msg = "allLivePicture")
            return
        }
        // A null response or a null list ends quietly, with no toast and no navigation.
        val response = resultBean.response ?: return
        val allList = response.allList ?: return
        if (allList.size == 1) {
            LogUtils.w(msg = "allLivePicture")
            // An entry with an empty userId skips the room lookup, so nothing happens beyond the
            // log.
            if (allList[0].userId.isNotEmpty()) {
                LogUtils.w(msg = allList[0].cid.toString() + "  " + allList[0].userId)
                LiveRoomUtil.getRoomInfo(context, allList[0].cid, allList[0].userId, false)
            }
        } else {
            LogUtils.w(msg = "allLivePicture")
            LumberUtils.checkTokenClick(context) {
                context.startActivity(Intent(context, LiveMainActivity::class.java))
            }
        }
    }
}
