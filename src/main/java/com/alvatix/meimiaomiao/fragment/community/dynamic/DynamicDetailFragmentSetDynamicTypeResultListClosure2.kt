/*
 * A predicate that is true for any string of at least one character, so a single space still
 * passes.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

internal object DynamicDetailFragmentSetDynamicTypeResultListClosure2 : (String) -> Boolean {
    override fun invoke(it: String) = it.isNotEmpty()
}
