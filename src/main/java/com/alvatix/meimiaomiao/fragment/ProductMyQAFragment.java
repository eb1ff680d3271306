/*
 * Lists one kind of the user's product Q&A, chosen by the STATUS argument (questions, answers or
 * likes), with pull-to-refresh and paging when scrolled to the bottom, and lets answers be deleted
 * after confirmation. The root view is inflated once and kept, and setUpViewAndData runs once
 * after the first view creation. The first page loads when the view is ready and the fragment is
 * visible, from whichever of onViewCreated or setUserVisibleHint sees both first. getData writes
 * page mPage into the shared qaList and sets canLoadMore, which the scroll listener reads before
 * asking for the next page. A confirmed delete removes the row at adapterPosition and tells the
 * host activity to lower its count.
 */
package com.alvatix.meimiaomiao.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ProductMyQAActivity;
import com.alvatix.meimiaomiao.adapter.ProductMyQAAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.ProductMyQABean;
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

public class ProductMyQAFragment extends BaseFragment {

    /**
     * Found by id in setUpViewAndData rather than bound by annotation, so they are null until that
     * runs.
     */
    RecyclerView recycler;
    LinearLayout llEmpty;
    SmartRefreshLayout swipe;

    private ProductMyQAAdapter mAdapter;
    /**
     * True only when the last page came back full (10 items).
     */
    private boolean canLoadMore = false;
    /**
     * 1-based page index; failed loads step it back so the same page is requested again.
     */
    private int mPage = 1;
    private int pageType = 0;  // 0: 我的提问, 1: 我的回答, 2: 喜欢的
    /**
     * Owned here and given to the adapter as its data; every change is followed by a notify call.
     */
    private List<ProductMyQABean> qaList = new ArrayList<>();
    /**
     * Kept so later onCreateView calls return the same hierarchy, with its adapter and listeners
     * still attached.
     */
    private View rootView;
    /**
     * isViewInitiated makes setup run once; isRequest makes the first automatic load happen once.
     */
    private boolean isViewInitiated;
    private boolean isRequest;
    /**
     * Row whose delete is pending; set when the dialog opens and used when the delete succeeds.
     */
    private int adapterPosition;


    @Override
    public int getLayoutId() {
        return R.layout.frag_product_my_qa;
    }

    /**
     * status becomes pageType in onCreate: 0 questions, 1 answers, 2 likes; any other value makes
     * getData show "data error" and send nothing.
     */
    public static ProductMyQAFragment newInstance(int status) {
        ProductMyQAFragment fragment = new ProductMyQAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt(Constant.STATUS, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only the first time; later calls return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs once per fragment instance, since isViewInitiated is never reset.
        if (!isViewInitiated) {
            isViewInitiated = true;
            setUpViewAndData();
            // Loads now only if the fragment is already visible; otherwise setUserVisibleHint
            // loads when it becomes visible.
            if (!isRequest && getUserVisibleHint()) {
                isRequest = true;
                mPage = 1;
                getData();
            }
        }
    }


    /**
     * Left empty: this fragment does its setup in setUpViewAndData from onViewCreated.
     */
    @Override
    public void setViewAndData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists; in that case this does nothing
        // and onViewCreated does the load.
        if (isVisibleToUser && !isRequest && isViewInitiated) {
            isRequest = true;
            mPage = 1;
            getData();
        }
    }

    private void setUpViewAndData() {
        recycler = rootView.findViewById(R.id.recycler);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        swipe = rootView.findViewById(R.id.swipe);
        // The row callback acts only on the answers page (pageType 1) with a non-empty id; it
        // saves the row position for the later removal, then asks for confirmation.
        mAdapter = new ProductMyQAAdapter(getContext(), qaList, pageType, (id, position) -> {
            if (pageType != 1) {
                return;
            }
            if (TextUtils.isEmpty(id)) {
                return;
            }
            adapterPosition = position;
            showDeleteDialog(id);
        });
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads from page 1, which replaces the list in onSuccess.
                mPage = 1;  // 下拉刷新
                getData();
            }
        });
        //下拉滑动相关监听
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page when scrolling stops, the list cannot scroll further
                // down, the bottom is visible, no refresh is opening and canLoadMore is set. mPage
                // goes up before the request, and every failure path steps it back.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1) &&
                        RecycleUtils.isVisBottom(recycler) && canLoadMore) {
                    mPage++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no children the top counts as 0, so pull-to-refresh stays enabled;
                // otherwise it is enabled only while the first attached child's top is at or below
                // the list's top edge.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    private void getData() {
        String url = "";
        // The page type picks the endpoint; an unknown type shows a toast and returns before any
        // request or refresh-state change.
        switch (pageType) {
            case 0:
                url = "/product-discuss/my-question";  // 我的提问
                break;
            case 1:
                url = "/product-discuss/my-answer";    // 我的回答
                break;
            case 2:
                url = "/product-discuss/my-like";      // 我的喜欢
                break;
            default:
                toast("data error");
                return;
        }
        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        // Paging sends a page index and a fixed size of 10; the same 10 is the full-page threshold
        // in onSuccess.
        params.put("pageIndex", mPage);
        params.put("pageSize", 10);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi" + url,
                new OKHttpUICallback2.ResultCallback<AppResult2<List<ProductMyQABean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        swipeRefresh(false);
                        // Undoes the load-more increment so the next bottom scroll asks for the
                        // same page; page 1 is never lowered.
                        if (mPage > 1) mPage--;
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<ProductMyQABean>> response) {
                        swipeRefresh(false);
                        if (response.isSuccess()) {
                            // Page 1 (first load or pull) replaces the list; later pages append to
                            // it.
                            if (mPage == 1) {
                                qaList.clear();
                            }
                            if (response.getData() != null && !response.getData().isEmpty()) {  // 有数据的话
                                // E.g. 10 items returned means more may exist, while 7 means this
                                // was the last page; if the total is an exact multiple of 10, one
                                // more request returns empty and clears the flag.
                                if (response.getData().size() < 10) {  // 返回数据集并非满页, 说明已加载完全部数据, 禁止加载更多
                                    canLoadMore = false;
                                } else {
                                    canLoadMore = true;
                                }
                                qaList.addAll(response.getData());
                            } else {
                                canLoadMore = false;  // 无数据, 禁止加载更多
                            }
                            // The empty placeholder follows the whole accumulated list, not just
                            // this page.
                            if (qaList.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.INVISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An unsuccessful result also steps the page back, just as a network
                            // error does.
                            if (mPage > 1) mPage--;
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh(false);
                        if (mPage > 1) mPage--;
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                }, params);
    }

    /**
     * Sends the delete for id; on success it removes the row at adapterPosition, so it depends on
     * qaList keeping the same order while the request is pending.
     */
    private void deleteAnswer(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/product-discuss/delete-answer",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            qaList.remove(adapterPosition);
                            mAdapter.notifyItemRemoved(adapterPosition);
                            // Rows after the removed one are rebound so their positions are
                            // current; this is skipped when the last row was removed. E.g.
                            // deleting index 2 of 5 leaves 4 rows, so rows 2 to 3 (count 2) are
                            // rebound.
                            if (adapterPosition != qaList.size()) {
                                mAdapter.notifyItemRangeChanged(adapterPosition, (qaList.size() - adapterPosition));
                            }
                            if (qaList.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.INVISIBLE);
                            }
                            ((ProductMyQAActivity) getActivity()).subtractCount();
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }
                }, map);
    }

    /**
     * The most recent delete dialog; each showDeleteDialog call replaces it.
     */
    private Dialog dialogWarning;

    private void showDeleteDialog(final String id) {
        // Returns quietly when the fragment has no context, e.g. when it is detached.
        if (getContext() == null) {
            return;
        }
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_general, null);
        TextView txt_title = dialogView.findViewById(R.id.txt_title);
        TextView txt_cancel = dialogView.findViewById(R.id.txt_cancel);
        TextView txt_confirm = dialogView.findViewById(R.id.txt_confirm);
        TextView txt_content = dialogView.findViewById(R.id.txt_content);
        txt_content.setText("删除后不可恢复，确定要删除吗？");
        txt_title.setText("温馨提示");
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
            }
        });
        // Confirm closes the dialog first, then starts the delete; cancel only closes it.
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                deleteAnswer(id);
            }
        });

        // The click listeners read this field when clicked, so they act on the instance created
        // here.
        dialogWarning = new Dialog(getContext());
        dialogWarning.setContentView(dialogView);
        dialogWarning.setCanceledOnTouchOutside(true);
        Window window = dialogWarning.getWindow();
        // Sizes the window to its content and centers it vertically.
        if (window != null) {  // 调整dialog背景大小
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(layoutParams);
        }
        dialogWarning.show();
    }

    /**
     * 停止刷新（1.5秒延迟）
     */
    private void swipeRefresh(final boolean enable) {
        // Posts finishRefresh(1500), which ends the refresh after 1500 ms, only when the view
        // exists and its opening state differs from enable: for true when not already opening, for
        // false when it is opening. Handler() binds to the calling thread's looper, so the call
        // runs after the current callback returns.
        if (swipe != null && swipe.getState().isOpening != enable) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }


}
