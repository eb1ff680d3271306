/*
 * Carries the five values used to enter a room, each exposed through a getter and setter that
 * store and return the argument unchanged.
 */
package com.alvatix.meimiaomiao.entity.study;

public class EnterRoom {
    private String anchorId;
    private String anchorUid;
    /**
     * screenType is a primitive int here and reads 0 when never set, while LiveRoomListBean holds
     * its screenType as an Object.
     */
    private int screenType;
    private String token;
    private String uid;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
