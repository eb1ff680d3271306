/*
 * Launches FourOralActivity through ActionStart for a fixed absolute https page, passing
 * PersonFragment.context as read when invoked.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.activity.FourOralActivity

internal class PersonFragmentInitListenerClosure25x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        FourOralActivity.ActionStart(
            personFragment.context,
            "",
            "https://m.shop-host.example/documentDownload"
        )
    }
}
