/*
 * A bean for one purchase row: each accessor reads or writes its own field and nothing is derived.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * One bought course in the user's purchase record: the course id, title, cover, purchase time
 * and the amount paid.
 */
public class SocialCoursePayRecord {

    /**
     * courseId names the bought course, not the record; this class has no id of its own.
     */
    private String courseId;
    private String title;
    private String cover;
    private String createTime;
    /**
     * totalAmount is a double that defaults to 0.0 when never set, so an unset amount and a zero
     * payment look the same.
     */
    private double totalAmount;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
