/*
 * Passes the fragment's imageOneArray with the label "imageOne" to its uploadImage and returns
 * that call's nullable String result.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import kotlinx.coroutines.CoroutineScope

internal class CaseSendFragmentUploadImagesDeferredResultsClosure1x1(private val fragment: CaseSendFragment) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        return fragment.uploadImage(fragment.imageOneArray, "imageOne")
    }
}
