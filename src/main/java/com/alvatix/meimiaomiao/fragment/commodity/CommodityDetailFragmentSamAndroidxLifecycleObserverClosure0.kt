/*
 * Wraps a one-argument function as a LiveData Observer and passes each new value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为LiveData的Observer
 */
internal class CommodityDetailFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
