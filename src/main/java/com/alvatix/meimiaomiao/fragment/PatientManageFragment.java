/*
 * Shows a paged list of patient records, fetched by a JSON POST filtered by a list status taken
 * from the fragment's arguments. The view is inflated once and kept, and the list, pull-to-refresh
 * and scroll listener are wired once in onViewCreated. The first request goes out only if the page
 * is visible by then. Pulling down or becoming visible reloads page 1, while scrolling to the
 * bottom asks for the next page. mPage, canLoadMore and isLoading are set before each request and
 * updated by its callbacks.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SearchPatientAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.PatientInfo;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Description：发布页面fragment
 */
public class PatientManageFragment extends BaseFragment {

    /**
     * Sent as listStatus; the default 1 is replaced in onCreate by the FRAGMENT_TYPE argument when
     * arguments exist.
     */
    private int mType = 1;
    /**
     * One-based page index; page 1 replaces the list, higher pages append to it.
     */
    private int mPage = 1;
    /**
     * True only when the last successful page held at least 15 rows, so a short page stops further
     * loading.
     */
    private boolean canLoadMore = false;
    /**
     * Set before each request and cleared in every callback, so the scroll listener cannot start a
     * second request while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Backs the adapter directly; it is changed only in onSuccess, followed by
     * notifyDataSetChanged.
     */
    private List<PatientInfo> patients = new ArrayList<>();
    private SearchPatientAdapter mAdapter;
    private View rootView;
    /**
     * Guards the one-time setup, because rootView is reused across view recreation.
     */
    private boolean isViewInitiated;
    private boolean isRequest;
    /**
     * Read only when the adapter is built, so setDeletIcon has an effect only if called before
     * onViewCreated.
     */
    private boolean isDonePage = false;


    RecyclerView recycler;
    SmartRefreshLayout swipe;
    LinearLayout llEmpty;

    /**
     * The page size of 15 must match the 15 checked in onSuccess: 15 rows returned keeps
     * canLoadMore true, 7 rows sets it false.
     */
    private void getData() {
        isLoading = true;
        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", mPage);
        params.put("pageSize", 15);
        params.put("listStatus", mType);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/medical-record/my-publish",
            new OKHttpUICallback2.ResultCallback<AppResult2<List<PatientInfo>>>() {
                @Override
                public void onError(Call call, Exception e) {
                    isLoading = false;
                    swipeRefresh(false);
                    // A failed page 3 steps mPage back to 2, so the next bottom scroll asks for
                    // page 3 again; page 1 never drops below 1.
                    if (mPage > 1) mPage--;
                }
                @Override
                public void onError(Throwable e) {
                    isLoading = false;
                    swipeRefresh(false);
                    if (mPage > 1) mPage--;

                }
                @Override
                public void onSuccess(AppResult2<List<PatientInfo>> response) {
                    isLoading = false;
                    swipeRefresh(false);
                    if(response.isSuccess()){
                        // Null data returns after loading is cleared, leaving the list and
                        // canLoadMore unchanged.
                        if(response.getData()==null) return;
                        if (response.getData().isEmpty() || response.getData().size() < 15) {
                            canLoadMore = false;
                        } else {
                            canLoadMore = true;
                        }
                        // Clearing only on page 1 makes a refresh replace the list while later
                        // pages append to it.
                        if (mPage == 1) {
                            patients.clear();
                        }
                        patients.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                        // INVISIBLE rather than GONE keeps the empty view's layout space.
                        llEmpty.setVisibility(patients.isEmpty()?View.VISIBLE:View.INVISIBLE);
                    }else {
                        // A server-reported failure rolls the page back the same way as a network
                        // error.
                        if (mPage > 1) mPage--;
                        if(!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());

                    }

                }
            }, params);
    }

    /**
     * The type is stored under FRAGMENT_TYPE, the same key onCreate reads back.
     */
    public static PatientManageFragment newInstance(int type) {

        PatientManageFragment status = new PatientManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("FRAGMENT_TYPE", type);
        status.setArguments(bundle);
        return status;
    }

    /**
     * Pages after 1 show or hide a dialog; page 1 uses the pull-to-refresh header instead.
     */
    private void swipeRefresh(boolean isrefresh) {
        if (mPage > 1) {
            if (isrefresh) {
                showDialog();
            } else {
                dismissDialog();
            }
        } else {
            // Skipped when the header's opening state already equals isrefresh; otherwise
            // finishRefresh with a 1500 ms delay is posted rather than run inline.
            if (swipe != null && swipe.getState().isOpening != isrefresh)
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        swipe.finishRefresh(1500);
                    }
                });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_patient_manage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            mType = getArguments().getInt("FRAGMENT_TYPE", 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the inflated view keeps the adapter and scroll position when the fragment's view
        // is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);

        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Because rootView is kept, setup runs only once, so listeners are not added twice.
        if (!isViewInitiated) {
            isViewInitiated = true;
            setUpViewAndData();
            if (!isRequest && getUserVisibleHint()) {
                isRequest = true;
                getData();
            }
        }
    }


    /**
     * Reloads the current mPage without resetting it, and only after an initial request has
     * already run while visible.
     */
    public void refreshData() {
        if (isViewInitiated && getUserVisibleHint()) {
            if (isRequest) {
                getData();
            }
        }

    }

    /**
     * Must be called before the view is created, since only the adapter built in setUpViewAndData
     * reads the flag.
     */
    public void setDeletIcon(){
        isDonePage = true;
    }

    public void setUpViewAndData() {
        recycler = rootView.findViewById(R.id.recycler);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        swipe = rootView.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1.
                mPage = 1;
                getData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new SearchPatientAdapter(getContext(), true, patients, new SearchPatientAdapter.onCheckPatientListener() {
            @Override
            public void checkPatient(int position, String patienName,String illnessDesc) {
            }
        });
        //已完成
        if (isDonePage)
            mAdapter.setDeleteIcon();
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No next page is requested while the refresh header is open.
                if (swipe.getState().isOpening) {
                    return;
                }
                // canScrollVertically(1) being false means the list cannot move further down.
                if (!recyclerView.canScrollVertically(1)) {
                    if (MRUtil.isVisBottom(recycler)) {
                        // No further page while a page (a first page reloading too) is on its way.
                        if (canLoadMore && !isLoading) {
                            // The page is advanced before the request; a failed request sets
                            // it back.
                            mPage++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滚动到顶部时才允许下拉刷新
                int topRowVerticalPosition = recyclerView == null || recyclerView.getChildCount() == 0 ?
                        0 : recyclerView.getChildAt(0).getTop();
                // With no children the position counts as 0, so pull-to-refresh stays enabled on
                // an empty list.
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any time the page becomes visible after setup, the list is reloaded from page 1.
        if (isVisibleToUser && isViewInitiated) {
            // The isViewInitiated check keeps this from running before the views are found; it
            // does not check isLoading, so it can overlap a pending request.
            isRequest = true;
            mPage = 1;
            getData();
        }
    }

    @Override
    public void setViewAndData() {

    }
}
