/*
 * Resolves the ViewModelStore lazily: each call runs the owner producer again and returns that
 * owner's store.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DevicePriceFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
