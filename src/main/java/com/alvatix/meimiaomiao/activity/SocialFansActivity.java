/*
 * Lists either the accounts the user follows or the user's fans, chosen by the boolean STATUS
 * extra, which sets both the title and the endpoint getData posts to. Pages of 20 are appended to
 * fanList as the user scrolls to the bottom, while pull-to-refresh and each onResume reload from
 * page 1. Follow and unfollow taps from the adapter go to updateFollow, which calls the matching
 * endpoint and then edits only the affected row instead of reloading. mPage and canLoadMore hold
 * the paging state shared by the refresh, scroll and response code.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialFansAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialFan;
import com.alvatix.meimiaomiao.utils.ChatUtil;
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

public class SocialFansActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;

    /**
     * Shared with the adapter by reference; changed in place and followed by notify calls.
     */
    private List<SocialFan> fanList = new ArrayList<>();
    /**
     * true shows the followed list and false the fans list; it also decides how updateFollow edits
     * rows after a change.
     */
    private boolean status;
    private SocialFansAdapter adapter;
    /**
     * 1-based index of the page last requested; reset to 1 by refresh and onResume, and raised by
     * one per load-more.
     */
    private int mPage = 1;
    /**
     * true only after a response brought a full page, meaning a further page may exist; cleared
     * while the next page is in flight.
     */
    private boolean canLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_fans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Without extras, status keeps its default of false, so the fans view is shown.
        if (getIntent().getExtras() != null) {
            status = getIntent().getBooleanExtra(Constant.STATUS, false);
        }
        if (status) {
            txtTitle.setText("关注");
        } else {
            txtTitle.setText("粉丝");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new SocialFansAdapter(this, fanList, new SocialFansAdapter.onFollowUnfollowListener() {
            @Override
            public void onRelationChanged(String userId, boolean isFollow, int position) {
                // isFollow is the row's current state: true makes updateFollow unfollow, and false
                // makes it follow.
                updateFollow(userId, isFollow, position);
            }
        });
        recycler.setAdapter(adapter);
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No next page is requested while a pull refresh is running, so page 1 and a later
                // page are not fetched together.
                if (swipe.getState().isOpening) {
                    return;
                }
                // Loads more only when the list cannot scroll further down and
                // RecycleUtils.isVisBottom also reports true.
                if (!recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler)) {
                    if (canLoadMore) {
                        // Cleared before the request so further scroll-state changes at the bottom
                        // do not request the same page again; the next successful response sets it
                        // anew.
                        canLoadMore = false;
                        mPage++;
                        getData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiableItem = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                //列表在顶部时才允许下拉刷新
                swipe.setEnabled(firstVisiableItem >= 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, starting again from page 1; onCreate makes no
        // request of its own.
        mPage = 1;
        getData();
    }

    private void getData() {
        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        // Page size 20 must match the 20 that onSuccess compares against when deciding
        // canLoadMore.
        params.put("pageIndex", mPage);
        params.put("pageSize", 20);
        String serverUrl = "";
        if (status) {
            serverUrl = "https://api.clinic.example/authapi/discovery-relation/list-attention";
        } else {
            serverUrl = "https://api.clinic.example/authapi/discovery-relation/list-fans";
        }
        OkHttpManger.getInstance().postJsonRx(serverUrl, new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialFan>>>() {
            @Override
            public void onError(Call call, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<SocialFan>> result) {
                swipeRefresh(false);
                if (result.isSuccess()) {
                    // Only page 1 clears the list, so refreshes replace rows while later pages
                    // append to them.
                    if (mPage == 1)
                        fanList.clear();
                    // A full page allows more: 20 items set canLoadMore true, while 7, none or
                    // null set it false and stop further scroll loads.
                    if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 20) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                    if (result.getData() != null && !result.getData().isEmpty())
                        fanList.addAll(result.getData());
                    // The empty view follows the whole list, not the last page, so an empty later
                    // page keeps earlier rows visible.
                    if (fanList.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On a failed result the list and paging state stay as they were; the message
                    // is shown if present and the result goes to ChatUtil.checkAuth.
                    if (!TextUtils.isEmpty(result.getMessage()))
                        toast(result.getMessage());
                    ChatUtil.checkAuth(result, SocialFansActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, params);
    }

    /**
     * Same as in the doctor list: returns when swipe is missing or its opening state equals the
     * flag, and otherwise posts finishRefresh with a 1500 ms delay.
     */
    private void swipeRefresh(boolean refresh) {
        if (swipe == null || swipe.getState().isOpening == refresh)
            return;
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                swipe.finishRefresh(1500);
            }
        });
    }

    private void updateFollow(String userId, boolean isFollow, int position) {
        // A loading dialog covers the request; every callback path below dismisses it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Both endpoints take the target user under the single key id.
        params.put("id", userId);
        if (isFollow) {
            // cancel-attention
            OkHttpManger.getInstance().postJsonRx("https://api.clinic.example/authapi/discovery-relation/cancel-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> result) {
                    dismissDialog();
                    if (result.isSuccess()) {
                        // In the followed list an unfollowed user no longer belongs, so the row is
                        // removed. In the fans list the row stays and only its follow flag is
                        // cleared.
                        if (status) {
                            // The bounds check skips the edit if the list has shrunk or been
                            // reloaded since the tap and the position no longer exists.
                            if (position >= 0 && position < fanList.size()) {
                                fanList.remove(position);
                                adapter.notifyItemRemoved(position);
                                // Rows after the removed one are rebound for their new indices;
                                // removing index 2 from 5 rows leaves 4, so 4 - 2 = 2 rows are
                                // refreshed.
                                adapter.notifyItemRangeChanged(position, fanList.size() - position);
                                if (fanList.isEmpty()) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    llEmpty.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            if (position >= 0 && position < fanList.size()) {
                                fanList.get(position).setIsAttention(false);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(result.getMessage()))
                            toast(result.getMessage());
                        ChatUtil.checkAuth(result, SocialFansActivity.this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }
            }, params);
        } else {
            // add-attention
            OkHttpManger.getInstance().postJsonRx("https://api.clinic.example/authapi/discovery-relation/add-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> result) {
                    dismissDialog();
                    if (result.isSuccess()) {
                        // Only the fans list updates the row's flag; in the followed list the row
                        // is left unchanged until the next reload.
                        if (!status) {
                            if (position >= 0 && position < fanList.size()) {
                                fanList.get(position).setIsAttention(true);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(result.getMessage()))
                            toast(result.getMessage());
                        ChatUtil.checkAuth(result, SocialFansActivity.this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }
            }, params);
        }
    }
}
