/*
 * Callback that asks the fragment to run its scan check each time it is invoked.
 */
package com.alvatix.meimiaomiao.fragment.home

internal class HomeFragmentInitListenerClosure6x1(
    private val fragment: HomeFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.checkScan()
    }
}
