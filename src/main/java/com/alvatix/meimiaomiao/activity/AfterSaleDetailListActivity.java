/*
 * Shows the user's after-sale records as a paged list with pull-to-refresh. initData requests page
 * pageIndex of size pageSize and appends the results to listAll, the list the adapter shows. It
 * then records totalPage and switches between the list and an empty-state view. Pull-to-refresh
 * clears listAll and restarts at page 1. Scrolling to the bottom requests the next page until
 * totalPage is reached, and the scroll listener allows refresh only while the list is at its top.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.BackGoodsListDetailAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.AfterSaleDetailListBean;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AfterSaleDetailListActivity extends BaseActivity {

    @BindView(R.id.img_orderdetail_back)
    ImageView imgOrderdetailBack;
    @BindView(R.id.rv_detail_list)
    RecyclerView rvDetailList;
    @BindView(R.id.srl_after_sale_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_fg_mycollect_noOrder)
    RelativeLayout rlFgMycollectNoOrder;
    private BackGoodsListDetailAdapter adapter;
    /**
     * One-based page number sent to the server; it is reset to 1 on refresh and incremented before
     * each next-page load.
     */
    private int pageIndex = 1;
    private int pageSize = 5; //刷新时一页所加载的数量
    /**
     * Taken from the last successful response; it stays 0 before the first load returns.
     */
    private int totalPage;//总页码
    /**
     * The adapter holds the same list, so pages accumulate here and the adapter is then notified.
     */
    private List<AfterSaleDetailListBean.ListBean> listAll = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail_list;
    }

    /**
     * Starts this screen without any extras.
     */
    public static void ActionStart(Context context) {
        Intent starter = new Intent(context, AfterSaleDetailListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //设置刷新监听
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            // Clearing before the page-1 request keeps the first page from being appended to the
            // old records.
            if (listAll != null && listAll.size() > 0) {
                listAll.clear();
            }
            pageIndex = 1;
            initData();
        });

        // The adapter is built around listAll itself, so later appends are visible to it.
        adapter = new BackGoodsListDetailAdapter(listAll, AfterSaleDetailListActivity.this);
        rvDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.e("aa", "onScrollStateChanged:newState  " + newState);
                // A next-page load is triggered only when no refresh header is open and the list
                // cannot scroll further down.
                if (!refreshLayout.getState().isOpening && !recyclerView.canScrollVertically(1)) {// 不能再向下滚动, 即已滑动到底部
                    if (RecycleUtils.isVisBottom(rvDetailList)) {
                        // With totalPage 3, reaching the bottom on page 3 shows the toast; on page
                        // 2, page 3 is requested.
                        if (pageIndex >= totalPage) {
                            TT.show("已经到底了");
                        } else {
                            refreshLayout.finishRefresh();
                            pageIndex++;
                            initData();
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 第一个子view的顶部未滑出时才允许刷新
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt( 0 ).getTop();
                }
                // A negative top means the first row is partly scrolled off, so the pull gesture
                // is left to the list.
                refreshLayout.setEnabled( top >= 0 );
            }
        });
        rvDetailList.setLayoutManager(new WrapContentLinearLayoutManager(AfterSaleDetailListActivity.this, WrapContentLinearLayoutManager.VERTICAL, false));
        rvDetailList.setAdapter(adapter);
        // First load of page 1.
        initData();
    }

    private void initData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/afterSale/afterSaleRecords", new OKHttpUICallback2.ResultCallback<AppResult2<AfterSaleDetailListBean>>() {
            @Override
            public void onSuccess(AppResult2<AfterSaleDetailListBean> result) {
                if (refreshLayout.getState().isOpening) {
                    // The refresh header closes after a delay of 1500 ms.
                    refreshLayout.finishRefresh(1500);
                }
                if (result.isSuccess()) {
                    // Appends the new page to the existing records instead of replacing them.
                    listAll.addAll(result.getData().getList());
                    if (listAll != null && listAll.size() > 0) {
                        rvDetailList.setVisibility(View.VISIBLE);
                        rlFgMycollectNoOrder.setVisibility(View.GONE);
                    } else {
                        rlFgMycollectNoOrder.setVisibility(View.VISIBLE);
                        rvDetailList.setVisibility(View.GONE);
                    }
                    // Updated on every successful page so the bottom check uses the server's
                    // latest count.
                    totalPage = result.getData().getTotalPage();
                    adapter.setListAll(listAll);
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed result shows the server's message and leaves the list unchanged.
                    toast(result.getMessage());
                }
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();

            }

            @Override
            public void onError(Call call, Exception e) {
                // This error path also closes the refresh header so it does not stay open.
                if (refreshLayout.getState().isOpening) {
                    refreshLayout.finishRefresh();
                }
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }
        }, params);
    }

    @OnClick({R.id.btn_apply, R.id.img_orderdetail_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_orderdetail_back:
                finish();
                break;
            case R.id.btn_apply:
                AfterSaleDeviceListActivity.ActionStart(AfterSaleDetailListActivity.this);
                break;
        }
    }
}
