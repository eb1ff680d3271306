/*
 * Coroutine body that posts the case with the three uploaded image strings, turning each null into
 * an empty string first.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import kotlinx.coroutines.CoroutineScope

internal class CaseSendFragmentUploadImagesClosure1x1(
    private val fragment: CaseSendFragment,
    private val imageOne: String?,
    private val imageTwo: String?,
    private val imageThree: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.post(imageOne ?: "", imageTwo ?: "", imageThree ?: "")
    }
}
