/*
 * Runs a landscape-capable viewer for one live stream, pairing a NetEase live player with a
 * NetEase chat room and adding cart, lucky-bag, quality, goods and WeChat share dialogs on top.
 * onCreate reads a LiveRoom from the intent (finishing at once if it is absent), registers
 * chat-room observers, starts the enter-room request and builds the player. On successful entry it
 * polls every 50 ms until both layout fragments exist, then seeds the message fragment with the
 * room id, announcement and cart count. The player, the main-thread handler and the orientation
 * flag are shared by the tap gesture listener, configuration changes and a runnable that hides the
 * control overlay after 5 seconds. Back first leaves landscape, then releases the player, exits
 * the chat room and finishes; onDestroy unregisters observers and dismisses dialogs still showing.
 */
package com.alvatix.meimiaomiao.live;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.dialog.DialogInputLive;
import com.alvatix.meimiaomiao.dialog.DialogLiveGoods;
import com.alvatix.meimiaomiao.dialog.DialogLiveQuality;
import com.alvatix.meimiaomiao.dialog.DialogLuckyBag;
import com.alvatix.meimiaomiao.dialog.DialogSocialLive;
import com.alvatix.meimiaomiao.entity.LiveCloseEvent;
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean;
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils;
import com.alvatix.meimiaomiao.live.message.ChatRoomViewModel;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.videoplay.PhoneCallStateObserver;
import com.alvatix.meimiaomiao.widget.videoplay.PlayerService;
import com.netease.neliveplayer.playerkit.common.log.LogUtil;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.RoomMemberChangedObserver;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Chat-room live viewer; launch it through start() so the LiveRoom parcelable is placed under the
 * key onCreate reads.
 */
public class ChatRoomActivityHoriz extends UI {

    /**
     * The key carries the whole parcelable LiveRoom, not only an id; start() writes it and
     * onCreate reads it back with getParcelableExtra.
     */
    private static final String EXTRA_ROOM_ID = "ROOM_ID";

    private static final String TAG = ChatRoomActivityHoriz.class.getSimpleName();

    // modules
    private DialogLiveGoods dialogGoods;
    /**
     * Looked up by id only after chat-room entry succeeds, so it stays null until then and every
     * caller here null-checks it before use.
     */
    private ChatRoomMessageFragmentHoriz messageFragment;
    /**
     * Same lifecycle as messageFragment: null until the enter callback succeeds and the 50 ms
     * polling finds it in the layout.
     */
    private ChatRoomFragmentHoriz fragment;
    /**
     * Cart popup built in onCreate; its count callback pushes the new count to both the message
     * fragment and the view model's cartNum.
     */
    private ShoppingCarPopupWindow pwCar;

    /**
     * Holds the cartNum LiveData that showAllGoods reads to pass the current count to the goods
     * dialog.
     */
    private ChatRoomViewModel viewModel;

    // login state
    private String roomId;
    /**
     * Passed to messageFragment.init together with roomId once the fragment is found.
     */
    private String announcement;
    /**
     * Cleared before each enter request and set only after the success callback; onlineStatus
     * reports the UNLOGIN error code only when it is true.
     */
    private boolean hasEnterSuccess = false;
    /**
     * Non-null only while the enter request is pending; onLoginDone clears it, so the progress
     * dialog's cancel handler can abort only an in-flight request.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;
    /**
     * Stays null until entry succeeds, so getRoomInfo returns null before that.
     */
    private ChatRoomInfo roomInfo;

    private static final int SHOW_PROGRESS = 1;
    /**
     * Lazily created by showDialog and dismissed in onDestroy if still showing.
     */
    private ProgressDialog dialog;

    /**
     * 播放器配置
     */
    private String mVideoPath;
    /**
     * False means software decoding, which together with isPauseInBackgroud being false lets every
     * background-play helper below take effect.
     */
    private boolean mHardware = false;// 默认软件解码
    /**
     * Its inverse becomes isPlayLongTimeBackground in initPlayer, and the background-play helpers
     * act only while it is false.
     */
    protected boolean isPauseInBackgroud = false;
    private AdvanceTextureView textureView;

    private boolean isFellow = false;

    /**
     * Parcelable from the intent; the source of room id, pull URL, viewer count, product list,
     * cid, streamer account and share text.
     */
    LiveRoom liveRoomInfoIndex = null;
    /**
     * The first product whose isFirst() is true; stays null when the list is missing or no product
     * is flagged, which makes showRecGoodCart a no-op.
     */
    LiveRoom.ProductInfo productInfo = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_activity_horiz);

        // Registration happens before the null check below, so even an early finish leaves a
        // registration that onDestroy unregisters.
        EventBus.getDefault().register(this);

        liveRoomInfoIndex = (LiveRoom) getIntent().getParcelableExtra(EXTRA_ROOM_ID);
        // Without a LiveRoom there is no room id or stream URL, so the screen finishes before any
        // view binding, observer or player setup.
        if (liveRoomInfoIndex == null) {
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(ChatRoomViewModel.class);

        roomId = liveRoomInfoIndex.getRoomid();

        announcement = liveRoomInfoIndex.getAnnouncement(); // 公告

        // An empty pull URL makes initPlayer return without creating a player, and every player
        // use below is null-guarded.
        mVideoPath = liveRoomInfoIndex.getRtmpPullUrl();
        textureView = (AdvanceTextureView) findViewById(R.id.live_texture);
        txtViewNum = findViewById(R.id.txt_view_num);
        imgViewNum = findViewById(R.id.img_view_num);
        // Seeds the viewer count text; roomMemberChangedObserver later parses this text and
        // increments it on each member join.
        txtViewNum.setText(liveRoomInfoIndex.getNumber() + "");
        imgBack = findViewById(R.id.img_back);
        rlContainer = findViewById(R.id.rl_container);
        mSetPlayerScaleButton = findViewById(R.id.video_player_scale);
        rlLiveFinish = findViewById(R.id.rl_live_finish);
        finishImgAvatar = findViewById(R.id.finish_img_avatar);
        finishBtn = findViewById(R.id.finish_btn);
        finishTxtInfo = findViewById(R.id.finish_txt_info);
        finishTxtName = findViewById(R.id.finish_txt_name);
        // An empty listener still makes the finish overlay consume clicks, so taps on it do not
        // reach the player and chat views beneath.
        rlLiveFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mSetPlayerScaleButton.setColorFilter(Color.WHITE);
        mSetPlayerScaleButton.setOnClickListener(mSetPlayerScaleListener);
        // Screen size is read once here; doOnConfigurationChanged reuses these values instead of
        // re-measuring after rotation.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Portrait player height at a 16:9 ratio using integer division, e.g. a width of 1080
        // gives 1080 * 9 / 16 = 607 pixels.
        mOriginHeight = screenWidth * 9 / 16;

        imgBack.setColorFilter(Color.WHITE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Scans the product list in order and stops at the first product flagged isFirst, so later
        // flagged products are ignored.
        if (liveRoomInfoIndex.getProduct() != null) {
            for (LiveRoom.ProductInfo product : liveRoomInfoIndex.getProduct()) {
                if (product.isFirst()) {
                    productInfo = product;
                    break;
                }
            }
        }

        tvLuckyBag = findViewById(R.id.tv_lucky_bag);

        // Clicks do nothing until entry succeeds and the message fragment exists, because the
        // lucky-bag data comes from that fragment.
        tvLuckyBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageFragment != null) {
                    showLuckyBag(messageFragment.getLiveLuckBagBean());
                }
            }
        });


        // 注册聊天室会话状态变化通知
        registerObservers(true);
        // 进入聊天室
        enterRoom();
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 监听来电广播
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);
        // Built after the phone-call observer is registered; that observer returns early while
        // player is null, so calls before this point are ignored.
        initPlayer();

        /**
         * 初始化popup
         */
        pwCar = new ShoppingCarPopupWindow(this, 1);
        pwCar.initPopUpView();
        // Counts reported before the message fragment exists are dropped entirely, including the
        // view-model update.
        pwCar.setOnCarShoppingCount(new ShoppingCarPopupWindow.OnCarShoppingCount() {
            @Override
            public void shoppingCarCount(int count) {
                if (messageFragment != null) {
                    messageFragment.setCartNum(count);
                    ChatRoomActivityHoriz.this.viewModel.getCartNum().setValue(count);
                }
            }
        });

        // Taps on the player container toggle the control overlay through PlayerGestureListener;
        // double taps are consumed without action.
        final GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener());
        // Keeps the container clickable so that when the detector returns false on ACTION_DOWN
        // (onDown defers to the default, which returns false) the view still consumes the event
        // and the later move and up events keep arriving at this listener.
        rlContainer.setClickable(true);
        rlContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Creates the WeChat API object and registers the app id with it; shareToWx uses this
        // instance and first checks that WeChat is installed.
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        // Share choices: the in-app moment post uses type 8 with the room cid, a prefixed room
        // name and the picture URL; onShareFriends calls shareToWx(false), which sends to the
        // timeline scene, and onShareWechat calls shareToWx(true), which sends to a chat session.
        shareDialog = new DialogSocialLive(this, new DialogSocialLive.onShareListener() {
            @Override
            public void onShareDentalCircle() {
                SocialPostMomentActivity.ActionStart(ChatRoomActivityHoriz.this, 8, liveRoomInfoIndex.getCid(), "小禾直播：" + liveRoomInfoIndex.getChatRoomName(), "https://image.shop.example/upload" + liveRoomInfoIndex.getPicturePath(), "");
            }

            @Override
            public void onShareFriends() {
                shareToWx(false);
            }

            @Override
            public void onShareWechat() {
                shareToWx(true);
            }
        });
        initListen();
    }


    /**
     * Any LiveCloseEvent posted on the default EventBus finishes this screen, which then goes
     * through onDestroy cleanup.
     */
    @Subscribe
    public void closeActivity(LiveCloseEvent liveCloseEvent) {
        finish();
    }

    /**
     * Retries every 50 ms on the UI handler until the fragment is attached; once found it is only
     * stored, with no further setup.
     */
    private void initChatRoomHorizFragment() {
        fragment = (ChatRoomFragmentHoriz) getSupportFragmentManager().findFragmentById(R.id.chat_rooms_fragment);
        if (fragment != null) {
        } else {
            // fragment 尚未加载完成，稍后重试
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initChatRoomHorizFragment();
                }
            }, 50);
        }
    }

    /**
     * Polls like initChatRoomHorizFragment, then initializes the fragment and seeds both the
     * fragment and the view model with the cart count from the LiveRoom.
     */
    private void initMessageFragment() {
        messageFragment = (ChatRoomMessageFragmentHoriz) getSupportFragmentManager().findFragmentById(R.id.chat_room_message_fragment);
        if (messageFragment != null) {
            messageFragment.init(roomId, announcement);
            if (liveRoomInfoIndex!=null){
                messageFragment.setCartNum(liveRoomInfoIndex.getCartAmount());
                viewModel.getCartNum().setValue(liveRoomInfoIndex.getCartAmount());
            }
        } else {
            // fragment 尚未加载完成，稍后重试
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMessageFragment();
                }
            }, 50);
        }
    }

    /**
     * Shows a progress dialog that can be cancelled but not by touching outside; cancelling aborts
     * the pending enter request, clears it and finishes the screen.
     */
    private void enterRoom() {
        DialogMaker.showProgressDialog(this, null, "", true, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (enterRequest != null) {
                    enterRequest.abort();
                    onLoginDone();
                    finish();
                }
            }
        }).setCanceledOnTouchOutside(false);

        hasEnterSuccess = false;

        // 进入聊天室参数
        EnterChatRoomData data = new EnterChatRoomData(roomId);

        // 请求进入聊天室
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        // All three outcomes call onLoginDone first, so the progress dialog is dismissed and
        // enterRequest cleared before anything else runs.
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                onLoginDone();
                roomInfo = result.getRoomInfo();
                // The UI kit is told about the entry before the fragments are initialized, and
                // hasEnterSuccess is set last, after the fragment lookups have been started.
                NimUIKit.enterChatRoomSuccess(result, false); // 登录聊天室成功，回调

                initChatRoomHorizFragment();
                initMessageFragment();
                hasEnterSuccess = true;
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Failure codes map to toasts: 13003 shows the blacklist message, 404 the
                // room-missing message, and any other code is shown numerically; every failure
                // then finishes.
                if (code == 13003) {
                    ToastHelper.showToast(ChatRoomActivityHoriz.this, "你已被拉入黑名单，不能再进入");
                } else if (code == 404) {
                    ToastHelper.showToast(ChatRoomActivityHoriz.this, "聊天室不存在");
                } else {
                    ToastHelper.showToast(ChatRoomActivityHoriz.this, "enter chat room failed, code=" + code);
                }

                finish();
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                // An exception during entry is reported with its message and also finishes the
                // screen.
                ToastHelper.showToast(ChatRoomActivityHoriz.this, "enter chat room exception, e=" + exception.getMessage());
                finish();
            }
        });
    }

    /**
     * Back first returns from landscape to portrait; isPortrait is updated by
     * onConfigurationChanged, so a second back press proceeds to leave.
     */
    @Override
    public void onBackPressed() {
        // 开放了横竖屏切换， 这里判断当前是否是竖屏
        if (!isPortrait) {
            // 如果是横屏，先切换到竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        // When the message fragment consumes back, super is skipped, yet the player is still
        // released and logoutChatRoom still finishes the screen.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
        releasePlayer();

        logoutChatRoom();
    }

    /**
     * Exits the NIM chat room, posts the room cid to the server's live-number endpoint with all
     * callbacks empty, then finishes without waiting for that request.
     */
    private void logoutChatRoom() {
        // 退出聊天室，释放资源
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        if (liveRoomInfoIndex != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cid", liveRoomInfoIndex.getCid());
            OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live-streaming/deleteLiveNumber",
                    new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onSuccess(AppResult2<String> stringAppResult2) {

                        }

                        @Override
                        public void onError(Call call, Exception e) {

                        }
                    }, params);
        }
        onExitedChatRoom();
    }

    /**
     * Shared by logout and non-invalid kick-outs: tells the UI kit the room was left and finishes.
     */
    public void onExitedChatRoom() {
        NimUIKit.exitedChatRoom(roomId);
        finish();
    }

    /**
     * Called on every enter outcome; clearing enterRequest stops a later dialog cancel from
     * aborting a finished request.
     */
    private void onLoginDone() {
        enterRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Forwards activity results to the message fragment when it exists; results arriving before
     * entry succeeds go only to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 注册登录、聊天室网路状态变化通知。
     */
    private void registerObservers(boolean register) {
        // One method for both directions: onCreate passes true and onDestroy passes false, so all
        // three observers are paired.
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register); // 登录、聊天室网路状态变化通知
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NimUIKit.getChatRoomMemberChangedObservable().registerObserver(roomMemberChangedObserver, register); // 聊天室成员通知
    }

    /**
     * Updates the on-screen viewer count on joins and tracks whether the streamer, matched by
     * LiveRoom accid against the member account, is in the room.
     */
    RoomMemberChangedObserver roomMemberChangedObserver = new RoomMemberChangedObserver() {
        @Override
        public void onRoomMemberIn(ChatRoomMember member) {
            if (txtViewNum != null) {
                // The count is parsed back from the label; non-numeric text restarts at 0, so a
                // label of "12" becomes 13 and an unparsable label becomes 1.
                String s = txtViewNum.getText().toString().trim();
                int i = 0;
                if (ToothUtil.isNumeric(s)) {
                    i = Integer.valueOf(s);
                }
                i++;
                txtViewNum.setText(i + "");
            }
            // The streamer rejoining clears streamerOut, which re-enables player error reporting.
            if (liveRoomInfoIndex != null && member != null && TextUtils.equals(liveRoomInfoIndex.getAccid(), member.getAccount())) {
                streamerOut = false;
            }
        }

        @Override
        public void onRoomMemberExit(ChatRoomMember member) {
            // When the streamer leaves, the finish overlay is shown with avatar and name, and its
            // text depends on whether a CHAT_ROOM_INVALID kick-out has already arrived.
            if (liveRoomInfoIndex != null && member != null && TextUtils.equals(liveRoomInfoIndex.getAccid(), member.getAccount())) {
                streamerOut = true;
                if (rlLiveFinish.getVisibility()!=View.VISIBLE){
                    rlLiveFinish.setVisibility(View.VISIBLE);
                }
                if (liveRoomInfoIndex != null) {
                    GlideManager.getInstance().loadImgError(ChatRoomActivityHoriz.this, "https://image.shop.example/upload" + liveRoomInfoIndex.getAvatar(), finishImgAvatar, R.drawable.icon_app);
                    finishTxtName.setText(liveRoomInfoIndex.getName());
                }
                if (isChatRoomInvalid) {
                    finishTxtInfo.setText("直播已结束");
                } else {
                    finishTxtInfo.setText("主播离开了直播间");
                }
                finishBtn.setText("返回");
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }

        @Override
        public void onRoomCancel() {
        }
    };

    /**
     * 网络状态变化观察者
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {

        // Filters events by room id, then reports only UNLOGIN (after a successful entry) and
        // NET_BROKEN to the user; every status is logged.
        @Override
        public void onEvent(ChatRoomStatusChangeData status) {
            if (!status.roomId.equals(roomId)) { // 不是当前聊天室消息
                return;
            }
            StatusCode code = status.status;
            if (code == StatusCode.CONNECTING) {
            } else if (code == StatusCode.LOGINING) {
            } else if (code == StatusCode.LOGINED) {
            } else if (code == StatusCode.UNLOGIN) {
                // An UNLOGIN before entry succeeded is already covered by the enter callback, so
                // the error code is shown only after entry.
                if (hasEnterSuccess) { // 登入后才断网
                    int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                    ToastHelper.showToast(ChatRoomActivityHoriz.this, "getEnterErrorCode=" + errorCode);
                    AbsNimLog.d(TAG, "chat room enter error code:" + errorCode);
                }
            } else if (code == StatusCode.NET_BROKEN) {
                ToastHelper.showToast(ChatRoomActivityHoriz.this, "网络未连接");
            }

            AbsNimLog.i(TAG, "chat room online status changed to " + status.status.name());
        }
    };

    /**
     * Set by kickOutObserver for CHAT_ROOM_INVALID and read by the member-exit handler to choose
     * between the stream-ended and streamer-left texts.
     */
    private boolean isChatRoomInvalid = false;

    /**
     * 被踢观察者
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        // Handles the two orders of events: if the streamer already left, the ended overlay is
        // shown here; otherwise the later member-exit event reads isChatRoomInvalid.
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            if (chatRoomKickOutEvent.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                isChatRoomInvalid = true;
                //是否已经离开主播直播间了
                if (streamerOut) {
                    if (rlLiveFinish.getVisibility()!=View.VISIBLE){
                        rlLiveFinish.setVisibility(View.VISIBLE);
                    }
                    if (liveRoomInfoIndex != null) {
                        GlideManager.getInstance().loadImgError(ChatRoomActivityHoriz.this, "https://image.shop.example/upload" + liveRoomInfoIndex.getAvatar(), finishImgAvatar, R.drawable.icon_app);
                        finishTxtName.setText(liveRoomInfoIndex.getName());
                    }
                    finishTxtInfo.setText("直播已结束");
                    finishBtn.setText("返回");
                    finishBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
            } else {
                // Other kick-out reasons release the player and finish through onExitedChatRoom,
                // without the server endpoint call that logoutChatRoom makes.
                ToastHelper.showToast(ChatRoomActivityHoriz.this, "被踢出聊天室，原因:" + chatRoomKickOutEvent.getReason());
                releasePlayer();
                onExitedChatRoom();
            }
        }
    };

    //输入信息
    private DialogInputLive mDialog;
    /**
     * The input dialog is created once and reused; submitted comments go through the same
     * anti-spam path as lucky-bag messages.
     */
    public void showInput() {
        if (mDialog == null) {
            mDialog = new DialogInputLive(this, new DialogInputLive.onCommentListner() {
                @Override
                public void onComment(String comment) {
                    onTextMessageSendButtonPressed(comment);
                }
            });
        }
        mDialog.show();
    }

    /**
     * Empty text is dropped; local anti-spam operator 2 drops the message, operator 1 swaps in the
     * returned content when it is non-empty, and any other result sends the text unchanged.
     */
    private void onTextMessageSendButtonPressed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The second argument is the replacement string the local check applies to matched words.
        LocalAntiSpamResult localAntiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(msg, "**");
        if (localAntiSpamResult != null && localAntiSpamResult.getOperator() == 2) { //非法
            return;
        }
        String s = msg;
        if (localAntiSpamResult != null && localAntiSpamResult.getOperator() == 1) { //修改
            if (!TextUtils.isEmpty(localAntiSpamResult.getContent())) {
                s = localAntiSpamResult.getContent();
            }
        }
        IMMessage message = createTextMessage(s);

        // Messages written before entry succeeds are discarded because there is no fragment to
        // send them.
        if (messageFragment != null) {
            messageFragment.sendMessage(message);
        }
    }

    /**
     * Finish overlay and control views bound in onCreate; the overlay parts are filled by the
     * member-exit and kick-out handlers.
     */
    CircleImageView finishImgAvatar;
    TextView finishTxtName;
    Button finishBtn;
    TextView finishTxtInfo;
    RelativeLayout rlLiveFinish;
    TextView tvLuckyBag;
    IWXAPI mWXApi;
    ImageView mSetPlayerScaleButton;
    RelativeLayout rlContainer;
    TextView txtViewNum;
    ImageView imgViewNum;
    ImageView imgBack;
    private DialogSocialLive shareDialog;
    DialogLiveQuality mDialogLiveQuality;

    /**
     * Registers a lifecycle-bound observer on the cart count LiveData, scoped to this activity.
     */
    private void initListen() {
        viewModel.getCartNum().observe(this, integer -> {
        });
    }

    /**
     * SINGLE_TOP means launching while this screen is already on top reuses it instead of stacking
     * a second viewer.
     */
    public static void start(Context context, LiveRoom liveRoom) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomActivityHoriz.class);
        intent.putExtra(EXTRA_ROOM_ID, liveRoom);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public IMMessage createTextMessage(String text) {
        // Builds a text message addressed to the current roomId; callers send it through the
        // message fragment.
        return ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /*------------------------------播放器操作---------------------------------*/
    protected LivePlayer player;
    private int mOriginHeight = 0;
    /**
     * Main-thread handler shared by the panel auto-hide runnable and orientation handling;
     * releasePlayer clears all of its pending callbacks.
     */
    private Handler mHandler = new Handler();

    /**
     * initPlayer calls this with true; the listener ignores focus changes, so losing focus does
     * not pause the stream.
     */
    private void requestAudioFocus(boolean focus) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (focus) {
                audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            } else {
                audioManager.abandonAudioFocus(audioFocusChangeListener);
            }
        }
    }

    AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * Order matters: the SDK is initialized before building the player, the background service
     * starts before playback, start() registers the observer before starting, and the render view
     * is attached afterwards, followed by the 5 second overlay auto-hide.
     */
    private void initPlayer() {
        if (TextUtils.isEmpty(mVideoPath)) {
            return;
        }
        //======= initialize player start =====
        SDKOptions options = new SDKOptions();
        options.privateConfig = new NEPlayerConfig();
        PlayerManager.init(this, options);
        //======= initialize player end =====

        //======= create player start =====
        VideoOptions videoOptions = new VideoOptions();
        videoOptions.hardwareDecode = mHardware;
        // With isPauseInBackgroud false this is true, so playback continues when the screen goes
        // to the background.
        videoOptions.isPlayLongTimeBackground = !isPauseInBackgroud;
        videoOptions.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        player = PlayerManager.buildVodPlayer(this, this.mVideoPath, videoOptions);
        requestAudioFocus(true);
        intentToStartBackgroundPlay();
        start();

        player.setupRenderView(textureView, VideoScaleMode.FIT);

        if (mRunnable != null) {
            mRunnable.start();
        }
    }

    /**
     * Player callbacks; only prepared, error, buffering progress, HTTP info and state changes do
     * work, the rest are empty.
     */
    private LivePlayerObserver playerObserver = new LivePlayerObserver() {
        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            // Kept from the prepared callback; nothing else in this class reads it back.
            ChatRoomActivityHoriz.this.mediaInfo = mediaInfo;
        }

        @Override
        public void onError(int errorCode, int extra) {
            // Once the streamer has left, player errors are expected and suppressed so the finish
            // overlay is not covered by toasts or dialogs.
            if (streamerOut) {
                return;
            }
            // Error -10001 shows a parse-error toast, -1004 offers a retry dialog that calls
            // player.start, and other codes are ignored.
            if (errorCode == -10001) {
                ToastHelper.showToast(ChatRoomActivityHoriz.this, "视频解析出错");
            } else if (errorCode == -1004) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(ChatRoomActivityHoriz.this);
                dialog.setTitle("视频缓冲失败");
                dialog.setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        player.start();
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
            }
        }

        @Override
        public void onFirstVideoRendered() {
        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void onBuffering(int percent) {
            Log.d(TAG, "缓冲中..." + percent + "%");
        }

        @Override
        public void onVideoDecoderOpen(int delay) {
        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
            // 请求http状态信息
            Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + header);
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            // Only a state change with cause code -10103 produces a toast; other state changes are
            // ignored.
            if (stateInfo != null && stateInfo.getCauseCode() == -10103) {
                ToastHelper.showToast(ChatRoomActivityHoriz.this, "网络已断开");
            }
        }
    };

    private MediaInfo mediaInfo;
    /**
     * Set and cleared by the member observer on streamer exit and join; read by the player error
     * handler and the kick-out observer.
     */
    private boolean streamerOut = false;


    /**
     * Idempotent through the null check, so the back path and onDestroy can both call it; the
     * render view is unbound before its surface is released, and the phone-call observer and
     * handler callbacks are removed too.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        LogUtil.i(TAG, "releasePlayer");
        //反注册
        player.registerPlayerObserver(playerObserver, false);
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        // 清空绑定
        player.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        player.stop();
        player = null;
        intentToStopBackgroundPlay();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called from onStop to hand the player to PlayerService, under the same software-decode and
     * keep-playing condition as the other helpers.
     */
    private void enterBackgroundPlay() {
        if (!mHardware && !isPauseInBackgroud) {
            PlayerService.setMediaPlayer(player);
        }
    }

    /**
     * 尝试全屏/恢复全屏
     */
    private void tryFullScreen(boolean fullScreen) {
        setFullScreen(fullScreen);
    }

    /**
     * activity全屏显示，且隐藏虚拟按键
     */
    private void setFullScreen(boolean fullScreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 设置播放view停留在后台
     */
    private void stopBackgroundPlay() {
        if (!mHardware && !isPauseInBackgroud) {
            PlayerService.setMediaPlayer(null);
        }
    }

    /**
     * 触发后台播放service，音乐后台播放
     */
    private void intentToStartBackgroundPlay() {
        if (!mHardware && !isPauseInBackgroud) {
            PlayerService.intentToStart(this);
        }
    }

    /**
     * Stops PlayerService under the same condition; releasePlayer calls it last, after the player
     * is already stopped.
     */
    private void intentToStopBackgroundPlay() {
        if (!mHardware && !isPauseInBackgroud) {
            PlayerService.intentToStop(this);
            player = null;
        }
    }

    /**
     * After a pause that handed the texture view to LiveUtils, the floating view is removed and
     * the texture view is moved back into the container at index 0 so the overlay views stay above
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        if(player != null) {
            player.onActivityResume(true);
        }

        if (isInit){
            LiveUtils.remove(this);
            ((ViewGroup) textureView.getParent()).removeView(textureView);
            rlContainer.addView(textureView,0,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    /**
     * Passes the player to the background service before telling the player the activity stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
        enterBackgroundPlay();
        if (player != null) {
            player.onActivityStop(true);
        }
    }

    /**
     * Set once a pause hands the texture view to LiveUtils and never reset, so every later resume
     * moves the view back into the container.
     */
    private boolean isInit = false;
    /**
     * With a live player, each pause gives the texture view to LiveUtils.initLive and marks isInit
     * so onResume can reclaim it.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        if(player!=null){
            LiveUtils.initLive(this,textureView,true);
            isInit = true;
        }
    }


    /**
     * Unregisters the chat observers registered in onCreate, releases the player if back did not
     * already, dismisses dialogs still showing, removes the LiveUtils view and unregisters from
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册监听
        registerObservers(false);
        //移除播放器
        releasePlayer();
        //dismiss
        if (mDialogLiveQuality != null && mDialogLiveQuality.isShowing()) {
            mDialogLiveQuality.noAnimationDismiss();
        }
        if (mDialoguckyBag != null && mDialoguckyBag.isShowing()) {
            mDialoguckyBag.noAnimationDismiss();
        }
        //dismiss
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialogGoods != null && dialogGoods.isShowing()) {
            dialogGoods.noAnimationDismiss();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.noAnimationDismiss();
        }
        LiveUtils.remove(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps isPortrait in step with the real orientation, which onBackPressed reads, and resizes
     * the player for it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;

        doOnConfigurationChanged(isPortrait);
    }

    /**
     * Single taps toggle the back, scale and viewer-count views; double taps return true so they
     * do not fall through to other handling.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        /**
         * If either the back or scale button is visible, the overlay is hidden and the timer
         * stopped; otherwise it is shown and the 5 second auto-hide restarts.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // 单击屏幕显示/隐藏控制条
                if (imgBack.getVisibility() == View.VISIBLE || mSetPlayerScaleButton.getVisibility() == View.VISIBLE) {
                    showControlPanel(false);
                    if (mRunnable != null) {
                        mRunnable.stop();
                    }
                } else {
                    showControlPanel(true);
                    if (mRunnable != null) {
                        mRunnable.start();
                    }
                }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float
                distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

    }

    /**
     * Starts true and is updated only in onConfigurationChanged.
     */
    private boolean isPortrait = true;

    /**
     * Compares against exact LANDSCAPE, so a reverse-landscape reading such as REVERSE_LANDSCAPE
     * falls into the else branch and requests LANDSCAPE.
     */
    private View.OnClickListener mSetPlayerScaleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        }
    };


    /**
     * 调整画面大小
     */
    private void doOnConfigurationChanged(final boolean portrait) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                tryFullScreen(!portrait);
                if (portrait) {
                    changeHeight(rlContainer, mOriginHeight);
                    mSetPlayerScaleButton.setImageResource(R.drawable.nemediacontroller_scale01);
                } else {
                    changeHeight(rlContainer, Math.min(screenHeight, screenWidth));
                    mSetPlayerScaleButton.setImageResource(R.drawable.nemediacontroller_scale02);
                }
            }
        });
    }

    /**
     * A null target is skipped; the existing layout params are reused with only the height
     * changed.
     */
    private void changeHeight(View target, int height) {
        if (target != null) {
            ViewGroup.LayoutParams params = target.getLayoutParams();
            params.height = height;
            target.setLayoutParams(params);
        }
    }

    /**
     * Captured once in onCreate and not updated on rotation, which is why doOnConfigurationChanged
     * takes the smaller of the two.
     */
    private int screenHeight = 0;
    private int screenWidth = 0;

    /**
     * INVISIBLE rather than GONE keeps the hidden views' layout space, so showing them again does
     * not shift other views.
     */
    private void showControlPanel(boolean show) {
        if (txtViewNum != null) {
            txtViewNum.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        if (imgViewNum != null) {
            imgViewNum.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        if (imgBack != null) {
            imgBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        if (mSetPlayerScaleButton != null) {
            mSetPlayerScaleButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Single shared instance, so start and stop always refer to the same queued callback.
     */
    private PannelRunnable mRunnable = new PannelRunnable();

    /**
     * start removes any queued copy before posting, so repeated taps leave one pending hide 5000
     * ms after the latest call; run hides the overlay.
     */
    public class PannelRunnable implements Runnable {
        private PannelRunnable() {
        }

        @Override
        public void run() {
            mHandler.removeCallbacks(this);
            showControlPanel(false);
        }

        public void start() {
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 5000);
        }

        public void stop() {
            mHandler.removeCallbacks(this);
        }
    }

    /**
     * The observer is registered before start so early callbacks reach playerObserver; off Wi-Fi a
     * toast at the top warns about data usage.
     */
    private void start() {
        //注册监听
        player.registerPlayerObserver(playerObserver, true);
        //开始播放
        player.start();

        if (!NetworkUtil.isWifi(this)) {
            Toast toast = Toast.makeText(this, "当前非Wi-Fi播放，请注意流量消耗", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }

    }



    /**
     * Ringing stops the player and returning to idle starts it again; other states such as
     * off-hook are only logged, and events are ignored once the player is released.
     */
    private com.alvatix.meimiaomiao.widget.videoplay.Observer<Integer> localPhoneObserver = new com.alvatix.meimiaomiao.widget.videoplay.Observer<Integer>() {
        @Override
        public void onEvent(Integer state) {
            if (player == null) {
                return;
            }
            if (state == TelephonyManager.CALL_STATE_IDLE) { //挂断
                player.start();
            } else if (state == TelephonyManager.CALL_STATE_RINGING) { //响铃
                player.stop();
            } else {
                Log.i(TAG, "localPhoneObserver onEvent " + state);
            }
        }
    };


    /**
     * The dialog is created once with the room cid; picking an address switches the player's
     * stream, updates the fragment's quality label and closes the dialog.
     */
    public void showQuality() {
        if (mDialogLiveQuality == null) {
            mDialogLiveQuality = new DialogLiveQuality(this, true);
            mDialogLiveQuality.setData(liveRoomInfoIndex.getCid());
            mDialogLiveQuality.setAddressClick(new DialogLiveQuality.CheckLiveAddress() {
                @Override
                public void address(String address, String itName) {
                    if (player != null) {
                        player.switchContentPath(address);
                    }
                    if (messageFragment != null) {
                        messageFragment.setQualityText(itName);
                    }
                    mDialogLiveQuality.dismiss();
                }
            });
        }
        mDialogLiveQuality.show();
    }

    DialogLuckyBag mDialoguckyBag;

    /**
     * Created once, but setData with the cid runs after every show; text sent from it passes
     * through the same anti-spam and send path as typed comments.
     */
    public void showLuckyBag(LiveLuckBagBean liveLuckBagBean) {
        if (mDialoguckyBag == null) {
            mDialoguckyBag = new DialogLuckyBag(this);
            mDialoguckyBag.setReasonClick(new DialogLuckyBag.InputSendMsg() {
                @Override
                public void sendMsg(String content) {
                    onTextMessageSendButtonPressed(content);
                    mDialoguckyBag.dismiss();
                }
            });
        }
        mDialoguckyBag.show();
        if (liveRoomInfoIndex != null)
            mDialoguckyBag.setData(liveRoomInfoIndex.getCid());
    }

    /**
     * The goods dialog is created once for the room cid; adding a product closes it and opens the
     * cart popup for that id, and an empty id stops after closing.
     */
    public void showAllGoods() {
        if (liveRoomInfoIndex == null) {
            return;
        }
        if (dialogGoods == null) {
            dialogGoods = new DialogLiveGoods(this, new LiveGoodsAdapter.onAddCartListener() {
                @Override
                public void onAddCart(String productId) {
                    dialogGoods.noAnimationDismiss();
                    if (TextUtils.isEmpty(productId)) return;
                    if (pwCar != null) {
                        pwCar.showCarPopupWindow(productId, false);
                    }
                }
            }, liveRoomInfoIndex.getCid());
        }
        dialogGoods.show();
        // Passes the cart count each time the dialog is shown, skipping it when the LiveData has
        // no value yet.
        if (viewModel.getCartNum().getValue() != null) {
            dialogGoods.setCartNum(viewModel.getCartNum().getValue());
        }
    }

    /**
     * Needs a featured product with a non-empty search id; true opens the cart popup for it, false
     * opens the commodity page.
     */
    public void showRecGoodCart(boolean from) {
        if (productInfo == null) return;
        if (TextUtils.isEmpty(productInfo.getSearchProductId())) return;

        if (from) {
            if (pwCar!=null){
                pwCar.showCarPopupWindow(productInfo.getSearchProductId(), false);
            }
        } else {
            ContainerActivity.Companion.startCommodity(this, productInfo.getSearchProductId(), true);
        }
    }

    public LiveRoom.ProductInfo getProductInfo() {
        return productInfo;
    }

    public LiveRoom getLiveRoomInfoIndex() {
        return liveRoomInfoIndex;
    }

    /**
     * Showing is skipped when the dialog is already visible, so repeated taps do not stack it.
     */
    public void showShare() {
        if (shareDialog != null&&!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Sends the LiveRoom share text as a WeChat text message, with true targeting a chat session
     * and false the timeline; the current time in milliseconds serves as the transaction id.
     */
    private void shareToWx(boolean session) {
        if(liveRoomInfoIndex==null)return;
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            //提醒用户没有安装微信
            return;
        }

        WXTextObject webpage = new WXTextObject();
        webpage.text=liveRoomInfoIndex.getShare();//分享的内容

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.description = liveRoomInfoIndex.getShare();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = session ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        // 调用api接口，发送数据到微信
        mWXApi.sendReq(req);
    }

    /**
     * The progress dialog is created once; its custom layout is set right after the first show,
     * and later calls only re-show it, each time checking that the owning activity is not
     * finishing.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this, R.style.dialog_custom);
            dialog.setCanceledOnTouchOutside(false);
            if (!getActivity(dialog.getContext()).isFinishing()) {
                dialog.show();
                dialog.setContentView(R.layout.pw_dialog);
            }
        } else {
            if (!dialog.isShowing()) {
                if (!getActivity(dialog.getContext()).isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends
     * at a non-wrapper that is not an Activity.
     */
    private Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
            if ((context instanceof Activity)) {
                return (Activity) context;
            }
        }
    }

    /**
     * Safe to call repeatedly; it only dismisses a dialog that exists and is showing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
  public void dismissLuckyBag() {
        if (mDialoguckyBag != null) {
                mDialoguckyBag.dismiss();
        }
    }

    /**
     * Infers the device's natural orientation from rotation and size, then maps rotation to an
     * orientation constant; e.g. a phone at ROTATION_90 with width 2340 above height 1080 takes
     * the first branch and returns LANDSCAPE.
     */
    public int getScreenOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }

        return orientation;
    }
}
