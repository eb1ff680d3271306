/*
 * Lists what the user follows, where the int argument picks one of three kinds, and supports
 * pull-to-refresh and paging. setViewAndData reads the kind, builds the adapter and loads page 1.
 * The refresh listener resets or advances pageNumber and then calls getData, which posts the kind,
 * the page and a page size of 10. Page 1 results replace the list and later pages are appended.
 * Every response path stops the refresh and load-more indicators. A tap opens the live, course or
 * lecturer screen that matches the kind.
 */
package com.alvatix.meimiaomiao.module.study.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.study.AttentionListBean;
import com.alvatix.meimiaomiao.module.study.StudyDetailsActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLecturerActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLiveActivity;
import com.alvatix.meimiaomiao.module.study.adapter.AttentionListAdapter;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class AttentionStudyFragment extends ScrollaBaseFragment {
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Bundle key under which newInstance stores the kind index.
     */
    public static final String ARG_PARAM = "param";

    /**
     * Valid values are 0, 1 and 2. Any other value still loads data, but taps do nothing and the
     * empty-view text is left unchanged.
     */
    private int typePosition;
    /**
     * One-based page number that tracks the last page loaded successfully.
     */
    private int pageNumber = 1;
    //adapter
    private AttentionListAdapter attentionListAdapter;


    /**
     * Storing the kind in the arguments lets the framework restore it when it recreates the
     * fragment.
     */
    public static AttentionStudyFragment newInstance(int param) {
        AttentionStudyFragment fragment = new AttentionStudyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public View getScrollableView() {
        return recyclerList;
    }

    @Override
    public void setViewAndData() {
        // Without arguments, typePosition stays 0.
        if (getArguments() != null) {
            typePosition = getArguments().getInt(ARG_PARAM);
        }
        attentionListAdapter = new AttentionListAdapter(typePosition);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.setAdapter(attentionListAdapter);

        getData();

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request goes out, and a failed request brings
                // it back down.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so its response replaces the list instead of
                // appending to it.
                pageNumber = 1;
                getData();
            }
        });
        attentionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<AttentionListBean> data = (ArrayList<AttentionListBean>) adapter.getData();
            if (typePosition == 0) {
                // Kinds 0 and 1 pass the item id, while kind 2 passes the lecturer's userId.
                StudyDetailsLiveActivity.ActionStart(getActivity(), data.get(position).getId());
            } else if (typePosition == 1) {
                StudyDetailsActivity.ActionStart(getActivity(), data.get(position).getId());
            } else if (typePosition == 2) {
                StudyDetailsLecturerActivity.ActionStart(getActivity(), data.get(position).getUserId());
            }

        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("concernType", typePosition);
        params.put("pageNumber", pageNumber);
        // This size must match the check in onSuccess that decides whether another page may exist.
        params.put("pageSize", 10);

        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/course/myConcern",
                new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<AttentionListBean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure, the indicators stop, a page advance is undone
                        // (page 1 stays 1) and a network error message is shown.
                        finishRefresh();
                        if (pageNumber > 1) pageNumber--;
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<ArrayList<AttentionListBean>> response) {
                        finishRefresh();
                        if (response.isSuccess()) {
                            // Load-more stays enabled only after a full page. With 10 items
                            // another page may exist; with 7 items the last page has been reached.
                            smartRefreshLayout.setEnableLoadMore(response.getData().size() == 10);
                            // Only the first page sets the empty text and toggles the empty view.
                            if (pageNumber == 1) {
                                attentionListAdapter.setNewData(response.getData());

                                if (typePosition == 0) {
                                    tvContent.setText("暂无关注直播间");
                                } else if (typePosition == 1) {
                                    tvContent.setText("暂无关注系列课");
                                } else if (typePosition == 2) {
                                    tvContent.setText("暂无关注讲师");
                                }

                                // INVISIBLE hides the empty view while keeping its layout space.
                                llEmpty.setVisibility(response.getData().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                            } else {
                                attentionListAdapter.addData(response.getData());
                            }
                        } else if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This failure path rolls back in the same way but shows no message.
                        finishRefresh();
                        if (pageNumber > 1) pageNumber--;
                    }
                }, params);

    }

    /**
     * Both indicators are stopped, so it does not matter which gesture started the load. The null
     * check covers callbacks that arrive after the view fields are cleared, and any exception is
     * printed and swallowed.
     */
    private void finishRefresh() {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
