/*
 * Shows a bottom sheet of certificate categories for one order and, once the user picks a category
 * and a delivery mode in CertificateSelectBottomDialog, asks the server to package those
 * certificates. The init block builds the category list from type, and initView binds it to a
 * RecyclerView whose row taps come back to onItemClick. onItemClick maps each category to a
 * credentialsType code and hands it to downloadAll. downloadAll shows a progress dialog, calls
 * ApiClient, and on success either confirms an email send or opens the returned file through
 * FileUtils. The dialog field is shared by showDialog and dismissDialog, and is rebuilt after each
 * dismissal.
 */
package com.alvatix.meimiaomiao.widget

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.adapter.CertificateBottomAdapter
import com.alvatix.meimiaomiao.constants.CertificateEnum
import com.alvatix.meimiaomiao.databinding.DialogCertificateBottomBinding
import com.alvatix.meimiaomiao.dialog.SingleConfirmDialog
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.FileUtils
import com.alvatix.meimiaomiao.utils.LogUtil
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast

/**
 * @func 类描述：订单证件下载
 **/
class CertificateBottomDialog(context: Context, private val type: Int, val orderNo: String) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle),  OnItemClickListener {

    /**
     * Shared by showDialog and dismissDialog; dismissDialog sets it back to null after dismissing,
     * so the next showDialog builds a fresh instance.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Inflated during construction so the init block can pass binding.root to setContentView
     * before onCreate runs.
     */
    private val binding = DialogCertificateBottomBinding.inflate(LayoutInflater.from(context))
    private val adapter : CertificateBottomAdapter

    init {
        // Row order follows insertion order, and onItemClick looks rows up by position in
        // adapter.list, so any entry added here shifts the positions of the rows after it; FIVE is
        // placed before FOUR.
        val list = ArrayList<CertificateEnum>()
        list.add(CertificateEnum.ONE)
        list.add(CertificateEnum.TWO)

        //仅特定类型显示三类证件按钮
        if (type != 0 && type != 1 && type != 5 && type != 9 && type >= 3) {
            // In effect the condition is type >= 3 but not 5 or 9: type 4 or 6 adds THREE, while
            // type 2, 5 or 9 does not.
            list.add(CertificateEnum.THREE)
        }
        list.add(CertificateEnum.FIVE)
        list.add(CertificateEnum.FOUR)
        adapter = CertificateBottomAdapter(context, list)
        // The content view is set in init, so it already exists before show() triggers onCreate.
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches listeners and the adapter when the dialog is first created, after the content
        // view from init is in place.
        initView()
    }

    private fun initView() {
        binding.apply {
            btCancel.setOnClickListener {
                cancel()
            }
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(
                MaterialDividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL
                ).apply {
                    dividerColor = Color.parseColor("#EBEBEB")
                }
            )
            recycler.adapter = adapter
            // The dialog itself is the item listener, so every row tap arrives at onItemClick with
            // its adapter position.
            adapter.addItemClickListener(this@CertificateBottomDialog)
        }
    }

    override fun onItemClick(position: Int, types: ClickType) {
        // Any category without a branch, such as FOUR, only falls through to the cancel() below.
        when (adapter.list[position] as CertificateEnum) {
            CertificateEnum.ONE -> {
                // In the selection dialog, one() sends with isSendEmail true (email) and two()
                // with false (direct download); both use credentialsType "0" here.
                CertificateSelectBottomDialog(context, object : CertificateSelectBottomDialog.Select {
                    override fun one(needSign: Boolean) {
                        downloadAll(true, "0",needSign)
                    }

                    override fun two(needSign:Boolean) {
                        downloadAll(false, "0",needSign)
                    }

                }, CertificateEnum.TWO).show()
            }
            CertificateEnum.TWO -> {
                CertificateSelectBottomDialog(context, object : CertificateSelectBottomDialog.Select {
                    override fun one(needSign:Boolean) {
                        downloadAll(true, "1",needSign)
                    }

                    override fun two(needSign:Boolean) {
                        downloadAll(false, "1",needSign)
                    }

                }, CertificateEnum.TWO).show()
            }
            CertificateEnum.THREE -> {
                CertificateSelectBottomDialog(context, object : CertificateSelectBottomDialog.Select {
                    override fun one(needSign:Boolean) {
                        // "2,3" is the one multi-value code that downloadAll maps to a named
                        // download file.
                        downloadAll(true, "2,3",needSign)
                    }

                    override fun two(needSign:Boolean) {
                        downloadAll(false, "2,3",needSign)
                    }

                }, CertificateEnum.THREE).show()
            }
            CertificateEnum.FIVE -> {
                CertificateSelectBottomDialog(context, object : CertificateSelectBottomDialog.Select {
                    override fun one(needSign:Boolean) {
                        // Builds a combined code: type 2 gives "0,1", type 4 gives "0,1,2,3". Only
                        // the email choice sends a request here; two() does nothing for this
                        // category.
                        val builder = StringBuilder()
                        builder.append("0,1")

                        if(type>=3) builder.append(",2,3")

                        downloadAll(true, builder.toString(),needSign)
                    }

                    override fun two(sign:Boolean) {

                    }

                }, CertificateEnum.FIVE).show()
            }
            else -> {}
        }
        // Closes this sheet right after opening the selection dialog; the callbacks above rely
        // only on context and orderNo, not on this sheet's views.
        cancel()
    }

    /**
     * 一键下载全部证件
     *
     * @param checked true:邮件,false:下载
     */
    private fun downloadAll(checked: Boolean,credentialsType:String,needSign:Boolean) {
        // ApiClient.downloadAll takes a list of order numbers; this dialog always sends exactly
        // one.
        val stringList = java.util.ArrayList<String>()
        stringList.add(orderNo)
        val params = ArrayMap<String, Any>()
        params["orderNo"] = orderNo
        params["isSendEmail"] = checked
        params["credentialsType"] = credentialsType
        params["needSign"] = needSign

        // The params map is only logged; the request itself gets the same values as separate
        // arguments.
        LogUtil.e("downloadAll", params.toString())
        // The progress dialog stays up until a success branch or a failed request calls
        // dismissDialog.
        showDialog()

        ApiClient.downloadAll(stringList,checked, credentialsType,needSign,
            object : HttpObserver<String>(context) {
                // Hides the progress dialog first, then leaves the rest of the error handling to
                // HttpObserver.
                override fun error(error: ERROR, message: String) {
                    dismissDialog()
                    super.error(error, message)
                }

                override fun success(resultBean: String?) {
                    dismissDialog()
                    // In email mode the response body is ignored; the notice shows the email
                    // stored under "bind_email", and confirming opens a web page in
                    // FourOralActivity.
                    if (checked) {
                        SingleConfirmDialog(context, "所需证件将在30分钟内\n发送至${LumberUtils.getSpString(context, "bind_email")}邮箱\n请注意查收!",
                            object : SingleConfirmDialog.Result {
                                override fun confirm() {
                                    FourOralActivity.ActionStart(
                                        context,
                                        "",
                                        "https://m.shop.example/documentDownload?type=2"
                                    )
                                }
                            }, "提示", "确认", false, R.color.color_666666, R.dimen.sp14).show()
                        return
                    }
                    if (resultBean.isNullOrEmpty()){
                        dismissDialog()
                        "抱歉，暂无证件可下载".toast(context)
                        return
                    }
                    // The server can reply with a message instead of a file location; such text is
                    // shown to the user as is.
                    if (resultBean.contains("暂无可下载证件")){
                        resultBean.toast(context)
                        dismissDialog()
                        return
                    }
                    "证件打包成功，跳转下载".toast(context)
                    // Only single codes get a name: orderNo "A1" with "1" gives "A1_厂家证件", while
                    // combined codes such as "0,1" give an empty name.
                    val fileName = if (credentialsType == "2,3") orderNo + "_质检报关单"
                    else if (credentialsType == "1") orderNo + "_厂家证件"
                    else if (credentialsType == "0") orderNo + "_注册证件"
                    else ""
                    // resultBean is used directly as the download location; the callback clears
                    // the spinner again when the download handling finishes.
                    FileUtils.openCertificateDownload(resultBean, context, fileName) {
                        dismissDialog()
                    }
                }
            })
    }

    /**
     * 下载厂家证件全部
     *
     * @param checked true:邮件,false:下载
     */
    private fun downloadFactoryCertificates(orderNo: String, checked: Boolean) {
        // Unlike downloadAll, no progress dialog is shown, and the empty-result check runs before
        // the email branch, so an empty reply in email mode also gets the toast.
        ApiClient.downloadFactory(orderNo, checked,
            object : HttpObserver<String>(context) {

                override fun success(resultBean: String?) {
                    if (resultBean.isNullOrEmpty()){
                        "抱歉，暂无证件可下载".toast(context)
                        return
                    }
                    if (checked) {
                        SingleConfirmDialog(context,
                            "所需证件将在30分钟内\n发送至${LumberUtils.getSpString(context, "bind_email")}邮箱\n请注意查收!",
                            object : SingleConfirmDialog.Result {

                                override fun confirm() {
                                }
                            }, "提示", "确认", false, R.color.color_666666, R.dimen.sp14
                        ).show()
                        return
                    }
                    "厂家证件打包成功，跳转下载".toast(context)
                    // The server returns a relative path here, so it is prefixed with a fixed
                    // upload base before the download.
                    val downloadUrl: String = "https://image.shop.example/upload" + resultBean
                    FileUtils.openCertificateDownload(downloadUrl, context, "${orderNo}_厂家证件") { }
                }
            })
    }

    /**
     * 下载质量证件打包下载
     *
     * @param checked true:邮件,false:下载
     */
    private fun downloadQuality(orderNo: String, checked: Boolean) {
        // Same flow as downloadFactoryCertificates, except the returned value is used as the
        // download location unchanged.
        ApiClient.downloadQuality(orderNo, checked,
            object : HttpObserver<String>(context) {
                override fun success(resultBean: String?) {
                    if (resultBean.isNullOrEmpty()){
                        "抱歉，暂无证件可下载".toast(context)
                        return
                    }
                    if (checked) {
                        SingleConfirmDialog(context, "所需证件将在30分钟内\n发送至${LumberUtils.getSpString(context, "bind_email")}邮箱\n请注意查收!",
                            object : SingleConfirmDialog.Result {
                                override fun confirm() {
                                }
                            }, "提示", "确认", false, R.color.color_666666, R.dimen.sp14).show()
                        return
                    }
                    "证件打包成功，跳转下载".toast(context)
                    FileUtils.openCertificateDownload(resultBean, context, "${orderNo}_质检报关单") { }
                }
            })
    }

    /**
     * 显示下载框
     *
     */
    private fun showDialog() {
        if (dialog == null) {
            // Built on first use with a custom style and no cancel on outside touch; the pw_dialog
            // layout is applied after show().
            dialog = ProgressDialog(context, R.style.dialog_custom)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
            dialog?.setContentView(R.layout.pw_dialog)
        } else {
            // Reached only when an instance was kept, that is, when a previous dismissDialog call
            // found it not showing.
            dialog?.show()
        }
    }

    /**
     * 关闭下载框
     *
     */
    private fun dismissDialog() {
        // Acts only on a showing dialog, so the repeated calls in the success paths do nothing
        // once the first one has cleared the field.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
