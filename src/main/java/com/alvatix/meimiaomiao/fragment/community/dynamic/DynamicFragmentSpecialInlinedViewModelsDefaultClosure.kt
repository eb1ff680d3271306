/*
 * A lambda that returns the fragment it was constructed with each time it is invoked.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import androidx.fragment.app.Fragment

class DynamicFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
