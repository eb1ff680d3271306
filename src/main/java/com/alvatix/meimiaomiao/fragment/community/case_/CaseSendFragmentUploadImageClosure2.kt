package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

internal class CaseSendFragmentUploadImageClosure2(
    private val images: ArrayMap<String, File>,
    private val fragment: CaseSendFragment
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // With no images there is nothing to upload, so null is returned without a request.
        if (images.isEmpty()) return null
        return try {
            // Suspends until the upload observer reports back; either callback resumes exactly
            // once, with the URL string or the failure.
            suspendCoroutine { c: Continuation<String?> ->
                ApiClient.dynamicUploadImages(
                    images,
                    arrayMapOf("type" to "case"),
                    object : HttpObserver<String>(fragment.requireContext()) {
                        override fun error(resultBean: ERROR, message: String) {
                            // An upload failure is shown and cancels the send, so the case does
                            // not go out without its images.
                            super.error(resultBean, message)
                            c.resumeWithException(CancellationException(message))
                        }

                        override fun success(resultBean: String) {
                            c.resume(resultBean)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Any exception, including requireContext failing on a detached fragment, also cancels
            // the send.
            throw CancellationException(e.message)
        }
    }
}
