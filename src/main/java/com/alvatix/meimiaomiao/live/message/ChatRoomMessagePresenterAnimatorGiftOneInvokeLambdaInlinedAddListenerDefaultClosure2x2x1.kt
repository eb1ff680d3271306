/*
 * Listens to the first gift animation: the llGiftOne row is made visible when the animation
 * starts, and "1" is pushed to the presenter's oneSubject when it ends.
 */
package com.alvatix.meimiaomiao.live.message

import android.animation.Animator
import android.view.View

class ChatRoomMessagePresenterAnimatorGiftOneInvokeLambdaInlinedAddListenerDefaultClosure2x2x1(private val presenter: ChatRoomMessagePresenter, otherPresenter: ChatRoomMessagePresenter): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Cancel does nothing, so this value is only emitted after a full run.
        presenter.oneSubject.onNext("1")
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        presenter.view.binding.llGiftOne.visibility = View.VISIBLE
    }
}
