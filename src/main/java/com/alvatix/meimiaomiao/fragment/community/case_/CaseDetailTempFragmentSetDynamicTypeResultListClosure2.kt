/*
 * Tests whether a string has any characters, so a whitespace-only string passes.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

internal object CaseDetailTempFragmentSetDynamicTypeResultListClosure2 : (String) -> Boolean {
  override fun invoke(p1: String): Boolean = p1.isNotEmpty()
}
