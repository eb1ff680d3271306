/*
 * Starts AddressAdminActivity from PersonFragment with an explicit Intent that carries no extras
 * and is built from safeContext when invoked.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Intent
import com.alvatix.meimiaomiao.activity.AddressAdminActivity

internal class PersonFragmentInitListenerClosure5x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        personFragment.startActivity(
            Intent(
                personFragment.safeContext,
                AddressAdminActivity::class.java
            )
        )
    }
}
