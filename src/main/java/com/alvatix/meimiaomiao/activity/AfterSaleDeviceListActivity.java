/*
 * Shows a paged list of after-sale devices fetched by a JSON POST request, filtered by a search
 * keyword and by a small/large type tab. The first load, pull-to-refresh, a changed search and a
 * tab switch all call fetchData(true), which restarts at page 1. Reaching the bottom of the list
 * bumps mPage and calls fetchData(false) to append the next page. Each successful response
 * replaces or extends deviceList, which the adapter shows, and updates canLoadMore and the empty
 * view. mPage, isLoading and canLoadMore are shared between the scroll listener and the request
 * callbacks, and keep load-more from starting while a request is running.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.AfterSaleDeviceAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.BaseListAS;
import com.alvatix.meimiaomiao.entity.MyDeviceBean;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AfterSaleDeviceListActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.btn_small)
    TextView btnSmall;
    @BindView(R.id.indicator_small)
    View indicatorSmall;
    @BindView(R.id.btn_big)
    TextView btnBig;
    @BindView(R.id.indicator_big)
    View indicatorBig;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_order_list)
    Button btnOrderList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    /**
     * Last keyword sent as the name parameter; a new search only fires when the trimmed text
     * differs from it, so repeating the same search does nothing.
     */
    private String searchKeyWord = "";
    private int mType = 1;//1:小机   2:大机
    /**
     * 1-based page number sent with each request; reset to 1 by a refresh and stepped back by one
     * when a later page fails.
     */
    private int mPage = 1;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void ActionStart(Activity activity) {
        Intent intent = new Intent(activity, AfterSaleDeviceListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_device_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because every listener set below uses the bound view fields.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Handles both the keyboard's search action and an Enter key event; it returns
                // true, so the action counts as handled even when the keyword is unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    String newKey = textView.getText().toString().trim();
                    if (!TextUtils.equals(searchKeyWord, newKey)) {
                        KeyBoardUtils.closeKeybord(edit, AfterSaleDeviceListActivity.this);
                        searchKeyWord = newKey;
                        fetchData(true);
                    }
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter is given deviceList itself; fetchData changes that same list in place and
        // then calls notifyDataSetChanged instead of passing a new list.
        mAdapter = new AfterSaleDeviceAdapter(this, deviceList);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);

        //下拉刷新
        swipe.setOnRefreshListener(refreshLayout -> {
            fetchData(true);
        });
        //加载更多
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No load-more while the pull-to-refresh header is opening, so a refresh and an
                // append are not started together from here.
                if (swipe.getState().isOpening) {
                    return;
                }

                // The page is bumped before the request and set back if it fails, so a failed
                // load-more asks for that page again next time; no further page is asked for
                // while a page is on its way.
                if (!recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler) && canLoadMore && !isLoading) {
                    mPage++;
                    fetchData(false);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh stays enabled only while the first laid-out row's top is at or
                // below the list's top edge; a row scrolled up by 30 px has top -30 and disables
                // it, and an empty list counts as 0 and keeps it enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        fetchData(true);

    }

    /**
     * Requests one page of 20 rows for the current keyword, type and page. On success, page 1
     * replaces the list and later pages are appended to it.
     */
    private void fetchData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // Set before the request and cleared in each callback; the scroll listener reads it to
        // hold off load-more.
        isLoading = true;

        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        params.put("name", searchKeyWord);//搜索关键字
        params.put("equipmentSize", mType);//1:小机    2：大机
        params.put("pageNumber", mPage);
        params.put("pageSize", 20);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/rp/find-repair-warrantyProducts",
                new OKHttpUICallback2.ResultCallback<AppResult2<BaseListAS<MyDeviceBean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        isLoading = false;
                        swipeRefresh(false);
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<BaseListAS<MyDeviceBean>> response) {
                        isLoading = false;
                        swipeRefresh(false);
                        if (response.isSuccess()) {
                            // Old rows are dropped only once page 1 has arrived, so after a tab
                            // switch or search the previous rows stay on screen until the response
                            // comes.
                            if (mPage == 1) {
                                deviceList.clear();
                            }
                            if (response.getData() != null &&
                                    response.getData().getGoods() != null &&
                                    !response.getData().getGoods().isEmpty()) {
                                deviceList.addAll(response.getData().getGoods());
                            }
                            // More pages exist while the server total exceeds the rows held: with
                            // total 45, pages of 20 give 20 and 40 rows (true), then 45 (false). A
                            // missing data object stops paging.
                            if (response.getData() != null &&
                                    response.getData().getTotal() > deviceList.size()) {
                                canLoadMore = true;
                            } else {
                                canLoadMore = false;
                            }
                            if (deviceList.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE hides the empty view but keeps its layout space.
                                llEmpty.setVisibility(View.INVISIBLE);
                            }

                            mAdapter.notifyDataSetChanged();
                            return;
                        }

                        // A failed business result leaves the list and canLoadMore unchanged, sets
                        // the page back and only shows a server message if one is present.
                        if (mPage > 1) {
                            mPage--;
                        }
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same cleanup and page rollback as the Call variant, but without the
                        // TT.showRes call.
                        isLoading = false;
                        swipeRefresh(false);
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.d("####", e.toString());
                    }
                }, params);

    }

    /**
     * Posts a call that ends the refresh animation after a 1500 ms delay; the null check covers
     * callbacks that arrive after the view fields were cleared.
     */
    private void swipeRefresh(boolean refresh) {
        if (swipe != null) {
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }

    private List<MyDeviceBean> deviceList = new ArrayList<>();
    private AfterSaleDeviceAdapter mAdapter;

    /**
     * Stays false until a successful response reports more rows than are held, so load-more cannot
     * run before the first page arrives.
     */
    private boolean canLoadMore = false;
    private boolean isLoading = false;

    /**
     * One handler for both tabs, the search button and the order-list button, told apart by view
     * id.
     */
    @OnClick({R.id.btn_small, R.id.btn_big, R.id.btn_search, R.id.btn_order_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_small: {
                // Tapping the tab that is already selected does nothing; switching restyles both
                // labels, moves the indicator and reloads from page 1 for the new type.
                if (mType == 1) {
                    return;
                }
                mType = 1;
                btnSmall.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnBig.setTextColor(getResources().getColor(R.color.text_color_656565));

                indicatorSmall.setVisibility(View.VISIBLE);
                indicatorBig.setVisibility(View.INVISIBLE);

                fetchData(true);
                break;
            }
            case R.id.btn_big: {
                if (mType == 2) {
                    return;
                }
                mType = 2;
                btnBig.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnSmall.setTextColor(getResources().getColor(R.color.text_color_656565));

                indicatorBig.setVisibility(View.VISIBLE);
                indicatorSmall.setVisibility(View.INVISIBLE);

                fetchData(true);
                break;
            }

            case R.id.btn_search:
                // Same rule as the keyboard search: only a changed trimmed keyword closes the
                // keyboard and reloads.
                String newKey = edit.getText().toString().trim();
                if (!TextUtils.equals(searchKeyWord, newKey)) {
                    KeyBoardUtils.closeKeybord(edit, this);
                    searchKeyWord = newKey;
                    fetchData(true);
                }
                break;

            case R.id.btn_order_list: {
                PhoneMaintain_MyOrderActivity.ActionStart(this, "WHOSE_ORDER");
                break;
            }
        }
    }
}
