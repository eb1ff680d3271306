// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

/** Chat room helpers. */
public final class ChatRoomHelper {
    public static final String KEY_MEMBER_TYPE = "type";

    private ChatRoomHelper() {
    }

    /**
     * Puts the sender's role in roomId (CREATOR, ADMIN, NORMAL, ...) into the message's remote
     * extension under "type", keeping what the extension already holds. Nothing is added when the
     * user's membership of the room is not known.
     */
    public static void buildMemberTypeInRemoteExt(ChatRoomMessage message, String roomId) {
        ChatRoomMember self = NimUIKitImpl.getSelfInRoom(roomId);
        if (message == null || self == null || self.getMemberType() == null) return;
        Map<String, Object> ext = new HashMap<>();
        if (message.getRemoteExtension() != null) ext.putAll(message.getRemoteExtension());
        ext.put(KEY_MEMBER_TYPE, self.getMemberType());
        message.setRemoteExtension(ext);
    }
}
