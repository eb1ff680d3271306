// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/** Hears members come into and leave the chat room, and the room being closed. */
public interface RoomMemberChangedObserver {
    void onRoomMemberIn(ChatRoomMember member);

    void onRoomMemberExit(ChatRoomMember member);

    void onRoomCancel();
}
