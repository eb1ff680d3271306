/*
 * Holds the full state of one after-sale record: identifiers, status codes and texts, return
 * address and phone, refund account, goods lists, pickup and courier data, and a progress bar made
 * of ProgressBean steps. Each accessor reads or writes one field directly, and nothing is derived
 * or validated. Unset objects and lists stay null, and unset numbers and booleans keep Java's
 * defaults of 0, 0.0 and false. Two accessor pairs share afterSaleStatus. The nested
 * BackAccountBean and ProgressBean are plain holders too.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class AfterSaleDetailBean {


    /**
     * Holds the same four string fields as BankBean but is a separate nested type, so a value of
     * one cannot be assigned to the other.
     */
    private BackAccountBean backAccount;

    private boolean canBack;//是否可退货退款

    private ChangePick changePick;

    private String checkResult;

    private String afterSaleNo;
    /**
     * getAfterStatus and setAfterStatus read and write this same field under another name, so a
     * value set through either pair is seen by both.
     */
    private int afterSaleStatus;
    private String afterSaleType;
    private String backAddr;

    private String backPhone;

    private String backRemark;


    private String createTime;

    private String expressName;
    /**
     * goods and orderGoods are two separate GoodsBean lists. Nothing here links them, so setting
     * one leaves the other unchanged.
     */
    private List<GoodsBean> goods;
    private List<GoodsBean> orderGoods;
    /**
     * Its accessors are isGoodBack and setGoodBack, so JavaBeans introspection names this property
     * goodBack, while reflection on fields sees isGoodBack.
     */
    private boolean isGoodBack;

    /**
     * Same naming pattern as isGoodBack: the accessors are isPickup and setPickup, giving the bean
     * property name pickup.
     */
    private boolean isPickup;

    private String mailNo;

    private String orderNo;
    /**
     * A separate int from afterSaleStatus; neither is derived from the other.
     */
    private int orderStatus;

    private String pickUpPrompt;
    private PickupData pickupData;



    private String reason;
    private String refundType;

    /**
     * status and statusText are both Strings set independently, so the text is not looked up from
     * the code.
     */
    private String status;
    private String statusText;
    private String time;
    /**
     * Stored as a double, so adding amounts can carry binary rounding error; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double totalPrice;

    private Routes routes;

    /**
     * Each ProgressBean pairs a text with a show flag. progressBarText and progressBarDate are
     * separate fields and are not computed from this list.
     */
    private List<ProgressBean> progressBar;

    private String progressBarText;
    private String progressBarDate;

    private String remark;
    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getAfterSaleType() {
        return afterSaleType;
    }

    /**
     * Returns the same afterSaleStatus field as getAfterSaleStatus.
     */
    public int getAfterStatus() {
        return afterSaleStatus;
    }

    public BackAccountBean getBackAccount() {
        return backAccount;
    }

    public String getBackAddr() {
        return backAddr;
    }

    public String getBackPhone() {
        return backPhone;
    }

    public String getBackRemark() {
        return backRemark;
    }

    public ChangePick getChangePick() {
        return changePick;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getMailNo() {
        return mailNo;
    }

    public List<GoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPickUpPrompt() {
        return pickUpPrompt;
    }

    public PickupData getPickupData() {
        return pickupData;
    }

    public List<ProgressBean> getProgressBar() {
        return progressBar;
    }

    public String getProgressBarDate() {
        return progressBarDate;
    }

    public String getProgressBarText() {
        return progressBarText;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRemark() {
        return remark;
    }

    public Routes getRoutes() {
        return routes;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTime() {
        return time;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public boolean isCanBack() {
        return canBack;
    }

    public boolean isGoodBack() {
        return isGoodBack;
    }

    public boolean isPickup() {
        return isPickup;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setAfterSaleType(String afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    /**
     * Writes afterSaleStatus, so setAfterStatus(3) followed by getAfterSaleStatus() returns 3.
     */
    public void setAfterStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setBackAccount(BackAccountBean backAccount) {
        this.backAccount = backAccount;
    }

    public void setBackAddr(String backAddr) {
        this.backAddr = backAddr;
    }

    public void setBackPhone(String backPhone) {
        this.backPhone = backPhone;
    }

    public void setBackRemark(String backRemark) {
        this.backRemark = backRemark;
    }

    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    public void setChangePick(ChangePick changePick) {
        this.changePick = changePick;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * The parameter is named goodBack but writes the isGoodBack field.
     */
    public void setGoodBack(boolean goodBack) {
        isGoodBack = goodBack;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public void setOrderGoods(List<GoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPickUpPrompt(String pickUpPrompt) {
        this.pickUpPrompt = pickUpPrompt;
    }

    public void setPickup(boolean pickup) {
        isPickup = pickup;
    }

    public void setPickupData(PickupData pickupData) {
        this.pickupData = pickupData;
    }

    public void setProgressBar(List<ProgressBean> progressBar) {
        this.progressBar = progressBar;
    }

    public void setProgressBarDate(String progressBarDate) {
        this.progressBarDate = progressBarDate;
    }

    public void setProgressBarText(String progressBarText) {
        this.progressBarText = progressBarText;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoutes(Routes routes) {
        this.routes = routes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returned by getBackAccount. It holds four strings with no format checks; an unset field
     * stays null.
     */
    public static class BackAccountBean {

        private String bankAccount;
        private String bankName;
        private String realName;
        private String subbranch;

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getRealName() {
            return realName;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }
    }

    /**
     * The no-argument constructor leaves text null and show false, while the two-argument one sets
     * both at once.
     */
    public static class ProgressBean {
        private String text;

        private boolean show;

        public ProgressBean() {
        }

        public ProgressBean(String text, boolean show) {
            this.text = text;
            this.show = show;
        }

        public String getText() {
            return text;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
