/*
 * Coroutine body that adds the fragment's photoUri to the image list of the current type position,
 * dropping duplicates, then hands the merged list to setImageArray for that position.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.alvatix.meimiaomiao.utils.LumberUtils

import kotlinx.coroutines.CoroutineScope

internal class CaseSendFragmentSetLauncherClosure4x1(
    private val fragment: CaseSendFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A position outside 1 to 3 starts from an empty list.
        val oldList = when (fragment.typePosition) {
            1 -> fragment.imageOneAdapter.list
            2 -> fragment.imageTwoAdapter.list
            3 -> fragment.imageThreeAdapter.list
            else -> emptyList()
        }

        val newList = LumberUtils.mergeListsAndRemoveDuplicates(
            oldList,
            listOf(fragment.photoUri)
        )

        fragment.setImageArray(newList, fragment.typePosition)
    }
}
