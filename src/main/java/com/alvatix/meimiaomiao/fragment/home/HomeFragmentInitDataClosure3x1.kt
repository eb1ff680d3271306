/*
 * Coroutine body that waits 600 ms, then asks the presenter for partial data and has the shared
 * view model update the message badge.
 */
package com.alvatix.meimiaomiao.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeFragmentInitDataClosure3x1(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        fragment.presenter.getPartialData()
        fragment.shareViewModel.setMessageBadge()
    }
}
