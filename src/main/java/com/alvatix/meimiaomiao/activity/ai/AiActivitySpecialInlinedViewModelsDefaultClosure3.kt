/*
 * Produces CreationExtras from the optional extrasProducer; when no producer is given, it falls
 * back to the activity's default creation extras.
 */
package com.alvatix.meimiaomiao.activity.ai

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的 CreationExtras，否则使用 Activity 默认的
 */
class AiActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
