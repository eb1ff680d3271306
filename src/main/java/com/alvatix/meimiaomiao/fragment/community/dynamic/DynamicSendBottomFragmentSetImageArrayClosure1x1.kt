/*
 * A suspend block that pushes a list of image URIs into the fragment's image adapter, either by
 * swapping the list wholesale or through updateData.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class DynamicSendBottomFragmentSetImageArrayClosure1x1(
    private val result: List<Uri>,
    private val fragment: DynamicSendBottomFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With 9 images the whole list is replaced instead of updated
        if (result.size == 9) {
            fragment.imageAdapter.list = result
            fragment.imageAdapter.notifyDataSetChanged()
        } else
            fragment.imageAdapter.updateData(result)
    }
}
