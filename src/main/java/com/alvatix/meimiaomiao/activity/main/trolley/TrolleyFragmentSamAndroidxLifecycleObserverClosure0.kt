/*
 * Wraps a Kotlin function as an androidx lifecycle Observer, passing each changed value, possibly
 * null, straight to that function.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TrolleyFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hash follow the wrapped function, so two adapters around one lambda count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean = if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
