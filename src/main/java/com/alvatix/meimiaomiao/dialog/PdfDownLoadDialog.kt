/*
 * Bottom sheet that lets the user choose how the order's sales list is delivered, by email or to
 * the phone, and lets them bind an email address first. Writing typeChange switches between a
 * "type" mode, where the user picks a delivery, and a "bind_email" mode, where they enter an
 * address. Its observer rewrites the title, button text and email views on every write. The bound
 * address is read from shared preferences at construction and replaced after the bind request
 * succeeds. Confirm acts on the current mode: it binds the address, or reports the choice through
 * Select and dismisses.
 */
package com.alvatix.meimiaomiao.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogPdfDownloadBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.toast
import kotlin.properties.Delegates

/**
 * orderNo is only shown in tvOfficialSeal, and listener receives the final delivery choice.
 */
class PdfDownLoadDialog(
    context: Context,
    private val listener: Select,
    private  var orderNo: String,
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    private val binding =
        DialogPdfDownloadBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

     var type: Int = 0
         private set

    /**
     * JvmName keeps the getter name getIsSelect for Java callers; the value is true whenever type
     * is non-zero.
     */
    @get:JvmName("getIsSelect")
    val isSelect: Boolean
        get() = type != 0

    /**
     * Starts from the saved "bind_email" preference; an empty value means no address is bound,
     * which blocks email delivery on confirm.
     */
    private var email: String = with(LumberUtils) { context.getSpString("bind_email", "") }

    /**
     * true selects email delivery (Select.one) and false selects download to the phone
     * (Select.two); it starts true to match the checkbox icons set in initView.
     */
    private var isEmailReceive = true

    /**
     * Runs after every assignment, even when the value is unchanged, so writing "type" again
     * refreshes the shown address; any value other than the two modes only logs.
     */
    private var typeChange: String by Delegates.observable("") { _, oldValue, newValue ->
        LogUtils.w(msg = "$oldValue  $newValue")
        if (newValue == "type") {
            binding.btConfirm.text = "发送至邮箱"
            binding.tvTitle.text = "电子销售清单下载"
            binding.groupEmail.visibility = View.GONE
            binding.tvInputTips.visibility = View.GONE
            if (email.isEmpty()) {
                binding.tvEmail.text = "未绑定邮箱"
                binding.tvAddEmail.text = "添加邮箱"
            } else {
                binding.tvEmail.text = email
                binding.tvAddEmail.text = "更换邮箱"
            }

        } else if (newValue == "bind_email") {
            binding.btConfirm.text = "保存"
            binding.tvTitle.text = "绑定邮箱"
            binding.groupEmail.visibility = View.VISIBLE
            binding.tvEmailTips.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {

        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // 474dp serves both as the peek height and as the root height below, so the expanded
            // sheet and its content share one size.
            val peekHeight = 474F.dpToPx(context)
            this.peekHeight = peekHeight
            skipCollapsed = true //弹出框就是全屏的，就不用再拉动了
        }

        binding.root.layoutParams.height = 474F.dpToPx(context)


        // Assigning here runs the observer, so the title, button and email row are filled before
        // the sheet appears.
        typeChange = "type"
        binding.checkboxOne.setImageResource(R.drawable.ic_select_sel)
        binding.checkboxTwo.setImageResource(R.drawable.ic_select_no_sel)
        binding.btClose.setOnClickListener {
            dismiss()
        }
        binding.tvOne.setOnClickListener {
            isEmailReceive = true
            binding.checkboxOne.setImageResource(R.drawable.ic_select_sel)
            binding.checkboxTwo.setImageResource(R.drawable.ic_select_no_sel)
            binding.btConfirm.text = "发送至邮箱"
        }
        binding.tvTwo.setOnClickListener {
            isEmailReceive = false
            binding.checkboxOne.setImageResource(R.drawable.ic_select_no_sel)
            binding.checkboxTwo.setImageResource(R.drawable.ic_select_sel)
            binding.btConfirm.text = "下载至手机"
        }
        binding.tvOfficialSeal.text =orderNo
        binding.tvAddEmail.setOnClickListener {
            typeChange = "bind_email"
        }
        binding.btConfirm.setOnClickListener {
            if (typeChange == "bind_email") {
                val email = binding.editEmail.text.toString()
                if (with(LumberUtils) { email.isValidEmail() }) {
                    ApiClient.bindAttachmentsEmail(email, object : HttpObserver<Any>(context) {
                        override fun success(resultBean: Any?) {
                            // The field is updated before typeChange goes back to "type", because
                            // the observer reads email to show the new address.
                            with(LumberUtils) { this@PdfDownLoadDialog.context.saveSpString("bind_email", email) }
                            this@PdfDownLoadDialog.email = email
                            typeChange = "type"
                        }

                    })
                } else {
                    // An invalid address shows the tip and keeps the sheet in bind mode.
                    binding.tvInputTips.visibility = View.VISIBLE
                }
            } else {
                if (isEmailReceive) {
                    // Email delivery needs a bound address; without one the sheet stays open after
                    // the toast.
                    if (email.isEmpty()) {
                        "请先绑定邮箱".toast(context)
                        return@setOnClickListener
                    }
                    listener.one()
                    dismiss()
                } else {
                    if (!isEmailReceive) {
                        listener.two()
                        dismiss()
                    }
                }

            }
        }


    }

    interface Select {
        fun one()
        fun two()
    }
}
