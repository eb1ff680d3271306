/*
 * Returns the same fragment captured at construction every time it is invoked.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.fragment.app.Fragment

class CaseDetailTempFragmentSpecialInlinedViewModelsDefaultClosure(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
