/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each changed value straight to that
 * function.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CommodityDetailInfoFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when both are Observer and FunctionAdapter and their delegate
     * functions are equal; hashCode uses the same delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
