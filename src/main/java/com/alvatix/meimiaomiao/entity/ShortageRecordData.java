/*
 * Wraps a list of ShortageRecord items with count, totalAmount and isAuth; nothing computes count
 * or totalAmount from the list, so they match only when set together.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class ShortageRecordData {

    private int count;
    private int totalAmount;
    private List<ShortageRecord> list;
    private boolean isAuth;


    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, and null until setList runs.
     */
    public List<ShortageRecord> getList() {
        return list;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setList(List<ShortageRecord> list) {
        this.list = list;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
