// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.MiPushMessage (MiPush SDK, not served): one pushed message.
package com.xiaomi.mipush.sdk;

/**
 * Keeps only content, message id and notify id; MiPush's MiPushMessage also carries title,
 * description and extras.
 */
public class MiPushMessage {
    private String content;
    private String messageId;
    private int notifyId;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public int getNotifyId() { return notifyId; }
    public void setNotifyId(int notifyId) { this.notifyId = notifyId; }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", notifyId=" + notifyId + ", content=" + content + "}";
    }
}
