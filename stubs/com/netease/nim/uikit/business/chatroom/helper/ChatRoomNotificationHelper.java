// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

import java.util.List;

/** Text for chat room notifications. */
public final class ChatRoomNotificationHelper {
    private ChatRoomNotificationHelper() {
    }

    /**
     * The names of the members a notification is about, joined by "、": each one's nick, or his
     * account when he has no nick, or "你" for the user himself. Empty when it names nobody.
     */
    public static String getTargetNicks(ChatRoomNotificationAttachment attachment) {
        StringBuilder sb = new StringBuilder();
        List<String> targets = attachment.getTargets();
        List<String> nicks = attachment.getTargetNicks();
        String self = NimUIKitImpl.getAccount();
        for (int i = 0; i < targets.size(); i++) {
            String account = targets.get(i);
            String nick = i < nicks.size() ? nicks.get(i) : null;
            String name;
            if (account != null && account.equals(self)) name = "你";
            else if (nick != null && !nick.isEmpty()) name = nick;
            else name = account;
            if (name == null || name.isEmpty()) continue;
            if (sb.length() > 0) sb.append("、");
            sb.append(name);
        }
        return sb.toString();
    }
}
