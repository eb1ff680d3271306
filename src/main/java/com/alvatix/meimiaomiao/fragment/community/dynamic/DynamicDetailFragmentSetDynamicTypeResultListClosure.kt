/*
 * Maps a string to its trimmed form, e.g. " a b " becomes "a b".
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

internal object DynamicDetailFragmentSetDynamicTypeResultListClosure : (String) -> String {
    override fun invoke(it: String) = it.trim().toString()
}
