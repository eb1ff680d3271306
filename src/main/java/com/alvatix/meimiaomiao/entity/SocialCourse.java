/*
 * A mutable record whose accessors only read and write the matching field, with no checks or
 * derived values.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * A course of the community's study list: its id, title, cover, play count and price (0 = free).
 */
public class SocialCourse {

    private String id;
    private String title;
    private String cover;
    /**
     * viewNum and price are primitives, so an absent value reads as 0; for price that is the same
     * as free, so a missing price cannot be told apart from a free course.
     */
    private int viewNum;
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
