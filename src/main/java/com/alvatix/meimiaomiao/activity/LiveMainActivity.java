/*
 * Deprecated screen that lists live streams under a header banner and lets the user open a room or
 * follow or unfollow a host. Each onResume calls getData, which either jumps straight to
 * LiveDetailActivity when exactly one stream remains, or refills the datas list shared with
 * LiveMainAdapter and rebuilds the banner. onCreate binds views with ButterKnife before anything
 * touches them, and it also inflates the header whose banner and imgEmpty views the load callbacks
 * later update. checkSocialLogin makes sure the NIM chat client is logged in, fetching and caching
 * accid and token from the server when any stored credential is empty.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.live.detail.LiveDetailActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.LiveMainAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.LiveHomeInfo;
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex;
import com.alvatix.meimiaomiao.entity.SocialHomeIndex;
import com.alvatix.meimiaomiao.entity.SocialStudyIndex;
import com.alvatix.meimiaomiao.live.LiveRoomUtil;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Deprecated
public class LiveMainActivity extends BaseVideoActivity implements View.OnClickListener {

    @BindView(R.id.txt_follow)
    TextView txtFollow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    /**
     * Lives in the inflated header rather than the activity layout, so it is looked up in
     * onCreate, not bound by ButterKnife; it stays null until then, which is why onResume and
     * onStop check for null.
     */
    ConvenientBanner banner;
    ImageView imgEmpty;

    private LiveMainAdapter mAdapter;
    private String myUserId = "";

    /**
     * The same list instance is handed to LiveMainAdapter, so getData clears and refills it in
     * place and then notifies the adapter instead of replacing it.
     */
    private List<LiveHomeInfo> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_main;
    }

    /**
     * Logs into the NIM chat service through NimUIKit behind a progress dialog; every callback
     * path dismisses the dialog, and failures are toasted with the error code or the exception
     * text.
     */
    private void doSocialLogin(String account, String token) {
        showDialog();
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                dismissDialog();
                Log.d("####", "login success"
                        + "  account: " + param.getAccount()
                        + "\nappkey: " +param.getAppKey());
            }

            @Override
            public void onFailed(int code) {
                dismissDialog();
                toast("聊天服务器登录失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                dismissDialog();
                toast("聊天服务器登录失败 " + exception.toString());
            }
        });
    }

    /**
     * Loads the live home page: the stream list plus banner pictures; the refresh indicator is
     * reset on both success and error paths.
     */
    private void getData() {

        swipeRefresh(true);

        final String url = "https://service.app-backend.example/authapi/live-streaming/all-Live-Picture";

        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<LiveHomeInfoIndex>>() {
            @Override
            public void onSuccess(AppResult2<LiveHomeInfoIndex> o) {
                swipeRefresh(false);
                if (!o.isSuccess()) {
                    if (!TextUtils.isEmpty(o.getMessage())) {
                        toast(o.getMessage());
                    }
                    return;
                }

                if (o.getData() == null) {
                    return;
                }
                List<LiveHomeInfo> allList = o.getData().getAllList();
                //剔除无数据
                if(allList != null && allList.size()==2 && TextUtils.isEmpty(allList.get(1).getCid())){
                    allList.remove(1);
                }

                /******只有一场直播时直接进入直播详情******/
                if (o.getData().getAllList() != null
                        && allList.size() == 1) {
                    // With one stream and a known host id, the list is skipped entirely: the
                    // detail screen opens, this activity finishes and overridePendingTransition(0,
                    // 0) suppresses the animation; with an empty userId it falls through and shows
                    // the one-item list.
                    if (!TextUtils.isEmpty(o.getData().getAllList().get(0).getUserId())) {
                        LiveDetailActivity.Companion.startActivity(LiveMainActivity.this, o.getData().getAllList().get(0).getUserId(),  o.getData().getAllList().get(0).getCid());
                        finish();
                        overridePendingTransition(0, 0);
                        return;
                    }
                }

                datas.clear();
                txtFollow.setVisibility(View.VISIBLE);

                if (o.getData().getAllBannerPicture() != null && !o.getData().getAllBannerPicture().isEmpty()) {
                    setUpBanner(o.getData().getAllBannerPicture());
                }
                // datas was cleared above, so when the response has no stream list the adapter
                // shows only the header and imgEmpty becomes visible.
                if (o.getData().getAllList() != null && !o.getData().getAllList().isEmpty()) {
                    datas.addAll(o.getData().getAllList());
                }
                mAdapter.notifyDataSetChanged();

                if (datas.isEmpty()) {
                    imgEmpty.setVisibility(View.VISIBLE);
                } else {
                    imgEmpty.setVisibility(View.GONE);
                }
                mAdapter.notifyItemChanged(0);
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                dismissDialog();
            }

            @Override
            public void onError(Call request, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }
        }, null);
    }

    /**
     * Chooses between fetching credentials and logging in directly: if any of accid, token or
     * userId is empty in preferences it asks the server, otherwise it logs in only when NIM
     * reports UNLOGIN, so an already logged-in client is left alone.
     */
    public void checkSocialLogin() {
        // 如果云信聊天未登录,获取accid和token再登录
        String accid = MySharedPreference.get(Constant.VIDEOID, "", this);
        String token = MySharedPreference.get(Constant.VIDEOTOKEN, "", this);
        String userId = MySharedPreference.get(Constant.USERID, "", this);
        if (TextUtils.isEmpty(accid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            getSocialInfo();
        } else {
            if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
                doSocialLogin(accid, token);
            }
        }
    }


    /**
     * Fetches the chat account from the server and caches it; userId is saved on its own when
     * present, while login happens only when both accid and token are non-empty.
     */
    private void getSocialInfo() {

        showDialog();

        final String url = "https://api.app-backend.example/authapi/user/im2";

        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<SocialHomeIndex>>() {
            @Override
            public void onSuccess(AppResult2<SocialHomeIndex> socialHomeIndex) {
                dismissDialog();
                if (!socialHomeIndex.isSuccess()) {
                    if (!TextUtils.isEmpty(socialHomeIndex.getMessage())) {
                        toast(socialHomeIndex.getMessage());
                    }
                    return;
                }
                if (!TextUtils.isEmpty(socialHomeIndex.getData().getUserId())) {
                    MySharedPreference.save(Constant.USERID, socialHomeIndex.getData().getUserId(), LiveMainActivity.this);
                }
                if (!TextUtils.isEmpty(socialHomeIndex.getData().getAccid()) && !TextUtils.isEmpty(socialHomeIndex.getData().getToken())) {
                    ChatUtil.saveAccidToken(LiveMainActivity.this, socialHomeIndex.getData().getAccid(), socialHomeIndex.getData().getToken());
                    doSocialLogin(socialHomeIndex.getData().getAccid(), socialHomeIndex.getData().getToken());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }

            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }
        }, null);

    }

    /**
     * Builds one image URL per banner by prefixing each banner path to the same host, keeping the
     * order of dataBeanList so a clicked page position indexes back into that list to read its
     * link.
     */
    private void setUpBanner(final List<SocialStudyIndex.BannerBean> dataBeanList) {
        List<String> networkImages = new ArrayList<>();
        for (SocialStudyIndex.BannerBean bannerBean : dataBeanList) {
            networkImages.add("https://image.app-backend.example/upload" + bannerBean.getBannerPath());
        }
        banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, networkImages).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String resType=dataBeanList.get(position).getLink();
                        // Banners without a link do nothing on click.
                        if(!TextUtils.isEmpty(resType)){
                            MainActivity.Companion.setPictureTo(LiveMainActivity.this,resType,"梅苗苗");
                        }
                    }
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * Page view for the banner; createView must run before UpdateUI because UpdateUI draws into
     * the imageView field that createView assigns.
     */
    public class LocalImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new RoundedImageView(context);
            imageView.setCornerRadius(10f);
            imageView.setBorderWidth(0f);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String url) {
            GlideManager.getInstance().loadImgError(context, url, imageView, R.drawable.icon_loading_text_large);
        }
    }

    /**
     * Acts only when the layout's opening state differs from the requested flag, and then posts
     * finishRefresh with a 1500 ms delay on a new Handler so it runs after the current frame
     * instead of inside a callback.
     */
    private void swipeRefresh(final boolean refresh) {
        if (swipe != null) {
            if (swipe.getState().isOpening != refresh) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("lgh", "登录聊天服务器失败问题: LiveMainActivity onCreate");
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Pull to refresh first resets the indicator, then getData requests the refreshing state
        // again before reloading.
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                swipeRefresh(false);
                getData();
            }
        });

        myUserId = MySharedPreference.get(Constant.USERID, "", this);
        // Rooms need both a room id and a host id; type 1 or 3 goes through LiveRoomUtil to fetch
        // the room info, any other type opens the host's detail page.
        mAdapter = new LiveMainAdapter(this, datas, new LiveMainAdapter.onEnterRoomListener() {
            @Override
            public void onEnterRoom(String roomId, String userId, int type) {

                if (TextUtils.isEmpty(roomId)) {
                    toast("房间号为空");
                    return;
                }
                if (TextUtils.isEmpty(userId)) {
                    toast("主播id为空");
                    return;
                }

                if(type==1||type==3){
                    LiveRoomUtil.getRoomInfo(LiveMainActivity.this, roomId);
                }else{
                    LiveUserDetailActivity.ActionStart(LiveMainActivity.this,userId,roomId);
                }
            }

            @Override
            public void onFollow(String userId, boolean follow) {
                updateFollow(userId, follow);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        // txtFollow is the only view given this activity as click listener, so onClick always
        // opens the follow list.
        txtFollow.setOnClickListener(this);

        // Inflated without a parent; banner and imgEmpty must be looked up here before the adapter
        // is attached, since getData writes to both.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_live_main, null);
        banner = headerView.findViewById(R.id.banner);
        imgEmpty = headerView.findViewById(R.id.img_empty);

        mAdapter.setmHeaderView(headerView);
        recycler.setAdapter(mAdapter);

        // No data is loaded here; the first load comes from onResume, which runs after onCreate.
        checkSocialLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Stops timers the adapter keeps for its rows, so they do not keep running after the
            // screen is gone.
            mAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner auto-scrolling every 5000 ms and reloads the list on every return to the
        // screen, so follow changes made elsewhere show up.
        if (banner != null) banner.startTurning(5000);
        getData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) banner.stopTurning();
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, LiveFollowListActivity.class));
    }

    /**
     * The boolean is the current state: true calls the cancel-attention endpoint, false the
     * add-attention endpoint, both with the host id as "id"; a successful response reloads the
     * whole list instead of patching one row.
     */
    private void updateFollow(String userId, boolean following) {

        if (TextUtils.isEmpty(userId)) return;

        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        if (following) {

            final String url = "https://service.app-backend.example/authapi/discovery-relation/cancel-attention";

            OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onSuccess(AppResult2<String> response) {
                    dismissDialog();
                    if (!response.isSuccess()) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }
                        // Failed responses are also passed to ChatUtil.checkAuth together with
                        // this activity, after any server message is toasted.
                        ChatUtil.checkAuth(response, LiveMainActivity.this);
                        return;
                    }
                    getData();
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }

                @Override
                public void onError(Call request, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }
            }, params);
        } else {


            final String url = "https://service.app-backend.example/authapi/discovery-relation/add-attention";

            OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onSuccess(AppResult2<String> response) {
                    dismissDialog();
                    if (!response.isSuccess()) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }
                        ChatUtil.checkAuth(response, LiveMainActivity.this);
                        return;
                    }
                    getData();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    Log.d("####", e.toString());
                }

                @Override
                public void onError(Call request, Exception e) {
                    dismissDialog();
                    Log.d("####", e.toString());
                    TT.showRes(R.string.net_exception);
                }
            }, params);
        }
    }
}
