/*
 * Adapts a Kotlin function to an androidx lifecycle Observer, so each value given to onChanged
 * goes straight to that function.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CommodityDetailSpecificationFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
