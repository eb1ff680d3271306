/*
 * Wraps a plain function as a lifecycle Observer that forwards each change to it.
 */
package com.alvatix.meimiaomiao.live.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer]; equality follows the wrapped function.
 */
internal class ChatRoomMessageFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal whenever both wrap the same function, so an adapter rebuilt around that function
     * compares equal to one made earlier; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
