/*
 * Shows a paged list of evaluations for one engineer, with all, good and bad filters and a count
 * on each of the three filter buttons. onCreate reads the engineer id from the intent, sets up
 * pull-to-refresh and paging at the bottom of the list, and loads page 1. Every load goes through
 * getData, which posts the page, filter and id and applies the reply to the comments list. The
 * scroll listener, the filter buttons and the reply callbacks share mPage, canLoadMore,
 * currentStar, flag and requestSeq, and requestSeq lets a reply be dropped once a newer request
 * has started.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerCommentAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.BaseList;
import com.alvatix.meimiaomiao.entity.EngineerCommentIndex;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 工作评价记录
 */
public class EngineerCommentActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_good)
    TextView btnGood;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    @BindView(R.id.btn_bad)
    TextView btnBad;

    private EngineerCommentAdapter mAdapter;
    /**
     * 1-based page index sent as pageIndex. Refresh and filter changes reset it to 1, each bottom
     * load raises it by one, and restorePage lowers it again when that load fails.
     */
    private int mPage = 1;
    /**
     * Gate for bottom paging. It is set from the reply totals and cleared as soon as a next-page
     * load starts.
     */
    private boolean canLoadMore = false;
    private String engineerId;
    /**
     * Rows handed to the adapter. A page 1 reply clears the list and later pages append to it, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<EngineerCommentIndex> comments = new ArrayList<>();

    /**
     * Sent as star: 0, 4 or 2 depending on the chosen filter button. It is also read to skip a tap
     * on the button that is already selected.
     */
    private int currentStar = 0;
    /**
     * Sent as flag and false only for the bad filter. It also decides which reply total is
     * compared with the list size for canLoadMore.
     */
    private boolean flag = true;
    /**
     * Incremented by each getData call. A callback compares its captured value with this one to
     * tell whether it belongs to the newest request.
     */
    private int requestSeq = 0;


    /**
     * Starts this screen for one engineer. The id travels as the Constant.USERID extra, which
     * onCreate requires.
     */
    public static void ActionStart(Context context, String engineerId) {
        Intent intent = new Intent(context, EngineerCommentActivity.class);
        intent.putExtra(Constant.USERID, engineerId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        engineerId = getIntent().getStringExtra(Constant.USERID);
        // Without an id there is nothing to query, so the screen closes before any list setup or
        // request.
        if (TextUtils.isEmpty(engineerId)) {
            toast("empty engineerId");
            finish();
            return;
        }

        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearlayoutManager);
        mAdapter = new EngineerCommentAdapter(this, comments);
        recycler.setAdapter(mAdapter);

        // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of appending
        // to it.
        swipe.setOnRefreshListener((refreshLayout -> {
            mPage = 1;
            getData();
        }));
        //加载更多
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops at the very bottom, no refresh is
                // open and the last reply showed more rows. canLoadMore is cleared first so
                // further scroll events can't request the same page twice.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1) && MRUtil.isVisBottom(recycler) && canLoadMore) {
                    canLoadMore = false;
                    mPage++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh stays enabled only while the first child's top is at or below
                // the list's top edge, or when the list has no children. A downward drag in
                // mid-list therefore scrolls the list instead of refreshing it.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        getData();
    }

    private void getData() {
        swipeRefresh(true);
        // The sequence number is captured before sending so the callbacks can tell a stale reply
        // from the current one.
        final int seq = ++requestSeq;

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", mPage);
        // Fixed page size of 20. The end of paging is decided from the reply totals against the
        // accumulated list size, not from this number.
        params.put("pageSize", 20);
        params.put("engineerId", engineerId);
        params.put("star", currentStar);
        params.put("flag", flag);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/engineer/getEvaluates", new OKHttpUICallback2.ResultCallback<AppResult2<BaseList<EngineerCommentIndex>>>() {
            @Override
            public void onError(Call call, Exception e) {
                swipeRefresh(false);
                restorePage(seq);
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<BaseList<EngineerCommentIndex>> result) {
                // A stale reply returns before it touches the refresh indicator, the page counter
                // or the list.
                if (seq != requestSeq) return;
                swipeRefresh(false);
                if (result.isSuccess()) {
                    // A successful reply without data leaves the list and counters untouched and
                    // gives its page back.
                    if (null == result.getData()) {
                        restorePage(seq);
                        return;
                    }

                    // Page 1 replaces the list; later pages append. Replies to superseded
                    // requests are ignored above.
                    if (mPage == 1) comments.clear();
                    comments.addAll(result.getData().getList());
                    mAdapter.notifyDataSetChanged();

                    // Every successful reply sets all three button labels from its totals,
                    // whichever filter is active.
                    btnAll.setText("全部(" + result.getData().getTotal() + ")");
                    btnGood.setText("好评(" + result.getData().getGoodTotal() + ")");
                    btnBad.setText("差评(" + result.getData().getBadTotal() + ")");

                    // Picks the total that matches the filter: badTotal when flag is false,
                    // goodTotal when flag is true with a positive star, and total otherwise. For
                    // example, with total 45 and two pages of 20 loaded, 45 > 40 keeps paging
                    // open; page 3 brings 5 rows, the list reaches 45 and paging stops.
                    if (flag) {
                        if (currentStar > 0) {
                            canLoadMore = result.getData().getGoodTotal() > comments.size();
                        } else {
                            canLoadMore = result.getData().getTotal() > comments.size();
                        }
                    } else {
                        canLoadMore = result.getData().getBadTotal() > comments.size();
                    }
                    // The empty view shows only when the list ends up with no rows. INVISIBLE
                    // keeps its space in the layout.
                    llEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    // A failure reply gives back its page and shows the server message when there
                    // is one.
                    restorePage(seq);
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                swipeRefresh(false);
                restorePage(seq);
            }
        }, params);
    }

    /**
     * A failed next-page request of the current filter gives its page back, so the next bottom
     * stop asks for that page again.
     */
    private void restorePage(int seq) {
        // Only the newest request may undo its increment, and page 1 is never lowered. For
        // example, a failed page 3 sets mPage back to 2 and reopens paging.
        if (seq == requestSeq && mPage > 1) {
            mPage--;
            canLoadMore = true;
        }
    }

    private void swipeRefresh(boolean refresh) {
        // Acts only when the layout's isOpening state differs from the requested one. It then
        // posts finishRefresh with a 1500 ms delay to the calling thread's looper.
        if (swipe != null && swipe.getState().isOpening != refresh) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }

    @OnClick({R.id.btn_all, R.id.btn_bad, R.id.btn_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                // Each button returns early when its filter is already active, so a repeated tap
                // sends no request.
                if (currentStar == 0) return;
                flag = true;
                currentStar = 0;
                // Resetting to page 1 makes the reply replace the rows of the previous filter
                // rather than append to them.
                mPage = 1;
                // The selected button takes the accent color and the other two return to the plain
                // text color.
                btnAll.setTextColor(getResources().getColor(R.color.colorAccent));
                btnGood.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnBad.setTextColor(getResources().getColor(R.color.text_color_282828));
                getData();
                break;
            case R.id.btn_good:
                if (currentStar == 4) return;
                currentStar = 4;
                mPage = 1;
                flag = true;
                btnGood.setTextColor(getResources().getColor(R.color.colorAccent));
                btnAll.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnBad.setTextColor(getResources().getColor(R.color.text_color_282828));
                getData();
                break;
            case R.id.btn_bad:
                if (currentStar == 2) return;
                currentStar = 2;
                mPage = 1;
                flag = false;

                btnBad.setTextColor(getResources().getColor(R.color.colorAccent));
                btnAll.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnGood.setTextColor(getResources().getColor(R.color.text_color_282828));
                getData();
                break;
        }
    }
}
