/*
 * Calls fragment.post with the three uploaded image strings, passing an empty string for any that
 * is null, such as a section that had no images to upload.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import kotlinx.coroutines.CoroutineScope

class CaseSendBottomFragmentUploadImagesClosure1x1(
    private val fragment: CaseSendBottomFragment,
    private val imageOne: String?,
    private val imageTwo: String?,
    private val imageThree: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.post(imageOne ?: "", imageTwo ?: "", imageThree ?: "")
    }
}
