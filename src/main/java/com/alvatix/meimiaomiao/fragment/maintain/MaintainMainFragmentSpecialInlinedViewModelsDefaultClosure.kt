/*
 * Function that returns the fragment it was constructed with on every call.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import androidx.fragment.app.Fragment

class MaintainMainFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
