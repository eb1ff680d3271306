/*
 * Shows the order's products in a checkable list and asks the presenter for a certificate
 * download. Products come as JSON from the host activity's intent, and the order number comes from
 * another extra. initView creates the presenter and adapter that initListener then wires up, so
 * initView has to run first. Check changes come back from the adapter through onCheckClick, which
 * keeps the select-all box and the button label in step. The button's dialog choice picks email or
 * direct download.
 */
package com.alvatix.meimiaomiao.fragment.order.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.adapter.RegistrationSelectAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.constants.CertificateEnum
import com.alvatix.meimiaomiao.databinding.FragmentSelectRegistrationBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.widget.CertificateSelectBottomDialog

class SelectRegistrationFragment : BaseBindingFragment<FragmentSelectRegistrationBinding>(),OnItemCheckListener,SelectRegistrationContract.View{

    private lateinit var adapter: RegistrationSelectAdapter
    private lateinit var presenter: SelectRegistrationPresenter

    /**
     * Parsed once on first use from the "intent_parcelable" JSON extra; distinctBy keeps the first
     * entry of each productId, so two rows with the same productId show as one.
     */
    private val productList by lazy {
        val type = object : TypeToken<List<TrolleyProduct>>() {}.type
        val results: List<TrolleyProduct> = Gson().fromJson(
            activity?.intent?.getStringExtra("intent_parcelable"), type
        )
        // keep only one entry per product
        results.distinctBy { it.productId }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentSelectRegistrationBinding get() {
        return { inflater, container, extras ->
            FragmentSelectRegistrationBinding.inflate(inflater, container, false)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        adapter.addItemCheckListener(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            adapter.allSelect = isChecked
            setCount()
        }
        binding.button.setOnClickListener {
            // The first dialog option maps to email delivery (isEmail true) and the second to
            // direct download; the needSign flag from the dialog is passed on unchanged.
            CertificateSelectBottomDialog(context, object : CertificateSelectBottomDialog.Select {
                override fun one(needSign: Boolean) {
                    downLoadUrl(true, needSign)
                }
                override fun two(needSign: Boolean) {
                    downLoadUrl(false, needSign)
                }
            }, CertificateEnum.TWO).show()
        }
    }

    override fun initView() {
        presenter = SelectRegistrationPresenter(requireContext(),this,this)
        LogUtils.w(msg = "${getData().size} ${getOrderNo()}")
        adapter = RegistrationSelectAdapter(requireContext(), getData())
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectRegistrationFragment.adapter
        }
    }

    override fun getData(): List<TrolleyProduct> = productList
    override fun getOrderNo(): String? = activity?.intent?.getStringExtra("intent_title")

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        binding.cbAll.isChecked = adapter.allSelect
        setCount()
    }

    @SuppressLint("SetTextI18n")
    private fun setCount() {
        // The label shows the selection count, e.g. three checked items read "（3）"; with zero
        // selected the button is disabled.
        val size = adapter.selectList.size
        binding.button.text = "批量下载注册证（${size}）"
        binding.button.isEnabled = size != 0
    }

    fun downLoadUrl(type: Boolean, needSign: Boolean) {
        presenter.download(getOrderNo(), type, needSign)
    }
}
