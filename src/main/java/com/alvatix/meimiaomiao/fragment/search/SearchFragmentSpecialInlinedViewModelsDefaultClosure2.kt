/*
 * Resolves the ViewModelStore by calling the owner producer on each invocation, so the owner is
 * looked up only when needed.
 */
package com.alvatix.meimiaomiao.fragment.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
