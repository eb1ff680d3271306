/*
 * The default live-room like style: one of six mipmap icons at 200 px, lifted 20 px, with no
 * random tilt. Its animation runs four stages in order, 950 ms in total, before LikeFollowModel
 * hides and removes the view.
 */
package com.alvatix.meimiaomiao.live.like

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.alvatix.meimiaomiao.R

class LiveLikeFollowData : ILikeFollowData {
    override val iconSize = 200
    override val yOffset = -20
    /**
     * 0..0 always yields 0, so show applies no rotation. The animator sets rotation itself in its
     * first two stages.
     */
    override val rotationRange = 0..0
    override val iconList = arrayListOf(
        R.mipmap.ic_give_like_one,
        R.mipmap.ic_give_like_two,
        R.mipmap.ic_give_like_three,
        R.mipmap.ic_give_like_four,
        R.mipmap.ic_give_like_five,
        R.mipmap.ic_give_like_six
    )

    override fun getAnimatorSet(view: View): AnimatorSet {
        return AnimatorSet().apply {
            // First, a 50 ms pop to 1.1 scale while turning from -20 to -6 degrees. Next, a 200 ms
            // settle back to 1.0 through 4 to 0 degrees. Then a 200 ms ValueAnimator that targets
            // no view and only adds a pause. Last, a 500 ms grow to 1.8 scale while fading to
            // transparent.
            playSequentially(
                AnimatorSet().apply {
                    // 放大效果
                    playTogether(
                        ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f).setDuration(50),
                        ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f).setDuration(50),
                        ObjectAnimator.ofFloat(view, "rotation", -20f, -6f).setDuration(50),
                    )
                }, AnimatorSet().apply {
                    // 缩小恢复效果
                    playTogether(
                        ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f)
                            .setDuration(200),
                        ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f)
                            .setDuration(200),
                        ObjectAnimator.ofFloat(view, "rotation", -6f, 4f, 0f)
                            .setDuration(200),
                    )
                }, ValueAnimator.ofInt(0, 100).setDuration(200),
                AnimatorSet().apply {
                    // 放大并淡出效果
                    playTogether(
                        ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.8f)
                            .setDuration(500),
                        ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.8f)
                            .setDuration(500),
                        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
                            .setDuration(500),
                    )
                })
        }
    }
}
