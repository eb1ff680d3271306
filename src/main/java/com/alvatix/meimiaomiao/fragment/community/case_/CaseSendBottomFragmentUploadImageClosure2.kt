package com.alvatix.meimiaomiao.fragment.community.case_

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/*** 上传图片 ***/
class CaseSendBottomFragmentUploadImageClosure2(
    private val images: ArrayMap<String, File>,
    private val fragment: CaseSendBottomFragment
) : suspend (CoroutineScope) -> String? {

    /**
     * Returns the server's string on success, or null when there is nothing to send or the upload
     * fails.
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
                        // Upload errors are reported as null instead of being thrown, so callers
                        // must check for null.
                        continuation.resume(null)
                    }

                    override fun success(resultBean: String) {
                        continuation.resume(resultBean)
                    }

                })
            }
        } catch (e: Exception) {
            // 上传出错时返回 null
            null
        }
    }
}
