/*
 * Opens FourOralActivity from PersonFragment with a fixed "title" extra and the "link" extra
 * "/userLevel".
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Intent
import com.alvatix.meimiaomiao.activity.FourOralActivity

internal class PersonFragmentInitListenerClosure10x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        // The Intent is built when the callback is invoked, so it uses the fragment's safeContext
        // at click time.
        personFragment.startActivity(
            Intent(
                personFragment.safeContext,
                FourOralActivity::class.java
            ).putExtra("title", "苗苗会员").putExtra("link", "/userLevel")
        )
    }
}
