/*
 * Holds one system broadcast message: a text body, a sender, a broadcast id, creation and expiry
 * times as longs, an offline flag and a list of target OS names, with plain accessors only.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class SocialSysMsg {
    private String body;
    private long broadcastId;
    private long createTime;
    /**
     * Nothing here compares expireTime with createTime or with the current time; both are 0 until
     * set.
     */
    private long expireTime;
    private String from;
    private boolean isOffline;
    private List<String> targetOs;

    public String getBody() {
        return body;
    }

    public long getBroadcastId() {
        return broadcastId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getFrom() {
        return from;
    }

    public List<String> getTargetOs() {
        return targetOs;
    }

    /**
     * The doubled name comes from the boolean field isOffline: bean introspection reads
     * isIsOffline and setIsOffline as a property named isOffline.
     */
    public boolean isIsOffline() {
        return isOffline;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBroadcastId(long broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public void setTargetOs(List<String> targetOs) {
        this.targetOs = targetOs;
    }
}
