// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A chat room as its members see it. */
public class ChatRoomInfo implements Serializable {
    private final String roomId;
    private final String name;
    private final String creator;

    public ChatRoomInfo(String roomId, String name, String creator) {
        this.roomId = roomId;
        this.name = name;
        this.creator = creator;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }
}
