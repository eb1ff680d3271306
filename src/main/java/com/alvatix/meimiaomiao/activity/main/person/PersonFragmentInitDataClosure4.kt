/*
 * A callback for a nullable Int that ignores every value, including null.
 */
package com.alvatix.meimiaomiao.activity.main.person

internal object PersonFragmentInitDataClosure4 : (Int?) -> Unit {
    // Intentionally does nothing.
    override fun invoke(value: Int?) {}
}
