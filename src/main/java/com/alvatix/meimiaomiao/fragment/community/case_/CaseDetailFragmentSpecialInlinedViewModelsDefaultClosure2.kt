/*
 * Resolves a ViewModelStore lazily: each call runs ownerProducer again and returns that owner's
 * viewModelStore, so the owner is looked up only when a store is needed.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CaseDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
