/*
 * Hands Glide a new CustomTransition for every Drawable load, whatever the data source and whether
 * or not it is the first resource.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class CustomTransitionFactory : TransitionFactory<Drawable> {
    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
        return CustomTransition()
    }

}
