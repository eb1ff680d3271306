// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.msg.constant;

/** Kind of a notification message (chat room member changes and the room's closing). */
public enum NotificationType {
    undefined, ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberKicked, ChatRoomMemberMuteAdd,
    ChatRoomMemberMuteRemove, ChatRoomInfoUpdated, ChatRoomClose
}
