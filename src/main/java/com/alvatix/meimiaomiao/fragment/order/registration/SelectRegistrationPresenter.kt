/*
 * Requests a certificate bundle for one order from the server and reports the outcome through the
 * view. The loading indicator shown before the call is hidden on error and in each success branch.
 * In email mode the response is ignored and a dialog names the stored bind_email address. In
 * direct mode the returned path is turned into a download.
 */
package com.alvatix.meimiaomiao.fragment.order.registration

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.dialog.SingleConfirmDialog
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.FileUtils
import com.alvatix.meimiaomiao.utils.LumberUtils

class SelectRegistrationPresenter(
    val context: Context,
    val view: SelectRegistrationContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), SelectRegistrationContract.Presenter {
    override fun download(orderNo: String?, isEmail: Boolean, needSign: Boolean) {
        // The API takes a list of order numbers, but only this one is sent; a null orderNo throws
        // here, before loading is shown.
        val nos = mutableListOf<String>().apply {
            add(orderNo!!)
        }
        view.showLoading()
        ApiClient.downloadAll(
            nos,
            isEmail,
            "0",
            needSign,
            object : HttpObserver<String>(context) {
                // Hides loading first, then lets the base observer do its own error handling.
                override fun error(error: ERROR, message: String) {
                    view.hiddenLoading()
                    super.error(error, message)
                }

                override fun success(resultBean: String?) {
                    // Email mode never reads resultBean; it hides the loading indicator before
                    // showing the dialog.
                    if (isEmail) {
                        view.hiddenLoading()
                        SingleConfirmDialog(
                            context,
                            "所需证件将在30分钟内\n发送至${
                                LumberUtils.getSpString(
                                    context,
                                    "bind_email",
                                    "",
                                    "HYKJ"
                                )
                            }邮箱\n请注意查收!",
                            object : SingleConfirmDialog.Result {
                                // Confirming opens the document download page in FourOralActivity
                                // with an empty title.
                                override fun confirm() {
                                    FourOralActivity.ActionStart(
                                        context,
                                        "",
                                        "https://m.mall.example/documentDownload?type=2"
                                    )
                                }
                            }, "提示", "确认", false, R.color.color_666666, R.dimen.sp13, 0, 0, 3
                        ).show()
                    } else {
                        // An empty, non-null result means the order has no certificates, so the
                        // method shows a toast and stops before any download.
                        if (resultBean != null && resultBean.isEmpty()) {
                            view.showToast("此商品无证件")
                            view.hiddenLoading()
                            return
                        }
                        view.hiddenLoading()
                        view.showToast("注册证打包成功，跳转下载")
                        // The returned value is appended to the upload prefix as a path, and the
                        // saved file is named after the order number plus a suffix.
                        FileUtils.openCertificateDownload(
                            "https://image.mall.example/upload${resultBean}",
                            context, "${view.getOrderNo()}_注册证"
                        ) { }
                    }
                }
            }
        )
    }

    override fun start() {
    }
}
