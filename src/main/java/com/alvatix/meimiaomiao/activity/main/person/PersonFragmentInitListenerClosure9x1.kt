/*
 * Launches an Intent fixed at construction, so the caller chooses the target and extras and the
 * fragment only starts it.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Intent

internal class PersonFragmentInitListenerClosure9x1(
    private val personFragment: PersonFragment,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        personFragment.startActivity(intent)
    }
}
