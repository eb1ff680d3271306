/*
 * Lets the user bind an email address. initView puts the locally saved address into the text
 * field. The confirm button checks the typed address before sending it to the server. The address
 * is saved locally under bind_email, the field is updated and the input hint is hidden only once
 * the server reports success. An invalid address shows the hint instead and sends nothing.
 */
package com.alvatix.meimiaomiao.fragment.order.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentCertificateEmailBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.toast

//绑定邮箱
class CertificateEmailFragment : BaseBindingFragment<FragmentCertificateEmailBinding>() {
    /**
     * Assigned in initView before any click can read it; it holds the last address saved.
     */
    lateinit var email: String
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCertificateEmailBinding get() {
        return { layoutInflater: LayoutInflater, parent: ViewGroup?, _: Bundle? ->
            FragmentCertificateEmailBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btConfirm.setOnClickListener {
            val newEmail = binding.editEmail.text.toString()
            if (LumberUtils.isValidEmail(newEmail)) {
                // Nothing is stored locally unless success is called, so a failed request leaves
                // the saved address unchanged.
                ApiClient.bindAttachmentsEmail(newEmail, object : HttpObserver<Any>(context) {
                    override fun success(resultBean: Any?) {
                        LumberUtils.saveSpString(context, "bind_email", newEmail)
                        email = newEmail
                        binding.editEmail.setText(email)
                        binding.tvInputTips.visibility = View.GONE
                        "保存成功".toast(context)
                    }
                })
            } else {
                binding.tvInputTips.visibility = View.VISIBLE
            }
        }
    }


    override fun initView() {
        // Falls back to an empty string when nothing has been saved yet, which the branch below
        // checks.
        email = LumberUtils.getSpString(context, "bind_email", "")
        val builder = StringBuilder("邮箱*")
        // The title "邮箱*" has three characters, so the range from 2 to the length 3 colors only
        // the asterisk.
        binding.tvTitle.text = builder.colorSpan(context.getColor(R.color.color_ec4243), 2, builder.length)
        if (email.isEmpty()) {
            binding.editEmail.setText("")
        } else {
            binding.editEmail.setText(email)
        }

    }
}
