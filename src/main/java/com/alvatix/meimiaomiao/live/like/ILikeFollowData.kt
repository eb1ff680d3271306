/*
 * Supplies the images, placement values and animation that LikeFollowModel.show uses to spawn one
 * floating like icon.
 */
package com.alvatix.meimiaomiao.live.like

import android.animation.AnimatorSet
import android.view.View
import kotlin.ranges.IntRange

/**
 * ① 接口定义所有抽象方法
 */
interface ILikeFollowData {
    val iconList: List<Any>
    val iconSize: Int
    val yOffset: Int
    val rotationRange: IntRange
    fun getAnimatorSet(view: View): AnimatorSet
}
