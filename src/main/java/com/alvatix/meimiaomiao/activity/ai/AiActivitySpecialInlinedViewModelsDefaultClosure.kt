/*
 * Returns the held activity's default ViewModelProvider.Factory whenever it is invoked; the
 * factory is read at call time, not when the closure is built.
 */
package com.alvatix.meimiaomiao.activity.ai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModel 工厂
 */
class AiActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
