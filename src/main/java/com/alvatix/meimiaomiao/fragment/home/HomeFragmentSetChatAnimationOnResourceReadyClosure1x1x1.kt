/*
 * Animation callback that, once a GIF finishes playing, detaches itself from that GIF and loads
 * the raw chat animation into the fragment's chat image.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.alvatix.meimiaomiao.R

class HomeFragmentSetChatAnimationOnResourceReadyClosure1x1x1(
    private val gifDrawable: GifDrawable,
    private val fragment: HomeFragment,
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // Any exception thrown while reloading, such as one from a missing context, is printed and
        // otherwise ignored.
        try {
            // Unregistering first stops this callback from firing again for the same GIF.
            gifDrawable.unregisterAnimationCallback(this)
            Glide.with(fragment.context!!)
                .load(R.raw.chat)
                .into(fragment.binding.ivChat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
