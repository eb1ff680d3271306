/*
 * Keeps only non-empty strings, as a singleton (String) -> Boolean predicate.
 */
package com.alvatix.meimiaomiao.adapter

internal object DynamicAdapterOnBindViewHolderResultListClosure2 : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
