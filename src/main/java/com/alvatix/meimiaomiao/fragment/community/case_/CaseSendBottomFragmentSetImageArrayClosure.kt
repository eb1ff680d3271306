/*
 * Rebuilds the file map for the picked images, then refreshes the image list that tag selects.
 * Each Uri is turned into a File by glideAsFile and stored under its file name; the adapter update
 * then runs on the main thread.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.net.Uri
import androidx.collection.ArrayMap
import com.alvatix.meimiaomiao.utils.glideAsFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CaseSendBottomFragmentSetImageArrayClosure(
    private val imageArray: ArrayMap<String, File>,
    private val result: List<Uri>,
    private val fragment: CaseSendBottomFragment,
    private val tag: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared first so the map holds only this selection; two images with the same file name
        // keep only the later one.
        imageArray.clear()
        for (uri in result) {
            if (uri != null) {
                // With no context attached the file is null and nothing is stored.
                val file = fragment.context?.let { context -> uri.glideAsFile(context) }
                file?.let { imageArray[it.name] = it }
            }
        }
        withContext(Dispatchers.Main) {
            // Tags 1 to 3 pick the matching adapter; any other tag falls back to the first one.
            val adapter = when (tag) {
                1 -> {
                    fragment.imageOneAdapter
                }
                2 -> {
                    fragment.imageTwoAdapter
                }
                3 -> {
                    fragment.imageThreeAdapter
                }
                else -> {
                    fragment.imageOneAdapter
                }
            }
            // When the selection size equals fragment.imageSize, the list is replaced and fully
            // redrawn; otherwise updateData applies it.
            if (result.size == fragment.imageSize) {
                adapter.list = result
                adapter.notifyDataSetChanged()
            } else {
                adapter.updateData(result)
            }
        }
    }
}
