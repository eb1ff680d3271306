/*
 * Opens a live room from its cid after making sure the user has an app token and is logged in to
 * the NIM chat service. The public getRoomInfo checks the stored credentials and the NIM status.
 * It then fetches IM credentials through getSocialInfo, logs in through doSocialLogin, or goes
 * straight to getRoomInfos. The first two call the next step on success, so every successful chain
 * ends in getRoomInfos, which asks the server for the room and picks the screen from liveStatus
 * and isExcellent. Shared state lives in MySharedPreference, the NIM login status and
 * JPushReceiver.j_push_cid, and showDialog brackets each request with a loading dialog.
 */
package com.alvatix.meimiaomiao.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.LiveUserDetailActivity;
import com.alvatix.meimiaomiao.activity.live.detail.LiveDetailActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.LiveCloseEvent;
import com.alvatix.meimiaomiao.entity.SocialHomeIndex;
import com.alvatix.meimiaomiao.jpush.JPushReceiver;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomUtil {

    /**
     * Logs in to NIM with the given account and token, then loads the room on success. A failure
     * only shows a message with the error code or exception text, and the room is not opened.
     */
    private static void doSocialLogin(final String account, String token, final String cid, Context context,
                                      String userId) {
        LogUtils.INSTANCE.w("LogUtils", account + "   " + cid + "  " + userId);
        // 登录
        LoginInfo loginInfo = new LoginInfo(account, token);
        NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                Log.w("LogUtils",
                        "login success  account: " + param.getAccount() + "\n" + "appkey: "
                                + param.getAppKey());
                // inform is always false on this path, so a room that is not live opens its detail
                // screen without the not-started notice, whatever the caller of getRoomInfo
                // passed.
                getRoomInfos(context, cid, userId, false);
            }

            @Override
            public void onFailed(int code) {
                TT.show("聊天服务器登录失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                TT.show("聊天服务器登录失败 " + exception.toString());
            }
        });
    }

    /**
     * Shortcut with no userId and no notice; if the room turns out not to be live,
     * LiveDetailActivity is started with a null userId.
     */
    public static void getRoomInfo(Context context, String cid) {
        getRoomInfo(context, cid, null, false);
    }

    /**
     * Posts LiveCloseEvent and shows the loading dialog before the request, then dispatches on the
     * response. Every callback branch hides the dialog first.
     */
    private static void getRoomInfos(final Context context, final String cid, final String userId,
                                     final boolean inform) {
        EventBus.getDefault().post(new LiveCloseEvent());
        showDialog(context, true);
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        OkHttpManger.getInstance()
                .postJsonRx("https://service.liveapp.example/authapi/live-streaming/addLiveNumber",
                        new OKHttpUICallback2.ResultCallback<AppResult2<LiveRoom>>() {

                            @Override
                            public void onSuccess(AppResult2<LiveRoom> result) {
                                showDialog(context, false);
                                if (result.isSuccess()) {
                                    // A successful result with no data ends here, with nothing
                                    // shown beyond hiding the dialog.
                                    if (result.getData() == null) {
                                        return;
                                    }
                                    LiveRoom liveRoom = result.getData();
                                    // Example: liveStatus 1 or 3 enters the chat room; 0 or 2 goes
                                    // to the user detail page, and that step is skipped entirely
                                    // when the room has no userId.
                                    if (liveRoom.getLiveStatus() == 3 || liveRoom.getLiveStatus() == 1) {
                                        // Records the requested cid in a static field of
                                        // JPushReceiver before the chat room starts.
                                        JPushReceiver.j_push_cid = cid;
                                        if (liveRoom.isExcellent()) {
                                            ChatRoomActivityHoriz.start(context, liveRoom);
                                        } else {
                                            ChatRoomActivity.start(context, liveRoom);
                                        }
                                    } else {
                                        String uid = liveRoom.getUserId();
                                        String livecid = liveRoom.getCid();
                                        if (!TextUtils.isEmpty(uid)) {
                                            LiveUserDetailActivity.ActionStart(context, uid, livecid);
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(result.getMessage())) {
                                    // Reached only for a failed result with a non-empty message; a
                                    // failed result with an empty message shows nothing.
                                    if (TextUtils.isEmpty(cid)) {
                                        TT.show(result.getMessage());
                                    } else {
                                        // Only the notice depends on inform; LiveDetailActivity is
                                        // started either way for a non-empty cid.
                                        if (inform) {
                                            TT.show("直播未开始");
                                        }
                                        LiveDetailActivity.Companion.startActivity(context, userId, cid);
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                showDialog(context, false);
                                Log.d("####", e.toString());
                                TT.showRes(R.string.net_exception);
                            }

                            // This overload only hides the dialog and logs, with no message for
                            // the user.
                            @Override
                            public void onError(Throwable error) {
                                showDialog(context, false);
                                Log.d("####", error.toString());
                            }

                        },
                        params);
    }

    /**
     * Fetches the user's IM account and token with a request that has no parameters, stores them
     * and continues to doSocialLogin. If either accid or token is empty, the chain stops here
     * without a message.
     */
    private static void getSocialInfo(final Context context, final String cid, final String userId) {
        showDialog(context, true);
        OkHttpManger.getInstance()
                .postJsonRx("https://api.liveapp.example/authapi/user/im2",
                        new OKHttpUICallback2.ResultCallback<AppResult2<SocialHomeIndex>>() {

                            @Override
                            public void onSuccess(AppResult2<SocialHomeIndex> result) {
                                showDialog(context, false);
                                if (result.isSuccess()) {
                                    // Saves the server's userId under Constant.USERID; an empty
                                    // value leaves the stored one unchanged.
                                    if (!TextUtils.isEmpty(result.getData().getUserId())) {
                                        MySharedPreference.save(Constant.USERID, result.getData().getUserId(), context);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getAccid())
                                            && !TextUtils.isEmpty(result.getData().getToken())) {
                                        // The save happens before the login attempt, so it does
                                        // not depend on whether that login succeeds.
                                        ChatUtil.saveAccidToken(context, result.getData().getAccid(),
                                                result.getData().getToken());
                                        doSocialLogin(result.getData().getAccid(), result.getData().getToken(), cid,
                                                context, userId);
                                    }
                                } else if (!TextUtils.isEmpty(result.getMessage())) {
                                    TT.show(result.getMessage());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                showDialog(context, false);
                                Log.d("####", e.toString());
                                TT.showRes(R.string.net_exception);
                            }

                            @Override
                            public void onError(Throwable error) {
                                showDialog(context, false);
                                Log.d("####", error.toString());
                            }

                        },
                        null);
    }

    /**
     * Shows or hides the loading dialog only when the context is a BaseActivity or
     * BaseVideoActivity; any other context, such as an application context, gets no dialog.
     * Exceptions from the dialog calls are caught and printed so they never interrupt the request
     * flow.
     */
    private static void showDialog(Context context, boolean show) {
        if (context instanceof BaseActivity) {
            try {
                if (show) {
                    ((BaseActivity) context).showDialog();
                } else {
                    ((BaseActivity) context).dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (context instanceof BaseVideoActivity) {
            try {
                if (show) {
                    ((BaseVideoActivity) context).showDialog();
                } else {
                    ((BaseVideoActivity) context).dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Main entry point. A null context or an empty cid returns at once with no feedback.
     */
    public static void getRoomInfo(Context context, String cid, String userId, boolean inform) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            return;
        }

        // Without an app token the user is sent to quick login. Both listener callbacks are empty,
        // so the room is not opened after that login and the call has to be made again.
        String token = MySharedPreference.get("token", "", context);
        if (TextUtils.isEmpty(token)) {
            QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onSocialLoginSuccess() {

                }
            });
        } else {
            String account = MySharedPreference.get(Constant.VIDEOID, "", context);
            String password = MySharedPreference.get(Constant.VIDEOTOKEN, "", context);
            // Read only for this check; the userId passed on is the caller's argument, not this
            // stored value.
            String userid = MySharedPreference.get(Constant.USERID, "", context);
            // If any of the three stored values is empty, fresh IM credentials are fetched from
            // the server before login.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(userid)) {
                LogUtils.INSTANCE.w("LogUtils", "isEmpty");
                getSocialInfo(context, cid, userId);
            } else {
                // Only UNLOGIN, LOGINED and PWD_ERROR lead on toward the room; the other statuses
                // show a message and stop.
                StatusCode status = NIMClient.getStatus();
                switch (status) {
                    case UNLOGIN:
                        doSocialLogin(account, password, cid, context, userId);
                        break;
                    case FORBIDDEN:
                        TT.show("被服务器禁止登录");
                        break;
                    case NET_BROKEN:
                        TT.show("网络连接已断开");
                        break;
                    case CONNECTING:
                        TT.show("正在连接聊天服务器");
                        break;
                    case LOGINING:
                        TT.show("正在登录聊天服务器");
                        break;
                    case LOGINED:
                        // Already logged in, so this is the only path that forwards the caller's
                        // inform flag.
                        getRoomInfos(context, cid, userId, inform);
                        break;
                    case PWD_ERROR:
                        TT.show("用户名或密码错误");
                        // Credentials are fetched again from the server and the login is retried
                        // with them.
                        getSocialInfo(context, cid, userId);
                        break;
                    default:
                        TT.show("未知错误");
                        break;
                }
            }
        }
    }
}
