/*
 * Holds one series-list entry in private fields, with getter and setter pairs that store and
 * return values unchanged. Counts and prices are primitives that default to 0 or 0.0. Several
 * identifiers, times and the view count are typed Object and need type checks before use. It
 * implements Serializable, which succeeds only if the Object fields hold serializable values.
 */
package com.alvatix.meimiaomiao.entity.study;

import java.io.Serializable;

public class SeriesListBean implements Serializable {

    private int amount;
    private int chapterQuantity;
    /**
     * courseId is an int while id and seriesId are Object, so comparing them needs conversion. For
     * example, Integer.valueOf(5).equals(id) is true when id holds Integer 5 but false when it
     * holds Long 5.
     */
    private int courseId;
    private String courseName;
    private int courseType;
    private String cover;
    /**
     * createTime is an Object and is returned exactly as set, so callers must check its type
     * before casting.
     */
    private Object createTime;
    private Object id;
    private String introduce;
    private String lecturerImg;
    private String lecturerName;
    private String lecturerTitle;
    private Object oneLevelId;
    /**
     * price and underlinePrice are doubles that default to 0.0, so an unset price cannot be told
     * apart from 0.0. Summing doubles also rounds: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private Object seriesId;
    /**
     * subNumber is a plain int and reads 0 when unset.
     */
    private int subNumber;
    private String tag;
    private Object twoLevelId;
    private double underlinePrice;
    private String userId;
    /**
     * viewNum is an Object here but an int in StudyDetailsBean; converting needs a null check
     * followed by ((Number) viewNum).intValue().
     */
    private Object viewNum;

    public int getAmount() {
        return amount;
    }

    public int getChapterQuantity() {
        return chapterQuantity;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCover() {
        return cover;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLecturerImg() {
        return lecturerImg;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getLecturerTitle() {
        return lecturerTitle;
    }

    public Object getOneLevelId() {
        return oneLevelId;
    }

    public double getPrice() {
        return price;
    }

    public Object getSeriesId() {
        return seriesId;
    }

    public int getSubNumber() {
        return subNumber;
    }

    public String getTag() {
        return tag;
    }

    public Object getTwoLevelId() {
        return twoLevelId;
    }

    public double getUnderlinePrice() {
        return underlinePrice;
    }

    public String getUserId() {
        return userId;
    }

    public Object getViewNum() {
        return viewNum;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChapterQuantity(int chapterQuantity) {
        this.chapterQuantity = chapterQuantity;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLecturerImg(String lecturerImg) {
        this.lecturerImg = lecturerImg;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLecturerTitle(String lecturerTitle) {
        this.lecturerTitle = lecturerTitle;
    }

    public void setOneLevelId(Object oneLevelId) {
        this.oneLevelId = oneLevelId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSeriesId(Object seriesId) {
        this.seriesId = seriesId;
    }

    public void setSubNumber(int subNumber) {
        this.subNumber = subNumber;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTwoLevelId(Object twoLevelId) {
        this.twoLevelId = twoLevelId;
    }

    public void setUnderlinePrice(double underlinePrice) {
        this.underlinePrice = underlinePrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewNum(Object viewNum) {
        this.viewNum = viewNum;
    }
}
