/*
 * Generic page wrapper: list holds items of type T, while total, totalPage, goodTotal and badTotal
 * are counts stored as given. No count is computed from list, so list.size() and total may differ,
 * and each count is 0 until set.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class BaseList<T> {


    private int badTotal;
    private int goodTotal;
    private List<T> list;
    private int total;
    private int totalPage;

    public int getBadTotal() {
        return badTotal;
    }

    public int getGoodTotal() {
        return goodTotal;
    }

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setBadTotal(int badTotal) {
        this.badTotal = badTotal;
    }

    public void setGoodTotal(int goodTotal) {
        this.goodTotal = goodTotal;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
