/*
 * Holds a double price and a String orderNo, each stored and returned unchanged, starting at 0.0
 * and null.
 */
package com.alvatix.meimiaomiao.entity;

public class SimpleOrderBean {
    private double price;
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public double getPrice() {
        return price;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
