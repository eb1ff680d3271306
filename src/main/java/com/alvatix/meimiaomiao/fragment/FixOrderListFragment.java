/*
 * Shows a list in a RecyclerView inside a pull-to-refresh container and loads its data lazily. The
 * first load runs once, when the views exist and the fragment is visible, whichever of
 * onViewCreated and setUserVisibleHint meets that condition last. The root view is inflated once
 * and reused if the view is recreated, and setUpViewAndData runs only the first time. getData ends
 * loading through swipeRefresh, which hides a dialog for later pages or closes the refresh header
 * for the first page.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FixOrderListAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.netease.nim.uikit.common.ui.recyclerview.util.RecyclerViewUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class FixOrderListFragment extends BaseFragment{




    FixOrderListAdapter mAdapter;
    /**
     * Set once the views are found. Together with isRequest it makes sure the first load happens
     * only one time.
     */
    private boolean isViewInitiated;
    /**
     * Turns true when the first load starts, so later visibility changes do not trigger it again.
     */
    private boolean isRequest;
    RecyclerView recycler;
    LinearLayout llEmpty;
    SmartRefreshLayout swipe;
    /**
     * A value of 1 means the first page. swipeRefresh uses this to choose between the refresh
     * header and a dialog.
     */
    private int mPage = 1;

    private void getData() {
        Map<String, String> params = new HashMap<>();


        swipeRefresh(false);
    }


    /**
     * Falls back to 1 when no FRAGMENT_TYPE argument is present.
     */
    private int mPageType = 1;

    private View rootView;

    public static FixOrderListFragment newInstance(int pageType) {
        FixOrderListFragment fragment =  new FixOrderListFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments so the type survives fragment recreation; onCreate reads it
        // back.
        bundle.putInt("FRAGMENT_TYPE", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For mPage above 1, a dialog is shown or dismissed. For page 1, the header is finished only
     * when its opening state differs from isopening, for example when it is open and isopening is
     * false. finishRefresh(1500) is posted to the current thread's looper, so it runs after this
     * call returns.
     */
    private void swipeRefresh(final boolean isopening) {
        if (mPage > 1) {
            if (isopening) {
                showDialog();
            } else {
                dismissDialog();
            }
        } else {
            if (swipe != null && swipe.getState().isOpening != isopening) {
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
    public int getLayoutId() {
        return R.layout.frag_fix_order_list;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mPageType = args.getInt("FRAGMENT_TYPE", 1);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView keeps the views, adapter and listeners already set up, because
        // isViewInitiated stays true across view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!isViewInitiated) {
            isViewInitiated = true;
            setUpViewAndData();
            // getUserVisibleHint is true unless a pager has marked the fragment hidden, so a
            // fragment shown on its own loads here.
            if (!isRequest && getUserVisibleHint()) {
                isRequest = true;
                getData();
            }
        }
    }



    public void setUpViewAndData() {

        // These lookups need rootView to be inflated first. Every later callback uses these
        // fields.
        recycler = rootView.findViewById(R.id.recycler);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        swipe = rootView.findViewById(R.id.swipe);
        mAdapter = new FixOrderListAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);

        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs when the scroll state changes and the list cannot scroll any further down,
                // and only while no refresh is in progress.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
                    MRUtil.isVisBottom(recycler);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top;
                // With no children, top is 0 and refresh stays enabled. A first child partly
                // scrolled off screen, say at top -40, disables pull-to-refresh.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                } else {
                    top = 0;
                }
                // pull-to-refresh only while the list is scrolled to its top
                swipe.setEnabled(top >= 0);

            }
        });

        RecyclerViewUtil.changeItemAnimation(recycler, false);


    }


    @Override
    public void setViewAndData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a pager that reveals the fragment after its view exists. If the view does not
        // exist yet, onViewCreated makes the first load instead.
        if (isVisibleToUser && !isRequest && isViewInitiated) {
            isRequest = true;
            getData();
        }
    }
}
