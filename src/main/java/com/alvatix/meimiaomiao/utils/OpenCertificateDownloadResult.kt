/*
 * Builds the callback run when a certificate download finishes. On success it shows a toast, saves
 * a Certificate from the file name held in the ref, the time and the download string, then opens
 * ContainerActivity on the certificate screen. On failure it only shows a toast. onFun runs last
 * in both cases. fileName.element is read when the callback runs, so the ref can be filled after
 * the callback is built.
 */
package com.alvatix.meimiaomiao.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.bean.Certificate
import com.alvatix.meimiaomiao.constants.ContainerEnum
import kotlin.jvm.internal.Ref

/**
 * 获取证书
 * 下载结果
 */
fun openCertificateDownloadResult(
    context: Context,
    fileName: Ref.ObjectRef<String>,
    time: String,
    thisOpenCertificateDownload: String,
    onFun: () -> Unit,
) = { success: Boolean ->
    if (success) {
        "下载成功".toast(context)
        // 保存证书
        LumberUtils.saveCertificate(
            context, Certificate(
                fileName.element,
                time,
                thisOpenCertificateDownload,
                false
            )
        )

        if (context !is Activity){
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_int", ContainerEnum.CERTIFICATE.containerEnum)
            intent.putExtra("intent_boolean", false)
            // A context that is not an Activity has no task of its own, so startActivity needs
            // this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }else{
            ContainerActivity.startActivity(
                context,
                ContainerEnum.CERTIFICATE.containerEnum,
                false
            )
        }
        onFun()
    } else {
        "下载失败".toast(context)
        onFun()
    }
}
