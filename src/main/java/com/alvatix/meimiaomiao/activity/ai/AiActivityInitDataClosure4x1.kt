/*
 * Waits 230 ms, then smoothly scrolls the chat list to the position equal to the adapter's current
 * item count.
 */
package com.alvatix.meimiaomiao.activity.ai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 稍作延迟后滚动到列表底部
 */
class AiActivityInitDataClosure4x1(private val activity: AiActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(230L)
        activity.binding.recycler.smoothScrollToPosition(activity.conversationAdapter.itemCount)
    }
}
