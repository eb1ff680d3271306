package com.alvatix.meimiaomiao.entity.phone_maintain;

/**
 * The order to pay (tooth/find-pay-order): its number and the total to pay.
 */
public class PhoneMaintain_PayResultBean {

    private String orderNo;
    private double totalPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
