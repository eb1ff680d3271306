/*
 * Horizontal live-room chat screen. It sends and receives chat room messages through the chat room
 * service, shows them in a ChatRoomMsgListPanel, and runs a lucky-bag lottery inside the hosting
 * ChatRoomActivityHoriz. init must run after onCreateView, because findViews reads rootView; init
 * stores the room id and announcement, registers the incoming-message observer and builds the
 * panel. Lottery state (isLotteryBegin, joinWord, liveLuckBagBean, mCountDownTimer) is changed by
 * lottery messages that the panel forwards. sendMessage reads that state, so a sent message equal
 * to the join word is also posted to the server as a lottery entry. onDestroy unregisters the
 * observer and stops the banner animation and the countdown.
 */
package com.alvatix.meimiaomiao.live;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.dialog.DialogLotteryLose;
import com.alvatix.meimiaomiao.dialog.DialogLotteryWin;
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.TimeTools;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.CustomAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper;
import com.netease.nim.uikit.business.chatroom.module.LotteryReceiveBean;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 聊天室聊天界面
 */
public class ChatRoomMessageFragmentHoriz extends TFragment implements
        ModuleProxy, View.OnClickListener {

    /**
     * Layout inflated in onCreateView; findViews and the panel look up all their views in it, so
     * it must exist before init is called.
     */
    protected View rootView;

    // 聊天室信息
    private String roomId;

    /**
     * Read from the host activity's room info in findViews and passed to the panel with every
     * incoming batch; null until findViews finds room info.
     */
    private String mStreamerId;//主播id

    /**
     * Replaced by init, but it reaches the panel only when the panel is first built; a later
     * reload keeps the first value.
     */
    private String announcement = "";

    /**
     * Set when a lottery starts (case 8); while it is empty, sendMessage never treats a message as
     * a lottery entry.
     */
    private String joinWord = "";

    /**
     * Recreated each time getLuckBag succeeds with a future end time; cancelled when a lottery
     * ends (cases 7 and 9) and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    // modules
    protected ChatRoomMsgListPanel messageListPanel;

    /**
     * Static, so the value is shared by every instance of this fragment; getActionList copies its
     * actions.
     */
    private static ChatRoomSessionCustomization customization;

    // 是否是主播关注
    private boolean isFellow;
    /**
     * Last lottery details returned by getLuckBag; null until the first successful fetch.
     */
    private LiveLuckBagBean liveLuckBagBean;


    /**
     * Converts the message to a robot message when a robot is @-mentioned, tags the member type,
     * sends it asynchronously and adds it to the list at once, without waiting for the server;
     * always returns true. The cast requires a ChatRoomMessage.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {

        ChatRoomMessage message = changeToRobotMsg((ChatRoomMessage) msg);

        // The member type is written into the remote extension before sending, so it travels with
        // the payload.
        ChatRoomHelper.buildMemberTypeInRemoteExt(message, roomId);
        // The callbacks run after the message is already shown in the list, so a failure only
        // produces a toast and does not remove the shown item.
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onException(Throwable exception) {
                        Toast.makeText(NimUIKit.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Codes 13004 and 13006 get their own muted-user and mute-all toasts; any
                        // other failure code is shown as a number.
                        if (code == 13004) {
                            Toast.makeText(NimUIKit.getContext(),  "用户被禁言", Toast.LENGTH_SHORT).show();
                        } else if (code == 13006) {
                            Toast.makeText(NimUIKit.getContext(),  "全体禁言", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NimUIKit.getContext(),"消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Void param) {
                        Log.d("lgh", "匹配口令 横屏:  isLotteryBegin  "+isLotteryBegin);
                        // A lottery entry is posted only while a lottery is running, the join word
                        // is non-empty and the original content matches it exactly: with join word
                        // "abc", "abc " does not count. This uses msg, not the converted robot
                        // message.
                        if (isLotteryBegin && !TextUtils.isEmpty(joinWord)&&msg.getContent().equals(joinWord)){
                            ToastUtils.showShort("参与成功");
                            Log.d("lgh", "匹配口令成功 横屏:  joinWord"+joinWord);
                            sendLotteryMsgHoriz(msg.getContent());
                        }
                    }
                });

        // Adds the message to the list optimistically, in the same step as the asynchronous send.
        messageListPanel.onMsgSend(message);

        // Clears the @-mention state so the next message does not carry the same robot mention.
        if (aitManager != null) {
            aitManager.reset();
        }

        return true;
    }

    /**
     * True from a lottery start message (case 8) until a lottery end message (case 7 or 9);
     * sendMessage reads it.
     */
    private boolean isLotteryBegin = false;
    /**
     * 匹配口令
     * @param joinWord
     */
    private void sendLotteryMsgHoriz(String joinWord) {
        // Posts the matched join word with the room cid and the locally stored account id;
        // liveRoomInfoIndex must already be set by findViews. The account id falls back to an
        // empty string when it is not stored.
        String accid = MySharedPreference.get(Constant.VIDEOID, "",getContext());
        Map<String, Object> params = new HashMap<>();
        params.put("joinWord", joinWord);
        params.put("cid", liveRoomInfoIndex.getCid());
        params.put("accid", accid);
        // The server result is only logged; the Call-based error also shows a network toast, while
        // the Throwable error only logs.
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live/addJoinWord", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                if (response.isSuccess()) {
                    // Result id 1347 is only logged, and nothing in the UI changes for any result
                    // id.
                    if (response.getResultID() ==1347){
                        Log.d("lgh", "onSuccess:提交弹幕成功 "+ response.getMessage());
                    }

                    Log.d("lgh", "onSuccess: 提交弹幕成功 "+response);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
            }
        }, params);
    }


    /**
     * Left empty; the input box belongs to the host activity, which txt_input opens through
     * showInput.
     */
    @Override
    public void shouldCollapseInputPanel() {

    }

    /**
     * Lets message items in the panel respond to long presses.
     */
    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    /**
     * Returns the message unchanged unless an AitManager exists, the message is not already a
     * robot message and a robot account was @-mentioned. Otherwise it builds a new robot message
     * with the mention removed from the robot text.
     */
    private ChatRoomMessage changeToRobotMsg(ChatRoomMessage message) {
        if (aitManager == null) {
            return message;
        }

        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        String robotAccount = aitManager.getAitRobot();
        if (TextUtils.isEmpty(robotAccount)) {
            return message;
        }

        String text = message.getContent();
        text = aitManager.removeRobotAitString(text, robotAccount);
        // If the text was only the mention, removing it leaves "", and a single space is used
        // instead, so the robot text is never empty.
        if (text.equals("")) {
            text = " ";
        }

        // The original content stays as the message content; only the robot text argument has the
        // mention removed.
        return ChatRoomMessageBuilder.createRobotMessage(roomId, robotAccount, message.getContent(), "01",
                text, null, null);
    }

    /**
     * Scrolls to the newest message so it stays visible when the input panel opens.
     */
    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    /**
     * Does nothing without an AitManager. The attachment is cast to RobotAttachment, so this only
     * suits robot messages, and the looked-up robot info is not used.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        // 一个Robot消息Card的点击事件响应
        RobotAttachment attachment = (RobotAttachment) message.getAttachment();
        NimUIKit.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
    }

    /**
     * Called with true from init and with false from onDestroy; both calls pass the same observer
     * instance so it can be removed.
     */
    private void registerObservers(boolean register) {/**
     * 聊天室消息观察者
     */
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);

    }

    /**
     * Passes every non-empty batch to the panel together with the streamer id. Only the last
     * message of the batch is checked for a member-join notice, so earlier join notices in the
     * same batch get no welcome banner.
     */
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }


            messageListPanel.onIncomingMessage(messages,mStreamerId);

            // 最后一条为成员进入通知时显示欢迎提示
            ChatRoomMessage msg = messages.get(messages.size() - 1);
            // Both instanceof checks run before the cast, and the nickname helper needs a
            // ChatRoomNotificationAttachment.
            if (null != msg.getAttachment() && msg.getAttachment() instanceof NotificationAttachment
                    && ((NotificationAttachment) msg.getAttachment()).getType() == NotificationType.ChatRoomMemberIn
                    && msg.getAttachment() instanceof ChatRoomNotificationAttachment) {
                String name = ChatRoomNotificationHelper.getTargetNicks((ChatRoomNotificationAttachment) msg.getAttachment());
                if (!TextUtils.isEmpty(name)) {
                    animateName(name, false);
                }
            }
        }
    };

    /**
     * Builds the panel on the first call and only reloads it with a new Container after that, so
     * the listener and announcement from the first build are kept. It then creates the AitManager
     * if the options allow it, binds the views and click handlers, and reads the room info.
     * getActivity is cast to ChatRoomActivityHoriz, so the fragment must be hosted there.
     */
    private void findViews() {
        /**
         * 消息收发模块
         */
        Container container = new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, this);
        if (messageListPanel == null) {
            // Of the panel callbacks, likes are only logged; gift, close, activity and goods
            // messages are ignored; custom user messages start the "buying" banner; lottery
            // messages drive the lottery state below.
            messageListPanel = new ChatRoomMsgListPanel(container, rootView, announcement, new ChatRoomMsgListPanel.onReceiveCustomMsgListener() {
                @Override
                public void onReceiveLikeMsg(int count) {
                    LogUtils.INSTANCE.w("LogUtils",""+count);
                }

                @Override
                public void onReceiveGift(LiveGiftRecord msg) {

                }

                @Override
                public void onReceiveClose() {

                }

                @Override
                public void onReceiveActivMsg(ChatRoomMessage message) {

                }

                @Override
                public void onReceivedGoodMsg(ChatRoomMessage message) {

                }

                @Override
                public void onReceivedUserMsg(ChatRoomMessage message) {

                    // A null message is ignored.
                    if (message == null) {
                        return;
                    }

                    // Only custom messages with a CustomAttachment and non-empty content start the
                    // banner, in its "buying" form (is = true).
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        if (message.getAttachment() instanceof CustomAttachment) {
                            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                            String content = attachment.getContent();
                            if (!TextUtils.isEmpty(content)) {
                                animateName(content, true);
                            }

                        }
                    }
                }


                // undercarriage 8 starts a lottery, 7 ends it and shows the result, and 9 ends it
                // without a result; any other value is ignored.
                @Override
                public void onReceiveLotteryMsg(LotteryReceiveBean msg, int undercarriage) {
                    switch (undercarriage){
                        // With a non-zero lottery id, the participant list is fetched and the
                        // result dialog opens later. The teardown below runs at once in either
                        // case, before that response arrives.
                        case 7:
                            if (msg.getLotteryId()!=0){
                                Map<String, Object> params = new HashMap<>();
                                params.put("id", msg.getLotteryId());
                                OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/getParticipantsList", new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<LotteryReceiveBean.ParticipationListDTO>>>() {
                                    @Override
                                    public void onError(Call request, Exception e) {
                                        Log.d("####", e.toString());
                                        TT.showRes(R.string.net_exception);
                                    }

                                    @Override
                                    public void onSuccess(AppResult2<ArrayList<LotteryReceiveBean.ParticipationListDTO>> response) {
                                        if (response.isSuccess()) {
                                            // Both flags start false and are set from the
                                            // participant list returned by the server.
                                            boolean self = false;//自己是否参与了
                                            boolean win = false;//自己是否中奖
                                            List<LotteryReceiveBean.ParticipationListDTO> winnerList = new ArrayList<>();//中奖名单
                                            ArrayList<LotteryReceiveBean.ParticipationListDTO> data = response.getData();
                                            // First pass: self becomes true if any entry's accid
                                            // equals the stored account id, and each entry with
                                            // whetherWin equal to 1 goes into winnerList.
                                            for (LotteryReceiveBean.ParticipationListDTO participationListDTO :data) {
                                                String accids =participationListDTO.getAccid();
                                                // The account id is read from preferences again on
                                                // every iteration, with an empty string as fallback.
                                                String accid =MySharedPreference.get(Constant.VIDEOID, "",getContext());
                                                if (accids!=null && accids.equals(accid)){
                                                    self = true;
                                                }
                                                if (participationListDTO.isWhetherWin()==1){
                                                    winnerList.add(participationListDTO);
                                                }
                                            }

                                            // Second pass: win is true if any winner matches the
                                            // local account. With [A win=1, B win=0], local user B
                                            // gets self=true and win=false, so the lose dialog; A
                                            // gets the win dialog; C gets no dialog.
                                            for (LotteryReceiveBean.ParticipationListDTO participationListDTO :winnerList) {
                                                String accids =participationListDTO.getAccid();
                                                String accid =MySharedPreference.get(Constant.VIDEOID, "",getContext());
                                                if (accids!=null && accids.equals(accid)){
                                                    win = true;
                                                    break;
                                                }
                                            }
                                            int lotteryId = msg.getLotteryId();
                                            // A user who did not take part sees no dialog.
                                            if (self) {
                                                if (win){
                                                    String prizeName = null;
                                                    try {
                                                     // The prize name comes from the first entry of the
                                                     // whole list, not from the matching winner's entry;
                                                     // any exception leaves it null and the dialog still
                                                     // opens.
                                                     prizeName = data.get(0).getPrizeName();
                                                    }catch (Exception exception){

                                                    }
                                                    new DialogLotteryWin.Builder(getActivity(),prizeName)
                                                            .setLotteryId(lotteryId)
                                                            .create()
                                                            .show();
                                                }else {
                                                    // The lose dialog receives the lottery id and the
                                                    // room cid.
                                                    String cid = liveRoomInfoIndex.getCid();
                                                    new DialogLotteryLose.Builder(getContext())
                                                            .setLotteryId(lotteryId)
                                                            .setCid(cid)
                                                            .create()
                                                            .show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("####", e.toString());

                                    }
                                }, params);
                            }
                            // Runs right after the request is posted, not after its response: the
                            // lottery ends, the label is hidden, the bag is dismissed and the
                            // countdown is stopped.
                            isLotteryBegin = false;
                            ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                            if (liveRoomActivityHoriz != null) {
                                TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                                if (tvLuckyBag != null) {
                                    tvLuckyBag.setVisibility(View.GONE);
                                }
                                liveRoomActivityHoriz.dismissLuckyBag();
                            }
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                            break;
                        // Stores the new join word, marks the lottery as running, shows the label
                        // and fetches the details that start the countdown.
                        case 8:
                            joinWord = msg.getJoinWord();
                            isLotteryBegin = true;
                            ChatRoomActivityHoriz liveRoomActivity = (ChatRoomActivityHoriz) getActivity();
                            if (liveRoomActivity != null) {
                                TextView tvLuckyBag = liveRoomActivity.tvLuckyBag;
                                if (tvLuckyBag != null) {
                                    tvLuckyBag.setVisibility(View.VISIBLE);
                                }
                            }
                            getLuckBag();
                            break;
                        // Same teardown as case 7, without requesting participants or showing a
                        // dialog.
                        case 9:
                            isLotteryBegin = false;
                            liveRoomActivity = (ChatRoomActivityHoriz) getActivity();
                            if (liveRoomActivity != null) {
                                TextView tvLuckyBag = liveRoomActivity.tvLuckyBag;
                                if (tvLuckyBag != null) {
                                    tvLuckyBag.setVisibility(View.GONE);
                                }
                                liveRoomActivity.dismissLuckyBag();
                            }
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                            break;
                    }

                }
            },getParentFragmentManager());
        } else {
            // The existing panel switches to the new container.
            messageListPanel.reload(container);
        }

        //房间内观众消息中的robot消息处理
        if (NimUIKitImpl.getOptions().aitEnable && NimUIKitImpl.getOptions().aitChatRoomRobot) {
            if (aitManager == null) {
                aitManager = new AitManager(getContext(), null, true);
            }
        }

        // Every id must exist in the inflated horizontal layout, since each lookup result is cast
        // and used directly.
        imgShopCart = (ImageView) rootView.findViewById(R.id.img_shop_cart);
        imgShopCart.setOnClickListener(this);
        txtInput = (TextView) rootView.findViewById(R.id.txt_input);
        txtInput.setOnClickListener(this);
        imgShare = (ImageView) rootView.findViewById(R.id.img_share);
        rlCart = (RelativeLayout) rootView.findViewById(R.id.rl_cart);
        txtCartNum = (TextView) rootView.findViewById(R.id.txt_cart_num);
        txtVideoTitle = (TextView) rootView.findViewById(R.id.txt_video_title);
        txtInvite = (TextView) rootView.findViewById(R.id.txt_invite);
        llInvite = (LinearLayout) rootView.findViewById(R.id.ll_invite);
        imgInvite = (ImageView) rootView.findViewById(R.id.img_invite);
        imgShare.setOnClickListener(this);
        llLiveQuality = (LinearLayout) rootView.findViewById(R.id.ll_live_quality);
        tvLiveQuality = (TextView) rootView.findViewById(R.id.tv_live_quality);
        llLiveQuality.setOnClickListener(this);
        rlCart.setOnClickListener(this);
        // Room info comes from the host activity. If it is null, the title, streamer id and
        // liveRoomInfoIndex stay unset.
        if (getActivity() != null) {
            if (((ChatRoomActivityHoriz) getActivity()).getLiveRoomInfoIndex() != null) {
                liveRoomInfoIndex = ((ChatRoomActivityHoriz) getActivity()).getLiveRoomInfoIndex();
                if (liveRoomInfoIndex != null) {
                    txtVideoTitle.setText(liveRoomInfoIndex.getChatRoomName());
                    mStreamerId = liveRoomInfoIndex.getAccid();
                }
            }

        }

    }

    /**
     * Returns null until getLuckBag has succeeded once.
     */
    public LiveLuckBagBean getLiveLuckBagBean() {
        return liveLuckBagBean;
    }

    /**
     * Room info from the host activity; its cid is sent with all three lottery requests.
     */
    LiveRoom liveRoomInfoIndex;

    /**
     * Fetches the lottery details for the room cid. A future end time starts the countdown; a past
     * end time, a failed result or any error hides the lottery label.
     */
    private void getLuckBag() {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", liveRoomInfoIndex.getCid());
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live/details", new OKHttpUICallback2.ResultCallback<AppResult2<LiveLuckBagBean>>() {
            @Override
            public void onError(Call request, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                if (liveRoomActivityHoriz != null) {
                    TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                    if (tvLuckyBag != null) {
                        tvLuckyBag.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(AppResult2<LiveLuckBagBean> response) {
                if (response.isSuccess()) {
                    liveLuckBagBean = response.getData();
                    // Remaining time is end minus now, in milliseconds. With an end time of
                    // 1_000_060_000 and a now of 1_000_000_000, a 60_000 ms countdown runs and
                    // ticks once per second.
                    long currentTimeMillis = System.currentTimeMillis();
                    Long lotteryEndTime = liveLuckBagBean.getLotteryTimeStamp();
                    if ((lotteryEndTime - currentTimeMillis) > 0) {
                        // initCountDownTimer only assigns mCountDownTimer, so start must follow it
                        // here.
                        initCountDownTimer(lotteryEndTime - currentTimeMillis);
                        mCountDownTimer.start();
                    } else {
                        ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                        if (liveRoomActivityHoriz != null) {
                            TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                            if (tvLuckyBag != null) {
                                tvLuckyBag.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                    if (liveRoomActivityHoriz != null) {
                        TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                        if (tvLuckyBag != null) {
                            tvLuckyBag.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                if (liveRoomActivityHoriz != null) {
                    TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                    if (tvLuckyBag != null) {
                        tvLuckyBag.setVisibility(View.GONE);
                    }
                }


            }
        }, params);
    }

    /**
     * endTime is the remaining duration in milliseconds, not a timestamp, and the tick interval is
     * 1000 ms. The timer is only created; the caller starts it. Each tick writes the formatted
     * remaining time into the host's lottery label, and on finishing the label shows the drawn
     * text.
     */
    public void initCountDownTimer(long endTime) {
        //创建CountDownTimer 参数1：总时间，参数2：间隔时间 每次回调onTick方法的间隔时间
        mCountDownTimer = new CountDownTimer(endTime, 1000) {
            //每隔countDownInterval秒会回调一次onTick()方法
            @Override
            public void onTick(long millisUntilFinished) {
                ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                if (liveRoomActivityHoriz != null) {
                    TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                    if (tvLuckyBag != null) {
                        String timeByLong = TimeTools.getCountTimeByLong(millisUntilFinished);
                        tvLuckyBag.setText(timeByLong);
                    }
                }
            }

            @Override
            public void onFinish() {
                ChatRoomActivityHoriz liveRoomActivityHoriz = (ChatRoomActivityHoriz) getActivity();
                if (liveRoomActivityHoriz != null) {
                    TextView tvLuckyBag = liveRoomActivityHoriz.tvLuckyBag;
                    if (tvLuckyBag != null) {
                        tvLuckyBag.setText("已开奖");
                    }
                }
            }
        };

    }


    /**
     * Static setter, so it affects every instance of this fragment, existing ones included.
     */
    public static void setChatRoomSessionCustomization(ChatRoomSessionCustomization chatRoomSessionCustomization) {
        customization = chatRoomSessionCustomization;
    }

    // 操作面板集合
    public List<BaseAction> getActionList() {
        // Returns a new list on each call: a copy of the customization actions, or an empty list
        // when none is set.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }


    /**
     * True only when the panel exists and handles the back press itself.
     */
    public boolean onBackPressed() {
        return messageListPanel != null && messageListPanel.onBackPressed();
    }

    /**
     * Stays null unless findViews finds both @-mention options enabled.
     */
    protected AitManager aitManager;

    /**
     * Left empty; leaving the room needs no work here.
     */
    public void onLeave() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result on to the AitManager, which handles the @-member picking.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Order matters: roomId and announcement must be set before findViews uses them for the
     * Container and the panel, and onCreateView must already have set rootView.
     */
    public void init(String roomId, String announcement) {
        this.roomId = roomId;
        this.announcement = announcement;
        registerObservers(true);
        findViews();
    }

    // 初始化控件
    TextView txtInput;//弹幕
    ImageView imgShopCart;//购物车
    ImageView imgShare, imgInvite;// 分享
    RelativeLayout rlCart;
    TextView txtCartNum, txtVideoTitle, txtInvite;
    LinearLayout llInvite, llLiveQuality;
    /**
     * Created on the first banner and reused after that; cancelled in onDestroy if it is running.
     */
    AnimatorSet animatorSet;
    TextView tvLiveQuality;

    /**
     * Only inflates the layout, without attaching it; views are bound later in findViews, which
     * init calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_chat_room_message_horiz_fragment,
                container, false);
        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Lifecycle calls reach the panel only after init has built it.
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    /**
     * Tears down in order: observer, panel, @-mention state, banner animation and countdown, so no
     * callback writes to views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }

        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    /**
     * Routes clicks to the host activity. The cart icon and the cart layout are debounced with
     * FastClickUtil; input, share and quality are not.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_shop_cart://购物车
                if (getActivity() != null) {

                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    ((ChatRoomActivityHoriz) getActivity()).showAllGoods();
                }
                break;
            case R.id.txt_input: //输入弹幕
                if (getActivity() != null) {
                    ((ChatRoomActivityHoriz) getActivity()).showInput();
                }
                break;
            case R.id.img_share: //分享
                if (getActivity() != null) {
                    ((ChatRoomActivityHoriz) getActivity()).showShare();
                }
                break;
            case R.id.ll_live_quality://视频清晰度
                if (getActivity() != null) {
                    ((ChatRoomActivityHoriz) getActivity()).showQuality();
                }
                break;
            case R.id.rl_cart://购物车
                // The cart layout opens the container activity on its TROLLEY page instead of
                // calling the host activity.
                if (!FastClickUtil.isFastClick()){
                    ContainerActivity.Companion.startActivity(getContext(), ContainerEnum.TROLLEY.getContainerEnum(), true);
                }
                break;

        }
    }
    /**
     * 显示进入直播间或正在购买的提示
     * @param name
     * @param is
     */
    private void animateName(String name, boolean is) {


        // Shows a sliding banner: is = true gives "<name>正在去买" with the image, and false gives the
        // welcome text without it. Nothing happens before findViews binds the views or when the
        // name is empty.
        if (txtInvite == null || llInvite == null || imgInvite == null || TextUtils.isEmpty(name)) {
            return;
        }

        txtInvite.setText(is ? name + "正在去买" : "欢迎" + name + "进入直播间");

        imgInvite.setVisibility(is ? View.VISIBLE : View.GONE);

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // The four values are evenly spaced over 1800 ms (0, 600, 1200 and 1800 ms), so the
            // banner slides in from -400 px during the first 600 ms and then holds still for about
            // 1200 ms.
            animatorSet.playTogether(ObjectAnimator.ofFloat(llInvite, "translationX", -400f, 0f, 0f, 0f).setDuration(1800));
            //输入标签的动画
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The banner is visible only while the animation runs.
                    llInvite.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android also calls onAnimationEnd after a cancel, so cancelling in onDestroy
                    // hides the banner as well.
                    llInvite.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        // While an animation runs the banner is visible, so a new call only changes its text and
        // does not restart the animation.
        if (llInvite.getVisibility() != View.VISIBLE) {
            animatorSet.start();
        }
    }


    /**********
     * 全屏直播相关
     ***************/

    public void setCartNum(int cartNum) {
        // Ignored before findViews. A count of 0 or less makes the badge invisible but keeps its
        // space, and its text is still set, for example "0".
        if (txtCartNum != null) {
            txtCartNum.setVisibility(cartNum > 0 ? View.VISIBLE : View.INVISIBLE);
            txtCartNum.setText(cartNum + "");
        }
    }

    /**
     * No null check here, so this must be called after findViews has bound tvLiveQuality.
     */
    public void setQualityText(String qualityText) {
        tvLiveQuality.setText(qualityText);
    }


}
