/*
 * Maps a string to a copy with its leading and trailing whitespace removed.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

internal object CaseDetailFragmentSetDynamicTypeResultListClosure : (String) -> String {
    override fun invoke(value: String): String = value.trim()
}
