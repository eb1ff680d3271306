/*
 * Holds an item's text, like and comment counts, a like flag and an optional product, each set and
 * read directly with no checks.
 */
package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.live.LiveRoom;

public class MorningPostAudioDetail {

    /**
     * news : 【亚瑟专题】别样的“性”，有时候也要注意
     * goodCount : 33
     * hasLike : false
     * commitCount : 10
     */

    private int commitCount;
    private int goodCount;
    /**
     * setHasLike leaves goodCount untouched, so code that toggles a like has to change both
     * itself; both counts start at 0.
     */
    private boolean hasLike;
    private String news;
    /**
     * Kept by reference and null until setProduct is called, so readers check it before use.
     */
    private LiveRoom.ProductInfo product;

    public int getCommitCount() {
        return commitCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public String getNews() {
        return news;
    }

    public LiveRoom.ProductInfo getProduct() {
        return product;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setCommitCount(int commitCount) {
        this.commitCount = commitCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public void setProduct(LiveRoom.ProductInfo product) {
        this.product = product;
    }
}
