/*
 * A suspend block that adds the fragment's photoUri to the images already held by the image
 * adapter.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.utils.LumberUtils
import kotlinx.coroutines.CoroutineScope

internal class DynamicSendBottomFragmentInitClosure2x1(private val fragment: DynamicSendBottomFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The adapter's current list goes first and photoUri second, and setImageArray receives
        // the merged list.
        fragment.setImageArray(
            LumberUtils.mergeListsAndRemoveDuplicates(
                fragment.imageAdapter.list,
                listOf(fragment.photoUri)
            )
        )
    }
}
