/*
 * Wraps a Kotlin function as an androidx Observer: onChanged forwards each value to it, and
 * getFunctionDelegate exposes it so equals and hashCode can compare adapters by function.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DynamicFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        // Hashing the same delegate keeps hashCode consistent with equals.
        return functionDelegate.hashCode()
    }
}
