/*
 * Shows a list of collected products in three modes (normal, edit, search) and lets the user
 * delete them, select them or add them to the cart. The presenter loads pages into the view
 * model's LiveData, and the observers here push each list into one of two adapters. Both adapters
 * are built with the same `select` list, and the RecyclerView switches between them according to
 * the search text. Delete, add-to-cart, select-all and the selected count use the search adapter
 * only when the mode is SEARCH and the input has text, and the main adapter otherwise.
 */
package com.alvatix.meimiaomiao.fragment.collections

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.ProductsExtra
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow
import com.alvatix.meimiaomiao.databinding.FragmentCollectionsBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.hideSoftInput
import kotlin.properties.Delegates

class CollectionsFragment : BaseBindingFragment<FragmentCollectionsBinding>(), CollectionsContract.View, OnItemCheckListener, OnItemClickListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCollectionsBinding
        get() = { inflater, container, _ -> FragmentCollectionsBinding.inflate(inflater, container, false) }

    /**
     * Screen modes; the delegate on typeChange starts in NORMAL.
     */
    enum class CollectionsName { NORMAL, EDIT, SEARCH }

    private lateinit var shoppingCarPopupWindow: ShoppingCarPopupWindow
    /**
     * Lazy, so it is built on first use, when context and viewModel are available; the fragment is
     * passed in two roles.
     */
    private val presenter by lazy {
        CollectionsPresenter(context, this, viewModel, this)
    }

    private val viewModel by viewModels<CollectionsViewModel>()

    /**
     * The same list instance is handed to both adapters below.
     */
    private val select: MutableList<String> = mutableListOf()

    internal val adapter by lazy {
        CollectionsAdapter(context, emptyList(), select)
    }

    /**
     * Holds search results; the search observer swaps it into the RecyclerView, and clearing the
     * input swaps the main adapter back.
     */
    internal val searchAdapter by lazy {
        CollectionsAdapter(context, emptyList(), select)
    }

    /**
     * Assigning typeChange shows the views of the mode (search bar, bottom bar, select boxes)
     * through CollectionsFragmentSpecialInlinedObservableClosure.
     */
    override var typeChange: CollectionsName by CollectionsFragmentSpecialInlinedObservableClosure(CollectionsName.NORMAL, this)

    override fun initData() {
        // Uses the fragment as lifecycle owner; null or empty data shows the empty view and clears
        // the main adapter.
        viewModel.collectionsProducts.observe(this) {
            if (it.isNullOrEmpty()) {
                emptyView.visibility = View.VISIBLE
                adapter.updateData(emptyList())
            } else {
                emptyView.visibility = View.GONE
                adapter.updateData(it)
            }
            // Resyncs the select-all box with the adapter after every data change.
            binding.cbAll.isChecked = adapter.selectAll
        }
        viewModel.collectionsSearchProducts.observe(this) {
            // The first search result swaps the adapter; the check avoids resetting it when later
            // pages arrive.
            if (binding.recycler.adapter != searchAdapter)
                binding.recycler.adapter = searchAdapter

            if (it.isNullOrEmpty()) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
                searchAdapter.updateData(it)
            }
            binding.cbAll.isChecked = searchAdapter.selectAll
        }

        // Initial load of the unfiltered list.
        presenter.getData()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.recycler.setOnClickListener {
            binding.inputEdit.hideSoftInput()
        }
        binding.tvSwitch.setOnClickListener {
            // Toggles NORMAL and EDIT; any mode other than NORMAL, including SEARCH, switches to
            // EDIT.
            typeChange = if (typeChange == CollectionsName.NORMAL) CollectionsName.EDIT else CollectionsName.NORMAL
            // Passing true blanks the count text.
            setSelectCount(true)
        }
        binding.btDelete.setOnClickListener {
            val searchText = binding.inputEdit.text
            // SEARCH with an empty input falls through to the main adapter, matching
            // afterTextChanged, which restores it when the text is cleared.
            if (typeChange == CollectionsName.SEARCH && !searchText.isNullOrEmpty()) {
                presenter.historyDelete(searchAdapter.getSelectMap())
                // Clears the selection once the delete request has been handed to the presenter.
                searchAdapter.setSelectAll(false)
                return@setOnClickListener
            }
            presenter.historyDelete(adapter.getSelectMap())
            adapter.setSelectAll(false)
        }
        binding.btCollect.setOnClickListener {
            val searchText = binding.inputEdit.text
            if (typeChange == CollectionsName.SEARCH && !searchText.isNullOrEmpty()) {
                presenter.addTrolley(searchAdapter.selectCollect)
                return@setOnClickListener
            }
            presenter.addTrolley(adapter.selectCollect)
        }
        binding.btSearch.setOnClickListener {
            typeChange = CollectionsName.SEARCH
        }
        // isPressed filters out the programmatic isChecked writes made by the observers and
        // onCheckClick, so only user taps change the selection.
        binding.cbAll.setOnCheckedChangeListener { v, isChecked ->
            if (!v.isPressed) return@setOnCheckedChangeListener
            selectAll(isChecked)
        }
        // Load-more continues the current search query when there is one, otherwise the main list.
        binding.refresh.setOnLoadMoreListener {
            val searchText = binding.inputEdit.text
            if (typeChange == CollectionsName.SEARCH && !searchText.isNullOrEmpty()) {
                presenter.getData(binding.inputEdit.text.toString())
            } else {
                presenter.getData()
            }
        }
        binding.btCancel.setOnClickListener {
            typeChange = CollectionsName.NORMAL
            setSelectCount(true)
        }
        binding.btSearchClear.setOnClickListener {
            binding.inputEdit.setText("")
        }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty input hides the clear button and puts the main adapter back, resyncing
                // the select-all box with it.
                binding.btSearchClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (s.isNullOrEmpty()) {
                    binding.recycler.adapter = adapter
                    binding.cbAll.isChecked = adapter.selectAll
                }
            }
        })
        // The fragment receives check and click events from both adapters.
        adapter.addItemCheckListener(this)
        searchAdapter.addItemCheckListener(this)
        adapter.addItemClickListener(this)
        searchAdapter.addItemClickListener(this)

        binding.inputEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search restarts paging at 1; returning true consumes the IME action, while
                // other actions return false and keep their default handling.
                presenter.pageSearch = 1
                presenter.getData(binding.inputEdit.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initView() {
        val frame = binding.frame
        // Empty view placed in the frame, with its text set next.
        initEmptyView(R.mipmap.ic_null_history, 0, frame)
        emptyView.text = "没有收藏哦"
        presenter.start()

        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@CollectionsFragment.context)
            addItemDecoration(MaterialDividerItemDecoration(this@CollectionsFragment.context, MaterialDividerItemDecoration.VERTICAL).apply {
                dividerColor = Color.parseColor("#EEEEEE")
            })
            adapter = this@CollectionsFragment.adapter
        }
        // Created here; onItemClick relies on it being initialised before any ADD_CAR click.
        shoppingCarPopupWindow = ShoppingCarPopupWindow(context)
        shoppingCarPopupWindow.initPopUpView()
        shoppingCarPopupWindow.setOnCarShoppingCount {
            with(LumberUtils) {
                // Stores the new cart count under "cart_count" and posts "trolley_refresh" through
                // LumberUtils' extension.
                saveSpInt(context, "cart_count", it)
                "trolley_refresh".rxBusPost()
            }
        }
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        // Only HISTORY_CHECK events update the select-all box and the count.
        if (type == ClickType.HISTORY_CHECK) {
            if (typeChange == CollectionsName.SEARCH) {
                val searchText = binding.inputEdit.text
                if (!searchText.isNullOrEmpty()) {
                    binding.cbAll.isChecked = searchAdapter.selectAll
                } else {
                    binding.cbAll.isChecked = adapter.selectAll
                }
            } else {
                binding.cbAll.isChecked = adapter.selectAll
            }
            setSelectCount()
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        if (type == ClickType.ADD_CAR) {
            val searchText = binding.inputEdit.text
            val list = if (typeChange == CollectionsName.SEARCH && !searchText.isNullOrEmpty()) {
                searchAdapter.list
            } else {
                adapter.list
            }

            // Indexes the same list the visible adapter is showing, and casts each item to
            // ProductsExtra.
            val product: ProductsExtra = list[position] as ProductsExtra
            shoppingCarPopupWindow.showCarPopupWindow(product.searchProductId,false)
        }
    }

    /**
     * Select-all acts on the search adapter in SEARCH mode with text in the input, else on the
     * normal adapter.
     */
    private fun selectAll(selectAll: Boolean) {
        // Same adapter choice as the delete and collect buttons, so the boxes and the count agree.
        if (typeChange == CollectionsName.SEARCH && !binding.inputEdit.text.isNullOrEmpty()) {
            searchAdapter.setSelectAll(selectAll)
        } else {
            adapter.setSelectAll(selectAll)
        }
        setSelectCount()
    }

    /**
     * With init true the count is blanked, which is used on mode switches; otherwise it is rebuilt
     * from the active adapter's selection.
     */
    private fun setSelectCount(init: Boolean = false) {
        if (init) {
            binding.tvCount.text = ""
            return
        }
        var countText = "已选 "
        countText += if (typeChange == CollectionsName.SEARCH && !binding.inputEdit.text.isNullOrEmpty()) {
            searchAdapter.selectCollect.size.toString()
        } else {
            adapter.selectCollect.size.toString()
        }
        countText += " 件"

        // With 3 items selected the text is "已选 3 件", 6 characters long, so the range is 2 to 5:
        // the part around the number between the "已选" prefix and the "件" suffix.
        binding.tvCount.text = StringBuilder(countText).colorSpan(Color.parseColor("#E84935"), 2, countText.length - 1)
    }
}
