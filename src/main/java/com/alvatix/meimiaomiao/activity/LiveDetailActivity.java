/*
 * Shows a streamer's profile page with avatar, name, intro, fan count and follow button, plus a
 * header card for their live room and a paged list of past broadcasts. onCreate reads the streamer
 * and room ids from the Intent, builds the header and adapter, then requests page 1. Scrolling to
 * the bottom requests more pages of 20 into the shared files list. The first page's response fills
 * the profile views and mLiveData, which initHeaderData turns into a live icon or a countdown that
 * sets isStreaming; the play button only opens the room while isStreaming is true, and the follow
 * button toggles the follow state on the server and adjusts the local fan count.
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
import com.alvatix.meimiaomiao.entity.LiveHomeInfo;
import com.alvatix.meimiaomiao.entity.LiveUserInfo;
import com.alvatix.meimiaomiao.live.LiveRoomUtil;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Deprecated
public class LiveDetailActivity extends BaseVideoActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_user_avatar)
    CircleImageView imgUserAvatar;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_user_intro)
    TextView txtUserIntro;
    @BindView(R.id.btn_follow)
    ImageView btnFollow;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.txt_fans_num)
    TextView txtFansNum;

    private String userId;//主播Id
    /**
     * Sent with every page request and passed to LiveRoomUtil.getRoomInfo when play is tapped; if
     * it is empty, playback is refused with a toast.
     */
    private String cid;
    /**
     * True when the first page reported status 1 for the streamer; updateFollow reads it to choose
     * between the cancel and add requests.
     */
    private boolean isFellow = false;
    /**
     * Backing list shared with mAdapter by reference: page 1 clears it and later pages append to
     * it, so the adapter only needs notifyDataSetChanged.
     */
    private List<LiveUserInfo.FileListBean> files = new ArrayList<>();
    private LiveReplayAdapter mAdapter;
    //head

    View mHeaderView;
    /**
     * Header views are looked up once by initHeader and filled later by initHeaderData, which
     * needs mLiveData first.
     */
    RoundedImageView img;
    RelativeLayout rlStatus;
    TextView txtStatus;
    ImageView imgStatus;
    TextView txtTitle;
    ImageView imgPlay;

    /**
     * Room data from the first page; while it is null the header card keeps its layout defaults.
     */
    LiveHomeInfo mLiveData;

    /**
     * 1-based page index: it is incremented before a load-more request and stepped back by
     * rollBackPage if that request fails.
     */
    private int mPage = 1;
    /**
     * Set true only when the last page held 20 or more items: a page of 20 allows another request,
     * a page of 7 stops paging.
     */
    private boolean canLoadMore = false;

    /**
     * Local fan count: it is seeded from the first page and adjusted by one on each successful
     * follow change instead of reloading.
     */
    private int fansNum = 0;

    /**
     * Gates the play button: true when the room status is live, or once the start countdown
     * finishes.
     */
    private boolean isStreaming = false;


    /**
     * Starts this screen with the streamer and room ids as extras; an empty streamer id makes
     * onCreate finish at once.
     */
    public static void ActionStart(Context context, String userId, String cid) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra(Constant.USERID, userId);
        intent.putExtra(Constant.CID, cid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view is used, because it fills toolbar, recycler and the other
        // @BindView fields.
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra(Constant.USERID);
        cid = getIntent().getStringExtra(Constant.CID);
        // Every request needs the streamer id, so without one the screen closes before any
        // listener or request is set up.
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The header must be inflated before setmHeaderView, otherwise the adapter would receive a
        // null header.
        initHeader();
        mAdapter = new LiveReplayAdapter(this, files);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setmHeaderView(mHeaderView);
        recycler.setAdapter(mAdapter);
        mPage = 1;
        getData();

        checkVideoPermission();


        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading the next page needs three things: the list can no longer scroll down,
                // MRUtil reports the bottom is visible, and the previous page was full. The flag is
                // cleared while a page request is in flight, so a second request is not sent.
                if (!recyclerView.canScrollVertically(1)) {
                    //滑到底部（加载更多）
                    if (MRUtil.isVisBottom(recycler)) {
                        if (canLoadMore) {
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
            }
        });

        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are dropped, so a double tap cannot send two toggles built
                // from the same isFellow value.
                if (!FastClickUtil.isFastClick())
                    updateFollow();
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // Posts the streamer id, room id, page index and a fixed page size of 20; the dialog shown
        // here is dismissed in every callback path.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("cid", cid);
        map.put("pageIndex", mPage);
        map.put("pageSize", 20);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live-streaming/selectLiveMiNiHistory", new OKHttpUICallback2.ResultCallback<AppResult2<LiveUserInfo>>() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                rollBackPage();

                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<LiveUserInfo> response) {
                dismissDialog();

                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        rollBackPage();
                        return;
                    }
                    // Profile and room details are refreshed only for the first page; later pages
                    // only append replay items.
                    if (mPage == 1) {
                        txtUserName.setText(response.getData().getName());
                        GlideManager.getInstance().loadImgError(LiveDetailActivity.this, "https://image.shop.example/upload" + response.getData().getAvatar(), imgUserAvatar, R.drawable.icon_app);
                        if (!TextUtils.isEmpty(response.getData().getResume())) {
                            txtUserIntro.setText(response.getData().getResume());
                        } else {
                            txtUserIntro.setText("");
                        }
                        // Status 1 means the viewer already follows this streamer, and the button
                        // icon is picked to match.
                        isFellow = response.getData().getStatus() == 1;
                        btnFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                        mLiveData = response.getData().getAllUserLiveRoomResponse();
                        fansNum = response.getData().getCount();
                        txtFansNum.setText("粉丝:" + fansNum);
                        // When room data is present, initHeaderData overwrites the name, avatar
                        // and intro just set with the room's own values.
                        initHeaderData();
                    }
                    // A page shorter than 20 items is treated as the last, e.g. 20 items keeps
                    // paging on, 0 or 19 turns it off.
                    if (response.getData().getFileList().isEmpty()) {
                        canLoadMore = false;
                    } else {
                        if (response.getData().getFileList().size() >= 20) {
                            canLoadMore = true;
                        } else {
                            canLoadMore = false;
                        }
                    }
                    // Clearing only on page 1 lets a reload replace the list while later pages add
                    // to the end.
                    if (mPage == 1) {
                        files.clear();
                    }
                    if (response.getData() != null) {
                        files.addAll(response.getData().getFileList());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A server-side failure undoes the page step just like a network error, then
                    // shows the server's message if it sent one.
                    rollBackPage();
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                dismissDialog();
                rollBackPage();
                Log.d("####", error.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Undoes a failed load-more. It relies on the scroll listener having set canLoadMore false
     * before the request: with mPage 3 failing, mPage returns to 2 and canLoadMore becomes true,
     * so the next scroll to the bottom asks for page 3 again. Page 1 is never stepped back.
     */
    private void rollBackPage() {
        if (mPage > 1 && !canLoadMore) {
            mPage--;
            canLoadMore = true;
        }
    }

    private void initHeader() {
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_live_detail, null);
        img = mHeaderView.findViewById(R.id.img);
        rlStatus = mHeaderView.findViewById(R.id.rl_status);
        txtStatus = mHeaderView.findViewById(R.id.txt_status);
        imgStatus = mHeaderView.findViewById(R.id.img_status);
        txtTitle = mHeaderView.findViewById(R.id.txt_title);
        imgPlay = mHeaderView.findViewById(R.id.img_play);

    }

    /**
     * Countdown to the scheduled start; it is cancelled in onDestroy, or from its own callbacks
     * once the status views are gone.
     */
    CountDownTimer mCountdownTimer;

    /**
     * Puts the header status area in one of three states: live icon, countdown text, or both
     * hidden. It then fills the title, cover image and play handler.
     */
    private void initHeaderData() {
        if (mLiveData == null) return;
        txtUserName.setText(mLiveData.getUserName());
        GlideManager.getInstance().loadImgError(LiveDetailActivity.this, "https://image.shop.example/upload" + mLiveData.getAvatar(), imgUserAvatar, R.drawable.icon_app);
        if (!TextUtils.isEmpty(mLiveData.getResume())) {
            txtUserIntro.setText(mLiveData.getResume());
        } else {
            txtUserIntro.setText("");
        }
        //直播状态：直播中显示图标，未开播显示倒计时
        if (mLiveData.getStatus() == 1 || mLiveData.getStatus() == 3) {
            txtStatus.setVisibility(View.INVISIBLE);
            imgStatus.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgResource(this, R.mipmap.streaming, imgStatus);
            isStreaming = true;
        } else {
            // A start time of zero or less means nothing is scheduled: no status shows and play
            // stays blocked.
            if (mLiveData.getLtime() <= 0) {
                txtStatus.setVisibility(View.INVISIBLE);
                imgStatus.setVisibility(View.INVISIBLE);
                isStreaming = false;
            } else {
                // Remaining milliseconds until the scheduled start, e.g. a start time 90,000 ms
                // after now gives a 90-second countdown that ticks once a second.
                long times = mLiveData.getLtime() - System.currentTimeMillis();
                if (times <= 0) {
                    txtStatus.setVisibility(View.INVISIBLE);
                    imgStatus.setVisibility(View.INVISIBLE);
                    isStreaming = false;
                } else {
                    mCountdownTimer = new CountDownTimer(times, 1000) {
                        @Override
                        public void onTick(long mss) {
                            // If the status views are gone the timer stops itself instead of
                            // touching them.
                            if (txtStatus == null) {
                                if (mCountdownTimer != null)
                                    mCountdownTimer.cancel();
                                return;
                            }
                            if (imgStatus == null) {
                                if (mCountdownTimer != null)
                                    mCountdownTimer.cancel();
                                return;
                            }
                            txtStatus.setVisibility(View.VISIBLE);
                            imgStatus.setVisibility(View.INVISIBLE);
                            // Each tick shows the remaining time formatted by TimeUtil and keeps
                            // play blocked.
                            txtStatus.setText("开播：" + TimeUtil.getElapseTimeForShow(mss));
                            isStreaming = false;
                        }

                        @Override
                        public void onFinish() {
                            if (txtStatus == null) {
                                if (mCountdownTimer != null)
                                    mCountdownTimer.cancel();
                                return;
                            }
                            if (imgStatus == null) {
                                if (mCountdownTimer != null)
                                    mCountdownTimer.cancel();
                                return;
                            }
                            txtStatus.setVisibility(View.INVISIBLE);
                            imgStatus.setVisibility(View.VISIBLE);
                            GlideManager.getInstance().loadImgResource(LiveDetailActivity.this, R.mipmap.streaming, imgStatus);
                            isStreaming = true;
                        }
                    }.start();
                }
            }
        }
        txtTitle.setText(mLiveData.getName());
        GlideManager.getInstance().loadImgError(this, "https://image.shop.example/upload" + mLiveData.getPicturePath(), img, R.drawable.icon_loading_text_large);
        // Play checks run in this order: live state, then room id, then streamer id; the first
        // that fails shows its toast and stops.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.w("LogUtil", cid);
                if (!isStreaming) {
                    toast("直播未开始");
                    return;
                }
                if (TextUtils.isEmpty(cid)) {
                    toast("房间号为空");
                    return;
                }
                if (TextUtils.isEmpty(userId)) {
                    toast("主播id为空");
                    return;
                }
                LiveRoomUtil.getRoomInfo(LiveDetailActivity.this, cid);
            }
        });
    }


    /**
     * 关注、取消关注
     */
    private void updateFollow() {
        // Picks the cancel or add request from isFellow; the flag, icon and fan count change only
        // after the server reports success, so a failure leaves them unchanged.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        if (isFellow) {//取消关注
            OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/discovery-relation/cancel-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {

                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> response) {
                    dismissDialog();

                    if (response.isSuccess()) {
                        // The count is clamped so a stale value cannot show a negative, e.g. 0
                        // goes to -1 and back to 0.
                        fansNum -= 1;
                        if (fansNum < 0) fansNum = 0;
                        txtFansNum.setText("粉丝:" + fansNum);
                        isFellow = false;
                        btnFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage()))
                            toast(response.getMessage());
                        ChatUtil.checkAuth(response, LiveDetailActivity.this);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Log.d("####", error.toString());
                    dismissDialog();
                }
            }, map);
        } else {//关注
            OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/discovery-relation/add-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {

                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> response) {
                    dismissDialog();

                    // On success the local count is raised by one, with no reload of the server's
                    // count.
                    if (response.isSuccess()) {
                        fansNum += 1;
                        txtFansNum.setText("粉丝:" + fansNum);
                        isFellow = true;
                        btnFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage()))
                            toast(response.getMessage());
                        ChatUtil.checkAuth(response, LiveDetailActivity.this);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Log.d("####", error.toString());
                    dismissDialog();
                }
            }, map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }
    }
}
