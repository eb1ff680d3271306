/*
 * Swaps two invite rows during an animation: when it starts the row in otherBinding becomes
 * visible, and when it ends the row in binding is hidden.
 */
package com.alvatix.meimiaomiao.live.message

import android.animation.Animator
import android.view.View
import com.alvatix.meimiaomiao.databinding.FragmentChatRoomMessageBinding

class ChatRoomMessagePresenterAnimateNameLambdaLambdaInlinedAddListenerDefaultClosure15x14x1(private val binding: FragmentChatRoomMessageBinding,private val otherBinding: FragmentChatRoomMessageBinding): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Only a normal end hides it; onAnimationCancel does nothing, so a cancelled animation
        // leaves this row as it was.
        binding.llInvite.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        otherBinding.llInvite.visibility = View.VISIBLE
    }
}
