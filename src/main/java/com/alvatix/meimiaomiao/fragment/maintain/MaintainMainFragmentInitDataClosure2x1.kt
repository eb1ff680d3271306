/*
 * Suspend callback that, when invoked with a coroutine scope, starts the fragment's banner
 * turning, passing 5000L to startTurning.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import kotlinx.coroutines.CoroutineScope

internal class MaintainMainFragmentInitDataClosure2x1(private val fragment: MaintainMainFragment) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.banner.startTurning(5000L)
    }
}
