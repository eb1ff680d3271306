/*
 * Yields the owner's view model store, calling the owner producer anew on each invocation rather
 * than at construction.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CaseDetailTempFragmentSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
