// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.stub.LocalFuture;
import com.netease.nimlib.stub.LocalMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat rooms. Entering a room (non-empty id) completes locally; entering an empty id fails with
 * 404 (no such room). Sending records the message (see getSentMessages) and completes locally.
 * Members are known from the user's own entry, from what pushed messages and notifications name,
 * and from putRoomMember.
 */
public class ChatRoomService {
    private final Set<String> entered = new LinkedHashSet<>();
    private final Map<String, Integer> enterErrors = new HashMap<>();
    private final Map<String, Map<String, ChatRoomMember>> members = new HashMap<>();
    private final List<ChatRoomMessage> sent = new ArrayList<>();

    /**
     * retryCount is ignored in this stub; the real SDK retries a failed entry up to that many
     * times.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String roomId = data == null ? null : data.getRoomId();
        synchronized (this) {
            if (roomId == null || roomId.isEmpty()) {
                return LocalFuture.failed(404);
            }
            entered.add(roomId);
            enterErrors.remove(roomId);
            ChatRoomMember self = new ChatRoomMember(roomId, LocalMessage.self(), data.getNick(), data.getAvatar());
            if (self.getAccount() != null) putRoomMember(self);
            return LocalFuture.success(new EnterChatRoomResultData(roomId, new ChatRoomInfo(roomId, null, null), self));
        }
    }

    public synchronized void exitChatRoom(String roomId) {
        entered.remove(roomId);
    }

    public synchronized boolean isInChatRoom(String roomId) {
        return entered.contains(roomId);
    }

    /** Error code of the last failed entry into roomId; 0 when there was none. */
    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    /**
     * resend is ignored in this stub; the real SDK uses it to mark a resend of a failed message.
     */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        synchronized (this) {
            msg.setStatus(MsgStatusEnum.success);
            sent.add(msg);
        }
        return LocalFuture.success(null);
    }

    /** Every chat room message sent so far, oldest first. */
    public synchronized List<ChatRoomMessage> getSentMessages() {
        return new ArrayList<>(sent);
    }

    /** The known members of roomId among accounts, in the order asked. */
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        List<ChatRoomMember> found = new ArrayList<>();
        Map<String, ChatRoomMember> room = members.get(roomId);
        if (room != null && accounts != null) {
            for (String a : accounts) {
                ChatRoomMember m = room.get(a);
                if (m != null) found.add(m);
            }
        }
        return LocalFuture.success(found);
    }

    /** Records what is known of a member of his room (as the server would report it). */
    public synchronized void putRoomMember(ChatRoomMember member) {
        Map<String, ChatRoomMember> room = members.get(member.getRoomId());
        if (room == null) {
            room = new LinkedHashMap<>();
            members.put(member.getRoomId(), room);
        }
        room.put(member.getAccount(), member);
    }

    synchronized void onKickedOut(String roomId) {
        entered.remove(roomId);
    }

    synchronized void onEnterError(String roomId, int code) {
        enterErrors.put(roomId, code);
    }
}
