/*
 * Makes fragment navigation keep every visited fragment alive: instead of replacing the
 * container's content, each switch hides the current fragment and shows or adds the target.
 * Fragments are found by a tag made from the destination id, except navigation_one, which reuses
 * the manager's first fragment.
 */
package com.alvatix.meimiaomiao.activity.main.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.alvatix.meimiaomiao.R

@Navigator.Name("fragment")
class MainNavigator constructor(
    private val context: Context, private val manager: FragmentManager, private val containerId: Int
) : FragmentNavigator(
    context, manager, containerId
) {

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination {

        val tag: String = destination.id.toString()

        val ft = manager.beginTransaction()

        // The fragment marked primary by the previous call is the one on screen now.
        val currentFragment = manager.primaryNavigationFragment
        if (currentFragment != null) {
            ft.hide(currentFragment)
        }

        var fragment: Fragment? = when (destination.id) {
            R.id.navigation_one -> manager.fragments[0]
            else ->  manager.findFragmentByTag(tag)
        }

        if (fragment == null) {
            val className = destination.className
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            ft.add(containerId, fragment, tag)
        } else {
            ft.show(fragment)
        }

        ft.setPrimaryNavigationFragment(fragment)

        ft.setReorderingAllowed(true)
        // This commit still goes through after the host's state is saved, but a switch made then
        // can be lost when the state is restored.
        ft.commitAllowingStateLoss()

        return destination
    }
}
