/*
 * Shows one tab of a paged, searchable list of repair orders. It posts the keyword, page, page
 * size and status to an order-query endpoint and appends each returned page to repaireBeanList,
 * which the adapter renders. A load starts from onResume, from the host ViewPager selecting this
 * tab, from pull-to-refresh, from the search button, from scrolling to the bottom, or after a
 * successful door-visit call. The scroll case asks for the next page; most of the others clear the
 * list and restart from page 1 with the current search text. The fields loading, pageIndex and
 * totalPage are shared by these paths and decide when another page may be requested.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_Repaire_Order_Adapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.phone_maintain.Repaire0rderBean;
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

/**
 * 手机维修订单页
 */
public class PhoneMaintain_Repaire_order_Fragment extends BaseFragment {
    @BindView(R.id.relativelayout_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.rl_fg_no_order)
    RelativeLayout rlFgNoOrder;
    @BindView(R.id.srl_maintain_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    Unbinder unbinder;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Path appended to the base address in initData to form the order-query endpoint.
     */
    String part_url = "/rp-admin/find-orders";
    /**
     * Set from the FRAGMENT_TYPE argument; it is sent as the request filter and is also compared
     * with ViewPager positions to tell whether this tab is the selected one.
     */
    int status;

    //分页相关
    int pageIndex = 1;
    /**
     * pageSize is the number of rows asked for per request; pageIndex is 1-based and is moved by
     * the scroll listener and reset by refresh, search and reload.
     */
    int pageSize = 20;
    private String keyWords = "";

    /**
     * Page count from the last successful response; the scroll listener stops paging once
     * pageIndex reaches it.
     */
    int totalPage;
    //订单列表
    private List<Repaire0rderBean.ListBean> repaireBeanList = new ArrayList<>();
    private PhoneMaintain_Repaire_Order_Adapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * True from the start of initData until a response or error arrives, so the scroll listener
     * cannot fire a second page request while one is in flight.
     */
    private boolean loading;

    /**
     * Shared failure path of both error callbacks: it clears the loading flag and closes any open
     * refresh animation, so paging and pull-to-refresh work again.
     */
    private void onLoadFailed() {
        loading = false;
        if (refreshLayout.getState().isOpening) {
            refreshLayout.finishRefresh();
        }
        // Undoes the increment made by the scroll listener so the failed page is retried: a
        // failure on page 3 drops pageIndex back to 2, and the next scroll to the bottom asks for
        // 3 again. Page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        TT.showRes(R.string.net_exception);
    }

    /**
     * Sends the current keyWords, pageIndex, pageSize and status. A success only appends, so a
     * caller that wants a fresh first page must clear repaireBeanList and set pageIndex to 1
     * first.
     */
    private void initData(){
        showDialog();
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("keywords",keyWords);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        params.put("status",status);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi" + part_url, new OKHttpUICallback2.ResultCallback<AppResult2<Repaire0rderBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onLoadFailed();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                onLoadFailed();
            }

            @Override
            public void onSuccess(AppResult2<Repaire0rderBean> response) {
                dismissDialog();
                loading = false;

                if (refreshLayout.getState().isOpening){
                    refreshLayout.finishRefresh();
                }

                if (response.isSuccess()){
                    llParent.setVisibility(View.VISIBLE);
                    totalPage = response.getData().getTotalPage();
                    // Appends only when the requested page exists; for example, pageIndex 4
                    // against totalPage 3 adds nothing and the earlier rows stay.
                    if (pageIndex <= totalPage){
                        repaireBeanList.addAll(response.getData().getList());
                    }

                    // Visibility is chosen from the whole accumulated list, not just this page, so
                    // an empty later page still leaves the earlier rows showing.
                    if (repaireBeanList.size()>0){
                        rvOrderList.setVisibility(View.VISIBLE);
                        adapter.settList(repaireBeanList);
                        adapter.notifyDataSetChanged();
                        rlFgNoOrder.setVisibility(View.GONE);
                    }else{
                        rvOrderList.setVisibility(View.GONE);
                        rlFgNoOrder.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A failed business result hides the whole content area and shows the server
                    // message if it has one.
                    llParent.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(response.getMessage())){
                        TT.show(response.getMessage());
                    }

                }
            }
        }, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_maintain_order;
    }

    /**
     *
     * 上门
     */
    private void toDoor(String id){
        // Reports a door visit for the order id. Transport errors only close the progress dialog.
        // On success, page 1 is reloaded with the text now in the search box, so the changed order
        // is refetched.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/rp-admin/visite", new OKHttpUICallback2.ResultCallback<AppResult2<Repaire0rderBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<Repaire0rderBean> response) {
                dismissDialog();
                if (!response.isSuccess()) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        TT.show(response.getMessage());
                    }
                    return;
                }
                toast("上门成功");
                keyWords = etSearchInput.getText().toString();
                pageIndex = 1;
                repaireBeanList.clear();
                initData();
            }
        }, params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId(); ButterKnife.bind then fills the @BindView fields
        // and wires the search click through the companion binding class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in setViewAndData, so the activity's ViewPager stops calling
        // into this fragment after its views are gone.
        if (pageChangeListener != null && getActivity() != null) {
            ((PhoneMaintain_MyOrderActivity) getActivity()).viewPager.removeOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list stays hidden until a successful load with rows shows it again.
        rvOrderList.setVisibility(View.GONE);
        if (repaireBeanList.size() > 0) {
            repaireBeanList.clear();
            keyWords = etSearchInput.getText().toString();
        }
        pageIndex = 1;
        // 只有当前页签是本页时才加载
        if (status == ((PhoneMaintain_MyOrderActivity) getActivity()).position) {
            initData();
        }
    }

    @Override
    public void setViewAndData() {

        // FRAGMENT_TYPE must be present in the arguments; it sets the status used both as the
        // query filter and as this tab's index.
        status = getArguments().getInt("FRAGMENT_TYPE");
        rlSearch.setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (repaireBeanList != null) {
                    if (repaireBeanList.size() > 0) {
                        repaireBeanList.clear();
                    }
                }
                keyWords = etSearchInput.getText().toString();
                pageIndex = 1;
                initData();
            }
        });

        //监听viewPager变化
        ((PhoneMaintain_MyOrderActivity) getActivity()).viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == status) {
                    // 只有在当前fragment在页面上可见才加载
                    if (repaireBeanList.size() > 0) {
                        repaireBeanList.clear();
                        pageIndex = 1;
                        keyWords = etSearchInput.getText().toString();
                    }


                    ((PhoneMaintain_MyOrderActivity) getActivity()).position = position;
                    initData();
                } else {
                    // Leaving this tab hides its content area.
                    llParent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new PhoneMaintain_Repaire_Order_Adapter(getActivity(), repaireBeanList, new PhoneMaintain_Repaire_Order_Adapter.onActionListener() {
            @Override
            public void onToDoor(String id) {
                // An order without an id does not trigger the door-visit request.
                if (!TextUtils.isEmpty(id)){
                    toDoor(id);
                }
            }
        });
        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //列表顶部可见时才允许下拉刷新
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx , dy);
                // Top of the first attached child, or 0 when nothing is attached. A top of -40
                // means the list is scrolled partway, so pull-to-refresh is disabled and a
                // downward drag scrolls the list instead.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            //滚动到底部时加载下一页
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerview, int newState) {
                super.onScrollStateChanged(recyclerview, newState);
                // No next-page request is made while a refresh animation is open or a request is
                // in flight.
                if (!refreshLayout.getState().isOpening && !loading) {
                    // 判断是否滚动到底部
                    if (!recyclerview.canScrollVertically(1) && RecycleUtils.isVisBottom(rvOrderList)) {
                        //加载更多功能的代码
                        if (pageIndex >= totalPage) {
                            // Shown once pageIndex has reached totalPage, with no request made.
                            TT.show("已经到底了");
                        } else {
                            // For example, at page 2 of 3 this requests page 3; at 3 of 3 the
                            // toast above is shown instead.
                            pageIndex++;
                            initData();
                        }
                    }
                }
            }
        });

        // The list must have a layout manager and an adapter before it can render the rows that
        // initData supplies.
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        rvOrderList.setAdapter(adapter);
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked() {
        // Search restarts from page 1 with the typed text and drops the rows loaded so far.
        keyWords = etSearchInput.getText().toString();
        pageIndex = 1;
        repaireBeanList.clear();
        initData();
    }
}
