/*
 * Describes one order in detail: recipient and contact fields, timing strings, express and
 * shipping data, amounts, a status code with its text, fields named fp* and rp*, a nested
 * AddressModel and a list of nested ItemsBean lines. The outer class and both nested classes only
 * store values. Getters return fields and setters overwrite them, so no field is computed from
 * another and nothing checks that related fields agree. An instance starts with null strings and
 * lists, 0 numbers and false flags.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

public class PhoneMaintain_Order_Detail_bean {


    /**
     * The flat address string and addressModel are stored separately; setting one does not fill or
     * update the other.
     */
    private String address;
    private AddressModel addressModel;
    private String consignee;
    /**
     * createTime, hopeTakeTime, takeTime and shipTime are raw strings with no parsing or format
     * check here, so comparing or sorting them by time needs parsing by the caller.
     */
    private String createTime;
    private String expressName;
    /**
     * freight, totalPrice and frontMoney are separate doubles; totalPrice is not computed here
     * from the items or the freight.
     */
    private double freight;
    private String hopeTakeTime;
    private String mailNo;
    private String orderNo;
    /**
     * orderType, payType and status are bare ints with no named constants or range checks in this
     * class.
     */
    private int orderType;
    private int payType;
    private String phone;
    private String remark;
    private String repairName;
    private String repairPhone;
    private String sendType;
    /**
     * status and statusString are set independently, so the text is not derived from the code and
     * the two can disagree if only one is updated.
     */
    private int status;
    private String statusString;
    private String takeTime;
    private double totalPrice;
    private double frontMoney;
    /**
     * A stored flag only; nothing here works it out from status.
     */
    private boolean canCancel;
    /**
     * fphm, fpUrl and fptt are plain strings; fpUrl is neither checked nor opened here.
     */
    private String fphm;
    private String fpUrl;
    private String fptt;
    /**
     * The rp-prefixed fields form a second name, phone and address set, stored separately from
     * consignee, phone and address above.
     */
    private String rpConsignee;
    private String rpPhone;
    private String rpAddress;
    private String shipTime;
    /**
     * expressState and expressStateStr are both strings, and each is set on its own.
     */
    private String expressState;
    private String takeExpressPersonName;
    private String takeExpressPersonPhone;
    private String expressStateStr;
    /**
     * getItems hands out this same list, so callers editing it change the bean; it stays null
     * until setItems runs.
     */
    private List<ItemsBean> items;

    public double getFrontMoney() {
        return frontMoney;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public void setFrontMoney(double frontMoney) {
        this.frontMoney = frontMoney;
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

    public String getRepairName() {
        return repairName;
    }

    public String getRepairPhone() {
        return repairPhone;
    }

    public String getSendType() {
        return sendType;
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

    public boolean isCanCancel() {
        return canCancel;
    }

    public String getFphm() {
        return fphm;
    }

    public String getFpUrl() {
        return fpUrl;
    }

    public String getFptt() {
        return fptt;
    }

    public String getRpConsignee() {
        return rpConsignee;
    }

    public String getRpPhone() {
        return rpPhone;
    }

    public String getRpAddress() {
        return rpAddress;
    }

    public String getShipTime() {
        return shipTime;
    }

    public String getExpressState() {
        return expressState;
    }

    public String getTakeExpressPersonName() {
        return takeExpressPersonName;
    }

    public String getTakeExpressPersonPhone() {
        return takeExpressPersonPhone;
    }

    public String getExpressStateStr() {
        return expressStateStr;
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

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public void setRepairPhone(String repairPhone) {
        this.repairPhone = repairPhone;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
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

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    public void setFpUrl(String fpUrl) {
        this.fpUrl = fpUrl;
    }

    public void setFptt(String fptt) {
        this.fptt = fptt;
    }

    public void setRpConsignee(String rpConsignee) {
        this.rpConsignee = rpConsignee;
    }

    public void setRpPhone(String rpPhone) {
        this.rpPhone = rpPhone;
    }

    public void setRpAddress(String rpAddress) {
        this.rpAddress = rpAddress;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public void setExpressState(String expressState) {
        this.expressState = expressState;
    }

    public void setTakeExpressPersonName(String takeExpressPersonName) {
        this.takeExpressPersonName = takeExpressPersonName;
    }

    public void setTakeExpressPersonPhone(String takeExpressPersonPhone) {
        this.takeExpressPersonPhone = takeExpressPersonPhone;
    }

    public void setExpressStateStr(String expressStateStr) {
        this.expressStateStr = expressStateStr;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Nested holder for a structured address. id and time are strings like the other fields, and
     * area is kept apart from the address text; none of them is checked or combined.
     */
    public static class AddressModel {

        private String id;
        private String address;
        private String name;
        private String time;
        private String phone;
        private String area;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }

    /**
     * A separate type from PhoneMaintain_OrderPayBean.ItemsBean and from the ItemsBean inside
     * PhoneMaintain_repaire_OrderDetail_Bean, though it shares field names; code in this package
     * that imports an ItemsBean must name the right outer class.
     */
    public static class ItemsBean {

        /**
         * amount is an int and price a double; no line total is computed here, so amount 2 and
         * price 49.5 give 99.0 only when a caller multiplies them.
         */
        private int amount;
        private String picturePath;
        private double price;
        private String serialNum;
        private String problem;
        private String productName;
        /**
         * A single flag with accessors isIsRepair and setIsRepair; unlike the pay bean's item,
         * this one has no notRepair field.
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
