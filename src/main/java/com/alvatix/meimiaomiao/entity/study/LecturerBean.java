/*
 * Holds one lecturer's profile and room data in private fields, each behind a getter and setter
 * that only return or assign the value. It implements Serializable, and every field is a String or
 * an int, so an instance can be serialized whole.
 */
package com.alvatix.meimiaomiao.entity.study;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class structure. Adding, removing
 * or retyping members changes that id, and instances serialized before the change will then fail
 * to deserialize.
 */
public class LecturerBean implements Serializable {

    private String accid;
    /**
     * createTime is stored as a String and passed through as received, with no date parsing.
     */
    private String createTime;
    private String introduce;
    /**
     * This count reads 0 both when the value really is zero and when it was never set.
     */
    private int lecturerFanNumber;
    private String lecturerImg;
    private String lecturerIntroduce;
    private String lecturerName;
    private String lecturerPhone;
    private String lecturerTitle;
    /**
     * pushUrl, roomid and token are plain Strings with no checks; a null passed to a setter comes
     * back unchanged from the matching getter.
     */
    private String pushUrl;
    private String roomid;
    private String token;
    private String userId;

    public String getAccid() {
        return accid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLecturerFanNumber() {
        return lecturerFanNumber;
    }

    public String getLecturerImg() {
        return lecturerImg;
    }

    public String getLecturerIntroduce() {
        return lecturerIntroduce;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getLecturerPhone() {
        return lecturerPhone;
    }

    public String getLecturerTitle() {
        return lecturerTitle;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLecturerFanNumber(int lecturerFanNumber) {
        this.lecturerFanNumber = lecturerFanNumber;
    }

    public void setLecturerImg(String lecturerImg) {
        this.lecturerImg = lecturerImg;
    }

    public void setLecturerIntroduce(String lecturerIntroduce) {
        this.lecturerIntroduce = lecturerIntroduce;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLecturerPhone(String lecturerPhone) {
        this.lecturerPhone = lecturerPhone;
    }

    public void setLecturerTitle(String lecturerTitle) {
        this.lecturerTitle = lecturerTitle;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
