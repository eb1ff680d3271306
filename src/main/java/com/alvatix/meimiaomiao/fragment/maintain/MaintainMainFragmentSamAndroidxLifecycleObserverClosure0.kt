/*
 * Wraps a plain function as a LiveData Observer, so each value the observed data emits goes
 * straight to that function. Equality and hash code both come from the wrapped function, so two
 * adapters built around one function count as the same observer.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MaintainMainFragmentSamAndroidxLifecycleObserverClosure0(private val function: (any: Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) {
                // The other object may be any Observer that is also a FunctionAdapter, not only an
                // instance of this class.
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Uses the same delegate as equals, so equal adapters always hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
