/*
 * Wraps the fragment's third image upload as a suspending function value that takes a
 * CoroutineScope.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import kotlinx.coroutines.CoroutineScope

internal class CaseSendBottomFragmentUploadImagesDeferredResultsClosure1x3(
    private val fragment: CaseSendBottomFragment
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // Returns uploadImage's result unchanged, null included.
        return fragment.uploadImage(fragment.imageThreeArray,"imageThree")
    }
}
