/*
 * Returns the fragment given at construction on each call, for use as a ViewModelStoreOwner
 * producer.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.fragment.app.Fragment

/**
 * ViewModelStoreOwner提供者
 */
class DevicePriceFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment)
    : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
