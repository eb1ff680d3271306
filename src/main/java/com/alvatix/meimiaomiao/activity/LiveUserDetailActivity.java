/*
 * Shows one streaming user's profile header above a paged list of their past live sessions, and
 * lets the viewer follow or unfollow that user. onCreate reads the user and channel ids from the
 * intent, builds the header view, hands it to the adapter, then has getData request page 1.
 * Scrolling to the bottom requests the next page while canLoadMore is set. The first page's
 * response fills the header with name, avatar, fan count, intro, follow state and an optional
 * countdown, and each page's file list goes into the shared files list that the adapter renders.
 * updateFollow flips the follow state through one of two endpoints and adjusts the locally held
 * fan count instead of fetching it again.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.LiveReplayAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.LiveUserInfo;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LiveUserDetailActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Target user id from the intent; onCreate finishes the activity when it is empty, so later
     * methods can rely on it being set.
     */
    private String userId;
    /**
     * Follow state taken from the first page's status field, where 1 means followed; updateFollow
     * uses it to choose the cancel or add endpoint and flips it only after a successful response.
     */
    private boolean isFellow = false; // 是否关注
    private LiveReplayAdapter mAdapter;
    /**
     * Backing list that was handed to the adapter; getData clears it on page 1 and appends to it,
     * then notifies the adapter, so it must only be changed in place and never replaced.
     */
    private List<LiveUserInfo.FileListBean> files = new ArrayList<>();
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * One-based page index sent as pageIndex; it is raised before a request and lowered again on
     * failure, so a failed page is requested again on the next scroll.
     */
    private int mPage = 1;
    /**
     * True only when the last page returned at least 20 items, the requested page size; a shorter
     * page ends paging.
     */
    private boolean canLoadMore = false;
    /**
     * Local copy of the fan count in the header, set from page 1 and then moved by one on each
     * successful follow change.
     */
    private int fansNum = 0;

    // 头部
    View mHeaderView;
    /**
     * These header views are looked up in initHeader from the separately inflated header, not
     * bound by ButterKnife, because the header is not part of the activity layout.
     */
    CircleImageView imgAvatar;
    TextView txtName;
    TextView txtFansNum;
    ImageView txtFollow;
    TextView txtIntro;
    LinearLayout llIntro;
    TextView txtTime;
    RelativeLayout rlTime;
    View gapTime;

    /**
     * Channel id passed through to the history request; unlike userId it is not checked and may be
     * null.
     */
    private String cid;

    /**
     * Countdown to the announced start time, created only on page 1 when that time is still ahead;
     * onDestroy cancels it.
     */
    private CountDownTimer mTimer;


    /**
     * Opens this screen for one user; an empty userId closes the activity at once, while cid is
     * sent as given with every history request.
     */
    public static void ActionStart(Context context, String userId, String cid) {
        Intent intent = new Intent(context, LiveUserDetailActivity.class);
        intent.putExtra(Constant.USERID, userId);
        intent.putExtra(Constant.CID, cid);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_user_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds toolbar and recycler, which are used right below.
        ButterKnife.bind(this);

        userId = getIntent().getStringExtra(Constant.USERID);
        cid = getIntent().getStringExtra(Constant.CID);
        // Without a user id there is nothing to query, so the screen closes before any view setup
        // or request.
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The header must exist before the adapter receives it, and its views must exist before
        // the first response of getData fills them.
        initHeader();
        mAdapter = new LiveReplayAdapter(this, files);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setmHeaderView(mHeaderView);
        recycler.setAdapter(mAdapter);

        // Starting at page 1 makes the first response fill the header and replace the list.
        mPage = 1;
        getData();
        checkVideoPermission();

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) returning false means the list cannot move further down,
                // so its end is reached.
                if (!recyclerView.canScrollVertically(1)) { // 1表示向下滑动
                    // 到底啦数据加载逻辑~~
                    if (MRUtil.isVisBottom(recycler)) {
                        // A new page is only requested when the previous one was full. Example:
                        // after a full page 3, reaching the bottom sets mPage to 4; if that
                        // request fails, mPage goes back to 3.
                        if (canLoadMore) {
                            mPage = mPage + 1;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * Requests one page of up to 20 history items for mPage, userId and cid, showing the loading
     * dialog that each callback dismisses.
     */
    private void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("cid", cid);
        map.put("pageIndex", mPage);
        map.put("pageSize", 20);

        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/live-streaming/selectLiveHistory", new OKHttpUICallback2.ResultCallback<AppResult2<LiveUserInfo>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // Page 1 is never lowered, so the index stays at least 1.
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<LiveUserInfo> mAppResult) {
                dismissDialog();
                if (mAppResult.isSuccess()) {
                    // A success without data leaves the header, list and paging state untouched.
                    if (mAppResult.getData() == null) {
                        return;
                    }

                    // Only the first page updates the header; later pages only add files.
                    if (mPage == 1) {
                        txtName.setText(mAppResult.getData().getName());
                        // The avatar field is a path appended to a fixed image host; if loading
                        // fails the app icon is shown.
                        GlideManager.getInstance().loadImgError(LiveUserDetailActivity.this, "https://image.example/upload" + mAppResult.getData().getAvatar(), imgAvatar, R.drawable.icon_app);
                        txtFansNum.setText("" + mAppResult.getData().getCount());
                        fansNum = mAppResult.getData().getCount();
                        if (!TextUtils.isEmpty(mAppResult.getData().getResume())) {
                            llIntro.setVisibility(View.VISIBLE);
                            txtIntro.setText(mAppResult.getData().getResume());
                        } else {
                            llIntro.setVisibility(View.GONE);
                        }

                        isFellow = mAppResult.getData().getStatus() == 1;
                        txtFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);

                        // 倒计时
                        if (mAppResult.getData().getLtime() > 0 && (mAppResult.getData().getLtime() - System.currentTimeMillis() > 0)) {
                            long left = mAppResult.getData().getLtime() - System.currentTimeMillis();
                            mTimer = new CountDownTimer(left, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    txtTime.setText("预告：" + TimeUtil.getElapseTimeForShow(millisUntilFinished));
                                }

                                @Override
                                public void onFinish() {
                                    txtTime.setText("直播中");
                                }
                            }.start();
                            rlTime.setVisibility(View.VISIBLE);
                            gapTime.setVisibility(View.VISIBLE);
                        } else {
                            rlTime.setVisibility(View.GONE);
                            gapTime.setVisibility(View.GONE);
                        }
                    }
                    // Example: a page of 20 items keeps paging on, a page of 7 or 0 items turns it
                    // off.
                    if (mAppResult.getData().getFileList().isEmpty() || mAppResult.getData().getFileList().size() < 20) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }

                    // Page 1 replaces the list, later pages append, so items stay in the order the
                    // pages arrived.
                    if (mPage == 1) {
                        files.clear();
                    }
                    if (mAppResult.getData() != null) {
                        files.addAll(mAppResult.getData().getFileList());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A failure reported by the server also rolls back the page index.
                    if (mPage > 1) {
                        mPage = mPage - 1;
                    }
                    if (!TextUtils.isEmpty(mAppResult.getMessage())) {
                        toast(mAppResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Inflates the header with no parent, since the adapter places it in the list, caches its
     * child views and wires the follow button; taps that FastClickUtil reports as fast clicks are
     * dropped so a burst of taps sends one request.
     */
    private void initHeader() {
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_live_user_detail, null);
        imgAvatar = mHeaderView.findViewById(R.id.img_avatar);
        txtName = mHeaderView.findViewById(R.id.txt_name);
        txtFansNum = mHeaderView.findViewById(R.id.txt_fans_num);
        txtFollow = mHeaderView.findViewById(R.id.txt_follow);
        txtIntro = mHeaderView.findViewById(R.id.txt_intro);
        llIntro = mHeaderView.findViewById(R.id.ll_intro);
        txtTime = mHeaderView.findViewById(R.id.txt_time);
        rlTime = mHeaderView.findViewById(R.id.rl_time);
        gapTime = mHeaderView.findViewById(R.id.gap_time);
        txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                updateFollow();
            }
        });
    }


    /**
     * Sends the user id to the cancel endpoint when currently followed and to the add endpoint
     * otherwise. On success it moves fansNum by one and swaps the follow icon; on a reported
     * failure it shows the server message and passes the result to ChatUtil.checkAuth, leaving the
     * follow state unchanged.
     */
    private void updateFollow() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        if (isFellow) {
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-relation/cancel-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> mAppResult) {
                    dismissDialog();
                    if (mAppResult.isSuccess()) {
                        fansNum = fansNum - 1;
                        // Clamped so the shown count never drops below zero when the local count
                        // was already 0.
                        if (fansNum < 0){
                            fansNum = 0;
                        }
                        txtFansNum.setText("" + fansNum);

                        isFellow = false;
                        txtFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                    } else {
                        if (!TextUtils.isEmpty(mAppResult.getMessage())) {
                            toast(mAppResult.getMessage());
                        }
                        ChatUtil.checkAuth(mAppResult, LiveUserDetailActivity.this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }
            }, map);
        } else {
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-relation/add-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> mAppResult) {
                    dismissDialog();
                    if (mAppResult.isSuccess()) {
                        fansNum = fansNum + 1;
                        txtFansNum.setText("" + fansNum);

                        isFellow = true;
                        txtFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                    } else {
                        if (!TextUtils.isEmpty(mAppResult.getMessage())) {
                            toast(mAppResult.getMessage());
                        }
                        ChatUtil.checkAuth(mAppResult, LiveUserDetailActivity.this);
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


    /**
     * Cancelling stops the timer's ticks from writing to header views after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
