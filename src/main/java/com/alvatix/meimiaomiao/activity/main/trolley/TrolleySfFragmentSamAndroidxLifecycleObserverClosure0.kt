/*
 * Adapts a (Any?) -> Unit function into an androidx.lifecycle Observer: each value passed to
 * onChanged goes straight to the wrapped function, unchanged and possibly null.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class TrolleySfFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?)-> Unit) : Observer<Any?>, FunctionAdapter{
        override fun onChanged(p0: Any?) {
            function.invoke(p0)
        }

        /**
         * Equality and hashCode rest only on the wrapped function, so two adapters around the same
         * function count as equal.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.functionDelegate)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
}
