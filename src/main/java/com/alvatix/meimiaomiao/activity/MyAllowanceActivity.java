/*
 * Shows the user's allowance balance above two tabbed pages, built from one fragment class, that
 * list income and expense. onCreate fills the tab titles and then calls setViewPager, which
 * creates one AllowanceFragment per title, each with its tab index as "stype". The balance value
 * comes back from a fragment through the FragmentListener callback and is written into the header
 * text.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.BaseViewpagerAdapter;
import com.alvatix.meimiaomiao.module.wallet.AllowanceFragment;

import java.util.ArrayList;

/**
 * Acts as the listener for its fragments: balance is called back from AllowanceFragment to update
 * the header.
 */
public class MyAllowanceActivity extends BaseVideoActivity implements AllowanceFragment.FragmentListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_allowance)
    TextView txtAllowance;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_allowance)
    ViewPager vpAllowance;
    private ArrayList<Fragment> mFragmentList;
    /**
     * The title order sets each fragment's "stype" index: 0 for the first title, 1 for the second.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();//页卡标题集合

    /**
     * Starts this screen with no extras, so any context that can start an activity can open it.
     */
    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, MyAllowanceActivity.class));
    }

    /**
     * 添加Fragment到list集合
     */
    private void initFragment() {
        // Builds a fresh list on each call; the list size follows the titles, so two titles give
        // two fragments.
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitleList.size(); i++) {
            Fragment fragment = new AllowanceFragment();
            Bundle data = new Bundle();
            // The loop index is passed in as "stype", so each fragment can tell which tab it
            // serves.
            data.putInt("stype", i);
            fragment.setArguments(data);
            mFragmentList.add(fragment);
        }
    }

    /**
     * 设置Tab
     */
    private void setViewPager() {
        BaseViewpagerAdapter vpAdapter = new BaseViewpagerAdapter(getSupportFragmentManager());
        vpAllowance.setAdapter(vpAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With two titles the limit is 2, so both pages stay alive and neither reloads when the
        // user switches tabs.
        vpAllowance.setOffscreenPageLimit(mTitleList.size());
        tabLayout.setupWithViewPager(vpAllowance);
        // The fragments are created only after the adapter and tabs are attached, and reach the
        // pager through setItem on the next line.
        initFragment();
        vpAdapter.setItem(mFragmentList, mTitleList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_allowance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the layout's views must already be in the
        // window by then.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Titles must be added before setViewPager, because fragment creation and the offscreen
        // limit both read the list size.
        mTitleList.add("收入");
        mTitleList.add("支出");
        setViewPager();
    }

    @Override
    public void balance(double balance) {
        // For example, 12.5 shows as "¥12.50", while 0 or a negative balance shows "¥ 0" with a
        // space and no decimals.
        txtAllowance.setText(balance > 0 ? "¥" + String.format("%.2f", balance) : "¥ 0");
    }

}
