/*
 * Shows the maintenance orders that match a search keyword passed in the "content" extra, loading
 * them page by page from the find-orders endpoint into a RecyclerView. pageIndex, totalPage and
 * listBeans are shared state: initData reads pageIndex and then either replaces listBeans (page 1)
 * or appends to it. Pull-to-refresh, the bottom-scroll listener and successful order operations
 * set pageIndex before they call initData. Adapter callbacks send cancel, delete and receive
 * actions through a confirmation popup into operateOrder, after-sale completion into
 * doAfterSaleDone, and payment into findPayOrder, which opens the payment screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_My_Order_Adapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_PayResultBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.User_Order_Phone_Maintain_bean;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PhoneMaintain_SearchOrderResultActivity extends BaseActivity {

    @BindView(R.id.img_searchresult_back)
    ImageView imgSearchresultBack;
    @BindView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    @BindView(R.id.tv_searchresult_input)
    TextView tvSearchresultInput;
    @BindView(R.id.tv_searchresult_ly)
    LinearLayout tvSearchresultLy;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_fg_myorder_noOrder)
    ImageView imgFgMyorderNoOrder;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    LinearLayoutManager linearLayoutManager;
    private String name = "";
    /**
     * One-based page number sent with each request. Refresh and order operations reset it to 1, a
     * bottom scroll raises it, and a failed request lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Page count from the last successful response. It starts at 0, so a bottom scroll before the
     * first load finishes sees 1 >= 0 and shows the end-of-list toast instead of loading.
     */
    private int totalPage;
    private PhoneMaintain_My_Order_Adapter adapter;
    /**
     * The same list is handed to the adapter. Page-1 responses clear it and later pages are
     * appended, so it holds every loaded page in order.
     */
    private List<User_Order_Phone_Maintain_bean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("content");
        // A missing or empty keyword closes the screen.
        if (TextUtils.isEmpty(name)) {
            finish();
        }
        // The keyword is shown with " X" appended, so "glass" is shown as "glass X".
        tvSearchresultInput.setText(name + " X");
        // The refresh listener is registered before the first load so that a pull during that load
        // is handled.
        refreshListener();

        adapter = new PhoneMaintain_My_Order_Adapter(PhoneMaintain_SearchOrderResultActivity.this, listBeans);
        // cancel, delete and get all open the same confirmation popup. The action code they pass
        // picks the popup title and is sent unchanged by operateOrder. see does nothing here.
        adapter.setListennerToFragment(new PhoneMaintain_My_Order_Adapter.ListennerToFragment() {
            @Override
            public void cancel(String action, String orderId, int position) {

                showHitPw(action, orderId, position);
            }

            @Override
            public void delete(String action, String orderId, int position) {

                showHitPw(action, orderId, position);
            }

            @Override
            public void get(String action, String orderId, int position) {

                showHitPw(action, orderId, position);
            }

            @Override
            public void see(String action, String orderId, int position) {

            }

            @Override
            public void afterSaleDone(String action, String orderId, int position) {
                doAfterSaleDone(orderId);
            }

            @Override
            public void payToothOrder(String id) {
                findPayOrder(id);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll-state changes are ignored while a refresh header is open, so a
                // pull-to-refresh and a next-page load do not overlap.
                if (swipe == null || swipe.getState().isOpening) {
                    return;
                }
                // A load starts only when the list cannot scroll further down and RecycleUtils
                // reports the bottom as visible. With totalPage 3: at pageIndex 3 the toast is
                // shown, and at pageIndex 2 the index becomes 3 and initData loads page 3.
                if (!recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler)) {
                    if (pageIndex >= totalPage) {
                        TT.show("\u5df2\u7ecf\u5230\u5e95\u4e86");
                    } else {
                        // This re-enables the refresh layout that onScrolled may have disabled
                        // while the list was scrolled away from the top.
                        swipe.setEnabled(true);
                        // pageIndex is raised before the request; if the request fails it is
                        // rolled back, so the next bottom scroll asks for the same page again.
                        pageIndex++;
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // firstChildTop stays 0 when there are no children, so an empty list keeps
                // pull-to-refresh enabled.
                int firstChildTop = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    //获取到第一个子view
                    View firstChildView = recyclerView.getChildAt(0);
                    //获取第一个子view的顶部到recyclerview顶部的偏移
                    if (firstChildView != null) {
                        firstChildTop = firstChildView.getTop();
                    }
                }
                //如果是负数 就说明recyclerview有部分内容被顶部遮挡 所以让refreshlayout 不可用
                swipe.setEnabled(firstChildTop >= 0);
            }
        });

        recycler.setLayoutManager(new WrapContentLinearLayoutManager(PhoneMaintain_SearchOrderResultActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        // First load, with pageIndex still 1.
        initData();
    }

    /**
     * Posts the current pageIndex, pageSize 20, status 0 and the keyword. On both error callbacks
     * it rolls pageIndex back when it is above 1 and closes any open refresh header. On success it
     * merges the page into listBeans, toggles between the list and the empty placeholder, and
     * redraws the adapter.
     */
    public void initData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("status", 0);
        map.put("keywords", name);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/find-orders", new OKHttpUICallback2.ResultCallback<AppResult2<User_Order_Phone_Maintain_bean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // finishRefresh is called only when a header is actually open, because page loads
                // from scrolling also land here.
                if (swipe.getState().isOpening) {
                    swipe.finishRefresh();
                }
            }

            @Override
            public void onSuccess(AppResult2<User_Order_Phone_Maintain_bean> response) {
                dismissDialog();
                if (swipe.getState().isOpening) {
                    swipe.finishRefresh();
                }
                if (response.isSuccess()) {
                    User_Order_Phone_Maintain_bean userOrderAllBean;
                    userOrderAllBean = response.getData();
                    // totalPage is refreshed from every response, so the end-of-list check follows
                    // the server's latest count.
                    totalPage = userOrderAllBean.getTotalPage();
                    if (pageIndex == 1) {
                        listBeans.clear();
                    }
                    // A page past totalPage adds nothing. If totalPage drops to 2 while pageIndex
                    // is 3, the list is left as it was.
                    if (pageIndex <= totalPage) {
                        listBeans.addAll(userOrderAllBean.getList());
                    }
                    // Visibility follows the whole accumulated list, not only this page, so an
                    // empty later page does not hide earlier results.
                    if (listBeans.size() > 0) {
                        rlEmpty.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.settList(listBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful response with a null message shows nothing.
                    if (response.getMessage() != null) {
                        TT.show(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (swipe.getState().isOpening) {
                    swipe.finishRefresh();
                }
            }

        }, map);
    }

    /**
     * Dims the screen and shows a centred confirmation popup for an order action. The dismiss
     * listener restores brightness, so every way of closing the popup undoes screenDarken.
     * Confirming dismisses the popup first and then calls operateOrder with the same action, id
     * and position.
     */
    private void showHitPw(String action, String orderId, int position) {
        ScreenDarkenAndLight.screenDarken(PhoneMaintain_SearchOrderResultActivity.this);
        View view = LayoutInflater.from(PhoneMaintain_SearchOrderResultActivity.this).inflate(R.layout.popup_general_two_title, null);
        TextView title = view.findViewById(R.id.tv_popup_general_two_title);
        TextView cancel = view.findViewById(R.id.tv_popup_genral_two_cancel);
        TextView sure = view.findViewById(R.id.tv_popup_genral_two_sure);
        // Only actions "0", "1" and "2" get a title here; any other value keeps the layout's
        // default title text.
        switch (action) {
            case "0":
                title.setText("是否确认取消订单");
                break;
            case "1":
                title.setText("是否确认删除订单");
                break;
            case "2":
                title.setText("确认收货？");
                break;
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // This screen's attached decor view is used only as the anchor for showAtLocation; the
        // popup is centred on the screen.
        View parent = getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // Brightness is restored in the dismiss listener rather than in each button, so the cancel
        // button, the confirm button and any other dismissal all go through one path.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(PhoneMaintain_SearchOrderResultActivity.this);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lightens the screen before operateOrder shows its loading
                // dialog.
                popupWindow.dismiss();
                operateOrder(action, orderId, position);
            }
        });
    }

    /**
     * Posts the action code and order id to operate-order. On success, action "1" removes the row
     * locally, and any other action reloads from page 1 so the order's new state is fetched. An
     * unsuccessful response shows its message when that message is non-empty. Transport errors
     * only close the dialog.
     */
    private void operateOrder(String action, String orderId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("id", orderId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/operate-order", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (TextUtils.equals("1", action)) {
                        // position is the adapter position captured when the popup opened. A full
                        // notifyDataSetChanged keeps the adapter in step with the shortened list.
                        listBeans.remove(position);
                        adapter.notifyDataSetChanged();
                    } else {
                        //刷新列表
                        pageIndex = 1;
                        initData();
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        TT.show(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

        }, map);
    }

    /**
     * Sends the order id under the key "orderNo" to the warranty-completed endpoint. On success it
     * reloads the list from page 1. On an unsuccessful response it shows the message when that
     * message is non-empty.
     */
    private void doAfterSaleDone(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/find-repair-warrantyCompleted", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult response) {
                dismissDialog();
                if (response.isSuccess()) {
                    pageIndex = 1;
                    initData();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        TT.show(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

        }, map);
    }

    /**
     * Fetches payment details for the order id and, on success, opens
     * PhoneMaintain_PaymentActivity with the order number, the total price, an empty string and
     * true. The Call error variant logs the error and shows the network-exception toast, while the
     * Throwable variant only logs it.
     */
    private void findPayOrder(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/tooth/find-pay-order", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_PayResultBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<PhoneMaintain_PayResultBean> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    PhoneMaintain_PayResultBean data = response.getData();
                    PhoneMaintain_PaymentActivity.ActionStart(PhoneMaintain_SearchOrderResultActivity.this,
                            data.getOrderNo(), data.getTotalPrice(), "", true);
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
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

    private void refreshListener() {
        swipe.setOnRefreshListener(onRefreshListenner);
    }

    /**
     * Pull-to-refresh restarts at page 1. The response then clears listBeans and closes the header
     * inside initData.
     */
    private OnRefreshListener onRefreshListenner = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            if (listBeans != null && listBeans.size() > 0) {
            }
            pageIndex = 1;
            initData();
        }
    };

    /**
     * Both the back icon and the keyword bar return to the previous screen.
     */
    @OnClick({R.id.img_searchresult_back, R.id.tv_searchresult_ly})
    public void onClick(View view) {
        onBackPressed();
    }
}
