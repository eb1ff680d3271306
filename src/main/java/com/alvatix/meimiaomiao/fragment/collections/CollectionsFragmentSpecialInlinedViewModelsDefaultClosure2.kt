/*
 * Finds the ViewModelStore lazily: each call invokes the owner producer and returns that owner's
 * store.
 */
package com.alvatix.meimiaomiao.fragment.collections

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CollectionsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
