/*
 * Shows a paged list of history items with an edit mode for selecting, deleting or collecting
 * them. The fragment observes two LiveData values in HistoryViewModel. The product list goes into
 * HistoryProductsAdapter, and the edit flag toggles the bottom action bar and the adapter's select
 * mode. User actions go to HistoryPresenter, which calls the API and writes results back into the
 * view model, so the screen changes only through those observers. The select-all checkbox and the
 * adapter's selection are kept in step in both directions.
 */
package com.alvatix.meimiaomiao.fragment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentHistoryProductsBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener

class HistoryFragment : BaseBindingFragment<FragmentHistoryProductsBinding>() , HistoryContract.View ,
    OnItemCheckListener {

    /**
     * Created on first use, which happens in initData; context!! needs the fragment to be attached
     * by then, and the fragment serves as both view and lifecycle owner.
     */
    private val presenter: HistoryContract.Presenter by lazy {
        HistoryPresenter(context!!, this,viewModel, this)
    }

    private val viewModel: HistoryViewModel by viewModels()

    private val adapter: HistoryProductsAdapter by lazy { HistoryProductsAdapter(context, emptyList()) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentHistoryProductsBinding
        get() = { inflater, container, _ ->  FragmentHistoryProductsBinding.inflate(inflater, container, false) }

    override fun initView() {
        initEmptyView(R.mipmap.ic_null_history, 0, binding.frame)
        emptyView.text = "没有浏览历史哦"
        binding.recycler.run{
            layoutManager = LinearLayoutManager(this@HistoryFragment.context)
            adapter = this@HistoryFragment.adapter
        }
    }

    override fun initData() {
      // A null or empty list shows the empty view and clears the adapter's old items;
      // every new list also clears the select-all box.
      viewModel.historyProducts.observe(this){
          if (it.isNullOrEmpty()){
              emptyView.visibility = View.VISIBLE
              adapter.updateData(emptyList())
          }else{
              emptyView.visibility = View.GONE
              adapter.updateData(it)
          }
          binding.cbAll.isChecked = false
      }
        // 观察编辑状态变化
        viewModel.type.observe(this) {
            when(it){
                true -> edit()
                false -> normal()
            }
        }
        presenter.getData()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // 切换编辑模式
        binding.tvSwitch.setOnClickListener {
            // type starts as false in the view model, so the !! never meets null; flipping it
            // fires the observer in initData, which runs edit() or normal().
            viewModel.type.value = !viewModel.type.value!!
        }
        binding.btDelete.setOnClickListener {
            // 删除
            presenter.historyDelete(adapter.selectMap?:return@setOnClickListener)
            // 取消全选
            adapter.selectAll = false
        }
        binding.btCollect.setOnClickListener {
            // 收藏
            presenter.historyCollect(adapter.selectCollect?:return@setOnClickListener)
        }
        // 全选
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed)return@setOnCheckedChangeListener
            selectAll(isChecked)
        }

        // Load-more requests the presenter's current page, which advances after each successful
        // load.
        binding.refresh.setOnLoadMoreListener {
                presenter.getData()
        }
        adapter.addItemCheckListener(this)
    }

    private fun edit(){
        binding.frameBottom.visibility = View.VISIBLE
        binding.tvSwitch.text = "完成"
        adapter.setSelectMode(true)
    }

    private fun normal(){
        binding.frameBottom.visibility = View.GONE
        binding.tvSwitch.text = "编辑"
        adapter.setSelectMode(false)
        binding.cbAll.isChecked = false
    }


    private fun  selectAll(selectAll: Boolean){
        adapter.selectAll = selectAll
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        if (type == ClickType.HISTORY_CHECK){
            binding.cbAll.isChecked = adapter.selectAll
        }
    }
}
