/*
 * Holds one course-detail record as a mutable bean: scalar fields for media, title, price and
 * counters, plus one list of LiveRoom.ProductInfo items and one of SocialCourseComment entries.
 * Every setter stores its argument as is and every getter returns the stored value, so no field is
 * checked, trimmed or defaulted. Numeric and boolean fields read as 0, 0.0 or false until set,
 * while String and List fields read as null.
 */
package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.live.LiveRoom;

import java.util.List;

/**
 * feature:话题详情
 */
public class SocialCourseDetail {

    private String id;
    private String myAvatar;
    private String video;
    private String cover;
    private String title;
    /**
     * Kept as a double, so a price such as 0.1 is held in binary floating point; a value meant to
     * be exact has to be rounded when it is formatted or compared.
     */
    private double price;
    private boolean supportRepeat;
    private int viewNum;
    private int likerCount;
    private int commentCount;
    private String description;
    private String transferToken;
    /**
     * The list object is shared, not copied: setProductList keeps the caller's reference and
     * getProductList returns that same one, so a change made through either side changes what this
     * object holds; the comments list below behaves the same way.
     */
    private List<LiveRoom.ProductInfo> productList;
    private List<SocialCourseComment> comments;

    public String getId() {
        return id;
    }

    public String getMyAvatar() {
        return myAvatar;
    }

    public String getVideo() {
        return video;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSupportRepeat() {
        return supportRepeat;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getLikerCount() {
        return likerCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getDescription() {
        return description;
    }

    public String getTransferToken() {
        return transferToken;
    }

    public List<LiveRoom.ProductInfo> getProductList() {
        return productList;
    }

    public List<SocialCourseComment> getComments() {
        return comments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSupportRepeat(boolean supportRepeat) {
        this.supportRepeat = supportRepeat;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setLikerCount(int likerCount) {
        this.likerCount = likerCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }

    public void setProductList(List<LiveRoom.ProductInfo> productList) {
        this.productList = productList;
    }

    public void setComments(List<SocialCourseComment> comments) {
        this.comments = comments;
    }
}
