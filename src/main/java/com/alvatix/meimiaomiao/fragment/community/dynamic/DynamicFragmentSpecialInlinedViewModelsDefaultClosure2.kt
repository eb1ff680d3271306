/*
 * Resolves a ViewModelStore lazily: each invocation calls the owner producer again and returns
 * that owner's viewModelStore.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DynamicFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
