/*
 * Spawns one floating like icon over a container. It loads a random image from the given
 * ILikeFollowData, positions and rotates the view around the point, adds it, then runs the data's
 * animator set. When the animation ends, the view is hidden at once and removed 500 ms later, so
 * each call cleans up after itself.
 */
package com.alvatix.meimiaomiao.live.like

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * ② 封装通用逻辑
 */
object LikeFollowModel {
    val liveLikeFollowData: ILikeFollowData by lazy { LiveLikeFollowData() }//默认直播页面

    fun show(x: Int, y: Int, viewGroup: ViewGroup, data: ILikeFollowData = liveLikeFollowData) {
        // 创建imageView
        val imageView = AppCompatImageView(viewGroup.context)
        // random() throws NoSuchElementException if iconList is empty. The same holds for an empty
        // rotationRange below.
        Glide.with(viewGroup.context).load(data.iconList.random()).into(imageView)

        imageView.layoutParams = ViewGroup.LayoutParams(data.iconSize, data.iconSize)
        // Centres the icon on x and puts its bottom edge at y plus yOffset. With size 200, yOffset
        // -20, x 500 and y 800, the view goes to 400, 580.
        imageView.x = (x - data.iconSize / 2).toFloat()
        imageView.y = (y - data.iconSize + data.yOffset).toFloat()
        // 随机旋转角度
        val randomRotation = data.rotationRange.random()
        imageView.rotation = randomRotation.toFloat()

        viewGroup.addView(imageView)
        data.getAnimatorSet(imageView).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    imageView.clearAnimation()
                    imageView.visibility = View.GONE
                    viewGroup.postDelayed({ viewGroup.removeView(imageView) }, 500)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
            )
            start()
        }
    }
}
