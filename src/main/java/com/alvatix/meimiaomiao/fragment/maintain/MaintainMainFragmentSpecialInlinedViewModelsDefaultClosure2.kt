/*
 * Resolves a ViewModelStore lazily: each call asks the producer for an owner and returns that
 * owner's store.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MaintainMainFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
