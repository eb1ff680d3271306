/*
 * Shows a paged course list for one first-level category, narrowed by a second-level subcategory
 * tab and one sort mode. Start-up reads the ids from the launching intent and requests the
 * subcategory list; its callback builds the tabs and the drop-down popup, then loads page 1. Tab
 * selection, popup picks and the sort buttons reset mPage to 1 and call fetchCourses, while
 * scrolling to the bottom loads the next page. The filter fields parentId, childId, orderByType,
 * priceOrderByType and mPage are shared state read by every request, and mRequestSeq lets only the
 * newest page-1 request's response replace the list.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialStudyFilterAdapter;
import com.alvatix.meimiaomiao.adapter.SocialStudyFilterTagAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialStudyCate;
import com.alvatix.meimiaomiao.entity.SocialStudyIndex;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.widget.UpDownSortView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 社团学习 筛选选中的课程集合中的课程类别
 */
public class SocialStudyFilterActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.btn_all_sorts)
    ImageView btnAllSorts;

    @BindView(R.id.btn_latest)
    TextView btnLatest;

    @BindView(R.id.btn_most)
    TextView btnMost;

    @BindView(R.id.btn_price)
    RelativeLayout btnPrice;

    @BindView(R.id.btn_search)
    ImageView btnSearch;


    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.up_down_view)
    UpDownSortView priceUpDownView;

    private SocialStudyFilterAdapter mAdapter;

    /**
     * Puts the ids and title into the intent; onCreate later turns a null or empty drid or cid
     * into "-1" and shows 全部课程 for an empty title.
     */
    public static void ActionStart(Context mContext, String title, String drid, String cid) {
        Intent intent = new Intent
                (mContext, SocialStudyFilterActivity.class);
        intent.putExtra(Constant.DRID, drid);
        intent.putExtra(Constant.CID, cid);
        intent.putExtra(Constant.TITLE, title);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_study_filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String title = getIntent().getStringExtra(Constant.TITLE);
        txtTitle.setText(TextUtils.isEmpty(title) ? "全部课程" : title);

        parentId = getIntent().getStringExtra(Constant.DRID);
        childId = getIntent().getStringExtra(Constant.CID);

        // "-1" means no filter at that level; it also equals the id of the 全部 entry that
        // fetchCategories puts at index 0, so a missing cid selects the first tab.
        if (TextUtils.isEmpty(parentId)) {
            parentId = "-1";
        }
        if (TextUtils.isEmpty(childId)) {
            childId = "-1";
        }

        // Courses are not requested here; the first page is requested from the categories callback
        // once the tabs exist, so if that request fails no page is loaded on start-up.
        fetchCategories();

        setupRecyclerView();
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // The adapter is given the courses list; fetchCourses changes that list and then calls
        // notifyDataSetChanged.
        mAdapter = new SocialStudyFilterAdapter(this, courses);
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) being false means the list cannot move further down;
                // combined with canLoadMore, which is set only after a full page of 20 came back,
                // the next page is requested when scrolling stops at the end.
                if (!recyclerView.canScrollVertically(1)
                        && RecycleUtils.isVisBottom(recycler) && canLoadMore) {
                    mPage++;
                    fetchCourses();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private SocialStudyFilterTagAdapter filterAdapter;
    private PopupWindow mPopWindow;
    private List<SocialStudyCate> datas = new ArrayList<>();
    /**
     * Index into datas of the chosen subcategory; it stays 0, the 全部 entry, when no category id
     * matches childId.
     */
    private int selectTabPosition = 0;//tablayout和adapter共用
    private List<SocialStudyIndex.RecommendCoursesBean> courses = new ArrayList<>();

    //一级分类Id，二级分类id
    private String parentId = "", childId = "";
    /**
     * At most one of orderByType and priceOrderByType is non-zero at a time: latest and most clear
     * the price state, and the price button sets orderByType to 0.
     */
    private int orderByType = 1;//最新-1  最多-2  按价格排序时为0，不传
    private int priceOrderByType = 0;//价格排序状态1、2，为0时不传
    /**
     * 1-based page index sent as pageIndex; every filter or sort change resets it to 1 and each
     * bottom scroll raises it by one.
     */
    private int mPage = 1;
    /**
     * Bumped for every page-1 request, so responses from an earlier filter or sort are ignored.
     */
    private int mRequestSeq = 0;
    /**
     * Stays false until a response returns at least 20 items, so no scroll paging happens before
     * the first full page.
     */
    private boolean canLoadMore = false;

    //获取分类下的课程
    private void fetchCourses() {
        // Both level ids are always sent, "-1" when unfiltered; a sort key is left out when its
        // value is 0, so a price sort sends only priceOrderByType.
        Map<String, Object> params = new HashMap<>();
        params.put("oneLevelId", parentId);
        params.put("twoLevelId", childId);
        if (orderByType != 0)
            params.put("orderByType", orderByType);
        if (priceOrderByType != 0)
            params.put("priceOrderByType", priceOrderByType);
        params.put("pageSize", 20);
        params.put("pageIndex", mPage);
        // page and seq are captured now because mPage and mRequestSeq can change before the
        // response arrives. A page-1 request takes a new sequence number and later pages reuse the
        // current one; tapping most (seq 3) and then price (seq 4) makes the late seq 3 response
        // fail the check in onSuccess and be dropped.
        final int page = mPage;
        final int seq = mPage == 1 ? ++mRequestSeq : mRequestSeq;
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/course/getVideoList"
                , new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialStudyIndex.RecommendCoursesBean>>>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialStudyIndex.RecommendCoursesBean>> result) {
                        if (seq != mRequestSeq) return;
                        if (result.isSuccess()) {
                            // A null data list only turns paging off and leaves the shown list as
                            // it is; a list shorter than 20, say 13 items, also marks the last
                            // page.
                            if (result.getData() == null) {
                                canLoadMore = false;
                                return;
                            } else {
                                canLoadMore = result.getData().size() >= 20;
                            }
                            // Page 1 replaces the list while later pages append to it; the empty
                            // view is shown only when the list ends up empty.
                            if (page == 1) {
                                courses.clear();
                            }
                            courses.addAll(result.getData());
                            mAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            // On a failed result the server message is shown when there is one,
                            // and the result is passed to ChatUtil.checkAuth.
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result, SocialStudyFilterActivity.this);
                        }
                    }
                }, params);
    }

    /**
     * Builds the subcategory popup from datas; it is called only from the categories callback, so
     * mPopWindow and filterAdapter stay null until then, which onViewClicked checks for.
     */
    private void initPop() {
        filterAdapter = new SocialStudyFilterTagAdapter(this, datas, selectTabPosition, new SocialStudyFilterTagAdapter.onItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Picking a tag selects the matching tab, whose listener stores the position, sets
                // childId and reloads page 1; picking the tag already selected only closes the
                // popup.
                if (tablayout.getSelectedTabPosition() != position) {
                    try {
                        tablayout.getTabAt(position).select();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                mPopWindow.dismiss();
            }
        });
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_social_study_filter, null);
        RecyclerView recyclerView = popView.findViewById(R.id.recycler);
        popView.findViewById(R.id.vvv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        // FlexboxLayoutManager lets the tags wrap onto several rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(filterAdapter);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, content height and focusable; the all-sorts button shows it below the tab
        // strip.
        mPopWindow = new PopupWindow(popView, width, height, true);
        mPopWindow.setContentView(popView);
    }

    /**
     * ButterKnife sends all five buttons here, and the branch is chosen by view id.
     */
    @OnClick({R.id.btn_search, R.id.btn_all_sorts, R.id.btn_latest, R.id.btn_most, R.id.btn_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                SocialStudyListActivity.ActionStart(this, "", "全部课程", true);
                break;
            case R.id.btn_all_sorts:
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(tablayout);
                }
                if (filterAdapter != null) {
                    // Re-syncs the highlighted tag with the current tab, which may have been
                    // changed by tapping the strip since the popup was last open.
                    filterAdapter.setSelect(selectTabPosition);
                }
                break;
            case R.id.btn_latest:
                // Tapping the sort already in use does nothing, so repeated taps send no request.
                if (orderByType == 1) return;
                btnLatest.setBackgroundResource(R.drawable.bg_green_btn);
                btnMost.setBackgroundResource(R.drawable.bg_tag_grey);

                btnLatest.setTextColor(Color.WHITE);
                btnMost.setTextColor(getResources().getColor(R.color.text_color_656565));

                // Status 0 clears the price arrow, so the next price tap starts again at status 1.
                priceUpDownView.setStatus(0);
                orderByType = 1;
                priceOrderByType = 0;
                mPage = 1;
                fetchCourses();
                break;
            case R.id.btn_most:
                if (orderByType == 2) return;
                btnLatest.setBackgroundResource(R.drawable.bg_tag_grey);
                btnMost.setBackgroundResource(R.drawable.bg_green_btn);

                btnLatest.setTextColor(getResources().getColor(R.color.text_color_656565));
                btnMost.setTextColor(Color.WHITE);

                priceUpDownView.setStatus(0);
                orderByType = 2;
                priceOrderByType = 0;
                mPage = 1;
                fetchCourses();
                break;
            case R.id.btn_price:
                btnLatest.setBackgroundResource(R.drawable.bg_tag_grey);
                btnMost.setBackgroundResource(R.drawable.bg_tag_grey);

                btnLatest.setTextColor(getResources().getColor(R.color.text_color_656565));
                btnMost.setTextColor(getResources().getColor(R.color.text_color_656565));

                orderByType = 0;
                // Price toggles between 1 and 2: from status 0 (after latest or most) or 2 it goes
                // to 1, from 1 it goes to 2, so three taps after latest give 1, 2, 1, each with a
                // page-1 reload.
                if (priceUpDownView.getStatus() == 1) {
                    priceUpDownView.setStatus(2);
                    priceOrderByType = 2;
                } else {
                    priceUpDownView.setStatus(1);
                    priceOrderByType = 1;
                }
                mPage = 1;
                fetchCourses();
                break;
        }
    }

    /**
     * Requests the subcategories of parentId; the callback rebuilds datas with a 全部 entry of id
     * "-1" at index 0 and selects the tab whose id equals childId, so childId "-1" gives index 0.
     */
    private void fetchCategories() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", parentId);
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/course/clickMore"
                , new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialStudyCate>>>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialStudyCate>> result) {
                        if (result.isSuccess()) {
                            datas.clear();
                            if (result.getData() != null)
                                datas.addAll(result.getData());
                            SocialStudyCate allCate = new SocialStudyCate();
                            allCate.setTwoLevelName("全部");
                            allCate.setTwoLevelId("-1");
                            datas.add(0, allCate);
                            for (int i = 0; i < datas.size(); i++) {
                                if (TextUtils.equals(childId, datas.get(i).getTwoLevelId())) {
                                    selectTabPosition = i;
                                    break;
                                }
                            }
                            // Tabs get their selected flag before the listener is attached, so the
                            // initial selection fires no listener and page 1 is requested
                            // explicitly after initPop.
                            for (int i = 0; i < datas.size(); i++) {
                                tablayout.addTab(tablayout.newTab(), i == selectTabPosition);
                            }
                            // Tab texts are taken from datas by index, which lines up because the
                            // tabs were added in datas order.
                            for (int i = 0; i < tablayout.getTabCount(); i++) {
                                tablayout.getTabAt(i)
                                        .setText(datas.get(i).getTwoLevelName());
                            }
                            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    selectTabPosition = tab.getPosition();
                                    if (selectTabPosition < 0 || selectTabPosition >= datas.size())
                                        return;
                                    // Changing subcategory keeps the current sort and starts again
                                    // from page 1.
                                    childId = datas.get(selectTabPosition).getTwoLevelId();
                                    mPage = 1;
                                    fetchCourses();
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {
                                }
                            });
                            initPop();
                            fetchCourses();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result, SocialStudyFilterActivity.this);
                        }
                    }
                }, params);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
