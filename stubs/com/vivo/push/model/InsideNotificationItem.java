// Stand-in for vivo push's com.vivo.push.model.InsideNotificationItem (vivo push SDK, not served): a notification the
// push service hands to the app.
package com.vivo.push.model;

public class InsideNotificationItem {
    private long msgId;
    private String title;
    private String content;
    private String skipContent;
    private int skipType;
    private boolean noShowOnForeground;

    public long getMsgId() { return msgId; }
    public void setMsgId(long msgId) { this.msgId = msgId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSkipContent() { return skipContent; }
    public void setSkipContent(String skipContent) { this.skipContent = skipContent; }
    public int getSkipType() { return skipType; }
    public void setSkipType(int skipType) { this.skipType = skipType; }
    public boolean isNoShowOnForeground() { return noShowOnForeground; }
    public void setNoShowOnForeground(boolean noShowOnForeground) { this.noShowOnForeground = noShowOnForeground; }
}
