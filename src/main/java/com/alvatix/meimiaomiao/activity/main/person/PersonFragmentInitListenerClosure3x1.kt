/*
 * A single shared listener object with no state, and calling it has no effect.
 */
package com.alvatix.meimiaomiao.activity.main.person

internal object PersonFragmentInitListenerClosure3x1 : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {}
}
