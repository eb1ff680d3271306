/*
 * Supplies a Boolean callback that ignores its argument and does nothing.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

internal object CaseDetailTempFragmentOnItemLongClickDeleteClosure1x1 : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
  }
}
