package com.alvatix.meimiaomiao.fragment.home

import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition

class CustomTransition : Transition<Drawable> {
    /**
     * This is the only method you need to implement.
     * when resource is ready, call this method
     *
     * @param current        newly loaded resource
     * @param adapter see [ViewAdapter]
     * @return true if Glide doesn't need to set the Drawable on your view.
     *
     * @see com.bumptech.glide.request.transition.ViewTransition
     *
     * @see com.bumptech.glide.request.transition.DrawableCrossFadeTransition
     */
    override
    fun transition(current: Drawable?, adapter: Transition.ViewAdapter?): Boolean {
        (adapter?.view as? ImageView)?.let {

            // Grows from 60% to full size around the view's centre over 1000 ms.
            val cbAnim0 = ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 1000 }

            // Shrinks from full size to 60% around the centre over 1000 ms.
            val cbAnim1 = ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 1000 }

            // shrink with the given drawable, then swap in the adapter's drawable and grow back
            it.setImageDrawable(current)
            it.startAnimation(cbAnim1)
            // Waits exactly the shrink duration so the grow starts when the shrink ends.
            it.postDelayed({
                it.setImageDrawable(adapter?.currentDrawable)
                it.startAnimation(cbAnim0)
            }, cbAnim1.duration)
        }
        // Returning false lets Glide set the drawable on the view itself as well.
        return false
    }

}
