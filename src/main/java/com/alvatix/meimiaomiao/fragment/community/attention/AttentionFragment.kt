/*
 * Shows a paged feed of Dynamic items in a RecyclerView with pull-to-refresh and load-more, and
 * hands loading, upvotes and case purchases to AttentionPresenter. The presenter gets this
 * fragment as its view and returns each fetched page through setList. setList uses
 * presenter.getPage() to decide whether to replace the list or append to it. The presenter must be
 * created in initView before initData or initListener use it.
 */
package com.alvatix.meimiaomiao.fragment.community.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.AttentionAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.databinding.FragmentAttentionBinding
import com.alvatix.meimiaomiao.dialog.CaseDialog
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener

class AttentionFragment : BaseBindingFragment<FragmentAttentionBinding>(),
    AttentionContract.View, OnItemClickListener, OnItemCheckListener {

    /**
     * Assigned only in initView. Reading it before then throws, because it is lateinit.
     */
    lateinit var presenter: AttentionPresenter

    private val viewModel: CommunityViewModel by viewModels()

    /**
     * Starts empty. Its contents change only through updateData, which gets a full replacement
     * list each time.
     */
    override val attentionAdapter: AttentionAdapter by lazy {
        AttentionAdapter(context, mutableListOf())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentAttentionBinding
        get() = { layoutInflater, viewGroup, _ ->
            FragmentAttentionBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun initData() {
        showLoading()
        // true asks for the first page and false for the next one. setList tells the two apart
        // through getPage() == 1.
        presenter.getData(true)
    }

    override fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            presenter.getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            showLoading()
            presenter.getData(false)
        }

        attentionAdapter.addItemClickListener(this)
        attentionAdapter.addItemCheckListener(this)
    }

    override fun initView() {
        presenter = AttentionPresenter(context, this, viewModel, this)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = attentionAdapter

        presenter.start()
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        if (type == ClickType.DYNAMIC_UPVOTE) {
            // position indexes the adapter's current list, so it must match the row that was
            // tapped. check is the new upvote state sent to the presenter.
            val dynamic = attentionAdapter.list[position]
            presenter.upvote(dynamic.id, position, check)
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        val dynamic = attentionAdapter.list[position]

        if (type == ClickType.DYNAMIC_MORE) {
            val dialog = DynamicBottomExtraDialog(
                context,
                dynamic,
                object : DynamicBottomExtraDialog.InterDynamicExtra {}
            )
            dialog.show()
        }
        else if (type == ClickType.DYNAMIC_CASE) {
            // The dialog is built only after the presenter reports the purchase status, and its
            // integrate value is shown in the dialog.
            presenter.caseIsBuy(dynamic.composeId) {caseIsBuy ->
                val dialog = CaseDialog(
                    context, dynamic.content, object : CaseDialog.Result {
                        override fun cancel() {}

                        override fun confirm() {
                            presenter.buyCase(dynamic.composeId) {
                            }
                        }
                    }, caseIsBuy.integrate, null, null, null, false,
                    R.color.color_666666, R.dimen.sp_14, R.color.translucent_black_10
                )
                dialog.show()
            }
        }
    }

    override fun setList(list: List<Dynamic>) {
        // 空页面
        if (presenter.getPage() == 1 && list.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }

        // 刷新
        if (presenter.getPage() == 1) {
            // A short first page means there is nothing more to load. For example, with pageSize
            // 10 and 4 results, the list becomes those 4 and the refresh ends with noMoreData set.
            if (list.size < presenter.getPageSize()) {
                // 没有更多了
                attentionAdapter.updateData(list)
                binding.smartRefreshLayout.finishRefresh(0, true, true)
                // Returning here stops the general page-1 branch below from updating the list a
                // second time.
                return
            }
        }

        // 刷新刷新界面,重新设置数据
        if (presenter.getPage() == 1) {
            attentionAdapter.updateData(list)
            binding.smartRefreshLayout.finishRefresh(true)
        } else {
            if (list.size < presenter.getPageSize()) {
                // 没有更多了
                val items = attentionAdapter.list.toMutableList()
                items.addAll(list)
                attentionAdapter.updateData(items)
                binding.smartRefreshLayout.finishLoadMore(0, true, true)
            } else {
                // 刷新刷新界面,追加数据
                val items = attentionAdapter.list.toMutableList()
                items.addAll(list)
                attentionAdapter.updateData(items)
                binding.smartRefreshLayout.finishLoadMore(true)
            }
        }
    }
}
