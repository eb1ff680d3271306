/*
 * Shows a search screen for phone orders with a history of past search terms stored in shared
 * preferences under "searchPhoneOrder". A search starts from the keyboard's search action, the
 * cancel text, or a tapped history tag. Each path goes through searchOrder, which moves the term
 * to the front of the history, caps it at ten entries, saves it and opens the result screen.
 * saveRecord is the list the tag adapter displays, so every change to it is followed by
 * notifyDataChanged. The keyboard opens on resume and closes on pause. A new intent can clear the
 * input or fill it with a term.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SearchTagFlowAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PhoneMaintain_SearchOrderActivity extends BaseActivity {

    @BindView(R.id.img_search_back)
    ImageView imgBack;
    @BindView(R.id.et_search_input)
    EditText etInput;
    @BindView(R.id.tv_search_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_to_empty)
    ImageView ivToEmpty;
    @BindView(R.id.tagflow)
    TagFlowLayout tagflow;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    /**
     * The list read from preferences; its contents are copied into saveRecord, which is the list
     * actually edited and displayed.
     */
    private List<String> searchRecord;
    private SearchTagFlowAdapter searchTagFlowAdapter;
    public List<String> saveRecord;
    private String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must exist before getDataAndInitAdapter, which clears and refills it and hands it to the
        // adapter.
        saveRecord = new ArrayList<>();
        getDataAndInitAdapter();
        listenerInput();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent just delivered.
        setIntent(intent);
        tag = intent.getStringExtra("tag");
        // "RESET" clears the input first. A "txt" extra, if also present, then replaces it.
        if (tag != null && tag.equals("RESET")) {
            etInput.setText("");
        }
        String txt = intent.getStringExtra("txt");
        if (null != txt) {
            etInput.setText(txt);
            // Puts the cursor after the inserted text.
            etInput.setSelection(txt.length());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeybord(etInput, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyBoardUtils.openKeybord(etInput, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    private void getDataAndInitAdapter() {
        //读取数据
        searchRecord = (List<String>) MySharedPreference.getObj("searchPhoneOrder", this);
        if (null == searchRecord) {
            searchRecord = new ArrayList<>();
        }
        saveRecord.clear();
        saveRecord.addAll(searchRecord);
        if (saveRecord.isEmpty()) {
            txtEmpty.setText("暂无记录");
        } else {
            txtEmpty.setText("");
        }
        // The adapter keeps the saveRecord list itself, so later edits to it show up after
        // notifyDataChanged.
        searchTagFlowAdapter = new SearchTagFlowAdapter(saveRecord, this);
        tagflow.setAdapter(searchTagFlowAdapter);
        tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes saveRecord, the same list the adapter draws from.
                String inputItem = saveRecord.get(position);
                if (TextUtils.isEmpty(inputItem)) {
                    toast("请输入内容");
                    return true;
                }
                searchOrder(inputItem);
                return true;
            }
        });
        ivToEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are cleared and the empty list is saved, so the history is also wiped
                // from preferences.
                searchRecord.clear();
                saveRecord.clear();
                if (saveRecord.isEmpty()) {
                    txtEmpty.setText("暂无记录");
                } else {
                    txtEmpty.setText("");
                }
                searchTagFlowAdapter.notifyDataChanged();
                MySharedPreference.saveObject("searchPhoneOrder", saveRecord, PhoneMaintain_SearchOrderActivity.this);
            }
        });
    }

    private void listenerInput() {
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Every path returns false, so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 点击键盘的搜索
                    if (etInput.getText() == null) {
                        return false;
                    }
                    String inputTxt = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(inputTxt)) {
                        toast("请输入内容");
                        return false;
                    }
                    searchOrder(inputTxt);
                }
                return false;
            }
        });
    }

    private void searchOrder(String savekey) {
        int recordLength = 10;
        // 搜索逻辑
        for (int i = 0; i < saveRecord.size(); i++) {
            if (savekey.equals(saveRecord.get(i))) {
                saveRecord.remove(i);
            }
        }
        saveRecord.add(0, savekey);
        // Trims from the end to keep ten entries. With 11 entries, size minus ten is 1, so one
        // removal leaves 10 and the loop condition then fails.
        if (saveRecord.size() > recordLength) {
            for (int i = 0; i < saveRecord.size() - recordLength; i++) {
                saveRecord.remove(saveRecord.size() - 1);
            }
        }
        // The list now holds at least the new term, so the empty label is cleared.
        txtEmpty.setText("");
        searchTagFlowAdapter.notifyDataChanged();
        MySharedPreference.saveObject("searchPhoneOrder", saveRecord, PhoneMaintain_SearchOrderActivity.this);
        Intent intent = new Intent(PhoneMaintain_SearchOrderActivity.this, PhoneMaintain_SearchOrderResultActivity.class);
        // The result screen reads the term from the "content" extra.
        intent.putExtra("content", savekey);
        startActivity(intent);
    }

    @OnClick({R.id.img_search_back, R.id.tv_search_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search_back:
                KeyBoardUtils.closeKeybord(etInput, this);
                finish();
                break;
            // This button runs a search with the trimmed input rather than closing the screen.
            case R.id.tv_search_cancel:
                if (etInput.getText() == null) {
                    return;
                }
                String inputTxt = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(inputTxt)) {
                    toast("请输入内容");
                    return;
                }
                searchOrder(inputTxt);
                break;

        }
    }
}
