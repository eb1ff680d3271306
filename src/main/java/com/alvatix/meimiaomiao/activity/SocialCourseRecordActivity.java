/*
 * Shows the user's course payment records, page by page, in a RecyclerView with pull-to-refresh
 * and loading at the bottom. mPage, canLoadMore and courseList are shared by the refresh listener,
 * the scroll listener and the request callbacks. A refresh resets to page 1, reaching the bottom
 * advances the page, and each successful response replaces or extends courseList before the
 * adapter is notified. Failures roll the page back through restorePage so the same page can be
 * requested again.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialCourseRecordAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.SocialCoursePayRecord;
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

public class SocialCourseRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;

    private SocialCourseRecordAdapter adapter;
    /**
     * True only when the last page came back full, meaning 10 items, so another page may exist.
     */
    private boolean canLoadMore = false;
    /**
     * One-based page index, sent as pageIndex.
     */
    private int mPage = 1;
    /**
     * Mutated in place (cleared or appended) rather than replaced, because the adapter is built
     * from this same list object.
     */
    private List<SocialCoursePayRecord> courseList = new ArrayList<>();

    private void getData() {
        swipeRefresh(true);

        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        map.put("pageSize", 10);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/course/pay-record",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialCoursePayRecord>>>() {

                    @Override
                    public void onError(Call request, Exception e) {
                        swipeRefresh(false);
                        restorePage();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialCoursePayRecord>> response) {
                        swipeRefresh(false);
                        if (response.isSuccess()) {
                            // Page 1 means a refresh, so the old rows are dropped before the new
                            // ones are appended.
                            if (mPage == 1) {
                                courseList.clear();
                            }

                            // A short page ends paging. With pageSize 10, a response of 10 items
                            // enables another load, while 7 items, no items or null data disables
                            // it.
                            if (response.getData() == null || response.getData().isEmpty() || response.getData().size() < 10) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }

                            if (response.getData() != null && !response.getData().isEmpty()) {
                                courseList.addAll(response.getData());
                            }

                            // INVISIBLE rather than GONE keeps the empty view's space in the
                            // layout.
                            if (courseList.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.INVISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A rejected request is rolled back like a network failure, so the
                            // page can be retried.
                            restorePage();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        swipeRefresh(false);
                        restorePage();
                        Log.d("####", throwable.toString());
                    }
                },
                map);
    }

    /**
     * Undoes the mPage++ of a failed load-more. A failure on page 3 returns mPage to 2 and
     * re-enables loading. On page 1 nothing changes, so a failed refresh keeps the current rows
     * and canLoadMore.
     */
    private void restorePage() {
        if (mPage > 1) {
            mPage--;
            canLoadMore = true;
        }
    }

    /**
     * Posts finishRefresh(1500) on a new Handler whenever the layout's opening state differs from
     * the given flag. It never starts a refresh itself, whatever the flag.
     */
    private void swipeRefresh(boolean refreshing) {
        if (swipe != null && swipe.getState().isOpening != refreshing) {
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
        return R.layout.activity_social_course_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);

        // The adapter receives courseList itself, so later changes to the list reach it through
        // notifyDataSetChanged.
        adapter = new SocialCourseRecordAdapter(this, courseList);
        recycler.setAdapter(adapter);

        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新瞬间
                mPage = 1;
                // Resetting mPage to 1 before fetching makes the success path clear the list.
                getData();
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //在滑动完成后，拿到是否滑动到底部的标记
                //获取加载更多的接口，然后加入到Adapter中
                if (!swipe.getState().isOpening) {
                    // Loads more only when no refresh is open, the list cannot scroll further
                    // down, and the last row is fully shown.
                    if (!recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler)) {//最后一条完全显示
                        if (canLoadMore) {
                            // Cleared before the request is sent, so further scroll-state changes
                            // cannot request the same page again.
                            canLoadMore = false;
                            mPage++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //在滚动完成之前获取到recycler视图顶部第一个条目
                //当recycler首条目显示较少时，盖住，关闭刷新手势
                //如果recycleview 中没有view的时候，始终让刷新头可用
                int topRowVerticalPosition = recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // If the first row's top is at -20 px, the list is scrolled, so pull-to-refresh is
                // disabled. At 0, or with no rows, it is enabled.
                swipe.setEnabled(topRowVerticalPosition < 0 ? false : true);
            }
        });

        // Initial load of page 1, made once the listeners and adapter are in place.
        getData();
    }
}
