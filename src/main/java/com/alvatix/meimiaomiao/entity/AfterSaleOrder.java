/*
 * Groups one order's after-sale data: order number, store name, a double total, a list of
 * OrderTempsBean goods and a select flag. select starts false and only setSelect changes it. The
 * total is stored as given, not summed from goods.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class AfterSaleOrder {

    private List<OrderTempsBean> goods;
    private String orderNo;
    private boolean select;
    private String storeName;
    private double totalPrice;

    public List<OrderTempsBean> getGoods() {
        return goods;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setGoods(List<OrderTempsBean> goods) {
        this.goods = goods;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
