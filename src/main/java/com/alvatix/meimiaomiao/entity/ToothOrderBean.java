/*
 * Models one order record as a mutable holder. It keeps delivery and contact fields, time fields
 * as plain strings, price and freight amounts, status as both a code and a text, and the list of
 * tooth items. The outer class uses hand-written accessors, while the nested item class gets its
 * constructor, getters and setters from Lombok annotations at compile time. No field is validated
 * or derived; every value is kept exactly as set.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class ToothOrderBean {

    private String address;
    private String consignee;
    /**
     * Times here and below are kept as strings; nothing in this class parses or compares them.
     */
    private String createTime;
    private String expressName;
    private String fpUrl;
    private String fphm;
    private String fptt;
    /**
     * freight is an int while totalPrice is a double, and nothing here combines the two.
     */
    private int freight;
    private String hopeTakeTime;
    private String mailNo;
    private String mmmAddress;
    private String orderNo;
    private int orderType;
    private int payType;
    private String phone;
    private String remark;
    private List<String> remittanceConf;
    private String shipTime;
    /**
     * The numeric status and statusString are stored separately, and nothing here keeps them
     * consistent.
     */
    private int status;
    private String statusString;
    private String takeTime;
    private double totalPrice;
    /**
     * canCancel is a stored flag, not computed from status.
     */
    private boolean canCancel;
    private List<ToothItemsBean> toothItems;
    /**
     * Elements are untyped, so readers must cast each one to its real type.
     */
    private List<Object> items;

    /**
     * Lombok generates a public no-argument constructor and a getter and setter for every field
     * below; the class has no hand-written methods, so a newly added field gets accessors
     * automatically.
     */
    @NoArgsConstructor
    @Getter
    @Setter
    public static class ToothItemsBean {

        private String customName;
        private String factoryName;
        private String modelName;
        private String instrumentLicenseNo;
        private String no;
        private String productionLicenseNo;
        private String shippedTime;
        private String statusString;
        private String technicalLicenseNo;
        private String toothNo;
        /**
         * Per-item price, separate from the order's totalPrice; nothing here adds item prices into
         * the order total.
         */
        private double totalPrice;
        private int status;
        private List<String> toothPos;

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getFpUrl() {
        return fpUrl;
    }

    public void setFpUrl(String fpUrl) {
        this.fpUrl = fpUrl;
    }

    public String getFphm() {
        return fphm;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    public String getFptt() {
        return fptt;
    }

    public void setFptt(String fptt) {
        this.fptt = fptt;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getHopeTakeTime() {
        return hopeTakeTime;
    }

    public void setHopeTakeTime(String hopeTakeTime) {
        this.hopeTakeTime = hopeTakeTime;
    }

    public String getMailNo() {
        return mailNo;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public String getMmmAddress() {
        return mmmAddress;
    }

    public void setMmmAddress(String mmmAddress) {
        this.mmmAddress = mmmAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getRemittanceConf() {
        return remittanceConf;
    }

    public void setRemittanceConf(List<String> remittanceConf) {
        this.remittanceConf = remittanceConf;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list itself, so edits made through it change this order.
     */
    public List<ToothItemsBean> getToothItems() {
        return toothItems;
    }

    public void setToothItems(List<ToothItemsBean> toothItems) {
        this.toothItems = toothItems;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        // Stores the caller's list reference without checking element types.
        this.items = items;
    }
}
