/*
 * Returns true for any string of length one or more, including strings that contain only
 * whitespace.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

internal object CaseDetailFragmentSetDynamicTypeResultListClosure2 : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
