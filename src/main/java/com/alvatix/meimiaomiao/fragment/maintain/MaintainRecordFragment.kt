/*
 * Lists the user's appointment records page by page with pull-to-refresh and load-more. Both
 * gestures ask the presenter for data. Each result comes back through setMaintainRecord, which
 * uses the presenter's pageIndex to decide between replacing the list and appending to it. When
 * the first page is empty, an empty view is shown and both gestures are turned off.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.MaintainRecord
import com.alvatix.meimiaomiao.bean.RecordItem
import com.alvatix.meimiaomiao.databinding.FragmentMaintainRecordBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener

class MaintainRecordFragment : BaseBindingFragment<FragmentMaintainRecordBinding>(),
    MaintainRecordContract.View, OnItemClickListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMaintainRecordBinding
        get() = { layoutInflater, parent, _ -> FragmentMaintainRecordBinding.inflate(layoutInflater, parent, false) }

    private val adapter by lazy { MaintainRecordAdapter(context, listOf()) }

    private lateinit var presenter: MaintainRecordPresenter
    override fun initView() {
        // The fragment serves as both the result view and the lifecycle owner.
        presenter = MaintainRecordPresenter(context, this, this)

        // binding.frame is the container for the empty view. That view is shown or hidden in
        // setMaintainRecord.
        initEmptyView(R.mipmap.ic_empty_search, 0, binding.frame, "您还没有预约记录呦~")
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    override fun initData() {
        presenter.start()
    }

    override fun initListener() {
        // The adapter reports item clicks to onItemClick on this fragment.
        adapter.addItemClickListener(this)

        // 返回
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.smartRefresh.setOnRefreshListener {
            presenter.getData(true)
            // The refresh indicator is closed after 1000 ms, whether or not the request has
            // finished.
            binding.smartRefresh.finishRefresh(1000)
        }

        binding.smartRefresh.setOnLoadMoreListener {
            presenter.getData(false)
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        val item = adapter.list[position] as RecordItem
    }

    override fun setMaintainRecord(maintainRecord: MaintainRecord) {
        // The load-more indicator is closed on every result, including page-one results from a
        // refresh.
        binding.smartRefresh.finishLoadMore(true)
        // When pageIndex is 1, the result replaces the list. Any other value is treated as a later
        // page.
        if (presenter.pageIndex == 1) {
            if (maintainRecord.list.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                binding.smartRefresh.setEnableRefresh(false)
                binding.smartRefresh.setEnableLoadMore(false)
            } else {
                emptyView.visibility = View.GONE
                binding.smartRefresh.setEnableRefresh(true)
                binding.smartRefresh.setEnableLoadMore(true)
            }
            // A first page with fewer than 20 items is taken to be the whole list, so load-more is
            // marked as having no more data.
            if (maintainRecord.list.size < 20) {
                binding.smartRefresh.setNoMoreData(true)
            }

            adapter.updateData(maintainRecord.list)
        } else {
            // A new list is built from the old items followed by the new ones. For example, 20
            // shown plus 5 new gives 25 items.
            val list = ArrayList<Any>()
            list.addAll(adapter.list)
            list.addAll(maintainRecord.list)
            adapter.updateData(list)
        }
    }
}
