/*
 * Opens PersonalDataActivity and forwards the fragment view model's current avatar value as the
 * "pic" extra.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Intent
import com.alvatix.meimiaomiao.activity.PersonalDataActivity

internal class PersonFragmentInitListenerClosure7x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        // The avatar LiveData is read at click time, so the latest value is sent, and a null
        // avatar gives a null "pic" extra.
        personFragment.startActivity(
            Intent(
                personFragment.safeContext,
                PersonalDataActivity::class.java
            ).putExtra("pic", personFragment.viewModel.avatar.value as String?)
        )
    }
}
