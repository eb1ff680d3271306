// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.stub.LocalChatRoomMessage;
import com.netease.nimlib.stub.LocalMessage;

/** Builds chat room messages from the logged-in account. */
public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new LocalChatRoomMessage(roomId, MsgTypeEnum.text, text, null, LocalMessage.self());
    }

    /** A custom message; with a NotificationAttachment it is a notification message. */
    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        MsgTypeEnum type = attachment instanceof NotificationAttachment ? MsgTypeEnum.notification : MsgTypeEnum.custom;
        return new LocalChatRoomMessage(roomId, type, null, attachment, LocalMessage.self());
    }

    /**
     * A message to robot account: text is what the chat shows, content the question put to the
     * robot; type, target and params go along in the attachment.
     */
    public static ChatRoomMessage createRobotMessage(String roomId, String robotAccount, String text, String type,
                                                     String content, String target, String params) {
        RobotAttachment attachment = new RobotAttachment(robotAccount, type, content, target, params);
        return new LocalChatRoomMessage(roomId, MsgTypeEnum.robot, text, attachment, LocalMessage.self());
    }
}
