/*
 * Shows old accounts in a vertical list and lets the user import one of them or open its orders.
 * initView creates the presenter and attaches the adapter, so it must run before initData and
 * initListener use them. The presenter sends results back through setList, which refreshes the
 * adapter. Item clicks are routed by click type to either an import confirmation or a web order
 * page.
 */
package com.alvatix.meimiaomiao.fragment.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.adapter.OldAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.OldAccount
import com.alvatix.meimiaomiao.databinding.FragmentOldBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.oldShow

//老帐号
class OldFragment : BaseBindingFragment<FragmentOldBinding>(), OldContract.View, OnItemClickListener {
    /**
     * lateinit and assigned in initView, so reading it before then throws.
     */
    private lateinit var presenter: OldPresenter

    private val oldAdapter by lazy {
        OldAdapter(context, listOf())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentOldBinding get() {
        return { layoutInflater: LayoutInflater, parent: ViewGroup?, _: Bundle? ->
            FragmentOldBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun initData() {
        presenter.getData()
    }

    override fun initListener() {
        oldAdapter.addItemClickListener(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


    override fun initView() {
        presenter = OldPresenter(context, this, this)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = oldAdapter
    }


    override fun onItemClick(position: Int, type: ClickType) {
        // Reads the item from the adapter's current list by position, so the position must be
        // inside that list.
        val item = oldAdapter.list[position]
        if (type == ClickType.OLD_TOP) {
            // The import runs only from the confirm callback, and cancel does nothing.
            context.oldShow({
                //取消
            }) {
                //确认
                presenter.imported(item.frozenUserId)
            }
        } else if (type == ClickType.OLD_BOTTOM) {
            //订单页
            val map = hashMapOf<String, Any>("frozenuserid" to item.frozenUserId)
            // Sends the item's frozen user id to the order page as an extra parameter under the
            // key frozenuserid.
            FourOralActivity.ActionStart(context, "", "https://m.shop.example/user/my_order/all", true, map)
        }
    }

    override fun setList(list: List<OldAccount?>?) {
        if (list != null) {
            // A null list is ignored and the previous rows stay. Null entries are removed before
            // the adapter is updated.
            oldAdapter.updateData(list.filterNotNull())
        }
    }


}
