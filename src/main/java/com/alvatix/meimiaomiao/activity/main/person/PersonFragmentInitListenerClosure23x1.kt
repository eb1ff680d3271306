/*
 * Launches FourOralActivity through ActionStart for the relative link "/plusCenter", reading the
 * fragment's safeContext at call time.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.activity.FourOralActivity

internal class PersonFragmentInitListenerClosure23x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        FourOralActivity.ActionStart(personFragment.safeContext, "", "/plusCenter")
    }
}
