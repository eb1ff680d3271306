/*
 * Coroutine body that shows the pair's string as a toast with the fragment's context; the TextView
 * half of the pair goes unused.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.widget.TextView

import com.alvatix.meimiaomiao.utils.toast

import kotlinx.coroutines.CoroutineScope

internal class CaseSendFragmentCaseSendClosure2x1(
    private val pair: Pair<TextView, String>,
    private val fragment: CaseSendFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pair.second.toast(fragment.context)
    }
}
