/*
 * Shows a paged, searchable list of social patient cases filtered by region, with pull-to-refresh
 * at the top and loading of the next page when the list is scrolled to the bottom. onCreate wires
 * the views and listeners, then requests page 1 and the region list. getData posts the shared
 * filter state (level, position, seekItem, mPage) and merges the reply into patients, which the
 * adapter renders. Search, refresh and a region pick each reset mPage to 1, so the reply replaces
 * the list, while scrolling to the bottom increments mPage and appends. The region list from
 * getLocationData builds the address picker that the location row opens.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialPatientsAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogAddressPicker;
import com.alvatix.meimiaomiao.entity.Nation;
import com.alvatix.meimiaomiao.entity.SocialPatient;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SocialAcceptsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.txt_record)
    Button txtRecord;
    @BindView(R.id.txt_history)
    Button txtHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_post_patient)
    LinearLayout llPostPatient;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;

    private SocialPatientsAdapter adapter;
    private List<SocialPatient> patients = new ArrayList<>();
    /**
     * Region scope and region name sent with every list request; they start at the whole-country
     * entry and change only when the address picker reports a selection.
     */
    private int level = 0;
    private String position = "全国";
    /**
     * Search text sent with every request; it stays set across refresh and paging, so later pages
     * keep the same filter until doSearch replaces it.
     */
    private String seekItem = "";
    /**
     * One-based page index: set to 1 by refresh, search and region pick, and incremented only by
     * the load-more check in the scroll listener.
     */
    private int mPage = 1;
    /**
     * Set in getData's success path and true only when the last page came back full (10 items); a
     * page of 7 items marks the end.
     */
    private boolean canLoadMore = false;
    /**
     * True while a next-page request is pending, so scroll events do not start another one.
     */
    private boolean loadingMore = false;

    private List<Nation.DataBean> provinceList = new ArrayList<>();
    /**
     * Stays null until a non-empty region list arrives, so location clicks do nothing before then.
     */
    private DialogAddressPicker addressPicker;


    @Override
    public int getLayoutId() {
        return R.layout.activity_social_accepts;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view field is touched below, since those fields are assigned
        // by the binding class.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        adapter = new SocialPatientsAdapter(this, patients);
        recycler.setAdapter(adapter);
        llPostPatient.setOnClickListener(this);
        txtHistory.setOnClickListener(this);
        txtRecord.setOnClickListener(this);
        txtSearch.setOnClickListener(this);
        llLocation.setOnClickListener(this);

        // Returning false lets the keyboard's default handling continue after the search starts.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page but keeps the current region and search text.
                mPage = 1;
                getData();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when the refresh header is not open, the list cannot scroll
                // further down and the bottom is visible; canLoadMore and loadingMore then block a
                // request after a short page or while one is pending.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler)) {
                    // 上拉加载更多...
                    if (canLoadMore && !loadingMore) {
                        loadingMore = true;
                        mPage++;
                        getData();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no children, vis stays 0, so an empty list keeps pull-to-refresh enabled.
                int vis = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    vis = recyclerView.getChildAt(0).getTop();
                }
                /**
                 * 小于0说明未在顶部，禁用掉刷新
                 */
                swipe.setEnabled(vis >= 0);
            }
        });
        // Both requests start at once; the list request does not wait for the region list.
        getData();
        getLocationData();

    }

    private void doSearch() {
        // The trimmed text becomes the filter, so an empty or blank box clears the search on the
        // next request.
        seekItem = edit.getText().toString().trim();
        mPage = 1;
        KeyBoardUtils.closeKeybord(edit, this);
        getData();
    }

    private void getData() {
        swipeRefresh(true);
        // The pageSize of 10 must match the 10 checked when deciding canLoadMore in the success
        // callback.
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);//level是搜索级别，全国:0省:1市:2区:3
        map.put("position", position);//是用来传选择的地区的
        map.put("seekItem", seekItem);//是用来传搜索的值
        map.put("pageIndex", mPage);
        map.put("pageSize", 10);

        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-case/list",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialPatient>>>() {
                    @Override
                    public void onSuccess(AppResult2<List<SocialPatient>> result) {
                        swipeRefresh(false);
                        // Cleared in every callback path so a finished request, failed or not,
                        // lets the next bottom scroll load again.
                        loadingMore = false;
                        if (result.isSuccess()) {
                            // Only a first-page reply clears the list; later pages append to what
                            // is shown.
                            if (mPage == 1) {
                                patients.clear();
                            }
                            // A reply of 10 items leaves paging open; 0 to 9 items, or no data,
                            // closes it.
                            if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                patients.addAll(result.getData());
                            }
                            // The empty view reflects the whole accumulated list, not just this
                            // page; INVISIBLE keeps its layout space.
                            if (patients.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.INVISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failed reply leaves the list and canLoadMore unchanged; the
                            // message is shown only when non-empty.
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        swipeRefresh(false);
                        loadingMore = false;
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable error) {
                        swipeRefresh(false);
                        loadingMore = false;
                        Log.d("####", error.toString());
                        dismissDialog();
                    }
                }, map);
    }

    private void getLocationData() {
        // The progress dialog is dismissed in each callback path below; the request sends no body.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/api/get-position",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<Nation.DataBean>>>() {
                    @Override
                    public void onSuccess(AppResult2<List<Nation.DataBean>> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Clearing first keeps a repeated load from duplicating entries.
                            provinceList.clear();
                            // A success without data leaves the list empty, and initAddressPicker
                            // then returns early.
                            if (result.getData() != null) {
                                provinceList.addAll(result.getData());
                            }
                            initAddressPicker(provinceList);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissDialog();
                        Log.d("####", error.toString());
                        dismissDialog();
                    }
                }, null);
    }

    private void initAddressPicker(List<Nation.DataBean> data) {
        // An empty or missing list creates no picker and leaves addressPicker as it was.
        if (data == null || data.isEmpty()) {
            return;
        }
        addressPicker = new DialogAddressPicker(this, new DialogAddressPicker.onAddressSelectListener() {
            @Override
            public void onAddressSelected(String province, String city, String district) {
                // The most specific non-empty part wins: with province P, city C and an empty
                // district, level becomes 2 and position becomes C; a province containing 全国 maps
                // back to level 0.
                String addr = "";
                if (!TextUtils.isEmpty(district)) {
                    level = 3;
                    addr = district;
                } else if (!TextUtils.isEmpty(city)) {
                    level = 2;
                    addr = city;
                } else if (!TextUtils.isEmpty(province)) {
                    level = 1;
                    if (province.contains("全国")) {
                        level = 0;//重新定义0：全国
                    }
                    addr = province;
                }
                // When all three parts are empty, nothing changes and no request is made.
                if (!TextUtils.isEmpty(addr)) {
                    txtLocation.setText(addr);
                    position = addr;
                    mPage = 1;
                    getData();
                }
            }
        }, data);

    }

    /**
     * The only action is posting finishRefresh with a 1500 ms delay, and only when the header's
     * opening state differs from the requested one; it never opens the header.
     */
    private void swipeRefresh(boolean refresh) {
        if (swipe != null) {
            // 刷新状态与期望不一致时，延时结束刷新
            if (swipe.getState().isOpening != refresh) {
                // A Handler made with no arguments uses the current thread's looper, so the finish
                // runs after the current message is handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        swipe.finishRefresh(1500);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                // A click is ignored while the picker is missing or already showing.
                if (addressPicker != null) {
                    if (!addressPicker.isShowing()) {
                        addressPicker.show();
                    }
                }

                break;
            case R.id.txt_search:
                doSearch();
                break;
            case R.id.txt_record:
                startActivity(new Intent(this, SocialPatientRecordActivity.class));
                break;
            case R.id.txt_history:
                startActivity(new Intent(this, SocialAcceptsListActivity.class));
                break;
            case R.id.ll_post_patient:
                startActivity(new Intent(this, SocialPostPatientActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a showing picker keeps its dialog from staying attached to the window of the
        // destroyed activity.
        if (addressPicker != null && addressPicker.isShowing()) {
            addressPicker.cancel();
        }
    }
}
