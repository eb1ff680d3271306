/*
 * Returns the held activity's ViewModelStore, read at each invocation rather than captured when
 * the closure is built.
 */
package com.alvatix.meimiaomiao.activity.ai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 ViewModelStore
 */
class AiActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
