/*
 * Holds one attention-list entry in private fields. Each field has a getter and setter that return
 * or assign the value with no validation, conversion or copying. An unset int reads as 0 and an
 * unset String as null, so callers must treat 0 and null as "not supplied".
 */
package com.alvatix.meimiaomiao.entity.study;

/**
 * It does not implement Serializable, unlike LecturerBean, LiveRoomListBean and SeriesListBean, so
 * writing an instance to an ObjectOutputStream throws NotSerializableException.
 */
public class AttentionListBean {

    private int amount;
    private int chapterQuantity;
    private String courseName;
    private String cover;
    private String id;
    private int lecturerFanNumber;
    private String lecturerName;
    private String lecturerTitle;
    private String name;
    /**
     * price is a String, not a number, so any arithmetic or comparison needs the caller to parse
     * it first; a null or non-numeric value fails at that parse.
     */
    private String price;
    private int status;
    /**
     * stimeStr is kept as text and is never parsed here, so its format is exactly what the setter
     * received.
     */
    private String stimeStr;
    private String userId;

    public int getAmount() {
        return amount;
    }

    public int getChapterQuantity() {
        return chapterQuantity;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public int getLecturerFanNumber() {
        return lecturerFanNumber;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getLecturerTitle() {
        return lecturerTitle;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getStimeStr() {
        return stimeStr;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChapterQuantity(int chapterQuantity) {
        this.chapterQuantity = chapterQuantity;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLecturerFanNumber(int lecturerFanNumber) {
        this.lecturerFanNumber = lecturerFanNumber;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLecturerTitle(String lecturerTitle) {
        this.lecturerTitle = lecturerTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStimeStr(String stimeStr) {
        this.stimeStr = stimeStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
