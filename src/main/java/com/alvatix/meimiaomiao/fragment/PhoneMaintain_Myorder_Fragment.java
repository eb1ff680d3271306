/*
 * Shows one tab of a paged order list for phone maintenance orders. Each instance takes a status
 * from its arguments, fetches pages of orders for that status, and renders them through an adapter
 * in a RecyclerView with pull-to-refresh and load-more at the bottom. A fetch starts from onResume
 * or from the pager callback only when this instance's status equals the host activity's selected
 * position, so tabs that are not selected don't fetch. Fetched rows build up in tempList, while
 * listBeans holds what the adapter shows: either every row or the subset inside a time range
 * published by an activity-scoped OrderViewModel. Row actions from the adapter open a confirmation
 * popup, post an operation, then either reload from page one or drop the row locally.
 */
package com.alvatix.meimiaomiao.fragment;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_PaymentActivity;
import com.alvatix.meimiaomiao.activity.order.OrderViewModel;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_My_Order_Adapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_PayResultBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.User_Order_Phone_Maintain_bean;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.TimeUtilKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PhoneMaintain_Myorder_Fragment extends BaseFragment {
    /**
     * 1-based page that initData requests next. It is reset to 1 on resume, refresh, tab selection
     * and after most actions, incremented by load-more, and stepped back when a later page fails.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Page count from the last successful response; load-more stops once pageIndex reaches it.
     */
    int totalPage;
    @BindView(R.id.srl_maintain_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;

    private PhoneMaintain_My_Order_Adapter adapter;
    @BindView(R.id.rl_fg_no_order)
    RelativeLayout rlFgNoOrder;
    /**
     * Rows currently handed to the adapter; this may be a time-filtered subset of tempList.
     */
    private List<User_Order_Phone_Maintain_bean.ListBean> listBeans = new ArrayList<>();
    /**
     * Every row fetched since the last page-one load, kept unfiltered so the time filter can be
     * applied or removed without fetching again.
     */
    private List<User_Order_Phone_Maintain_bean.ListBean> tempList = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Read from the FRAGMENT_TYPE argument. It is sent as the request's status parameter and also
     * compared with pager positions as this tab's index.
     */
    int status;
    private static final String TAG = "PhoneMaintain_Myorder_F";
    private OrderViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
        // Hides the list until a successful response decides between the list and the empty-state
        // view.
        rvOrderList.setVisibility(View.GONE);
        pageIndex = 1;
        if (status == ((PhoneMaintain_MyOrderActivity) getActivity()).position) {//只加载当前选中页
            initData();
        }
    }

    @Override
    public void setViewAndData() {
        // Bundle.getInt yields 0 when the key is absent, which would make this behave as the tab
        // at position 0.
        status = getArguments().getInt("FRAGMENT_TYPE");
        // Scoped to the activity, so every tab fragment in the same activity shares one
        // OrderViewModel and sees the same time selection.
        viewModel = new ViewModelProvider(getActivity()).get(OrderViewModel.class);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                initData();
            }
        });
        ((PhoneMaintain_MyOrderActivity) getActivity()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected: " + position + "===" + status);
                // Every tab adds its own listener to the shared pager, so every instance hears
                // every selection. The matching one records the position in the activity and
                // reloads page one; the others hide their content until a later successful load
                // makes llParent visible again.
                if (position == status) {
                    pageIndex = 1;
                    ((PhoneMaintain_MyOrderActivity) getActivity()).position = position;
                    initData();
                } else {
                    llParent.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter is built on the same listBeans instance that initData later passes to
        // settList, so changes to this list show after notifyDataSetChanged.
        adapter = new PhoneMaintain_My_Order_Adapter(getActivity(), listBeans);
        // Cancel, delete and confirm-receipt go through a confirmation popup with the adapter's
        // action code. The see callback does nothing, while after-sale completion and payment
        // lookup post straight away.
        adapter.setListennerToFragment(new PhoneMaintain_My_Order_Adapter.ListennerToFragment() {
            @Override
            public void cancel(String action, String orderNo, int position) {//取消
                showHitPw(action, orderNo, position);
            }

            @Override
            public void delete(String action, String orderNo, int position) {//删除
                showHitPw(action, orderNo, position);
            }

            @Override
            public void get(String action, String orderNo, int position) {//收货
                showHitPw(action, orderNo, position);
            }

            @Override
            public void see(String action, String orderNo, int position) {
            }

            @Override
            public void afterSaleDone(String action, String orderNo, int position) {
                doAfterSaleDone(orderNo);
            }

            @Override
            public void payToothOrder(String id) {
                findPayOrder(id);
            }
        });
        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否到顶部，是否可以刷新
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only while the first attached child's top is at or
                // below the list's top edge. For example, a first row scrolled to top -40 disables
                // it, so a downward drag scrolls the list instead of refreshing; an empty list
                // counts as 0 and keeps it enabled.
                refreshLayout.setEnabled(topRowVerticalPosition >= 0);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //是否到底部
                if (refreshLayout == null || refreshLayout.getState().isOpening) {
                    // No paging while a refresh is open, so a pull-to-refresh and a load-more
                    // don't request at the same time.
                    return;
                }
                // True means more content lies below, so the list is not yet at its bottom.
                if (recyclerView.canScrollVertically(1)) {
                    return;
                }
                //可以加载
                if (RecycleUtils.isVisBottom(rvOrderList)) {
                    // With totalPage 3 and pageIndex 3 this shows the end toast and requests
                    // nothing, so no page past the last is fetched.
                    if (pageIndex >= totalPage) {
                        TT.show("已经到底了");
                        return;
                    }
                    // Asks the refresh layout to finish its refresh state after a 2000 ms delay
                    // before the next page is requested.
                    refreshLayout.finishRefresh(2000);
                    pageIndex++;
                    initData();

                }
            }
        });
        rvOrderList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvOrderList.setAdapter(adapter);
        // An empty array clears the filter and restores every fetched row. Otherwise the first two
        // entries are the start and end of the range, and TimeUtilKt filters all of tempList, not
        // just the page shown last.
        viewModel.getTimeSelected().observeForever(new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                if (strings.length == 0) {
                    listBeans.clear();
                    listBeans.addAll(tempList);
                    adapter.notifyDataSetChanged();
                } else {
                    String start = strings[0];
                    String end = strings[1];
                    List<User_Order_Phone_Maintain_bean.ListBean> filtrateTwoList = TimeUtilKt.getFiltrateTwoList(tempList, start, end);
                    listBeans.clear();
                    listBeans.addAll(filtrateTwoList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_maintain_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields through the generated binding; the returned Unbinder is kept
        // so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Posts one page request for this tab's status with an empty keyword. The success callback
     * merges the page into tempList and listBeans, applies any active time range, and picks
     * between the list and the empty-state view.
     */
    public void initData() {
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("status", status);
        map.put("keywords", "");
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/rp/find-orders",
                new OKHttpUICallback2.ResultCallback<AppResult2<User_Order_Phone_Maintain_bean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        // Undoes a failed load-more so the next bottom scroll asks for the same
                        // page again. For example, a failure on page 3 sets pageIndex back to 2;
                        // page 1 is never decremented.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onSuccess(AppResult2<User_Order_Phone_Maintain_bean> result) {
                        // Restores tab content that onPageSelected hid when another tab was
                        // selected.
                        llParent.setVisibility(View.VISIBLE);
                        dismissDialog();
                        // Closes the pull-to-refresh header when this load came from a pull.
                        if (refreshLayout.getState().isOpening) {
                            refreshLayout.finishRefresh();
                        }
                        if (result.isSuccess()) {
                            User_Order_Phone_Maintain_bean data = result.getData();
                            totalPage = data.getTotalPage();
                            // Page one replaces both lists; later pages append to them.
                            if (pageIndex == 1) {
                                listBeans.clear();
                                tempList.clear();
                            }
                            // Every page goes into tempList unfiltered, whatever the current time
                            // selection.
                            tempList.addAll(data.getList());

                            // Reads the current time selection so a new page follows a range that
                            // is already chosen.
                            String[] list = viewModel.getTimeSelected().getValue();
                            if (pageIndex <= totalPage) {
                                // With no range or not exactly two entries, the page is appended
                                // as is. With a range, listBeans is rebuilt by filtering all of
                                // tempList, so rows from earlier pages are included.
                                if (list == null || list.length != 2) {
                                    listBeans.addAll(data.getList());
                                } else {
                                    String start = list[0];
                                    String end = list[1];
                                    List<User_Order_Phone_Maintain_bean.ListBean> filtrateTwoList = TimeUtilKt.getFiltrateTwoList(tempList, start, end);
                                    listBeans.clear();
                                    listBeans.addAll(filtrateTwoList);
                                }
                            }

                            // Shows the empty-state layout when nothing passes, whether the server
                            // returned no rows or the time filter removed them all.
                            if (listBeans.size() > 0) {
                                rlFgNoOrder.setVisibility(View.GONE);
                                rvOrderList.setVisibility(View.VISIBLE);
                            } else {
                                rvOrderList.setVisibility(View.GONE);
                                rlFgNoOrder.setVisibility(View.VISIBLE);
                            }
                            adapter.settList(listBeans);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a server-side failure the lists and views keep their previous
                            // state; only the server's message is shown.
                            if (result.getMessage() != null) {
                                TT.show(result.getMessage());
                            }
                        }
                    }
                }, map);

    }


    /**
     * Darkens the screen and shows a centered confirmation popup. The title is chosen by the
     * action code: "0" cancel, "1" delete, "2" confirm receipt; any other code leaves the layout's
     * own title text.
     */
    private void showHitPw(String action, String orderNo, int position) {
        ScreenDarkenAndLight.screenDarken(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_general_two_title, null);
        TextView hit = view.findViewById(R.id.tv_popup_general_two_title);
        TextView cancel = view.findViewById(R.id.tv_popup_genral_two_cancel);
        TextView sure = view.findViewById(R.id.tv_popup_genral_two_sure);
        switch (action) {
            case "0":
                hit.setText("是否确认取消订单");
                break;
            case "1":
                hit.setText("是否确认删除订单");
                break;
            case "2":
                hit.setText("确认收货？");
                break;
        }

        // The popup takes focus and outside touches are not passed to it; it is anchored at the
        // center of the activity's decor view.
        PopupWindow popup_sure = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popup_sure.setFocusable(true);
        popup_sure.setOutsideTouchable(false);
        popup_sure.setBackgroundDrawable(new ColorDrawable());
        // 显示窗口
        //主界面layout
        View rootview = getActivity().getWindow().getDecorView();
        popup_sure.showAtLocation(rootview, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
        // Both buttons dismiss the popup, and this listener restores the brightness that
        // screenDarken lowered.
        popup_sure.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(getActivity());
            }
        });

        //取消按钮点击事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_sure.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first so the screen is brightened again before the request dialog
                // appears.
                popup_sure.dismiss();
                operateOrder(action, orderNo, position);
            }
        });
    }

    /**
     * Posts the action code with the order id. If the server succeeds, a delete ("1") removes the
     * row locally; cancel and confirm-receipt reload from page one, since the row's state changes
     * rather than disappearing.
     */
    private void operateOrder(String action, String id, int position) {
        Map<String, Object> map = new HashMap<String, Object>();
        // 0：取消订单；1：删除订单；2：确认收货；
        map.put("action", action);
        map.put("id", id);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/rp/operate-order",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            if (TextUtils.equals("1", action)) {
                                // Removes only from the displayed list at the adapter's position;
                                // tempList still holds the row until the next page-one load clears
                                // it.
                                listBeans.remove(position);
                                adapter.notifyDataSetChanged();
                            } else {
                                pageIndex = 1;
                                initData();
                            }
                        } else {
                            // An empty or null message shows no toast.
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                TT.show(result.getMessage());
                            }
                        }
                    }
                }, map);
    }

    /**
     * Posts the order number to mark after-sale work as done, and on success reloads from page one
     * so the row shows its new state.
     */
    private void doAfterSaleDone(String orderNo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderNo", orderNo);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/rp/find-repair-warrantyCompleted",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            pageIndex = 1;
                            initData();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                TT.show(result.getMessage());
                            }
                        }
                    }
                }, map);
    }

    /**
     * Looks up payment details for the given id. On success it opens the payment activity with the
     * order number, the total price, an empty string and true.
     */
    private void findPayOrder(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/tooth/find-pay-order",
                new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_PayResultBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        // A network failure reported with a Call shows the network-exception
                        // toast, while the Throwable path below only logs and closes the dialog.
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_PayResultBean> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            PhoneMaintain_PayResultBean data = result.getData();
                            PhoneMaintain_PaymentActivity.ActionStart(getContext(), data.getOrderNo(), data.getTotalPrice(), "", true);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                }, map);
    }
}
