// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The stand-in's chat room message object, built by ChatRoomMessageBuilder. */
public class LocalChatRoomMessage extends LocalMessage implements ChatRoomMessage {
    public LocalChatRoomMessage(String roomId, MsgTypeEnum msgType, String content, MsgAttachment attachment,
                                String fromAccount) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType, content, attachment, fromAccount);
    }
}
