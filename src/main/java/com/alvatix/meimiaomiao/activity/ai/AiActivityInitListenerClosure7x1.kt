/*
 * Smoothly scrolls the chat list to the adapter's item count position right away, with no delay.
 */
package com.alvatix.meimiaomiao.activity.ai

import kotlinx.coroutines.CoroutineScope

/**
 * 滚动到列表底部
 */
class AiActivityInitListenerClosure7x1(private val activity: AiActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.recycler.smoothScrollToPosition(activity.conversationAdapter.itemCount)
    }

}
