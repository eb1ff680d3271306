/*
 * A supplier that calls ownerProducer on each invocation and returns the ViewModelStore of
 * whatever owner it yields.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DynamicDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // If the producer returns something that is not a ViewModelStoreOwner, this cast throws
        // ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
