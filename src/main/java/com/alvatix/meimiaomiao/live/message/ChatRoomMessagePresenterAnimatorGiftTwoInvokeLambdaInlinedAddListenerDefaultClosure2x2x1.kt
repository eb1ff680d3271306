/*
 * Listens to the second gift animation: the llGiftTwo row is shown when it starts, and an empty
 * string goes to twoSubject when it ends.
 */
package com.alvatix.meimiaomiao.live.message

import android.animation.Animator
import android.view.View

class ChatRoomMessagePresenterAnimatorGiftTwoInvokeLambdaInlinedAddListenerDefaultClosure2x2x1(private val presenter: ChatRoomMessagePresenter, otherPresenter: ChatRoomMessagePresenter): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Repeat and cancel do nothing, so only a finished animation emits.
        presenter.twoSubject.onNext("")
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        presenter.view.binding.llGiftTwo.visibility = View.VISIBLE
    }
}
