/*
 * A function that returns, on every call, the fragment it was built with.
 */
package com.alvatix.meimiaomiao.fragment.collections

import androidx.fragment.app.Fragment

class CollectionsFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
