/*
 * Turns a pending rich send snapshot into what the chat needs. createMessage builds the local
 * message shown in the list. createContent and getMessageType give the payload and type string
 * that SobotRichMessageSender sends. All three branch the same way: a rich snapshot uses its HTML,
 * and any other snapshot is read only through its first attachment.
 */
package com.sobot.chat.presenter;

import com.sobot.chat.api.model.SobotCacheFile;
import com.sobot.chat.api.model.SobotRichSendSnapshot;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.api.model.ZhiChiReplyAnswer;
import com.sobot.chat.utils.ChatUtils;

public final class SobotRichMessageMapper {
    private static final int MESSAGE_TYPE_RICH = 3;

    private SobotRichMessageMapper() {}

    /**
     * Both id fields take the snapshot's message id, and the snapshot is stored on the message, so
     * later updates can find this message and resend from the same snapshot. The timestamp is the
     * device clock at creation.
     */
    public static ZhiChiMessageBase createMessage(
            SobotRichSendSnapshot snapshot,
            String senderName,
            String senderFace) {
        ZhiChiMessageBase message = new ZhiChiMessageBase();
        message.setId(snapshot.getMessageId());
        message.setMsgId(snapshot.getMessageId());
        message.setCid(snapshot.getCid());
        message.setSenderType(0);
        message.setSenderName(senderName);
        message.setSenderFace(senderFace);
        message.setT(Long.toString(System.currentTimeMillis()));
        message.setSendSuccessState(2);
        message.setRichSendSnapshot(snapshot);

        ZhiChiReplyAnswer answer = new ZhiChiReplyAnswer();
        if (snapshot.isRich()) {
            answer.setMsgType(MESSAGE_TYPE_RICH);
            answer.setRichList(snapshot.createRichList());
            answer.setMsg(snapshot.getHtml());
        } else {
            // Kind 1 carries only the URL as the message text. Kind 3 maps to type 23 and every
            // other kind to type 12. Both of those get a cache file holding the name, size and
            // poster, plus a file type derived from the name.
            SobotRichSendSnapshot.Attachment attachment = snapshot.getAttachments().get(0);
            if (attachment.mKind == 1) {
                answer.setMsgType(1);
                answer.setMsg(attachment.mUrl);
            } else {
                answer.setMsgType(attachment.mKind == 3 ? 23 : 12);

                SobotCacheFile file = new SobotCacheFile();
                file.setMsgId(snapshot.getMessageId());
                file.setUrl(attachment.mUrl);
                file.setFileName(attachment.mName);
                file.setFileSize(attachment.mSize);
                file.setFileType(ChatUtils.getFileType(attachment.mName));
                file.setSnapshot(attachment.mPoster);
                answer.setCacheFile(file);
            }
        }
        message.setAnswer(answer);
        return message;
    }

    public static String createContent(SobotRichSendSnapshot snapshot) {
        return snapshot.isRich() ? snapshot.getHtml() : snapshot.getAttachments().get(0).mUrl;
    }

    /**
     * Rich snapshots always report "5"; others report their first attachment's kind as a decimal
     * string.
     */
    public static String getMessageType(SobotRichSendSnapshot snapshot) {
        return snapshot.isRich()
                ? "5"
                : Integer.toString(snapshot.getAttachments().get(0).mKind);
    }
}
