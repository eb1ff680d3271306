/*
 * Adapts a Kotlin function to an androidx Observer, and onChanged hands each emitted value
 * straight to that function.
 */
package com.alvatix.meimiaomiao.activity.main.person

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PersonFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality and hashCode both use the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
