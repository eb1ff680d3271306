// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

/** The stand-in's message object, built by MessageBuilder and ChatRoomMessageBuilder. */
public class LocalMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final long time = System.currentTimeMillis();
    private String content;
    private MsgAttachment attachment;
    private String fromAccount;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private Map<String, Object> remoteExtension;
    private int subtype;
    private String notifyTargetTags;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                        MsgAttachment attachment, String fromAccount) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.fromAccount = fromAccount;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String account) { this.fromAccount = account; }
    @Override public long getTime() { return time; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> ext) { this.remoteExtension = ext; }
    @Override public int getSubtype() { return subtype; }
    @Override public void setSubtype(int subtype) { this.subtype = subtype; }
    @Override public String getNotifyTargetTags() { return notifyTargetTags; }
    @Override public void setNotifyTargetTags(String tags) { this.notifyTargetTags = tags; }

    @Override
    public String toString() {
        return "IMMessage{" + msgType + " " + sessionType + ":" + sessionId + " from=" + fromAccount
                + " content=" + content + (attachment != null ? " attach=" + attachment.toJson(false) : "") + "}";
    }

    /** The logged-in account, which sends the messages built here. */
    public static String self() {
        com.netease.nimlib.sdk.auth.LoginInfo info =
                com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).getLoginInfo();
        return info == null ? null : info.getAccount();
    }
}
