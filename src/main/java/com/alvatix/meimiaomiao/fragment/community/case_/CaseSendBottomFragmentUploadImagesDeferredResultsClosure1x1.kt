/*
 * Wraps the fragment's first image upload as a suspending function value that takes a
 * CoroutineScope.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import kotlinx.coroutines.CoroutineScope

internal class CaseSendBottomFragmentUploadImagesDeferredResultsClosure1x1(
    private val fragment: CaseSendBottomFragment
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // Returns uploadImage's result unchanged, null included.
        return fragment.uploadImage(fragment.imageOneArray,"imageOne")
    }
}
