package com.alvatix.meimiaomiao.entity;

/**
 * Sticky event from the order confirmation list: the number of goods in the order and its total price.
 */
public class GoodsCountBean {

    /**
     * The total is a double, so summed prices carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before showing it.
     */
    public GoodsCountBean(int count, double totalPrice) {
        this.count = count;
        this.totalPrice = totalPrice;
    }

    private int count;
    private double totalPrice;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
