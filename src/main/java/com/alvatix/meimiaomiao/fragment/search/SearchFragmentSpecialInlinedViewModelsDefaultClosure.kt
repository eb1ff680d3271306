/*
 * Returns the captured fragment itself, serving as the owner producer for fragment-scoped
 * ViewModels.
 */
package com.alvatix.meimiaomiao.fragment.search

import androidx.fragment.app.Fragment

class SearchFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
