/*
 * Returns the Fragment passed in at construction on every call, so it acts as a fixed Fragment
 * producer.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.fragment.app.Fragment

class CaseDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
