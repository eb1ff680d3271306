/*
 * Handles the server's participant list for one lottery and shows the current user a win or lose
 * dialog. The user's id is read from shared preferences under Constant.VIDEOID and matched against
 * each participant's accid. A first pass marks participation and collects the rows with
 * isWhetherWin equal to 1. A second pass checks whether the user is among those winners. A user
 * who did not take part sees no dialog.
 */
package com.alvatix.meimiaomiao.live.message

import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.configure.AppResult2
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.dialog.DialogLotteryLose
import com.alvatix.meimiaomiao.dialog.DialogLotteryWin
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.netease.nim.uikit.business.chatroom.module.LotteryReceiveBean
import okhttp3.Call

class ChatRoomMessagePresenterInitMessageOnReceiveLotteryMsgClosure1x1(private val presenter: ChatRoomMessagePresenter, private val lotteryMsg: LotteryReceiveBean) : OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<LotteryReceiveBean.ParticipationListDTO>>>() {
    override fun onSuccess(result: AppResult2<ArrayList<LotteryReceiveBean.ParticipationListDTO>>) {
        if (result.isSuccess) {
            val mList = arrayListOf<LotteryReceiveBean.ParticipationListDTO>()
            val participationList = result.data
            var isParticipation = false // 用户是否参与了抽奖
            var isWin = false // 用户是否中奖了
            for (participation in participationList) {
                val accId = participation.accid
                // The id is read again for every participant, and a null accid never matches.
                val userId = LumberUtils.getSpString(presenter.context, Constant.VIDEOID)
                if (accId != null && accId == userId) {
                    isParticipation = true
                }
                if (participation.isWhetherWin == 1) {
                    mList.add(participation)
                }
            }
            // For example, if participant A won and the user lost, isParticipation is true and
            // isWin stays false, so the lose dialog is shown.
            for (win in mList) {
                val accId = win.accid
                val userId = LumberUtils.getSpString(presenter.context, Constant.VIDEOID)
                if (accId != null && accId == userId) {
                    isWin = true
                    break
                }
            }
            val lotteryId = lotteryMsg.lotteryId
            if (isParticipation) {
                if (isWin) {
                    // 用户参与了抽奖，并且中奖了
                    var prizeName: String? = null
                    // The prize name is taken from the first row of the full list. If that read
                    // throws, prizeName stays null and the win dialog receives null.
                    try {
                        prizeName = participationList[0].prizeName
                    } catch (e: Exception) {
                    }
                    DialogLotteryWin.Builder(presenter.context, prizeName)
                        .setLotteryId(lotteryId)
                        .create().show()
                } else {
                    // 用户参与了抽奖，但是没有中奖
                    val cid: String? = presenter.liveInfo?.cid
                    DialogLotteryLose.Builder(presenter.context)
                        .setLotteryId(lotteryId)
                        .setCid(cid)
                        .create().show()
                }
            }
        }
    }

    /**
     * Both error callbacks are empty, so a failed request shows no dialog and no message.
     */
    override fun onError(call: Call, e: Exception) {
    }

    override fun onError(e: Throwable) {
    }
}
