/*
 * Glide target for the bottom navigation view whose onResourceReady assigns the loaded drawable to
 * the captured menu item and logs selectName.
 */
package com.alvatix.meimiaomiao.activity.main

import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alvatix.meimiaomiao.utils.LogUtils

class MainActivityIconMainClosure2(val menu: MenuItem, val selectName: String, view: BottomNavigationView) :
    CustomViewTarget<BottomNavigationView, Drawable>(view) {
    /**
     * A failed load or a cleared request leaves the item's current icon in place, and the error
     * and placeholder drawables are discarded.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        menu.icon = resource
        LogUtils.w(msg = selectName)
    }
}
