// Stand-in for vivo push's com.vivo.push.model.RemoteNotificationInfo (vivo push SDK, not served).
package com.vivo.push.model;

public class RemoteNotificationInfo {
    private int type;
    private String token;
    private String title;
    private String body;
    private String image;
    private long notifyId;
    private int clickType;
    private String clickUrl;
    private String extraData;
    private long msgId;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public long getNotifyId() { return notifyId; }
    public void setNotifyId(long notifyId) { this.notifyId = notifyId; }
    public int getClickType() { return clickType; }
    public void setClickType(int clickType) { this.clickType = clickType; }
    public String getClickUrl() { return clickUrl; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getExtraData() { return extraData; }
    public void setExtraData(String extraData) { this.extraData = extraData; }
    public long getMsgId() { return msgId; }
    public void setMsgId(long msgId) { this.msgId = msgId; }
}
