/*
 * Initializes the live player SDK when the module is created. The SDK gets a config whose
 * data-upload listener takes every upload callback and returns true without using its arguments.
 * TAG is declared but not read.
 */
package com.netease.biz_live.yunxin.live

import android.app.Application
import com.netease.biz_live.yunxin.live.basic.AbsApplicationLifecycle
import com.netease.neliveplayer.sdk.NELivePlayer
import com.netease.neliveplayer.sdk.model.NESDKConfig

class LiveApplicationLifecycle :
    AbsApplicationLifecycle(LiveApplicationLifecycle::class.java.canonicalName!!) {
    companion object {
        private val TAG = LiveApplicationLifecycle::class.java.simpleName
    }

    /**
     * 数据上报回调
     */
    private val dataUploadListener: NELivePlayer.OnDataUploadListener? =
        object : NELivePlayer.OnDataUploadListener {
            // Both callbacks ignore their arguments and always return true.
            override fun onDataUpload(name: String?, content: String?): Boolean {
                return true
            }

            override fun onDocumentUpload(
                name: String?,
                headers: MutableMap<String, String>?,
                params: MutableMap<String, String>?,
            ): Boolean {
                return true
            }
        }

    override fun onModuleCreate(application: Application) {
        val neSdkConfig = NESDKConfig()
        neSdkConfig.dataUploadListener = dataUploadListener
        // The application context is passed rather than the Application itself, so the SDK holds
        // no shorter-lived context.
        NELivePlayer.init(application.applicationContext, neSdkConfig)
    }
}
