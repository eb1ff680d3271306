/*
 * Starts MyAllowanceActivity through its ActionStart helper, reading the fragment's safeContext
 * each time the callback runs.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.activity.MyAllowanceActivity

internal class PersonFragmentInitListenerClosure15x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        MyAllowanceActivity.ActionStart(personFragment.safeContext)
    }
}
