/*
 * Wraps a Kotlin function as a LiveData `Observer`, so each value passed to `onChanged` goes
 * straight to that function. Equality and hash code come only from the wrapped function, so two
 * wrappers around the same function count as one observer.
 */
package com.alvatix.meimiaomiao.fragment.commodity.bottom

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CouponsBottomDialogSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Matches any other `Observer` that is also a `FunctionAdapter` and holds an equal
        // function delegate, whatever its concrete class.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
