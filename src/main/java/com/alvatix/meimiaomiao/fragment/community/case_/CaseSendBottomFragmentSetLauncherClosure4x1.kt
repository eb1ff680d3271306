/*
 * Adds fragment.photoUri to the image list of the section at typePosition, merging it with that
 * list while removing duplicates, then passes the result to setImageArray for the same section.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.net.Uri
import com.alvatix.meimiaomiao.utils.LumberUtils
import kotlinx.coroutines.CoroutineScope

class CaseSendBottomFragmentSetLauncherClosure4x1(private val fragment: CaseSendBottomFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = when(fragment.typePosition) {
            1 -> fragment.imageOneAdapter.list
            2 -> fragment.imageTwoAdapter.list
            3 -> fragment.imageThreeAdapter.list
            else -> emptyList()
        }
        val array1 = listOf(fragment.photoUri)
        val list1: List<Uri?>? = LumberUtils.mergeListsAndRemoveDuplicates(list, array1)
        // A null merge result or null entries are dropped; for a typePosition outside 1 to 3, the
        // existing list starts empty.
        fragment.setImageArray(list1.orEmpty().filterNotNull(), fragment.typePosition)
    }
}
