/*
 * Navigates the activity's nav controller to the destination whose id matches the menu item's id.
 */
package com.alvatix.meimiaomiao.activity.main

import android.view.MenuItem

internal class MainActivityInitListenerClosure15x1(private val activity: MainActivity, private val item: MenuItem) : () -> Unit {
    override fun invoke() {
        activity.navController.navigate(item.itemId)
    }
}
