package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.BrandNameAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.utils.ListViewDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows a brand name list that is filled with eight empty placeholder rows instead of fetched
 * data. onCreate binds the views, then initAdapter creates the list, the adapter and a divider,
 * and initData fills the list and refreshes the view. The back image closes the screen.
 */
public class BrankNameActivity extends BaseActivity {
    @BindView(R.id.rv_brand_name_list)
    RecyclerView rvList;
    private BrandNameAdapter brandNameAdapter;
    private ArrayList<Map<String,String>> mDataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brank_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initAdapter();
        initData();

    }

    /**
     * Must run before initData, which adds to mDataList and notifies the adapter that is created
     * here.
     */
    private void initAdapter(){
        mDataList = new ArrayList<>();
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        brandNameAdapter = new BrandNameAdapter(this,mDataList);
        rvList.setAdapter(brandNameAdapter);
        // Draws the listview_decoration drawable between rows.
        rvList.addItemDecoration(new ListViewDecoration(this,R.drawable.listview_decoration));
    }

    private void initData(){
        //填充8条空的占位数据
        for (int i = 0; i < 8; i++) {
            mDataList.add(new HashMap<>());
        }
        // One notifyDataSetChanged after all eight additions refreshes the list in a single pass.
        brandNameAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.img_brandname_back)
    public void onClick() {
        finish();
    }
}
