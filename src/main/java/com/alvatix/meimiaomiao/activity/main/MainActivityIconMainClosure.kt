/*
 * Glide target tied to the bottom navigation view that puts a loaded drawable on one menu item as
 * its icon and logs selectName.
 */
package com.alvatix.meimiaomiao.activity.main

import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alvatix.meimiaomiao.utils.LogUtils

class MainActivityIconMainClosure(val menu: MenuItem, val selectName: String, view: BottomNavigationView) :
    CustomViewTarget<BottomNavigationView, Drawable>(view) {
    /**
     * Load failures and clears are ignored, so the item keeps whichever icon it already had.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        menu.icon = resource
        LogUtils.w(msg = selectName)
    }
}
