/*
 * Shows one tab of a paged order list and loads it from the server, either by plain page index or,
 * when the activity-shared OrderViewModel holds a two-element start/end time selection, by a
 * separate time page counter plus a date range. Each instance reads its tab index from the
 * "FRAGMENT_TYPE" argument, maps it to a status code, and loads on creation only when the
 * activity's current type matches that index. It also loads when its ViewPager page is selected.
 * Pull-to-refresh, the adapter's refresh callback and changes to the time selection all run
 * initPage then initData, while scrolling to the bottom advances a page counter and runs initData.
 * Each load clears or appends to the list that backs the adapter. A confirmation popup raised by
 * the adapter can confirm receipt, which posts to the server and removes that row.
 */
package com.alvatix.meimiaomiao.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ExchangeApplyActivity;
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity;
import com.alvatix.meimiaomiao.activity.order.OrderViewModel;
import com.alvatix.meimiaomiao.adapter.FragmentMyOrderAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityMyOrderBinding;
import com.alvatix.meimiaomiao.entity.user.MyOrder;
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

import okhttp3.Call;

public class MyOrderFragment extends BaseFragment {


    @BindView(R.id.rv_fg_myorder_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fg_myorder_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rl_fg_myorder_noOrder)
    RelativeLayout rlNoOrder;//暂无订单

    /**
     * Tab index from the arguments; stays 0 when no arguments are given, and is also handed to the
     * adapter.
     */
    private int stype;//Fragment type
    /**
     * Status code sent with every order request, set from stype in byStypeSureStatus; stays 0 when
     * stype is outside 0..4.
     */
    private int mStatus;
    private FragmentMyOrderAdapter adapter;
    /**
     * Handed to the adapter by reference, so it is always cleared and refilled in place and
     * followed by a notify call rather than replaced.
     */
    private List<MyOrder.ListBean> mDataList = new ArrayList<>();//数据源
    /**
     * Collects every page fetched so far, so in time mode the whole set can be filtered again by
     * the date range after each new page.
     */
    private List<MyOrder.ListBean> tempList = new ArrayList<>();//数据源
    /**
     * Page counter for loads without a time selection; mTimePage plays the same role while a time
     * selection is set, and the scroll listener advances either one up to totalPage.
     */
    private int mPage = 1;//分页
    private int mTimePage = 1;//分页
    /**
     * Page count reported by the last successful response; it caps both page counters.
     */
    private int totalPage;
    private int mPageCount = 10;
    private RecyclerView.OnScrollListener onScrollListener;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    private OrderViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every order tab shares the same time selection and screen
        // flag.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
    }

    @Override
    public void setViewAndData() {
        //布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        //区别类型
        Bundle bundle = getArguments();
        if (bundle != null) {
            stype = bundle.getInt("FRAGMENT_TYPE");
        }

        //根据状态拿到状态
        byStypeSureStatus();

        // Assumes the host is MyOrderActivity; any other host makes this cast throw.
        ActivityMyOrderBinding mBinding = ((MyOrderActivity) getActivity()).binding;
        mBinding.vpPhoneMaintainOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting this tab resets the current mode's counter, records the position as
                // the activity's type and reloads; any other page hides llParent, which the next
                // successful load makes visible again.
                if (position == stype) {
                    initPage();
                    ((MyOrderActivity) getActivity()).setType(position);
                    initData();
                } else {
                    llParent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setAdapter();
        // The list stays hidden until a successful response with at least one row shows it.
        rvList.setVisibility(View.GONE);
        adapter.setRefreshData(new FragmentMyOrderAdapter.RefreshData() {
            @Override
            public void reFreshData() {
                initPage();
                initData();
            }
        });
        refreshListener();

        initPage();
        // Loads at once only if this tab is the one the activity currently marks as active; other
        // tabs wait for page selection or a refresh.
        if (((MyOrderActivity) getActivity()).getType() == stype) {
            initData();
        }

        if (viewModel != null) {
            // Each change to the time selection reloads this tab from the first page, with no
            // check that the tab is the visible one.
            viewModel.getTimeSelected().observe(getViewLifecycleOwner(), ss -> {
                refreshData();
            });
        }

    }

    public void refreshData() {
        if (viewModel == null) {
            return;
        }
        initPage();
        initData();
    }

    /**
     * 初始化 mPage
     */
    private void initPage() {
        // Resets only the counter of the current mode: with a two-element time selection mTimePage
        // becomes 1, otherwise mPage does, and the other counter is left as it was.
        if (viewModel == null) {
            return;
        }

        String[] value = viewModel.getTimeSelected().getValue();
        if (value != null && value.length == 2) {
            mTimePage = 1;
        } else {
            mPage = 1;
        }
    }

    /**
     * 根据状态改变当前状态码
     */
    private void byStypeSureStatus() {
        // Maps tab 0 to -1, tabs 1 to 4 to 0, 2, 3 and 4; any other stype leaves mStatus
        // unchanged.
        switch (stype) {
            case 0:
                mStatus = -1;
                break;
            case 1:
                mStatus = 0;
                break;
            case 2:
                mStatus = 2;
                break;
            case 3:
                mStatus = 3;
                break;
            case 4:
                mStatus = 4;
                break;
        }

    }


    /**
     * Initialization data
     */
    private void initData() {
        if (viewModel == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();

        String[] value = viewModel.getTimeSelected().getValue();
        // In time mode, e.g. value {start, end} sends startTime, endTime and pageIndex =
        // mTimePage; otherwise mTimePage is reset to 1 so a later time selection starts from the
        // first page.
        if (value != null && value.length == 2) {
            map.put("startTime", value[0]);
            map.put("endTime", value[1]);
            map.put("pageIndex", mTimePage);
        } else {
            mTimePage = 1;
            map.put("pageIndex", mPage);
        }

        map.put("status", mStatus);
        map.put("pageSize", mPageCount);

        // A loading dialog is shown per request, and each callback dismisses it.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/getOrders2", new OKHttpUICallback2.ResultCallback<AppResult2<MyOrder>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
                // Ends the pull-to-refresh animation as failed so the header does not stay open.
                srlRefresh.finishRefresh(false);
            }

            @Override
            public void onSuccess(AppResult2<MyOrder> response) {
                dismissDialog();
                if (!response.isSuccess()) {
                    // One specific server message is not toasted; every other failure message is.
                    if (!response.getMessage().equals("服务器被挤爆啦，请稍后重试")) {
                        toast(response.getMessage());
                    }
                } else {
                    llParent.setVisibility(View.VISIBLE);
                    String[] value = viewModel.getTimeSelected().getValue();
                    // Page 1 of either mode clears both lists before new rows go in; later pages
                    // keep what is already there.
                    if (value != null && value.length == 2) {
                        if (mTimePage == 1) {
                            mDataList.clear();
                            tempList.clear();
                        }

                        // Publishes whether the current result is time-filtered: true here, false
                        // in the branch below.
                        viewModel.getScreen().setValue(true);
                    } else {
                        if (mPage == 1) {
                            mDataList.clear();
                            tempList.clear();
                        }

                        viewModel.getScreen().setValue(false);
                    }



                    MyOrder mOrderResult = response.getData();
                    totalPage = mOrderResult.getTotalPage();
                    List<MyOrder.ListBean> list = mOrderResult.getList();
                    // tempList receives the raw page in both modes, so a later switch to time mode
                    // filters everything fetched since the last page-1 load.
                    tempList.addAll(list);

                    value = viewModel.getTimeSelected().getValue();
                    // Time mode rebuilds mDataList from the filtered tempList, e.g. after page 2
                    // it holds the in-range rows of pages 1 and 2; plain mode just appends the new
                    // page.
                    if (value != null && value.length == 2) {
                        List<MyOrder.ListBean> filtrate = TimeUtilKt.getFiltrateList(tempList, value[0], value[1]);
                        mDataList.clear();
                        mDataList.addAll(filtrate);
                        adapter.notifyDataSetChanged();
                    } else {
                        mDataList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    // Swaps between the empty placeholder and the list based on the rows now in
                    // mDataList.
                    if (mDataList.isEmpty()) {
                        rlNoOrder.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    } else {
                        rlNoOrder.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                    }
                }

                // Runs after a server failure as well as a success, finishing the refresh header
                // after a 2000 ms delay.
                srlRefresh.finishRefresh(2000);
            }

            @Override
            public void onError(Throwable e) {
                // Only dismisses the dialog; no message is shown and the refresh header is not
                // finished here.
                dismissDialog();
            }
        }, map);
    }

    private void setAdapter() {
        adapter = new FragmentMyOrderAdapter(getActivity(), mDataList, stype);
        rvList.setAdapter(adapter);

        // Registers the popup callback the adapter calls for its row actions.
        showPopup(adapter);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (viewModel == null) {
                    return;
                }


                String[] value = viewModel.getTimeSelected().getValue();
                if (value != null && value.length == 2) {
                    // On each scroll-state change, loads the next page of the current mode once
                    // the list reaches the bottom and the counter is below totalPage; e.g. with
                    // totalPage 3 and the counter at 3 nothing more is requested.
                    if (RecycleUtils.isSlideToBottom(rvList) && mTimePage < totalPage) {
                        mTimePage++;

                        initData();

                    }
                } else {
                    if (RecycleUtils.isSlideToBottom(rvList) && mPage < totalPage) {
                        mPage++;

                        initData();

                    }
                }

                if (srlRefresh != null) {
                    // Pull-to-refresh is enabled only while the first item is fully visible, so a
                    // downward drag lower in the list scrolls it instead of refreshing.
                    srlRefresh.setEnabled(linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }


            }
        };
        rvList.addOnScrollListener(onScrollListener);


    }


    private void showPopup(FragmentMyOrderAdapter adapter) {
        adapter.setShowPopupWindow(new FragmentMyOrderAdapter.ShowPopupWindow() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void showRightPopup(int stype, int position) {
                // The screen is darkened first; both buttons restore it when they close the popup.
                ScreenDarkenAndLight.screenDarken(getActivity());

                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_general_two_title, null);
                TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_popup_general_two_title);
                TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_popup_genral_two_cancel);
                TextView tvSure = (TextView) contentView.findViewById(R.id.tv_popup_genral_two_sure);

                // Uses the stype passed in by the adapter, which hides the field of the same name;
                // 0 and 4 share the delete title, and other values keep the layout's own text.
                switch (stype) {
                    case 0:
                        tvTitle.setText(R.string.whether_delete_order);
                        break;
                    case 1:
                        tvTitle.setText(R.string.whether_cancel_order);
                        break;
                    case 2:
                        tvTitle.setText(R.string.whether_apply_exchange);
                        break;
                    case 3:
                        tvTitle.setText("是否确认收货");
                        break;
                    case 4:
                        tvTitle.setText(R.string.whether_delete_order);
                        break;
                }

                PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Focusable with a background drawable set, while outside touches do not close it.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // The attached root view of the list supplies the window token for showAtLocation.
                View rootview = rvList.getRootView();
                popupWindow.showAtLocation(rootview, Gravity.CENTER
                        , 0, 0);//显示窗口

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //很简单哦。。只需要让popup关闭，再给他恢复原来就OK了。
                        popupWindow.dismiss();
                        ScreenDarkenAndLight.screenLight(getActivity());
                    }
                });
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only case 2, which opens ExchangeApplyActivity, and case 3, which
                        // confirms receipt for the clicked row, do more than close the popup.
                        switch (stype) {
                            case 0://删除
                                popupWindow.dismiss();
                                ScreenDarkenAndLight.screenLight(getActivity());
                                break;
                            case 1://取消
                                popupWindow.dismiss();
                                ScreenDarkenAndLight.screenLight(getActivity());
                                break;
                            case 2://申请售后
                                popupWindow.dismiss();
                                ScreenDarkenAndLight.screenLight(getActivity());

                                Intent intent = new Intent(getActivity(), ExchangeApplyActivity.class);
                                startActivity(intent);
                                break;
                            case 3://确认收货
                                // The request starts before the popup closes, and its result
                                // arrives later in the callback.
                                sureReceiveListener(position);

                                popupWindow.dismiss();
                                ScreenDarkenAndLight.screenLight(getActivity());
                                break;
                            case 4://删除
                                popupWindow.dismiss();
                                ScreenDarkenAndLight.screenLight(getActivity());
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * 确认收货
     *
     * @param position
     */
    private void sureReceiveListener(int position) {
        showDialog();
        // position must still be a valid index into mDataList when the confirm button is pressed.
        String orderNo = mDataList.get(position).getOrderNo();

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderNo);

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/receiptOrder", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onSuccess(AppResult response) {
                dismissDialog();
                if (response.isSuccess()) {
                    // Removes the row and rebinds the rows after it so their positions update;
                    // e.g. removing position 2 of 5 leaves 4 rows and refreshes 2 rows starting at
                    // position 2.
                    mDataList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, (mDataList.size() - position));
                } else {
                    toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                // Network failure shows a generic message and leaves the row in place.
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }
        }, map);
    }

    /**
     * Pull-to-refresh reloads the first page of whichever mode is current.
     */
    private OnRefreshListener onRefreshListenner = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            initPage();
            initData();
        }
    };

    /**
     * 刷新
     */
    private void refreshListener() {
        srlRefresh.setOnRefreshListener(onRefreshListenner);
    }


}
