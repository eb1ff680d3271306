// Stand-in for vivo push's com.vivo.push.model.RemoteNotificationContent (vivo push SDK, not served).
package com.vivo.push.model;

public class RemoteNotificationContent {
    private boolean isShowNotification;
    private String title;
    private String body;
    private int badgeOperateType;
    private int badgeNum;
    private int clickType;
    private String clickUrl;
    private String image;

    public boolean getIsShowNotification() { return isShowNotification; }
    public void setIsShowNotification(boolean show) { this.isShowNotification = show; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public int getBadgeOperateType() { return badgeOperateType; }
    public void setBadgeOperateType(int type) { this.badgeOperateType = type; }
    public int getBadgeNum() { return badgeNum; }
    public void setBadgeNum(int badgeNum) { this.badgeNum = badgeNum; }
    public int getClickType() { return clickType; }
    public void setClickType(int clickType) { this.clickType = clickType; }
    public String getClickUrl() { return clickUrl; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
