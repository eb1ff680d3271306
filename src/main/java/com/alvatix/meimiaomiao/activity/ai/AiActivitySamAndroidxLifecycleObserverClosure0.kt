/*
 * Adapts a function to a LiveData Observer and bases equality and hash on that function. Two
 * wrappers around the same function therefore compare equal, and any other Observer that is also a
 * FunctionAdapter is compared by its delegate.
 */
package com.alvatix.meimiaomiao.activity.ai

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 Observer，按包装的函数判断相等
 */
class AiActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
