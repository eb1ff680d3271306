/*
 * Pages through the server's shop orders that match one term. getOrders posts the page index, page
 * size, status and keywords. Its callback replaces the list on page 1 and appends to it otherwise,
 * then switches between the list and the empty view. reload, run by pull-to-refresh or by the
 * adapter's refresh hook, goes back to page 1, while the scroll listener moves pageIndex forward.
 * The loading flag is set before each request and cleared in done on every outcome, so scrolling
 * cannot start a second page request while one is running.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FragmentMyOrderAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.user.MyOrder;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * The shop orders found by a search term (extra "content", sent as "keywords"), in the order
 * list's rows with their actions; pulled down it reloads, scrolled to the end it loads the next
 * page. The back icon and the term bar both go back to the search.
 */
public class SearchOrderResultActivity extends BaseActivity {

    /**
     * With 20 orders a page, page 2 starts at the 21st order.
     */
    private static final int PAGE_SIZE = 20;

    ImageView imgSearchresultBack;
    ImageView imgSearchIcon;
    TextView tvSearchresultInput;
    LinearLayout tvSearchresultLy;
    RecyclerView recycler;
    ImageView imgFgMyorderNoOrder;
    RelativeLayout rlEmpty;
    SmartRefreshLayout swipe;

    private final List<MyOrder.ListBean> orders = new ArrayList<>();
    private FragmentMyOrderAdapter adapter;
    private String keywords;
    private int pageIndex = 1;
    /**
     * Taken from the last successful response. It is 0 before the first one arrives, so scrolling
     * loads nothing until then.
     */
    private int totalPage;
    private boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        keywords = getIntent().getStringExtra("content");
        // With no term there is nothing to search, so the screen closes before any view is set up.
        if (TextUtils.isEmpty(keywords)) {
            finish();
            return;
        }
        tvSearchresultInput.setText(keywords + " X");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // Status 0: every order.
        adapter = new FragmentMyOrderAdapter(this, orders, 0);
        adapter.setRefreshData(this::reload);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Loads the next page only while scrolling down, with no request running, more
                // pages left and the last row in view. For example, with 20 orders shown,
                // totalPage 3 and last visible position 19 ≥ 19, pageIndex becomes 2 and getOrders
                // appends the next page.
                if (dy > 0 && !loading && pageIndex < totalPage
                        && layoutManager.findLastVisibleItemPosition() >= orders.size() - 1) {
                    pageIndex++;
                    getOrders();
                }
            }
        });
        swipe.setOnRefreshListener(layout -> reload());
        getOrders();
    }

    private void reload() {
        pageIndex = 1;
        getOrders();
    }

    private void getOrders() {
        loading = true;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        map.put("status", -1);
        map.put("keywords", keywords);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/getOrders2",
                new OKHttpUICallback2.ResultCallback<AppResult2<MyOrder>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        done();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        done();
                    }

                    @Override
                    public void onSuccess(AppResult2<MyOrder> response) {
                        done();
                        // A failed or empty response keeps the current rows and shows only the
                        // server's message, if there is one.
                        if (!response.isSuccess() || response.getData() == null) {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                            return;
                        }
                        totalPage = response.getData().getTotalPage();
                        // Page 1 replaces the rows, so a reload does not duplicate orders.
                        // Clearing here rather than in reload keeps the old rows visible until the
                        // new ones arrive.
                        if (pageIndex == 1) {
                            orders.clear();
                        }
                        if (response.getData().getList() != null) {
                            orders.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        boolean empty = orders.isEmpty();
                        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                }, map);
    }

    /**
     * Every callback calls this first, so the flag, the dialog and the refresh spinner are reset
     * even when the response is then rejected.
     */
    private void done() {
        loading = false;
        dismissDialog();
        swipe.finishRefresh();
    }

    /**
     * Goes back to the previous screen, whichever view was tapped.
     */
    public void onClick(View view) {
        onBackPressed();
    }
}
