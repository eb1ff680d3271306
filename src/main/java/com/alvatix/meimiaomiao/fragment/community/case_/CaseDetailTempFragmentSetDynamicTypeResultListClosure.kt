/*
 * Trims leading and trailing whitespace from a string and returns the result.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

internal object CaseDetailTempFragmentSetDynamicTypeResultListClosure : (String) -> String {
  override fun invoke(p1: String): String = p1.trim()
}
