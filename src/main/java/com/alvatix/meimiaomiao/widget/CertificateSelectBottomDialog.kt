/*
 * Shows a bottom sheet where the user picks how a certificate is delivered, by email or by direct
 * viewing, and whether a signature is needed, then reports the choice through the Select callback.
 * The sheet has two modes held in typeChange: a choice mode and an email binding mode. Setting
 * that property redraws the title, button text and field visibility. Listeners are wired in
 * onCreate, so they exist only once the dialog is first shown. A newly bound email is saved to
 * shared preferences under bind_email and read back as the default on the next construction.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.constants.CertificateEnum
import com.alvatix.meimiaomiao.databinding.DialogCertificateSelectBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils.getSpString
import com.alvatix.meimiaomiao.utils.LumberUtils.isValidEmail
import com.alvatix.meimiaomiao.utils.LumberUtils.saveSpString
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.toast
import kotlin.properties.Delegates

class CertificateSelectBottomDialog(
    context: Context,
    private val listener: Select,
    private var selectType: CertificateEnum
) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    internal val binding = DialogCertificateSelectBinding
        .inflate(LayoutInflater.from(context))


    //选择的类型
    private var type: Int = 0

    init {
        setContentView(binding.getRoot())
    }

    //默认邮箱
    internal var email: String =
        context.getSpString("bind_email", "")

    //默认通过邮箱接收
    private var isEmailReceive: Boolean = true

    /**
     * Every write runs this observer, even a write of the same value. Only "type" and "bind_email"
     * change the UI; any other value is logged and ignored. In choice mode the email row shows the
     * stored address or a not-bound label, and the link text switches between add and change.
     */
    private var typeChange:String by Delegates.observable("") { _, oldValue, newValue ->
        LogUtils.w(msg = "$oldValue  $newValue")
        when (newValue) {
            "type" -> {
                binding.btConfirm.text="确定"
                binding.tvTitle.text="证件下载方式"
                binding.groupEmail.visibility=View.GONE
                binding.tvInputTips.visibility=View.GONE

                if (email.isEmpty()) {
                    binding.tvEmail.text="未绑定邮箱"
                    binding.tvAddEmail.text="添加邮箱"
                } else {
                    binding.tvEmail.text=email
                    binding.tvAddEmail.text="更换邮箱"
                }
            }
            "bind_email" -> {
                binding.btConfirm.text="保存"
                binding.tvTitle.text="绑定邮箱"
                // Binding mode reveals the input group; tvInputTips stays hidden until a failed
                // validation shows it.
                binding.groupEmail.visibility=View.VISIBLE
                binding.tvEmailTips.visibility=View.VISIBLE
            }
        }
    }


    private fun initView() {
        // ONE through FOUR show the cl2 option and hide lin1, and FIVE does the reverse. Any other
        // value leaves the layout defaults.
        when (selectType) {
            CertificateEnum.ONE, CertificateEnum.TWO, CertificateEnum.THREE, CertificateEnum.FOUR -> {
                binding.cl2.visibility=View.VISIBLE
                binding.lin1.visibility=View.GONE
            }
            CertificateEnum.FIVE -> {
                binding.lin1.visibility=View.VISIBLE
                binding.cl2.visibility=View.GONE
            }
            else -> {}
        }
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag close it instead
        // of stopping at the peek height. The root is fixed at the same 474dp as the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = 474f.dpToPx(context)
        behavior.skipCollapsed = true
        474f.dpToPx(context).let { binding.root.layoutParams.height = it }
        // Starts in choice mode, which also fills the email row from the current email field.
        setTypeChange("type")
        // Checked-change listeners are cleared first, so setting the default state below (need
        // signature checked) fires no callback.
        binding.cbNeed.setOnCheckedChangeListener(null)
        binding.cbNotNeed.setOnCheckedChangeListener(null)

        binding.cbNeed.isChecked=true
        binding.cbNotNeed.isChecked=false

        binding.checkboxOne.setImageResource(R.drawable.ic_select_sel)
        binding.checkboxTwo.setImageResource(R.drawable.ic_select_no_sel)

        // These clicks make the two boxes a mutually exclusive pair, so exactly one stays checked.
        binding.cbNeed.setOnClickListener {
            binding.cbNeed.isChecked=true
            binding.cbNotNeed.isChecked=false
        }
        binding.cbNotNeed.setOnClickListener {
            binding.cbNotNeed.isChecked=true
            binding.cbNeed.isChecked=false
        }

        binding.btClose.setOnClickListener {
            dismiss()
        }
        // cl1 selects email delivery and cl2 selects direct viewing. isEmailReceive holds the
        // choice, and the two images mirror it.
        binding.cl1.setOnClickListener {
            isEmailReceive=true
            binding.checkboxOne.setImageResource(R.drawable.ic_select_sel)
            binding.checkboxTwo.setImageResource(R.drawable.ic_select_no_sel)

        }
        binding.cl2.setOnClickListener {
            isEmailReceive=false
            binding.checkboxOne.setImageResource(R.drawable.ic_select_no_sel)
            binding.checkboxTwo.setImageResource(R.drawable.ic_select_sel)
        }
        binding.tvAddEmail.setOnClickListener {
            setTypeChange("bind_email")
        }

        // In binding mode the button saves the typed email; otherwise it confirms the delivery
        // choice.
        binding.btConfirm.setOnClickListener {
            if (getTypeChange() == "bind_email") {
                // This local shadows the field, so the success callback has to reach the field
                // through this@ to update it.
                val email = binding.editEmail.text.toString()
                if (email.isValidEmail()) {
                    ApiClient.bindAttachmentsEmail(
                        email,
                        object : HttpObserver<Any?>(context) {
                            // The address is saved and shown only when the server call succeeds.
                            // The sheet then returns to choice mode, whose observer puts the new
                            // address on screen.
                            override fun success(resultBean: Any?) {
                                context.saveSpString(
                                    "bind_email",
                                    email
                                )
                                this@CertificateSelectBottomDialog.email = email
                                setTypeChange("type")
                            }
                        })
                } else {
                    binding.tvInputTips.visibility=View.VISIBLE
                }
            } else {
                // Email delivery needs a bound address: if email is empty, a toast asks the user
                // to bind one first and the dialog stays open. Both callbacks get the state of the
                // need-signature box, and then the dialog closes.
                if (isEmailReceive) {
                    if (email.isEmpty()) {
                        "请先绑定邮箱".toast(context)
                        return@setOnClickListener
                    }
                    listener.one(binding.cbNeed.isChecked)
                    dismiss()
                } else {
                    listener.two(binding.cbNeed.isChecked)
                    dismiss()
                }
            }
        }

    }

    internal fun setTypeChange(type: String) {
        typeChange=type
    }
    @JvmName("typeChangeValue")
    private fun getTypeChange():String {
        return typeChange
    }

    /**
     * True for any nonzero type; type starts at 0.
     */
    fun getIsSelect(): Boolean {
        return type != 0
    }

    fun getType(): Int {
        return type
    }

    /**
     * initView runs after super.onCreate, so behavior and the content view's layout params are
     * ready when it sets them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    /**
     * Callbacks fired by the confirm button: one for email delivery, two for direct viewing.
     */
    interface Select {
        /**
         * 通过邮箱接收文件
         */
        fun one(needSign :Boolean)

        /**
         * 直接查看
         */
        fun two(needSign :Boolean)
    }


}
