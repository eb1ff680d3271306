/*
 * Glide target that puts a loaded drawable into the fragment's offer image, while failed loads and
 * cleared resources change nothing on screen.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class HomeFragmentInitDataClosure11x1(
    private val fragment: HomeFragment,
    view: ImageView,
) : CustomViewTarget<ImageView, Drawable>(view) {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        // Writes through the fragment's binding rather than through the view this target was built
        // with.
        fragment.binding.ivConstraintOffer.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}
