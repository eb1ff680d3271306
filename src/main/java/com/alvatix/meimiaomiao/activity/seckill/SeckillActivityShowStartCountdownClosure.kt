/*
 * Every 100 ms, pushes the time left until the activity's startTargetTime to SeckillActivity, and
 * reloads the activity when the timer runs out.
 */
package com.alvatix.meimiaomiao.activity.seckill

import android.os.CountDownTimer

class SeckillActivityShowStartCountdownClosure(millisInFuture: Long, private val activity: SeckillActivity) :
    CountDownTimer(millisInFuture, 100) {
    override fun onFinish() {
        //倒计时结束
        activity.loadSeckillActivity()
    }

    override fun onTick(millisUntilFinished: Long) {
        val nowTime: Long = System.currentTimeMillis()
        // Uses the wall clock rather than millisUntilFinished, so the text follows
        // startTargetTime; past targets show 0.
        val leftTime: Long = activity.startTargetTime - nowTime
        activity.updateStartCountdownText(if (leftTime < 0) 0 else leftTime)
    }
}
