/*
 * Suspend block run in a coroutine scope that takes the String half of a TextView-String pair and
 * shows it as a toast in the fragment's context.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.widget.TextView
import com.alvatix.meimiaomiao.utils.toast
import kotlinx.coroutines.CoroutineScope

class CaseSendBottomFragmentCaseSendClosure2x1(
    private val result: Pair<TextView, String>,
    private val fragment: CaseSendBottomFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = result.second
        data.toast(fragment.context)
    }
}
