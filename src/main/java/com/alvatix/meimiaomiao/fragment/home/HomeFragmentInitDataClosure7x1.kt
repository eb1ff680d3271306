/*
 * Glide target that sets a loaded drawable as the background of the fragment's frame, while failed
 * loads and cleared resources leave that background as it was.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class HomeFragmentInitDataClosure7x1(
    private val fragment: HomeFragment,
    layout: ConstraintLayout,
) : CustomViewTarget<ConstraintLayout, Drawable>(layout) {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        // The drawable becomes the view background, so it is drawn to fill the frame's bounds; the
        // frame is reached through the binding, not this target's view.
        fragment.binding.frameBackground.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}
