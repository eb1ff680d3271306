/*
 * Shows a chat-style list of messages in a RecyclerView, where each message is a map with a "tag"
 * key and a "value" key. onCreate binds the views, then initLayoutAndAdapter creates the list and
 * adapter, then initData fills the list. That order matters because initData writes to both the
 * list and the adapter. Sending appends the typed text as a tag "2" entry, refreshes the adapter
 * and scrolls to the new entry.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ClientServiceAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 客服
 */
public class ClientServiceActivity extends BaseActivity {

    @BindView(R.id.rv_client_service_list)
    RecyclerView rvList;
    @BindView(R.id.et_client_service_input)
    EditText etInput;
    @BindView(R.id.tv_client_service_send)
    TextView tvSend;
    /**
     * Passed to the adapter when it is created; entries use the "tag" and "value" keys.
     */
    private ArrayList<Map<String, String>> mDataList;
    private ClientServiceAdapter adapter;


    /**
     * Seeds fifteen entries: ten with tag "1" followed by five with tag "2", all with the same
     * text.
     */
    private void initData() {
        for(int i=0;i<10;i++){
            Map<String,String> ma = new HashMap<>();
            ma.put("tag","1");
            ma.put("value","您好!");
            mDataList.add(ma);
        }
        for(int i=0;i<5;i++){
            Map<String,String> ma = new HashMap<>();
            ma.put("tag","2");
            ma.put("value","您好!");
            mDataList.add(ma);
        }
        adapter.notifyDataSetChanged();
    }

    private void initLayoutAndAdapter() {
        mDataList = new ArrayList<>();
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        adapter = new ClientServiceAdapter(this, mDataList);
        rvList.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_client_service;
    }

    @OnClick({R.id.img_client_service_back,R.id.tv_client_service_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_client_service_back: {
                finish();
                break;
            }
            case R.id.tv_client_service_send: {
                String input = etInput.getText().toString();
                // Empty input sends nothing and leaves the field as it is.
                if(TextUtils.isEmpty(input)){
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("tag", "2");
                params.put("value", input);
                mDataList.add(params);
                adapter.notifyDataSetChanged();
                // Scrolls to the last index, which is the entry just added; with one entry that
                // index is 0.
                rvList.smoothScrollToPosition(mDataList.size()-1);
                etInput.setText("");
                break;
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Must run before initData, which would otherwise find mDataList and adapter still null.
        initLayoutAndAdapter();

        initData();
    }
}
