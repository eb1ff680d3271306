package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/*** 上传图片 ***/
class CaseSendBottomFragmentUploadImageClosure2(
    private val images: ArrayMap<String, File>,
    private val fragment: CaseSendBottomFragment
) : suspend (CoroutineScope) -> String? {

    /**
     * Returns the server's string on success, or null when there is nothing to send; a failed
     * upload cancels the send.
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        // 检查是否符合上传条件
        if (images.isEmpty()) {
            return null // 防止发送空请求
        }
        return try {
            // 使用 suspendCoroutine 挂起协程，直到上传完成
            suspendCoroutine<String?> { continuation ->
                // 调用文件上传方法
                ApiClient.dynamicUploadImages(images, arrayMapOf("type" to "case"), object : HttpObserver<String>(fragment.requireContext()) {

                    override fun error(resultBean: ERROR, message: String) {
                        // An upload failure is shown and cancels the send, as a failed dynamic
                        // upload does, so the case does not go out without its images.
                        super.error(resultBean, message)
                        fragment.hiddenLoading()
                        continuation.resumeWithException(CancellationException(message))
                    }

                    override fun success(resultBean: String) {
                        continuation.resume(resultBean)
                    }

                })
            }
        } catch (e: Exception) {
            // 上传出错时取消发布
            throw CancellationException(e.message)
        }
    }
}
