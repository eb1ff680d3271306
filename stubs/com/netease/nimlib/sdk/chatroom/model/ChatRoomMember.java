// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** A member of a chat room, with the nick and avatar he uses there. */
public class ChatRoomMember implements UserInfo {
    private final String roomId;
    private final String account;
    private final String nick;
    private final String avatar;
    /**
     * Kept as a String in this stub; the real SDK uses a MemberType enum.
     */
    private String memberType = "NORMAL";

    public ChatRoomMember(String roomId, String account, String nick, String avatar) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    @Override
    public String getName() {
        return nick;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /** CREATOR, ADMIN, NORMAL or GUEST. */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }
}
