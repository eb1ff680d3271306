// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.stub.ObserverList;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of chat room events. They hear only what a test or run pushes with the static push
 * methods here.
 */
public class ChatRoomServiceObserver {
    private final ObserverList<List<ChatRoomMessage>> receive = new ObserverList<>();
    private final ObserverList<ChatRoomStatusChangeData> onlineStatus = new ObserverList<>();
    private final ObserverList<ChatRoomKickOutEvent> kickOut = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receive.register(observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        onlineStatus.register(observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOut.register(observer, register);
    }

    /**
     * Delivers chat room messages as if they had just arrived; the members that member-in
     * notifications name become known to ChatRoomService.
     */
    public static void pushIncomingMessages(List<ChatRoomMessage> messages) {
        if (messages == null || messages.isEmpty()) return;
        ChatRoomService service = NIMClient.getService(ChatRoomService.class);
        for (ChatRoomMessage m : messages) {
            if (m.getAttachment() instanceof ChatRoomNotificationAttachment) {
                ChatRoomNotificationAttachment a = (ChatRoomNotificationAttachment) m.getAttachment();
                if (a.getType() != NotificationType.ChatRoomMemberIn) continue;
                for (int i = 0; i < a.getTargets().size(); i++) {
                    String nick = i < a.getTargetNicks().size() ? a.getTargetNicks().get(i) : null;
                    service.putRoomMember(new ChatRoomMember(m.getSessionId(), a.getTargets().get(i), nick, null));
                }
            }
        }
        NIMClient.getService(ChatRoomServiceObserver.class).receive.deliver(new ArrayList<>(messages));
    }

    /** The connection to roomId changed to status. */
    public static void pushOnlineStatus(String roomId, StatusCode status) {
        NIMClient.getService(ChatRoomServiceObserver.class).onlineStatus.deliver(new ChatRoomStatusChangeData(roomId, status));
    }

    /** The connection to roomId dropped because entering it failed with code. */
    public static void pushEnterError(String roomId, int code) {
        NIMClient.getService(ChatRoomService.class).onEnterError(roomId, code);
        pushOnlineStatus(roomId, StatusCode.UNLOGIN);
    }

    /** The user is out of roomId for reason (CHAT_ROOM_INVALID: the room was closed). */
    public static void pushKickOut(String roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        NIMClient.getService(ChatRoomService.class).onKickedOut(roomId);
        NIMClient.getService(ChatRoomServiceObserver.class).kickOut.deliver(new ChatRoomKickOutEvent(roomId, reason));
    }
}
