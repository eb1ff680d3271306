/*
 * Plays a live stream and joins the matching chat room for the LiveRoom passed in the launch
 * intent. onCreate reads that room and registers the chat-room, phone-call and EventBus observers.
 * It then starts entering the room, which binds the two fragments on success, builds the player,
 * and starts a per-day 40-minute watch countdown that is saved in preferences. Fragments ask for
 * dialogs (share, input, lucky bag, goods, quality, fans level and rank) through ChatRoomViewModel
 * LiveData, and intimacy points are posted to the server with capped comment and share counts.
 * Back press, kick-out and onDestroy release the player and leave the room; streamerOut is shared
 * between the member and player observers.
 */
package com.alvatix.meimiaomiao.live;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.bean.StopLiveInfo;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.dialog.DialogInputLive;
import com.alvatix.meimiaomiao.dialog.DialogIntimacyRank;
import com.alvatix.meimiaomiao.dialog.DialogLiveGoods;
import com.alvatix.meimiaomiao.dialog.DialogLiveIntimacy;
import com.alvatix.meimiaomiao.dialog.DialogLiveQuality;
import com.alvatix.meimiaomiao.dialog.DialogLuckyBag;
import com.alvatix.meimiaomiao.dialog.DialogSocialLive;
import com.alvatix.meimiaomiao.entity.LiveCloseEvent;
import com.alvatix.meimiaomiao.entity.SimpleMapIntIntBean;
import com.alvatix.meimiaomiao.entity.SimpleMapStringBooleanBean;
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils;
import com.alvatix.meimiaomiao.live.message.ChatRoomMessageFragment;
import com.alvatix.meimiaomiao.live.message.ChatRoomViewModel;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.StatusBarUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.videoplay.PhoneCallStateObserver;
import com.alvatix.meimiaomiao.widget.videoplay.PlayerService;
import com.alvatix.meimiaomiao.wxapi.WxShareEvent;
import com.netease.neliveplayer.playerkit.common.log.LogUtil;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.event.ScreenSizeEvent;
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
import com.netease.nim.uikit.common.fragment.LiveReportFragmentDialog;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the player surface in rlContainer, which moves into a floating window on pause and returns
 * on resume.
 */
public class ChatRoomActivity extends UI {

    /**
     * Receives the address picked on a screen opened with request code 33; onActivityResult calls
     * it, so it must be set through setDefaultAddressListener before that result arrives.
     */
    public interface DefaultAddressListener {
        void onDefaultAddressPicked(Address address);
    }

    /**
     * Key under which start() stores the Parcelable LiveRoom that onCreate reads back.
     */
    private static final String EXTRA_ROOM_ID = "ROOM_ID";
    // 聊天室消息列表 fragment
    private ChatRoomMessageFragment messageFragment;

    private static final String TAG = "ChatRoomActivity";
    private String roomId;
    private ChatRoomViewModel viewModel;

    private ProgressDialog dialog;
    private String announcement;

    /**
     * An instance already at the top of the task is reused rather than stacked again because of
     * FLAG_ACTIVITY_SINGLE_TOP.
     */
    public static void start(Context context, LiveRoom roomId) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Null until initPlayer builds it, stays null when the room has no pull URL, and is set back
     * to null by releasePlayer, so every use checks it first.
     */
    protected LivePlayer player;
    VideoOptions options;
    /**
     * Video size from the latest ScreenSizeEvent with non-zero dimensions; zero until then, and
     * changePlayerViewHeight reads it to keep the aspect ratio.
     */
    int originWidth, originHeight;
    private String mVideoPath;

    /**
     * Does nothing on focus changes; it is the token passed to both requestAudioFocus and
     * abandonAudioFocus.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };
    /**
     * Both flags stay false here, which makes every background-play helper below active and sets
     * isPlayLongTimeBackground to true.
     */
    private boolean mHardware = false; // 硬件解码
    protected boolean isPauseInBackgroud = false; // 后台暂停播放

    private boolean isFellow = false;

    private ChatRoomFragment fragment;

    private ChatRoomInfo roomInfo;

    private DialogSocialLive shareDialog;

    /**
     * Reset to false when entering starts and set to true after onSuccess, so an UNLOGIN status
     * raised during entry is left to the enter callback.
     */
    private boolean hasEnterSuccess = false;

    /**
     * Registered in start() and unregistered in releasePlayer.
     */
    private LivePlayerObserver playerObserver = new LivePlayerObserver() {

        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            ChatRoomActivity.this.mediaInfo = mediaInfo;
        }

        @Override
        public void onError(int what, int extra) {
            // Once the host has left, stream errors are expected and are ignored.
            if (streamerOut) {
                //播放出错，但主播已下播，不处理错误
                return;
            }
            // Code -10001 shows a toast and code -1004 restarts playback; every other code is
            // ignored.
            if (what == -10001) {
                ToastHelper.showToast(ChatRoomActivity.this, "视频解析出错");
            } else if (what == -1004) {
                player.start();
            }
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBuffering(int percent) {
            Log.d(TAG, "缓冲中..." + percent + "%");
        }

        @Override
        public void onStateChanged(StateInfo data) {
            // Only cause code -10103 is shown to the user; other state changes are dropped.
            if (data == null) return;
            if (data.getCauseCode() == -10103) {
                ToastHelper.showToast(ChatRoomActivity.this, "网络已断开");
            }
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void onFirstVideoRendered() {
        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
            Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + header);
        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onVideoDecoderOpen(int value) {

        }


    };

    private MediaInfo mediaInfo;

    //直播间信息
    LiveRoom liveRoomInfoIndex = null;
    /**
     * First product flagged isFirst, with its list position stored in it; stays null when the room
     * has no such product, and is handed to the message fragment.
     */
    LiveRoom.ProductInfo productInfo = null;

    private DialogLiveGoods dialogGoods;

    /**
     * Non-null only while an enter request is in flight; onLoginDone clears it, which is what lets
     * the cancel listener tell whether there is still something to abort.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    /**
     * Parsed from preferences; Gson yields null for an empty stored string, and isShield treats
     * null as no blocked words.
     */
    private List<String> prohibitedWords;

    /**
     * Created only when some watch time remains today, so onDestroy checks it for null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Minutes of today's 40-minute watch goal still left; loaded by getTime, updated on every tick
     * and saved through saveTime.
     */
    private int timeRemain = 40;

    /**
     * True after the host's account leaves or the room is cancelled, false again when the host
     * rejoins; read only by the player error handler.
     */
    private boolean streamerOut = false;

    /**
     * Tracks the host by matching member accounts against the room's accid, and refreshes the
     * online count.
     */
    RoomMemberChangedObserver roomMemberChangedObserver = new RoomMemberChangedObserver() {


        @Override
        public void onRoomMemberExit(ChatRoomMember roomMember) {
            if (liveRoomInfoIndex != null && roomMember != null && TextUtils.equals(liveRoomInfoIndex.getAccid(), roomMember.getAccount())) {
                streamerOut = true;
            }
        }

        @Override
        public void onRoomCancel() {
            LogUtils.INSTANCE.w("LogUtils", "onRoomCancel");
            streamerOut = true;
            //主播下播
        }

        @Override
        public void onRoomMemberIn(ChatRoomMember chatRoomMember) {
            //刷新在线人数
            if (messageFragment != null) {
                // Writing an empty string to liveNum only signals a refresh; it is done once the
                // message fragment is bound.
                viewModel.getLiveNum().setValue("");
            }

            // A host rejoining clears streamerOut, so later stream errors are handled again.
            if (liveRoomInfoIndex != null && chatRoomMember != null && TextUtils.equals(liveRoomInfoIndex.getAccid(), chatRoomMember.getAccount())) {
                streamerOut = false;
            }

        }
    };

    /**
     * 聊天室其他状态观察者
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData status) {
            // Status events for every room arrive here, so events for other rooms are dropped.
            if (!status.roomId.equals(roomId)) {
                return;
            }

            // An UNLOGIN after a successful entry shows the SDK's enter error code; NET_BROKEN
            // shows a disconnect toast.
            if (status.status == StatusCode.UNLOGIN) {
                if (hasEnterSuccess) {
                    int code = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                    ToastHelper.showToast(ChatRoomActivity.this, "getEnterErrorCode=" + code);
                    AbsNimLog.d(TAG, "chat room enter error code:" + code);
                }
            } else if (status.status == StatusCode.NET_BROKEN) {
                ToastHelper.showToast(ChatRoomActivity.this, "网络未连接");
            }
            AbsNimLog.i(TAG, "chat room online status changed to " + status.status.name());
        }
    };

    /**
     * 被踢出聊天室观察者
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent kickOutEvent) {
            // An invalid room is treated as the host ending the stream: the stop summary is
            // fetched and shown, and both dialog actions finish the activity. Any other reason
            // shows the reason, releases the player and leaves the room.
            if (kickOutEvent.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                LogUtils.INSTANCE.w("LogUtils", "CHAT_ROOM_INVALID");

                //主播下播
                ApiClient.INSTANCE.stopLiveGetInfo(liveRoomInfoIndex.getCid(), liveRoomInfoIndex.getUserId(), new HttpObserver<StopLiveInfo>(ChatRoomActivity.this) {
                    @Override
                    public void success(StopLiveInfo stopLiveInfo) {
                        //主播停播
                        new LiveStopBottomDialog(ChatRoomActivity.this, stopLiveInfo.getAllIntegral(), stopLiveInfo.getAllIntimacy(), new LiveStopBottomDialog.InterLiveStop() {
                            @Override
                            public void clear() {
                                finish();
                            }

                            @Override
                            public void playback() {
                                finish();

                            }
                        }, liveRoomInfoIndex).show();
                    }
                });


            } else {
                ToastHelper.showToast(ChatRoomActivity.this, "被踢出聊天室，原因:" + kickOutEvent.getReason());
                releasePlayer();
                onExitedChatRoom();
            }
        }
    };

    /**
     * Binds each ViewModel trigger to the method that opens or closes the matching dialog; Integer
     * payloads are only signals. Observing with the activity as owner means events are delivered
     * only while it is started, and it must run after viewModel is created.
     */
    private void initListen() {

        viewModel.getShowShare().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                showShare();
            }
        });

        viewModel.getShowInput().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                showInput();
            }
        });

        viewModel.getShowLuckyBag().observe(this, new androidx.lifecycle.Observer<LiveLuckBagBean>() {
            @Override
            public void onChanged(LiveLuckBagBean s) {
                showLuckyBag(s);
            }
        });

        viewModel.getDismissLuckyBag().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                dismissLuckyBag();
            }
        });

        viewModel.getShowAllGoods().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                showAllGoods();
            }
        });

        viewModel.getShowRecGoodCart().observe(this, new androidx.lifecycle.Observer<SimpleMapStringBooleanBean>() {
            @Override
            public void onChanged(SimpleMapStringBooleanBean item) {
                // The bean's select flag picks between the cart popup and the product page for the
                // given name.
                showRecGoodCart(item.getSelect(), item.getName());
            }
        });

        viewModel.getAddIntimacy().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                addIntimacy(integer);
            }
        });

        viewModel.getCloseFollow().observe(this, new androidx.lifecycle.Observer<SimpleMapIntIntBean>() {
            @Override
            public void onChanged(SimpleMapIntIntBean value) {
                // Passes the finished task's type and value to the fans-level dialog if it is
                // showing.
                closeFollowTask( value.getType(), value.getValue());
            }
        });

        viewModel.getShowFansRank().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                showFansRank();
            }
        });

        viewModel.getShowFansLevel().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                showFansLevel();
            }
        });

        viewModel.getShowQuality().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                showQuality();
            }
        });

    }

    ImageView ivReport;

    /**
     * Order matters: the room extra must be present, views are found before the player attaches to
     * textureView, observers are registered before entering the room, and the listeners are bound
     * last once the ViewModel exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_activity);
        // 状态栏
        StatusBarUtil.setColor(this, ColorUtils.getColor(R.color.black));
        // 初始化，注册订阅
        EventBus.getDefault().register(this);
        // Without a room there is nothing to play or join, so the activity finishes before any
        // room field is read; EventBus was already registered and onDestroy unregisters it.
        if ((liveRoomInfoIndex = getIntent().getParcelableExtra(EXTRA_ROOM_ID)) == null) {
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(ChatRoomViewModel.class);
        roomId = liveRoomInfoIndex.getRoomid();
        announcement = liveRoomInfoIndex.getAnnouncement();
        mVideoPath = liveRoomInfoIndex.getRtmpPullUrl();

        textureView = (AdvanceTextureView) findViewById(R.id.live_texture);
        rootFrameLayout = findViewById(R.id.root_frame_layout);
        imgBack = findViewById(R.id.img_back);
        ivReport = findViewById(R.id.iv_report);
        rlContainer = findViewById(R.id.rl_container);

        //初始化亲密
        numCommentRemain = liveRoomInfoIndex.getNumComments();
        numShareRemain = liveRoomInfoIndex.getNumShare();

        rlLiveFinish = findViewById(R.id.rl_live_finish);
        finishImgAvatar = findViewById(R.id.finish_img_avatar);
        finishBtn = findViewById(R.id.finish_btn);
        finishTxtInfo = findViewById(R.id.finish_txt_info);
        finishTxtName = findViewById(R.id.finish_txt_name);

        // An empty click listener makes the finish overlay consume taps so they do not reach the
        // views beneath it.
        rlLiveFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        imgBack.setColorFilter(Color.WHITE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report dialog with two empty arguments.
                LiveReportFragmentDialog reportFragmentDialog = new LiveReportFragmentDialog(
                        "", ""
                );
                reportFragmentDialog.show(getSupportFragmentManager(), "ChatRoomActivity");
            }
        });
        // 获取直播间第一件商品信息
        if (liveRoomInfoIndex.getProduct() != null) {
            // Stops at the first flagged product; indexOf gives its position in the same list, for
            // example 2 when it is the third entry.
            for (LiveRoom.ProductInfo item : liveRoomInfoIndex.getProduct()) {
                if (item.isFirst()) {
                    productInfo = item;
                    productInfo.setIndex(liveRoomInfoIndex.getProduct().indexOf(item));
                    break;
                }
            }
        }

        // Registered before enterRoom so kick-out and status events raised during entry are seen;
        // onDestroy unregisters them.
        registerObservers(true);
        // 进入聊天室，成功后初始化 fragment
        enterRoom();
        // 避免播放过程中锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Pauses and resumes playback around phone calls; releasePlayer removes this registration.
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);
        //初始化播放器
        initPlayer();
        // The cart count is pushed to the ViewModel only after the message fragment is bound,
        // because that fragment shows it.
        pwCar = new ShoppingCarPopupWindow(ChatRoomActivity.this, 1);
        pwCar.initPopUpView();
        pwCar.setOnCarShoppingCount(count -> {
            //设置购物车数量
            if (messageFragment != null) {
                viewModel.getCartNum().setValue(count);
            }
        });

        // 微信
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The app must be registered with the WeChat API before shareToWx can send requests.
        mWXApi.registerApp("YOUR_WX_APP_ID");

        // Chat and friends-feed sharing go to shareToWx with true and false; the third option
        // opens the moment editor with type 8, the cid, a title built from the room name and the
        // cover image path.
        shareDialog = new DialogSocialLive(this, new DialogSocialLive.onShareListener() {
            @Override
            public void onShareWechat() {
                shareToWx(true);
            }

            @Override
            public void onShareFriends() {
                shareToWx(false);
            }

            @Override
            public void onShareDentalCircle() {
                //动态分享
                SocialPostMomentActivity.ActionStart(ChatRoomActivity.this, 8, liveRoomInfoIndex.getCid(), "星光直播：" + liveRoomInfoIndex.getChatRoomName(), "https://image.example/upload" + liveRoomInfoIndex.getPicturePath(), "");
            }
        });


        // 40 on a new day, otherwise the minutes left from an earlier visit today; 0 means the
        // goal was already met and no timer starts.
        timeRemain = getTime();

        Log.d("lgh", "timeRemain: " + timeRemain);
        if (timeRemain > 0) {
            // Runs for the remaining minutes and ticks once a minute, for example 40 × 60 × 1000 =
            // 2,400,000 ms in total.
            countDownTimer = new CountDownTimer(timeRemain * 60 * 1000, 60 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds milliseconds to whole minutes, for example 2,159,900 ms gives 35.998,
                    // so 36; the value is saved on every tick, so reopening today resumes from
                    // there.
                    timeRemain = (int) Math.round(millisUntilFinished * 1.0 / 60 / 1000);
                    Log.d("lgh", "onTick: " + timeRemain);
                    saveTime();
                    // 36 minutes left means 4 minutes watched and posts type 7; 20 left posts type
                    // 8; the finish posts type 9.
                    if (timeRemain == 40 - 4) {
                        //观看满4分钟
                        addIntimacy(7);
                    }
                    if (timeRemain == 20) {
                        //20分钟
                        addIntimacy(8);
                    }


                    // Keeps the countdown shown in an open fans-level dialog in step.
                    if (mDialogLevel != null && mDialogLevel.isShowing()) {
                        mDialogLevel.setTimeRemain(timeRemain);
                    }
                }

                @Override
                public void onFinish() {
                    // Saving 0 makes getTime return 0 for the rest of the day, so no new timer is
                    // created.
                    timeRemain = 0;
                    saveTime();
                    //40分钟 达标
                    addIntimacy(9);
                }
            };
            countDownTimer.start();
        }

        initProhibitedWords();

        initListen();
    }

    /**
     * Shows a cancelable progress dialog while entering; cancelling aborts the request and closes
     * the activity. Every callback first clears the request and hides the dialog. Failures and
     * exceptions show a message and finish; success stores the room info and binds both fragments.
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
        // 进入聊天室
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                ToastHelper.showToast(ChatRoomActivity.this, "enter chat room exception, e=" + exception.getMessage());
                finish();
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // 13003 and 404 get their own messages; any other code is shown as a number.
                if (code == 13003) {
                    //黑名单被拉入
                    ToastHelper.showToast(ChatRoomActivity.this, "你已被拉入黑名单，不能再进入");
                } else if (code == 404) {
                    ToastHelper.showToast(ChatRoomActivity.this, "聊天室不存在");
                } else {
                    ToastHelper.showToast(ChatRoomActivity.this, "enter chat room failed, code=" + code);
                }
                finish();
            }

            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                onLoginDone();
                roomInfo = result.getRoomInfo();
                NimUIKit.enterChatRoomSuccess(result, false);
                initChatRoomFragment();
                initMessageFragment();
                hasEnterSuccess = true;
            }
        });
    }

    /**
     * ******************************* 更改播放器播放容器大小 *********************************
     */
    RelativeLayout rlContainer;

    /**
     * EventBus handler for the player's video size. Landscape video makes the container height the
     * screen width times 0.5625 (9/16); portrait makes it the width divided by 0.5625. For
     * example, a 1080-pixel-wide screen gives 607 for landscape and 1920 for portrait.
     */
    @Subscribe
    public void getScreenSize(ScreenSizeEvent screenSizeEvent) {
        // A size of zero would divide by zero in changePlayerViewHeight, so such events are
        // skipped.
        if (screenSizeEvent.videoWidth == 0 || screenSizeEvent.videoHeight == 0) {
            // 视频宽高未知时不处理
            return;
        }
        originWidth = screenSizeEvent.videoWidth;
        originHeight = screenSizeEvent.videoHeight;

        ViewGroup.LayoutParams layoutParams = rlContainer.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenSizeEvent.videoWidth > screenSizeEvent.videoHeight) {
            //宽 > 高
            layoutParams.height = (int) (screenWidth * 0.5625);
        } else {
            layoutParams.height = (int) (screenWidth / 0.5625);
        }
        layoutParams.width = screenWidth;
        rlContainer.setLayoutParams(layoutParams);
    }

    /**
     * With the goods dialog showing, portrait video is shrunk to fit the screen height minus the
     * m376 dimension and centered horizontally, while landscape is left alone. Without it, the
     * size from getScreenSize is restored. The cast assumes rlContainer sits inside a FrameLayout.
     */
    private void changePlayerViewHeight(boolean withController) {

        int availableHeight = (int) (ScreenUtils.getAppScreenHeight() - getResources().getDimension(R.dimen.m376));
        int screenWidth = ScreenUtils.getScreenWidth();

        if (rlContainer != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
            if (withController) {
                if (originWidth < originHeight) {
                    layoutParams.height = availableHeight;
                    // Multiplying before dividing keeps integer precision, for example an
                    // available height of 1200 and 720×1280 video give 1200 × 720 / 1280 = 675.
                    layoutParams.width = layoutParams.height * originWidth / originHeight;
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

                }
            } else {
                if (originWidth > originHeight) {
                    layoutParams.height = (int) (screenWidth * 0.5625); // 16:9 画面比例
                } else {
                    layoutParams.height = (int) (screenWidth / 0.5625);
                }
                layoutParams.width = screenWidth;
                layoutParams.gravity = Gravity.CENTER;
            }
            rlContainer.setLayoutParams(layoutParams);
        }
    }


    /**
     * Shared by every enter outcome and by cancel, so the progress dialog never stays open.
     */
    private void onLoginDone() {
        enterRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found; returns
     * null when the chain has none or the context is null.
     */
    private Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return null;
    }

    /**
     * Builds the dialog once and later only re-shows it; it is shown only while the owning
     * activity is not finishing, which avoids showing a window for a closing activity.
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
            if (!dialog.isShowing() && !getActivity(dialog.getContext()).isFinishing()) {
                dialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Releases the player and dismisses every dialog without animation so none outlives the
     * window. It also cancels the watch timer, removes the floating window and unregisters from
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        releasePlayer();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (mDialogLiveQuality != null && mDialogLiveQuality.isShowing()) {
            mDialogLiveQuality.noAnimationDismiss();
        }

        if (mDialoguckyBag != null && mDialoguckyBag.isShowing()) {
            mDialoguckyBag.noAnimationDismiss();
        }

        if (dialogGoods != null && dialogGoods.isShowing()) {
            dialogGoods.noAnimationDismiss();
        }

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.noAnimationDismiss();
        }

        if (mDialogLevel != null && mDialogLevel.isShowing()) {
            mDialogLevel.noAnimationDismiss();
        }

        if (mDialogRank != null && mDialogRank.isShowing()) {
            mDialogRank.noAnimationDismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LiveUtils.remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume back, for example to close its own panel, but the player is
        // released and the room left either way.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
        releasePlayer();
        logoutChatRoom();
    }


    /**
     * Substring match against each blocked word; an empty list, a missing list or empty text
     * returns false. For example, with ["abc"] the text "xxabcxx" is blocked.
     */
    private boolean isShield(String info) {
        if (prohibitedWords == null) return false;
        if (TextUtils.isEmpty(info)) return false;
        if (prohibitedWords.isEmpty()) return false;
        for (String item : prohibitedWords) {
            if (info.contains(item)) return true;
        }
        return false;

    }

    /**
     * Text goes through three checks in order: the local blocked-word list, then the SDK anti-spam
     * check, then sending. Nothing is sent until the message fragment is bound.
     */
    private void onTextMessageSendButtonPressed(String info) {
        if (TextUtils.isEmpty(info)) return;

        if (isShield(info)) {
            Toast.makeText(this, "存在违规发言不成功！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Matches are replaced with "**"; operator 2 drops the message silently.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(info, "**");
        if (result != null) {
            // 2：拦截
            if (result.getOperator() == 2) {
                return;
            }
        }
        // 1：替换为过滤后的内容
        IMMessage message = createTextMessage(result != null && result.getOperator() == 1 && !TextUtils.isEmpty(result.getContent()) ? result.getContent() : info);
        if (messageFragment != null) {
            messageFragment.sendMessage(message);
        }
    }

    public IMMessage createTextMessage(String info) {
        return ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, info);
    }

    /**
     * A true flag opens the cart popup for the goods id; false opens the product page. Empty
     * content does nothing.
     */
    public void showRecGoodCart(boolean flag, String content) {
        if (TextUtils.isEmpty(content)) return;
        if (flag) {
            if (pwCar != null){
                pwCar.showCarPopupWindow(content, false);
            }
        } else {
            ContainerActivity.Companion.startCommodity(ChatRoomActivity.this, content, true, 1);
        }

    }


    /**
     * ******************************* 播放器操作 *********************************
     */

    private void initPlayer() {
        // With no pull URL the player is never built, so player stays null and the playback code
        // does nothing.
        if (TextUtils.isEmpty(mVideoPath)) return;
        //1、SDK参数设置
        SDKOptions sdkOptions = new SDKOptions();
        NEPlayerConfig config = new NEPlayerConfig(); //初始化设置
        sdkOptions.privateConfig = config;
        //3.1 PlayerManager初始化，SDK初始化，必须首先调用
        PlayerManager.init(this, sdkOptions);


        //2、创建播放器
        options = new VideoOptions();
        options.hardwareDecode = mHardware; //根据业务自行决策软/硬解
        options.isPlayLongTimeBackground = !isPauseInBackgroud;
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        player = PlayerManager.buildVodPlayer(this, mVideoPath, options);

        // Starts the background-play service before playback begins; enterBackgroundPlay later
        // hands it the player.
        intentToStartBackgroundPlay();

        requestAudioFocus(true);

        start();

        // The texture view is attached after start, with FULL scaling.
        player.setupRenderView(textureView, VideoScaleMode.FULL);
    }

    private AdvanceTextureView textureView;
    FrameLayout rootFrameLayout;

    /**
     * The observer is registered before start so the first callbacks are not missed; the traffic
     * toast is shown only when the network is not Wi-Fi.
     */
    private void start() {
        player.registerPlayerObserver(playerObserver, true);
        player.start();
        if (!NetworkUtil.isWifi(this)) {
            Toast toast = Toast.makeText(this, "当前非Wi-Fi播放，请注意流量消耗", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    /**
     * ******************************* 后台播放功能 *********************************
     */
    private void enterBackgroundPlay() {
        // 硬件解码不支持后台播放功能
        if(!mHardware && !isPauseInBackgroud){
            // Called from onStop; hands the player to the service so playback can continue
            // off-screen.
            PlayerService.setMediaPlayer(player);
        }
    }

    private void stopBackgroundPlay(){
        // 硬件解码不支持后台播放功能
        if(!mHardware && !isPauseInBackgroud){
            // Clears the player the service holds.
            PlayerService.setMediaPlayer(null);
        }
    }

    private void intentToStartBackgroundPlay(){
        // 硬件解码不支持后台播放功能
        if(!mHardware && !isPauseInBackgroud){
            PlayerService.intentToStart(this);
        }
    }

    private void intentToStopBackgroundPlay(){
        // 硬件解码不支持后台播放功能
        if(!mHardware && !isPauseInBackgroud){
            // Also drops this activity's player reference once the service is told to stop.
            PlayerService.intentToStop(this);
            player = null;
        }
    }

    /**
     * Returns early when the player is already gone, so the back press, kick-out and onDestroy
     * paths can all call it. It unregisters callbacks and the call observer, detaches and frees
     * the surface, stops the player and then stops the background service.
     */
    private void releasePlayer() {
        if (player == null){
            return;
        }
        LogUtil.i(TAG, "releasePlayer");
        //2、退出时，取消对MediaPlayer的注册
        player.registerPlayerObserver(playerObserver, false);
        //4、取消注册来电话广播
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);

        player.setupRenderView(null, VideoScaleMode.FULL);
        // textureView becomes null here, so later code that touches it runs only while the player
        // exists.
        textureView.releaseSurface();
        textureView = null;
        //5、根据业务需要，在acitivity的onDestory方法中回收播放器
        player.stop();
        player = null;

        intentToStopBackgroundPlay();
    }

    /**
     * true requests gain focus on the music stream; false abandons it using the same listener.
     */
    private void requestAudioFocus(boolean request){
        AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        if(audioManager != null){
            if(request){
                audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }else{
                audioManager.abandonAudioFocus(audioFocusChangeListener);
            }
        }
    }

    /**
     * ******************************* 来电状态监听 *********************************
     */
    private com.alvatix.meimiaomiao.widget.videoplay.Observer<Integer> localPhoneObserver = new com.alvatix.meimiaomiao.widget.videoplay.Observer<Integer>() {
        @Override
        public void onEvent(Integer state) {
            // The end of a call resumes playback and the start of one stops it; other states are
            // only logged. Does nothing to the player while it is null.
            if(state == PhoneCallStateObserver.CALL_ENDED){
                if (player != null) player.start();
            }else if(state == PhoneCallStateObserver.CALL_STARTED){
                if (player != null) player.stop();
            }else{
                Log.i(TAG, "localPhoneObserver onEvent " + state);
            }
        }
    };

    /**
     * ********************** 竖屏全屏切换操作 ******************************
     */

    private void setFullScreen(boolean fullscreen) {
        // Fullscreen sets FLAG_FULLSCREEN and lets layout extend past the system bars; leaving
        // clears both flags.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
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
     * Tells the UI kit the room is gone before finishing.
     */
    public void onExitedChatRoom() {
        // 清理UI
        NimUIKit.exitedChatRoom(roomId);
        finish();
    }

    /**
     * 移除直播间用户
     */
    private void logoutChatRoom() {
        // 云信退出聊天室
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);

        // After leaving the NIM room, the server is asked to drop this user from the room count by
        // cid; every result is ignored and the activity finishes regardless.
        if (liveRoomInfoIndex != null) {
            // 移除直播间中当前用户
            Map<String, Object> params = new HashMap<>();
            params.put("cid", liveRoomInfoIndex.getCid());
            OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/live-streaming/deleteLiveNumber", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(AppResult2<String> response) {

                }

                @Override
                public void onError(Call call, Exception e) {

                }
            }, params);
        }

        onExitedChatRoom();
    }

    IWXAPI mWXApi;

    /**
     * true shares to a chat session and false to the timeline; the current time in milliseconds is
     * the transaction tag.
     */
    private void shareToWx(boolean flag) {
        if (liveRoomInfoIndex == null) return;
        // Sharing stops with a toast when WeChat is not installed.
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = liveRoomInfoIndex.getShare();

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = liveRoomInfoIndex.getShare();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // SendMessageToWX.Req.WXSceneTimeline：朋友圈 SendMessageToWX.Req.WXSceneSession：聊天界面
        req.scene = !flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        // 调用api接口，发送数据到微信
        mWXApi.sendReq(req);
    }

    /**
     * Builds the goods dialog once for the room cid. Showing it shrinks the player and dismissing
     * it restores the size. Adding to cart closes the dialog and opens the cart popup; the cart
     * count is set after show.
     */
    public void showAllGoods() {
        if (liveRoomInfoIndex == null) return;
        if (dialogGoods == null) {
            dialogGoods = new DialogLiveGoods(ChatRoomActivity.this, new LiveGoodsAdapter.onAddCartListener() {
                @Override
                public void onAddCart(String goodsId) {
                    dialogGoods.noAnimationDismiss();
                    if (TextUtils.isEmpty(goodsId)) return;
                    if (pwCar != null){
                        pwCar.showCarPopupWindow(goodsId, false);
                    }
                }
            }, liveRoomInfoIndex.getCid());
            dialogGoods.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    changePlayerViewHeight(true);
                }
            });

            dialogGoods.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    changePlayerViewHeight(false);
                }
            });
        }

        dialogGoods.show();
        if (viewModel.getCartNum().getValue() != null) {
            dialogGoods.setCartNum(viewModel.getCartNum().getValue());
        }

    }


    private DialogInputLive mDialog;

    /**
     * The dialog is built once; each submitted comment goes through the same filter-and-send path
     * as the other text.
     */
    public void showInput() {
        if (mDialog == null) {
            mDialog = new DialogInputLive(this, new DialogInputLive.onCommentListner() {

                @Override
                public void onComment(String content) {
                    Log.d("lgh", "onComment: showInput 文本消息 ");
                    onTextMessageSendButtonPressed(content);
                }
            });
        }

        mDialog.show();

    }


    /**
     * Does nothing while the dialog is already visible.
     */
    public void showShare() {
        //分享
        if (shareDialog == null) return;
        if (shareDialog.isShowing()) return;
        shareDialog.show();
    }

    /**
     * A completed WeChat share posts intimacy type 6, which counts against numShareRemain.
     */
    @Subscribe
    public void onWxShareSuccess(WxShareEvent wxShareEvent) {
        addIntimacy(6);
    }


    DialogLuckyBag mDialoguckyBag;

    /**
     * The dialog is built once, and its data is loaded from the room cid on each show. Its send
     * action runs through the text filters and then closes the dialog.
     */
    public void showLuckyBag(LiveLuckBagBean data) {
        if (mDialoguckyBag == null) {
            mDialoguckyBag = new DialogLuckyBag(this);
            mDialoguckyBag.setReasonClick(new DialogLuckyBag.InputSendMsg() {
                @Override
                public void sendMsg(String value) {
                    onTextMessageSendButtonPressed(value);
                    mDialoguckyBag.dismiss();
                }
            });
        }
        mDialoguckyBag.show();

        if (liveRoomInfoIndex != null) {
            mDialoguckyBag.setData(liveRoomInfoIndex.getCid());
        }

    }

    public void dismissLuckyBag() {
        if (mDialoguckyBag != null) {
            mDialoguckyBag.dismiss();
        }
    }

    DialogLiveQuality mDialogLiveQuality;

    /**
     * Built once, with data loaded from the cid only at that time. A picked address switches the
     * stream source, updates the quality label and closes the dialog.
     */
    public void showQuality() {
        if (mDialogLiveQuality == null) {
            mDialogLiveQuality = new DialogLiveQuality(this, false);
            mDialogLiveQuality.setData(liveRoomInfoIndex.getCid());
            mDialogLiveQuality.setAddressClick(new DialogLiveQuality.CheckLiveAddress() {
                @Override
                public void address(String address, String addressType) {
                    //切换
                    if (player != null) {
                        player.switchContentPath(address);
                    }
                    if (messageFragment != null) {
                        viewModel.getQualityText().setValue(addressType);
                    }
                    mDialogLiveQuality.dismiss();
                }
            });
        }

        mDialogLiveQuality.show();

    }

    // 消息列表
    private void initMessageFragment() {
        // The fragment may not be attached yet when entry succeeds, so this retries every 50 ms
        // until it is found. It then passes in the live info, room id, announcement, first product
        // and cart amount.
        if ((messageFragment = (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_message_fragment)) != null) {
            viewModel.setLiveInfo(getLiveRoomInfoIndex());
            messageFragment.setInitInfo(roomId, announcement, getProductInfo());
            if (liveRoomInfoIndex != null)viewModel.getCartNum().setValue(liveRoomInfoIndex.getCartAmount());

        } else {
            // fragment 尚未就绪，稍后重试
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMessageFragment();
                }
            }, 50);
        }
    }

    // 聊天室
    private void initChatRoomFragment() {
        // Retries every 50 ms until the chat-room fragment is found; the field is then assigned.
        if ((fragment = (ChatRoomFragment) getSupportFragmentManager().findFragmentById(R.id.chat_rooms_fragment)) == null) {
            // fragment 尚未就绪，稍后重试
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initChatRoomFragment();
                }
            }, 50);
        }
    }

    /**
     * The same flag registers or unregisters all three observers, so onCreate and onDestroy stay
     * symmetric.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NimUIKit.getChatRoomMemberChangedObservable().registerObserver(roomMemberChangedObserver, register);
    }

    public LiveRoom getLiveRoomInfoIndex() {

        return liveRoomInfoIndex;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public LiveRoom.ProductInfo getProductInfo() {
        return productInfo;
    }

    private ShoppingCarPopupWindow pwCar;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The message fragment gets every result first, then request 33 with RESULT_OK reads the
        // address extra.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            Address address = data.getParcelableExtra("defaultAddress");
            // Needs the listener to be set and the result intent to be non-null.
            defaultAddressListener.onDefaultAddressPicked(address);
        }


    }

    private DefaultAddressListener defaultAddressListener;

    public void setDefaultAddressListener(DefaultAddressListener defaultAddressListener) {
        this.defaultAddressListener = defaultAddressListener;
    }


    ImageView imgBack;

    RelativeLayout rlLiveFinish;
    CircleImageView finishImgAvatar;
    Button finishBtn;
    TextView finishTxtInfo;
    TextView finishTxtName;

    /**
     * Any LiveCloseEvent posted on EventBus closes this room.
     */
    @Subscribe
    public void closeActivity(LiveCloseEvent event) {
        finish();
    }


    DialogLiveIntimacy mDialogLevel;

    /**
     * 粉丝等级
     */
    public void showFansLevel() {
        // Each action in the dialog dismisses it before opening the share, goods or input dialog.
        // Follow sets 10 on the follow trigger only when not already following. The watch
        // countdown is passed in after each show.
        if (liveRoomInfoIndex == null) return;
        if (mDialogLevel == null) {
            mDialogLevel = new DialogLiveIntimacy(this, liveRoomInfoIndex.getUserId(), liveRoomInfoIndex.getCid(), new DialogLiveIntimacy.LiveIntimacyActionListener() {
                @Override
                public void onShowShare() {
                    mDialogLevel.dismiss();
                    showShare();
                }

                @Override
                public void onShowCart() {
                    mDialogLevel.dismiss();
                    showAllGoods();
                }

                @Override
                public void onShowInput() {
                    mDialogLevel.dismiss();
                    showInput();
                }

                @Override
                public void onFollow() {
                    //关注
                    if (messageFragment != null) {
                        if (!messageFragment.isFellow()) {
                            //关注
                            viewModel.getFollow().setValue(10);

                        }
                    }
                }

                @Override
                public void onUpdateIntimacy(int currentIntimacy) {
                    if (messageFragment != null) {
                        // 更新亲密度
                        viewModel.getIntimacy().setValue(currentIntimacy);
                    }
                }
            });
        }
        mDialogLevel.show();
        mDialogLevel.setTimeRemainX(timeRemain);

    }

    /**
     * 剩余可增加亲密度的发言、分享次数
     */
    private int numCommentRemain = 3;
    /**
     * Comment and share intimacy awards left today; onCreate overwrites these from the room data.
     */
    private int numShareRemain = 3;

    /**
     * Types outside 1 to 9 are ignored. Type 6 (share) and type 4 (comment) stop once their counts
     * reach 0. A count is used up only when the server answers success with a positive value, for
     * example numShareRemain 1 and a reply of 15 leave 0, so later shares return early.
     */
    public void addIntimacy(final int sType) {
        if (sType < 1 || sType > 9) return;
        if (sType == 6 && numShareRemain <= 0) {
            //分享亲密度满足
            return;
        }

        if (sType == 4 && numCommentRemain <= 0) {
            //发言 亲密度满足
            return;
        }
        //剩余36分钟 7  剩余20分钟 8
        if (liveRoomInfoIndex == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", liveRoomInfoIndex.getUserId());
        params.put("type", sType);
        OkHttpManger.getInstance().postJsonRx(
                "https://api.example/authapi/live-streaming/updateUserIntimacy",
                new OKHttpUICallback2.ResultCallback<AppResult2<Integer>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(AppResult2<Integer> response) {
                        //成功
                        if (response.isSuccess() && response.getData() != null && response.getData() > 0) {
                            if (sType == 6) {
                                numShareRemain--;
                            }
                            if (sType == 4) {
                                numCommentRemain--;
                            }
                            // The new total goes to the ViewModel only after the message fragment
                            // is bound, and an open fans-level dialog reloads its data.
                            if (messageFragment != null) {
                                // 更新亲密度
                                viewModel.getIntimacy().setValue(response.getData());
                            }

                            if (mDialogLevel != null){
                                mDialogLevel.getData();
                            }

                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                },
                params
        );
    }

    DialogIntimacyRank mDialogRank;

    /**
     * Built once per activity for the room owner's user id.
     */
    public void showFansRank() {
        if (liveRoomInfoIndex == null) return;
        if (mDialogRank == null) {
            mDialogRank = new DialogIntimacyRank(this, liveRoomInfoIndex.getUserId());
        }
        mDialogRank.show();
    }

    /**
     * Only an open fans-level dialog is updated; otherwise the event is dropped.
     */
    public void closeFollowTask(int sType, int value) {
        if (mDialogLevel != null && mDialogLevel.isShowing()){
            mDialogLevel.closeFollowTask(sType, value);
        }
    }

    private void initProhibitedWords() {
        // The blocked-word list is stored as a JSON string array under "ALL"/"prohibited_words".
        String prohibited_words = com.alvatix.meimiaomiao.utils.MySharedPreference.get("ALL", "prohibited_words", "", ChatRoomActivity.this);
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        prohibitedWords = new Gson().fromJson(prohibited_words, listType);
    }

    // 滞留时间存储
    private void saveTime() {
        // Saves the remaining minutes with the current timestamp, so getTime can tell whether the
        // value belongs to today.
        ToothUtil.LiveTime liveTime = new ToothUtil.LiveTime(System.currentTimeMillis(), timeRemain);
        MySharedPreference.save(Constant.WATCH_TIME, ToothUtil.java2String(liveTime), ChatRoomActivity.this);
    }

    // 滞留时间查询
    private int getTime() {
        // Returns 40 when nothing is stored, when the stored remainder is -1, or when the saved
        // time is on another day; otherwise it returns the stored minutes. For example, 12 saved
        // yesterday gives 40, and 12 saved today gives 12.
        String watchTime = MySharedPreference.get(Constant.WATCH_TIME, "", ChatRoomActivity.this);
        if (TextUtils.isEmpty(watchTime)) return 40;
        ToothUtil.LiveTime liveTime = ToothUtil.string2Java(watchTime);
        if (liveTime.getRemain() == -1) return 40;
        if (TimeUtil.isSameDay(System.currentTimeMillis(), liveTime.getTimestamp())) {
            return liveTime.getRemain();
        } else {
            return 40;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        //悬浮窗开启
        if (player != null) {
            // While playing, the texture view is handed to the floating window so video keeps
            // showing outside the activity; isInit records that onResume must take it back.
            LiveUtils.initLive(this, textureView, false);
            isInit = true;
        }

    }

    private boolean isInit = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        if (player != null) {
            // Lets the player resume its output after the activity returns.
            player.onActivityResume(true);
        }
        //悬浮窗关闭
        if (isInit) {
            // Closes the floating window and moves the texture view back into rlContainer at full
            // size. It must be removed from its current parent first, because a view with a parent
            // cannot be added again.
            LiveUtils.remove(this);
            ViewGroup parent = (ViewGroup) textureView.getParent();
            parent.removeView(textureView);
            rlContainer.addView(textureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
        // The player is handed to the background service before the player is told the activity
        // stopped.
        enterBackgroundPlay();
        if (player != null) {
            player.onActivityStop(true);
        }
    }
}
