// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** The user was put out of a chat room (or the room was closed). */
public class ChatRoomKickOutEvent implements Serializable {
    public enum ChatRoomKickOutReason {
        CHAT_ROOM_INVALID, KICK_OUT_BY_MANAGER, KICK_OUT_BY_CONFLICT_LOGIN, ILLEGAL_STATE, BE_BLACKLISTED, UNKNOWN
    }

    private final String roomId;
    private final ChatRoomKickOutReason reason;

    public ChatRoomKickOutEvent(String roomId, ChatRoomKickOutReason reason) {
        this.roomId = roomId;
        this.reason = reason;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomKickOutReason getReason() {
        return reason;
    }
}
