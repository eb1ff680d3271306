/*
 * Runs a search screen that switches between product search and an AI question mode, each with its
 * own history list. The presenter loads data and holds both history lists. The view model
 * publishes hot words, AI prompt words and suggestions, which initData feeds into adapters. Typing
 * in product mode asks the presenter for suggestions. search() sends a query to a hot-word link,
 * to the AI result screen (whose returned text is put back into the input), or to the product
 * result screen, and then moves the query to the front of that mode's saved history.
 */
package com.alvatix.meimiaomiao.fragment.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.SearchResultActivity
import com.alvatix.meimiaomiao.activity.TakeVideoActivity
import com.alvatix.meimiaomiao.activity.search.AiPictureActivity
import com.alvatix.meimiaomiao.activity.search.SearchResultAiActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.databinding.FragmentSearchBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.permission.PermissionDescription
import com.alvatix.meimiaomiao.permission.PermissionInterceptor
import com.alvatix.meimiaomiao.utils.FastClickUtil
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.alvatix.meimiaomiao.utils.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : BaseBindingFragment<FragmentSearchBinding>(), SearchContract.View, OnItemClickListener {
    /**
     * The fragment argument wins over the host activity's intent extra. The value is read once, on
     * first use, so later argument changes are not seen. It also decides whether the tips click
     * adds FLAG_ACTIVITY_CLEAR_TOP.
     */
    private val keyword by lazy {
        arguments?.getString("intent_string") ?: activity?.intent?.getStringExtra("intent_string")
    }

    private val viewModel: SearchViewModel by viewModels()
    /**
     * Built on first access; the fragment is passed in two argument positions.
     */
    private val presenter by lazy { SearchPresenter(context, this, viewModel, this) }
    /**
     * Mode flag read by search(), the text watcher, the clear dialog and the history adapter
     * setup. updateAiUI does not set it, so it must be set separately to keep routing and visuals
     * in step.
     */
    internal var isAiOn = false
    /**
     * Repaints everything for the given mode and reloads the fold list with that mode's history.
     * It always hides the suggestion panel so product suggestions do not linger in AI mode.
     */
    internal fun updateAiUI(isOn: Boolean) {
        binding.ivAiSwitch.isSelected = isOn
        binding.frameBackground.setBackgroundResource(if (isOn) R.mipmap.bg_top_ai else R.color.colorAccent)
        binding.rlSearch.setBackgroundResource(if (isOn) R.mipmap.bg_search_ai else R.drawable.bg_white_radius_12)
        if (isOn) {
            binding.editSearch.hint = "请输入您的问题"
            historyFoldAdapter.setNewData(presenter.historyAiSearch)
        } else {
            binding.editSearch.hint = "搜索你想要的产品"
            historyFoldAdapter.setNewData(presenter.historySearch)
        }
        binding.frameSuggest.isVisible = false
        binding.ivCameraSearch.isVisible = isOn
        binding.tvHot.isVisible = !isOn
        binding.recyclerHot.isVisible = !isOn

        // The ask title only changes here when asks already exist. With an empty list it keeps its
        // previous visibility until the aiWords observer shows it.
        val list = searchAskAdapter.data
        if (list.isNotEmpty()) {
            binding.tvAiAsk.isVisible = isOn
        }
        binding.recyclerAiAsk.isVisible = isOn
        binding.rlAiSearch.setBackgroundResource(if (isOn) R.drawable.bg_search_on else R.drawable.bg_search_off)
        binding.tvAi.setTextColor(ContextCompat.getColor(requireContext(), if (isOn) R.color.ai_on else R.color.ai_off))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentSearchBinding
        get() = { inflater, container, _ -> FragmentSearchBinding.inflate(inflater, container, false) }

    /**
     * Seeded with the history matching the mode at first access; updateAiUI swaps it later.
     */
    private val historyFoldAdapter by lazy { SearchHistoryFoldAdapter().apply { setNewData(if (isAiOn) presenter.historyAiSearch else presenter.historySearch) } }
    private val hotAdapter by lazy { SearchHotAdapter(context, emptyList()) }
    private val suggestAdapter by lazy { SearchKeyAdapter(context, emptyList()) }
    private val searchAskAdapter by lazy { SearchAskAdapter(R.layout.item_search_ai_ask, emptyList()) }

    override fun initData() {
        presenter.start()
        presenter.getData()
        keyword?.let {
            binding.editSearch.setText(it)
            binding.editSearch.setSelection(it.length)
        }
        // Observers are tied to the fragment's own lifecycle, not its view lifecycle.
        viewModel.words.observe(this) {
            hotAdapter.updateData(it)
        }
        viewModel.aiWords.observe(this) {
            searchAskAdapter.setNewData(it)
            // The title is only shown, never hidden, here; hiding in product mode is left to
            // updateAiUI.
            if (it.isNotEmpty() && isAiOn) binding.tvAiAsk.isVisible = true
        }
        // An empty or null result hides the panel. If the input was cleared before results
        // arrived, the list is emptied but the panel is left as the text watcher set it.
        viewModel.suggest.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.frameSuggest.isVisible = false
                return@observe
            }
            val key = binding.editSearch.text.toString()
            if (key.isEmpty()) {
                suggestAdapter.updateData(emptyList())
            } else {
                binding.frameSuggest.isVisible = true
                binding.tvTips.text = "在规格型号中搜索“$key”关键词"
                suggestAdapter.key = key
                suggestAdapter.updateDataForce(it)
            }
        }

    }

    override fun initListener() {
        // Pads the header by the status bar height and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameBackground) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(0, statusBars.top, 0, 0)
            insets
        }
        historyFoldAdapter.addItemClickListener(this)
        hotAdapter.addItemClickListener(this)
        suggestAdapter.addItemClickListener(this)
        searchAskAdapter.setOnItemClickListener { adapter, view, position ->
            val word = adapter.data[position] as Word
            // An ask whose link is "jumpToPhoto" opens the permission and picture flow instead of
            // searching its keyword.
            if (word.link == "jumpToPhoto") {
                gotoAiPicture()
            } else {
                search(word.keyWord)
            }

        }
        binding.rlAiSearch.setOnClickListener {
            // Double taps are dropped; the action after the token check is handed to the closure
            // object given here.
            if (!FastClickUtil.isFastClick()) {
                LumberUtils.checkTokenClick(safeContext, SearchFragmentInitListenerClosure3x1(this@SearchFragment))
            }
        }

        binding.ivCameraSearch.setOnClickListener {
            gotoAiPicture()
        }

        binding.btBack.setOnClickListener { finish() }
        binding.btClean.setOnClickListener {
            MaterialAlertDialogBuilder(context)
                .setMessage("是否删除历史记录")
                .setPositiveButton("确定") { _, _ ->
                    if (isAiOn) {
                        MySharedPreference.saveObject("search_ai_history", emptyList<String>(), context)
                        historyFoldAdapter.setNewData(presenter.historyAiSearch)
                    } else {
                        MySharedPreference.saveObject("search_history", emptyList<String>(), context)
                        historyFoldAdapter.setNewData(presenter.historySearch)
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        }
        // With horizontal scrolling off and maxLines 5, long queries wrap up to five lines instead
        // of scrolling sideways.
        binding.editSearch.setHorizontallyScrolling(false)
        binding.editSearch.maxLines = 5
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        binding.btSearch.setOnClickListener {
            search()
        }
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        binding.tvEditClear.setOnClickListener { binding.editSearch.setText("") }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clearing the text hides both the suggestion panel and the clear button. Suggestions
            // are requested only in product mode, and also for an empty string.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.frameSuggest.isVisible = false
                    binding.tvEditClear.isVisible = false
                } else binding.tvEditClear.isVisible = true
                if (!isAiOn) presenter.getSearchData(s.toString())
            }
        })

        // Searches the raw, untrimmed input in the product result screen. CLEAR_TOP is added only
        // when this fragment was opened with a keyword.
        binding.tvTips.setOnClickListener {
            val key = binding.editSearch.text.toString()
            val intent = Intent(context, SearchResultActivity::class.java).apply {
                putExtra("tag", "search")
                putExtra("content", key)
                putExtra("intent_boolean", true)
                putExtra("is_ai", true)
                if (keyword != null)
                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }

    }
    companion object {
        /**
         * A null query is still stored, but getString then returns null, so keyword falls back to
         * the activity intent.
         */
        fun newInstance(query: String? = null) = SearchFragment().apply {
            arguments = Bundle().apply {
                putString("intent_string", query)
            }
        }
    }

    private fun search(item: String? = null) {
        // An explicit item is used as given; typed text is trimmed. For example, "  cup " becomes
        // "cup", and all-space input ends here with a toast.
        val content = if (!item.isNullOrEmpty()) item else binding.editSearch.text.toString().trim()
        if (content.isEmpty()) {
            "请输入搜索内容".toast(context)
            return
        }
        // A hot word matching the query exactly and carrying a link takes precedence over both
        // result screens. The history below is updated either way.
        hotAdapter.list.firstOrNull { it.keyWord == content && !it.link.isNullOrEmpty() }?.let { word ->
            LinkGotoExt.linkGoto(context, word.link!!, word.keyWord)
        } ?: run {
            // AI mode launches through myLauncher so a returned result_key can refill the input.
            if (isAiOn) {
                Intent(requireContext(), SearchResultAiActivity::class.java).apply {
                    putExtra("tag", "search")
                    putExtra("content", content)
                    // CLEAR_TOP is added only for searches started from a list item, not from
                    // typed text.
                    if (item != null) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }.also {
                    myLauncher.launch(it)
                }
            } else {
                Intent(context, SearchResultActivity::class.java).apply {
                    putExtra("tag", "search")
                    putExtra("content", content)
                    putExtra("is_ai", true)
                    if (item != null) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }.also {
                    startActivity(it)
                }
            }
        }
        // The presenter's list is changed in place and then saved. Example: [a, b, c] searched
        // with b becomes [b, a, c]. A new query added to a full list of 20 gives 21, and the
        // oldest is dropped. Because a duplicate is removed first, one removal is enough.
        val group = if (isAiOn) presenter.historyAiSearch else presenter.historySearch
        val key = if (isAiOn) "search_ai_history" else "search_history"
        if (group.contains(content)) {
            group.remove(content)
        }
        group.add(0, content)
        if (group.size > 20) {
            group.removeAt(group.size - 1)
        }
        // Makes the history group visible after any successful search, even if it was hidden
        // because it was empty.
        binding.groupHistory.isVisible = true
        MySharedPreference.saveObject(key, group, context)
        historyFoldAdapter.setNewData(group)
    }

    override fun initView() {
        // Rows are supplied by the same adapter whose item clicks route through onItemClick.
        binding.fold.setAdapter(historyFoldAdapter)
        binding.recyclerHot.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerHot.adapter = hotAdapter

        binding.recyclerSuggest.layoutManager = LinearLayoutManager(context)
        // Item animations are disabled, so suggestion lists replaced on each keystroke show at
        // once.
        binding.recyclerSuggest.itemAnimator = null
        binding.recyclerSuggest.adapter = suggestAdapter
        // The screen starts in product mode; updateAiUI changes the hint later.
        binding.editSearch.hint = "搜索你想要的产品"

        binding.recyclerAiAsk.layoutManager = LinearLayoutManager(context)
        binding.recyclerAiAsk.adapter = searchAskAdapter
    }

    /**
     * Every item click becomes a search with that row's keyword, so history, link routing and mode
     * routing all apply.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.SEARCH_HISTORY -> search(historyFoldAdapter.getItem(position))
            ClickType.SEARCH_HOT -> search(hotAdapter.list[position].keyWord)
            ClickType.SEARCH_SUGGEST -> {
                // Positions past the current suggestion list are ignored rather than indexed.
                if (position >= suggestAdapter.list.size) return
                search(suggestAdapter.list[position] as String?)
            }
            else -> {}
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. It serves both the AI result screen and the picture
     * screen.
     */
    private val myLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val key = it.data?.getStringExtra("result_key")
            // Only an OK result that carries result_key changes the input, with the cursor placed
            // at its end.
            key?.let { s ->
                binding.editSearch.setText(s)
                binding.editSearch.setSelection(s.length)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Waits 200 ms on every resume before focusing the input and showing the keyboard.
        lifecycleScope.launch {
            delay(200)
            val editText = binding.editSearch
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0)
        }
    }

    /**
     * A presenter callback that does the same job as the suggest observer. It uses the untrimmed
     * input as the highlight key and the non-forced update.
     */
    override fun setSuggest(resultBean: List<String>) {
        if (resultBean.isEmpty()) {
            binding.frameSuggest.isVisible = false
            return
        }
        binding.frameSuggest.isVisible = true
        // The tip text embeds the current input between Chinese quotation marks.
        binding.tvTips.text = "在规格型号中搜索“${binding.editSearch.text}”关键词"
        suggestAdapter.key = binding.editSearch.text.toString()
        suggestAdapter.updateData(resultBean)
    }

    /**
     * Requests camera, media and storage permissions together. If any permission is denied,
     * nothing opens. If all are granted, the picture screen opens with TAKETYPE false, and its
     * result comes back through myLauncher into the input.
     */
    private fun gotoAiPicture() {
        XXPermissions.with(context)
            .permission(PermissionLists.getCameraPermission())
            .permission(PermissionLists.getReadMediaImagesPermission())
            .permission(PermissionLists.getReadMediaVideoPermission())
            .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
            .permission(PermissionLists.getWriteExternalStoragePermission())
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { grantedList, deniedList ->
                if (deniedList.isNotEmpty()) return@request
                Intent(requireContext(), AiPictureActivity::class.java).apply {
                    putExtra(TakeVideoActivity.TAKETYPE, false)
                    myLauncher.launch(this)
                }
            }
    }
}
