/*
 * Coroutine body that rebuilds the fragment's name-to-file map from picked image URIs, then, on
 * the main thread, loads those URIs into one of three image adapters chosen by tag.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.net.Uri

import androidx.collection.ArrayMap

import com.alvatix.meimiaomiao.utils.glideAsFile

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CaseSendFragmentSetImageArrayClosure(
    private val imageArray: ArrayMap<String, File>,
    private val result: List<Uri>,
    private val fragment: CaseSendFragment,
    private val tag: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first makes the map hold only this selection's files.
        imageArray.clear()

        for (uri in result) {
            if (uri != null) {
                val file = fragment.context?.let { uri.glideAsFile(it) }
                // Keys by file name, so two URIs resolving to the same name keep only the later
                // file; a missing context stores nothing.
                file?.let { imageArray[it.name] = it }
            }
        }

        // The adapter is changed on Dispatchers.Main because notifyDataSetChanged must run on the
        // UI thread.
        withContext(Dispatchers.Main) {
            // Tags 2 and 3 pick their adapters; 1 or any other value falls back to the first
            // adapter.
            val adapter = when (tag) {
                2 -> fragment.imageTwoAdapter
                3 -> fragment.imageThreeAdapter
                else -> fragment.imageOneAdapter
            }

            // 选择数量等于 imageSize 时整列覆盖；否则调用 updateData 更新
            if (result.size == fragment.imageSize) {
                adapter.list = result
                adapter.notifyDataSetChanged()
            } else {
                adapter.updateData(result)
            }
        }
    }
}
