/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CommodityDetailDeviceFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers are equal when they delegate to the same function, so a new wrapper around that
     * function matches one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
