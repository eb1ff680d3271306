package com.alvatix.meimiaomiao.entity.study;

import java.io.Serializable;

/**
 * One course in a study list or the user's course orders: its id and name, type (0 live, 1
 * recorded, 2 a product), cover, price (text; empty or "0" is free), tag, the live status and the
 * start time text {@code stimeStr}, the chapters watched ({@code chapterQuantity}) out of
 * {@code amount}, and the time it was bought.
 */
public class StudyListBean implements Serializable {

    private String courseId;
    private String courseName;
    /**
     * 0 is both "live" and the unset value, so a course with no type given reads as live.
     */
    private int courseType;
    private String cover;
    /**
     * Kept as text. Parsing "" as a number throws a NumberFormatException, so test for empty and
     * "0" before converting.
     */
    private String price;
    private String tag;
    /**
     * Unset reads 0, the same as no live status.
     */
    private int status;
    private String stimeStr;
    /**
     * For example, 3 chapters watched out of 10 gives 3/10. Divide only when amount is above 0,
     * because int division by 0 throws an ArithmeticException.
     */
    private int chapterQuantity;
    private int amount;
    private String createTime;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStimeStr() {
        return stimeStr;
    }

    public void setStimeStr(String stimeStr) {
        this.stimeStr = stimeStr;
    }

    public int getChapterQuantity() {
        return chapterQuantity;
    }

    public void setChapterQuantity(int chapterQuantity) {
        this.chapterQuantity = chapterQuantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
