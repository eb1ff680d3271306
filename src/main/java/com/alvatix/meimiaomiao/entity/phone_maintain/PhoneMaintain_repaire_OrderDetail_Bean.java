/*
 * Describes one order's details with a smaller field set than PhoneMaintain_Order_Detail_bean:
 * contact and address strings, time strings, express data, freight and total, a status code and
 * its text, a cancel flag and a list of nested item lines. Every member is a stored value with a
 * plain getter and setter, so nothing is computed, checked or kept consistent between fields.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

public class PhoneMaintain_repaire_OrderDetail_Bean {


    /**
     * A single address string; this class has no AddressModel, so only the flat text is available.
     */
    private String address;
    private String consignee;
    private String createTime;
    private String expressName;
    /**
     * freight and totalPrice are separate doubles; totalPrice is not summed here from the freight
     * or the item prices.
     */
    private double freight;
    private String hopeTakeTime;
    private String mailNo;
    private String orderNo;
    /**
     * orderType, payType and status are bare ints with no constants or range checks in this class.
     */
    private int orderType;
    private int payType;
    private String phone;
    private String remark;
    private String sendType;
    /**
     * shipTime, like the other times, is a raw string; any parsing happens outside this class.
     */
    private String shipTime;
    private int status;
    /**
     * Not derived from status; both are stored as set and can drift apart if only one changes.
     */
    private String statusString;
    private String takeTime;
    private double totalPrice;
    /**
     * A stored flag only; no rule here links it to status.
     */
    private boolean canCancel;
    /**
     * getItems returns this same list reference, and the list is null until setItems is called.
     */
    private List<ItemsBean> items;

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public double getFreight() {
        return freight;
    }

    public String getHopeTakeTime() {
        return hopeTakeTime;
    }

    public String getMailNo() {
        return mailNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendType() {
        return sendType;
    }

    public String getShipTime() {
        return shipTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setHopeTakeTime(String hopeTakeTime) {
        this.hopeTakeTime = hopeTakeTime;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Has the same seven fields as PhoneMaintain_Order_Detail_bean.ItemsBean but is a different
     * type, so a list of one cannot be assigned to the other without copying each entry.
     */
    public static class ItemsBean {

        private int amount;
        private String picturePath;
        private double price;
        private String serialNum;
        private String problem;
        private String productName;
        /**
         * Accessed through isIsRepair and setIsRepair; the flag is stored and read back unchanged.
         */
        private boolean isRepair;

        public int getAmount() {
            return amount;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getProblem() {
            return problem;
        }

        public String getProductName() {
            return productName;
        }

        public boolean isIsRepair() {
            return isRepair;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setIsRepair(boolean isRepair) {
            this.isRepair = isRepair;
        }
    }
}
