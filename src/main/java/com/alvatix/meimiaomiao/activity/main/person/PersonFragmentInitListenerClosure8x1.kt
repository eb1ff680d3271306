/*
 * Starts MyOrderActivity through its startActivity helper, passing the fragment's safeContext and
 * the integer 0.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.activity.order.MyOrderActivity

internal class PersonFragmentInitListenerClosure8x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        MyOrderActivity.startActivity(personFragment.safeContext, 0)
    }
}
