// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomMemberChangedObservable;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The UIKit's state: the application context, the logged-in account, the profiles it has seen
 * (chat room members, and those given with putUserInfo), the chat rooms entered, and the member
 * changes it reads from chat room notifications.
 */
public final class NimUIKitImpl {
    private static Context context;
    private static String account;
    private static final UIKitOptions options = new UIKitOptions();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, ChatRoomMember> selfInRoom = new HashMap<>();
    private static final ChatRoomMemberChangedObservable memberChanged = new ChatRoomMemberChangedObservable();
    private static boolean watchingRooms;

    private static final UserInfoProvider userInfoProvider = NimUIKitImpl::findUser;
    private static final RobotInfoProvider robotInfoProvider = NimUIKitImpl::findUser;

    private static final Observer<List<ChatRoomMessage>> roomNotifications = messages -> {
        for (ChatRoomMessage m : messages) {
            if (!(m.getAttachment() instanceof ChatRoomNotificationAttachment)) continue;
            ChatRoomNotificationAttachment a = (ChatRoomNotificationAttachment) m.getAttachment();
            switch (a.getType()) {
                case ChatRoomMemberIn:
                case ChatRoomMemberExit:
                    for (int i = 0; i < a.getTargets().size(); i++) {
                        String nick = i < a.getTargetNicks().size() ? a.getTargetNicks().get(i) : null;
                        ChatRoomMember member = new ChatRoomMember(m.getSessionId(), a.getTargets().get(i), nick, null);
                        if (a.getType() == com.netease.nimlib.sdk.msg.constant.NotificationType.ChatRoomMemberIn) {
                            memberChanged.notifyMemberIn(member);
                        } else {
                            memberChanged.notifyMemberExit(member);
                        }
                    }
                    break;
                case ChatRoomClose:
                    memberChanged.notifyRoomCancel();
                    break;
                default:
                    break;
            }
        }
    };

    private NimUIKitImpl() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /** Logs in to the IM client; on success the account becomes the UIKit's own. */
    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        account = null;
        selfInRoom.clear();
    }

    public static String getAccount() {
        return account;
    }

    public static synchronized void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        ChatRoomMember self = data.getMember();
        if (self != null) {
            selfInRoom.put(data.getRoomId(), self);
            if (self.getAccount() != null) users.put(self.getAccount(), self);
        }
        if (!watchingRooms) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(roomNotifications, true);
            watchingRooms = true;
        }
    }

    public static synchronized void exitedChatRoom(String roomId) {
        selfInRoom.remove(roomId);
    }

    /** The user's own membership of roomId, or null when he is not in it. */
    public static synchronized ChatRoomMember getSelfInRoom(String roomId) {
        return selfInRoom.get(roomId);
    }

    public static ChatRoomMemberChangedObservable getChatRoomMemberChangedObservable() {
        return memberChanged;
    }

    /** Makes a profile known (as the server would report it). */
    public static synchronized void putUserInfo(UserInfo info) {
        if (info != null && info.getAccount() != null) users.put(info.getAccount(), info);
    }

    private static synchronized UserInfo findUser(String account) {
        return account == null ? null : users.get(account);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }
}
