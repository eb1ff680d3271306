/*
 * Coroutine body that waits 300 ms and then starts the fragment's refresh layout refreshing on its
 * own.
 */
package com.alvatix.meimiaomiao.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeFragmentInitDataClosure2x1(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        fragment.binding.refreshLayout.autoRefresh()
    }
}
