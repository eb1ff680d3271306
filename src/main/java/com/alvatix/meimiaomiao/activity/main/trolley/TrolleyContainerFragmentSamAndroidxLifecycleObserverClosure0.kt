/*
 * Wraps a function as a LiveData Observer, and onChanged passes each value straight to that
 * function. Equality and hash code both come from the wrapped function, so two wrappers around the
 * same function compare equal and hash alike.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class TrolleyContainerFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
