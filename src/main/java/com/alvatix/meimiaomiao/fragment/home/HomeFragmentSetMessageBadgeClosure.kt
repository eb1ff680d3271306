/*
 * Coroutine body that waits 50 ms, then shows the badge for a positive count and hides it for zero
 * or less; a null badge is skipped.
 */
package com.alvatix.meimiaomiao.fragment.home

import com.google.android.material.badge.BadgeDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeFragmentSetMessageBadgeClosure(
    private val badgeDrawable: BadgeDrawable?,
    private val badgeNum: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(50)
        badgeDrawable?.setVisible(badgeNum > 0, true)
    }
}
