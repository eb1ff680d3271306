/*
 * Wraps a function as a LiveData Observer whose equality and hash come from the wrapped function,
 * so two wrappers around the same function compare equal when the observer is added or removed.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DeviceItemFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?): Unit = function(value)

    override fun equals(other: Any?): Boolean = other is Observer<*> && (other as? FunctionAdapter)?.functionDelegate == functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
