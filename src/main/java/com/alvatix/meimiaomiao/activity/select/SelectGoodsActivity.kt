/*
 * Lets the user search products and pick items, starting from a preselected list passed in the
 * intent and handing the final selection back to the caller as an activity result. Searches and
 * page loads go through SelectGoodsPresenter, which calls back setData with its whole accumulated
 * list. The adapter holds both the rows and the selection. Reaching the bottom of the list
 * triggers the next page, and selection changes refresh the counter and the next button through
 * setString. Both back and next return the current selection with RESULT_OK.
 */
package com.alvatix.meimiaomiao.activity.select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.SelectGoodsAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivitySelectGoodsBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.hideSoftInput
import com.alvatix.meimiaomiao.utils.spResTextSize
import com.alvatix.meimiaomiao.widget.SelectGoodsBottomDialog

class SelectGoodsActivity : BaseBindingActivity<ActivitySelectGoodsBinding>(),
    SelectGoodsContract.View, OnItemClickListener {

    private val presenter = SelectGoodsPresenter(this, this, this)

    /**
     * Set while scrolling down once the list can scroll no further; gates loading the next page.
     */
    private var load = false
    private var adapter = SelectGoodsAdapter(this, emptyList())

    override fun setBinding(): ActivitySelectGoodsBinding {
        return ActivitySelectGoodsBinding.inflate(layoutInflater)
    }

    override fun getSelectArray(): List<SelectGoodsBean> {
        // Reads the list that startActivity stored under the same key; the !! throws if the
        // activity was started without it.
        return intent.getParcelableArrayListExtra("intent_parcelable")!!
    }

    override fun initData() {
        // An empty search string loads the unfiltered first page; setString shows the count for
        // any preselected items.
        presenter.getData("")
        setString()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            //点击返回不校验
            result()
        }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone does not search: only clearing the field reloads the unfiltered
                // list, and submitting runs the query.
                if (newText.isNullOrBlank()) {
                    presenter.getData("")
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    presenter.getData(query)
                }
                // Returning false leaves SearchView's default submit handling in place.
                return false
            }
        })

        binding.tvSelected.setOnClickListener {
            showSelectDialog()
        }
        binding.ivSelected.setOnClickListener {
            showSelectDialog()
        }

        binding.btnNext.setOnClickListener {
            result()
        }

        binding.btnSearch.setOnClickListener {
            // Resubmits the current query, so the button goes through onQueryTextSubmit like the
            // keyboard's search key.
            binding.search.setQuery(binding.search.query, true)
        }

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Asks for the next page only when scrolling stops at the bottom and the row count
                // is a multiple of 20. For example, 40 rows passes, while 37 rows means the last
                // page came back short and no request is made.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    adapter.list.size % 20 == 0 &&
                    load
                ) {
                    // first=false makes the presenter request the following page for the same
                    // query and append it.
                    presenter.getData(binding.search.query.toString(), false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    // canScrollVertically(1) is false at the bottom edge, so this flag marks that
                    // the bottom was reached.
                    load = !recyclerView.canScrollVertically(1);
                }
            }
        })
        adapter.addItemClickListener(this)
    }

    override fun initView() {

        val text = binding.search.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
        text.spResTextSize(R.dimen.sp13)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // Marks the caller's items as chosen so they appear selected once results arrive.
        if (getSelectArray().isNotEmpty())
            adapter.setSelectList(getSelectArray())

        // The empty view set up here is attached to the frame and stays hidden until setData gets
        // an empty result.
        initEmptyView(R.drawable.ic_select_empty, R.id.frame)
        findViewById<ConstraintLayout>(R.id.frame).addView(emptyView)
        emptyView.visibility = View.GONE
    }

    companion object {
        /**
         * Passed to startActivityForResult so the caller can recognise the returned selection.
         */
        const val requestCode = 333
        fun startActivity(context: Context, array: ArrayList<SelectGoodsBean>) {

            // The context must be an Activity: the cast fails otherwise, and a result needs an
            // Activity to return to.
            val activity = context as Activity

            val intent = Intent(context, SelectGoodsActivity::class.java).apply {
                putExtra("intent_parcelable", array)
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private fun result() {

        val intent = Intent().apply {
            // Copies the selection into an ArrayList under the key the caller used, so it can be
            // read back as a parcelable list.
            putParcelableArrayListExtra("intent_parcelable", ArrayList(adapter.getSelectList()))
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // Back returns the selection like the next button instead of cancelling.
        result()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            // A selection change refreshes the counter and the button state, and closes the
            // keyboard.
            ClickType.SELECT -> {
                setString()
                binding.search.hideSoftInput()
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setData(data: List<SelectGoodsBean>) {
        // The empty message depends on whether a search term is active.
        if (data.isEmpty()) {
            if (binding.search.query.isNullOrBlank()) {
                emptyView.visibility = View.VISIBLE
                emptyView.text = "暂无可选商品，快去下单吧"
            } else {
                emptyView.visibility = View.VISIBLE
                emptyView.text = "暂无可选商品"
            }
            adapter.updateData(emptyList())
        } else {
            LogUtils.w(msg = adapter.list.size.toString())
            emptyView.visibility = View.GONE
            // data is the presenter's whole accumulated list, so assigning it replaces the rows
            // rather than appending to them.
            adapter.list = data
            adapter.notifyDataSetChanged()
            setString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setString() {
        // With at least one selection, Next is clickable and primary-coloured; with none it turns
        // grey and ignores clicks.
        binding.btnNext.setBackgroundColor(
            if (adapter.selectSize > 0) {
                binding.btnNext.isClickable = true
                this.getCompatColor(R.color.colorPrimary)
            } else {
                binding.btnNext.isClickable = false
                this.getCompatColor(R.color.color_c8c8c8)
            }
        )
        // Shows the count as selected/max, e.g. 3 selected with a max of 10 gives 已选3/10.
        binding.tvSelected.text = "已选" + adapter.selectSize + "/" + adapter.max
    }

    private fun showSelectDialog() {
        // The dialog lists the current selection. Clearing it or removing an item goes through the
        // adapter, then reuses onItemClick to refresh the counter and the button.
        SelectGoodsBottomDialog(this, adapter.getSelectList(),
            object : SelectGoodsBottomDialog.Result {
                override fun clear() {
                    adapter.selectClear()
                    onItemClick(0, ClickType.SELECT)
                }

                override fun remove(item: SelectGoodsBean) {
                    adapter.removeSelectItem(item)
                    onItemClick(0, ClickType.SELECT)
                }
            }).show()
    }
}
