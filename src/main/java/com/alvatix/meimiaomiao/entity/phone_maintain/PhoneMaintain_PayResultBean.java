package com.alvatix.meimiaomiao.entity.phone_maintain;

/**
 * The order to pay (tooth/find-pay-order, rp/create-pay-order): its number, the total to pay and
 * the remark shown on the payment screen.
 */
public class PhoneMaintain_PayResultBean {

    private String orderNo;
    /**
     * A primitive, so an unset total reads 0 and looks the same as a zero total.
     */
    private double totalPrice;
    /**
     * Has no setter here, so it stays null unless something else fills it.
     */
    private String remark;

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

    public String getRemark() {
        return remark;
    }
}
