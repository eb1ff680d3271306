/*
 * Swaps destinations by hiding and showing fragments that stay in the container instead of
 * replacing them. Each target is looked up by a tag taken from its destination id, or for
 * navigation_one by the manager's first fragment, and is created and added only on its first
 * visit.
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
class TrolleyNavigator constructor(
    private val context: Context, private val manager: FragmentManager, private val containerId: Int
) : FragmentNavigator(
    context, manager, containerId
) {

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination {

        val tag: String = destination.id.toString()

        val ft = manager.beginTransaction()

        // The primary navigation fragment set on the previous switch marks which fragment is
        // visible, so it is the one to hide.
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
        // Commits even after the host state is saved; a switch committed then may be dropped if
        // the state is restored.
        ft.commitAllowingStateLoss()

        return destination
    }
}
