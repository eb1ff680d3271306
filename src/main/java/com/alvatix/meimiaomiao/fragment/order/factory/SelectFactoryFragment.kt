/*
 * Lists products parsed from the host activity's intent JSON in a checkable RecyclerView with a
 * select-all box and a download button. Item checks and the select-all box keep the adapter
 * selection, the box and the button count in step. The button hands off to the presenter, which
 * reads the same data back through the view.
 */
package com.alvatix.meimiaomiao.fragment.order.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.adapter.RegistrationSelectAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.FragmentSelectFactoryBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.utils.LogUtils
import java.lang.reflect.Type

/**----选择厂家fragment----**/
class SelectFactoryFragment: BaseBindingFragment<FragmentSelectFactoryBinding>(),
                             SelectFactoryContract.View, OnItemCheckListener {
    
    private lateinit var adapter: RegistrationSelectAdapter
    private lateinit var presenter: SelectFactoryPresenter

    /**
     * Reads the string argument stored by newInstance; it is null when the fragment has no
     * arguments.
     */
    private val orderNo: String?
        get() = arguments?.getString("intent_parcelable")

    // 数据
    override val data: List<TrolleyProduct> by lazy {
        // Parsed lazily on first access; the TypeToken keeps the List element type for Gson.
        // distinctBy keeps the first item per productId, so IDs [1, 1, 2] yield two items.
        val productListType: Type = object : TypeToken<List<TrolleyProduct>>(){}.type
        val intentParcelable = activity?.intent?.getStringExtra("intent_parcelable")
        val products: List<TrolleyProduct> = Gson().fromJson(intentParcelable, productListType)
        // 防止对原购物车的数据影响 新建一个按产品ID去重的集合
        products.distinctBy { it.productId }
    }

    /**
     * Shows the selected count on the button, e.g. 3 gives an enabled button ending in (3); zero
     * disables it.
     */
    private fun setCount() {
        val size = adapter.selectList.size
        binding.button.text = "厂家证件下载（$size）"
        binding.button.isEnabled = size != 0
    }

    companion object {

        fun newInstance(orderNo: String) =
             SelectFactoryFragment().apply {
                 arguments = Bundle().apply { putString("intent_parcelable", orderNo) }
             }
    }

    override fun initData() { }

    override fun initListener() {
        adapter.addItemCheckListener(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.cbAll.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            // The isPressed guard ignores programmatic changes, such as onCheckClick setting the
            // box, so only a user tap pushes select-all into the adapter.
            adapter.allSelect = isChecked
            setCount()
        }
        binding.button.setOnClickListener { presenter.download() }
    }

    override fun initView() {
        // 初始化P层
        presenter = SelectFactoryPresenter(context!!, this, this)
        LogUtils.w(msg = data.size.toString())
        // 写入列表
        adapter = RegistrationSelectAdapter(context!!, data)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply the bare name means the RecyclerView's own adapter.
            adapter = this@SelectFactoryFragment.adapter
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentSelectFactoryBinding get() =
                                                    { inflater, container, _ ->
        FragmentSelectFactoryBinding.inflate(inflater, container, false)
    }

    // 项目勾选回调 同步全选状态与数量
    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        binding.cbAll.isChecked = adapter.allSelect
        setCount()
    }
}
