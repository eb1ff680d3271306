/*
 * Trims leading and trailing whitespace, as a singleton (String) -> String function.
 */
package com.alvatix.meimiaomiao.adapter

internal object DynamicAdapterOnBindViewHolderResultListClosure : (String) -> String {
    override fun invoke(value: String): String = value.trim()
}
