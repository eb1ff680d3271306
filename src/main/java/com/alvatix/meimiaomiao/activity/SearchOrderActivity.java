/*
 * Keeps a history of order search terms and starts each search. onCreate loads the saved list into
 * history, which the tag adapter shows directly, so every change to it goes through saveHistory to
 * store it, redraw the tags and update the empty label. The keyboard's search action and the
 * tv_search_cancel view both run the typed text through searchInput, and a tapped tag runs its own
 * text. Each path ends in search, which reorders the history before opening the results.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SearchTagFlowAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivitySearchOrderBinding;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索 of the shop orders: a product name or order number, with the last ten searches (newest
 * first, kept under the "searchOrder" preference) as tags to search again. A search opens
 * {@link SearchOrderResultActivity}. The repair orders have their own search
 * (PhoneMaintain_SearchOrderActivity).
 */
public class SearchOrderActivity extends BaseActivity {

    /**
     * Preference key of the stored history, which is read back and cast as a List of String.
     */
    static final String HISTORY_KEY = "searchOrder";
    private static final int HISTORY_SIZE = 10;

    private ActivitySearchOrderBinding binding;
    /**
     * Shared with tagAdapter, so it is changed in place and never replaced.
     */
    private final List<String> history = new ArrayList<>();
    private SearchTagFlowAdapter tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchOrderBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        @SuppressWarnings("unchecked")
        List<String> saved = (List<String>) MySharedPreference.getObj(HISTORY_KEY, this);
        if (saved != null) {
            history.addAll(saved);
        }
        tagAdapter = new SearchTagFlowAdapter(history, this);
        binding.tagflow.setAdapter(tagAdapter);
        binding.tagflow.setOnTagClickListener((view, position, parent) -> {
            search(history.get(position));
            return true;
        });
        binding.ivToEmpty.setOnClickListener(v -> {
            history.clear();
            saveHistory();
        });
        binding.etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchInput();
            }
            // Returning false lets the editor still handle the action itself after the search has
            // started.
            return false;
        });
        binding.tvSearchCancel.setOnClickListener(v -> searchInput());
        binding.imgSearchBack.setOnClickListener(v -> {
            KeyBoardUtils.closeKeybord(binding.etSearchInput, this);
            finish();
        });
        showEmpty();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the screen is reused with a txt extra, that text goes into the box with the cursor
        // at its end, and no search runs.
        setIntent(intent);
        String txt = intent.getStringExtra("txt");
        if (txt != null) {
            binding.etSearchInput.setText(txt);
            binding.etSearchInput.setSelection(txt.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard opens on every resume and closes on pause, so it shows again when the user
        // comes back from the results.
        KeyBoardUtils.openKeybord(binding.etSearchInput, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeybord(binding.etSearchInput, this);
    }

    private void searchInput() {
        // Blank or space-only input is refused with a toast, so no empty term enters the history.
        String input = binding.etSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            toast("请输入内容");
            return;
        }
        search(input);
    }

    /** Puts the term first in the history (once), keeps ten, and shows its results. */
    private void search(String term) {
        addToHistory(history, term, HISTORY_SIZE);
        saveHistory();
        Intent intent = new Intent(this, SearchOrderResultActivity.class);
        intent.putExtra("content", term);
        startActivity(intent);
    }

    /**
     * Moves the term to the front and trims the list from the end. For example, [a, b, c] with b
     * gives [b, a, c], and a new term on a full list of ten pushes out the last, oldest entry.
     * remove(term) drops only the first equal entry.
     */
    static void addToHistory(List<String> history, String term, int size) {
        history.remove(term);
        history.add(0, term);
        while (history.size() > size) {
            history.remove(history.size() - 1);
        }
    }

    private void saveHistory() {
        // Stores a copy of the list, then redraws the tags from the live list.
        MySharedPreference.saveObject(HISTORY_KEY, new ArrayList<>(history), this);
        tagAdapter.notifyDataChanged();
        showEmpty();
    }

    private void showEmpty() {
        binding.txtEmpty.setText(history.isEmpty() ? "暂无记录" : "");
    }
}
