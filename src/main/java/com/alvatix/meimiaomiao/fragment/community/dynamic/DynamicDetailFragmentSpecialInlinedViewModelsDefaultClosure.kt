/*
 * A supplier that returns the same captured fragment each time it is invoked.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import androidx.fragment.app.Fragment

class DynamicDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
