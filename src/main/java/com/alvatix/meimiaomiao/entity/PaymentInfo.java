/*
 * Holds one order's payment data: prices, deposit and quota amounts, expiry parts, status codes,
 * contact and address strings, flags, and a list of sub-orders. Each sub-order is a
 * ShardingPayOrderBean holding its own order number, store name and a list of GoodsBean items. All
 * three are plain beans. Getters return the stored references, and setters keep the references
 * they are given, so lists are shared with the caller, not copied.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class PaymentInfo {

    /**
     * A flag kept apart from quota; nothing here links the two values or checks one against the
     * other.
     */
    private boolean canUseQuota;
    private String address;
    private String companyName;
    private String consigneePhone;
    /**
     * Typed as Object, like goods, expressName and mailNo. Whatever value is assigned is kept as
     * is, and readers must check its runtime type before casting.
     */
    private Object createTime;
    /**
     * The expiry is split into three separate ints for days, hours and minutes. No normalisation
     * is done, so a minute count of 90 stays 90 and does not roll into the hour.
     */
    private int expiredDay;
    private int expiredHour;
    private int expiredMinutes;
    private int flag;
    /**
     * An int, while the price totals below are doubles. Mixing them in arithmetic widens freight
     * to double.
     */
    private int freight;
    private Object goods;
    private String orderNo;
    private int payDepositType;
    private int payType;
    private String phone;
    /**
     * Prices and the quota are doubles. Binary floating point cannot represent most decimal
     * fractions exactly, so sums of these values may need rounding before display or comparison.
     */
    private double quota;
    private int status;
    private int statusDeposit;
    private String tag;
    private double totalDepositPrice;
    private double totalFinishPrice;
    private double totalPrice;
    private String wqfIconName;
    private String wqfIconShow;
    private String wqfIsshow;
    private String consignee;
    /**
     * Two independent flags, isPre and isPreOrder. Their accessors are isPre/setPre and
     * isPreOrder/setPreOrder, so under JavaBeans naming the properties are pre and preOrder.
     */
    private boolean isPre;
    /**
     * These two strings, like the three wqf fields, are held as text exactly as given; the class
     * does not interpret them.
     */
    private String checkXKZGQMessage;
    private String checkXKZGQState;
    private boolean isPreOrder;
    private int invoiceType;
    private String statusString;
    /**
     * Null until set. The class itself never creates an empty list, so callers iterating it must
     * handle null.
     */
    private List<ShardingPayOrderBean> shardingPayOrder;
    /**
     * Its accessors are isHasPayPwd and setHasPayPwd, which keep the property name hasPayPwd.
     */
    private boolean hasPayPwd;//是否有支付密码

    public boolean isCanUseQuota() {
        return canUseQuota;
    }

    public void setCanUseQuota(boolean canUseQuota) {
        this.canUseQuota = canUseQuota;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(int expiredDay) {
        this.expiredDay = expiredDay;
    }

    public int getExpiredHour() {
        return expiredHour;
    }

    public void setExpiredHour(int expiredHour) {
        this.expiredHour = expiredHour;
    }

    public int getExpiredMinutes() {
        return expiredMinutes;
    }

    public void setExpiredMinutes(int expiredMinutes) {
        this.expiredMinutes = expiredMinutes;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public Object getGoods() {
        return goods;
    }

    public void setGoods(Object goods) {
        this.goods = goods;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayDepositType() {
        return payDepositType;
    }

    public void setPayDepositType(int payDepositType) {
        this.payDepositType = payDepositType;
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

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusDeposit() {
        return statusDeposit;
    }

    public void setStatusDeposit(int statusDeposit) {
        this.statusDeposit = statusDeposit;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public double getTotalDepositPrice() {
        return totalDepositPrice;
    }

    public void setTotalDepositPrice(double totalDepositPrice) {
        this.totalDepositPrice = totalDepositPrice;
    }

    public double getTotalFinishPrice() {
        return totalFinishPrice;
    }

    public void setTotalFinishPrice(double totalFinishPrice) {
        this.totalFinishPrice = totalFinishPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getWqfIconName() {
        return wqfIconName;
    }

    public void setWqfIconName(String wqfIconName) {
        this.wqfIconName = wqfIconName;
    }

    public String getWqfIconShow() {
        return wqfIconShow;
    }

    public void setWqfIconShow(String wqfIconShow) {
        this.wqfIconShow = wqfIconShow;
    }

    public String getWqfIsshow() {
        return wqfIsshow;
    }

    public void setWqfIsshow(String wqfIsshow) {
        this.wqfIsshow = wqfIsshow;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public boolean isPre() {
        return isPre;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    public String getCheckXKZGQMessage() {
        return checkXKZGQMessage;
    }

    public void setCheckXKZGQMessage(String checkXKZGQMessage) {
        this.checkXKZGQMessage = checkXKZGQMessage;
    }

    public String getCheckXKZGQState() {
        return checkXKZGQState;
    }

    public void setCheckXKZGQState(String checkXKZGQState) {
        this.checkXKZGQState = checkXKZGQState;
    }

    public boolean isPreOrder() {
        return isPreOrder;
    }

    public void setPreOrder(boolean preOrder) {
        isPreOrder = preOrder;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    /**
     * Returns the stored list itself. Adding or removing items through the result changes this
     * object's state.
     */
    public List<ShardingPayOrderBean> getShardingPayOrder() {
        return shardingPayOrder;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through here.
     */
    public void setShardingPayOrder(List<ShardingPayOrderBean> shardingPayOrder) {
        this.shardingPayOrder = shardingPayOrder;
    }

    public boolean isHasPayPwd() {
        return hasPayPwd;
    }

    public void setHasPayPwd(boolean hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    /**
     * A static nested class, so an instance holds no reference to an enclosing PaymentInfo. Each
     * instance keeps its own orderNo, separate from the outer orderNo.
     */
    public static class ShardingPayOrderBean {

        private Object expressName;
        private Object mailNo;
        private String orderNo;
        private String storeName;
        /**
         * Null until setGoods is called. getGoods returns this same list object.
         */
        private List<GoodsBean> goods;

        public Object getExpressName() {
            return expressName;
        }

        public void setExpressName(Object expressName) {
            this.expressName = expressName;
        }

        public Object getMailNo() {
            return mailNo;
        }

        public void setMailNo(Object mailNo) {
            this.mailNo = mailNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * A static nested class holding one line item. amount, price and unitPrice are separate
         * ints, and nothing here computes or checks one from the others.
         */
        public static class GoodsBean {

            private int amount;
            private String picturePath;
            /**
             * An int, unlike the double totals in PaymentInfo, so it holds whole units only.
             */
            private int price;
            private String productName;
            private String searchProductId;
            private String standard;
            private int unitPrice;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSearchProductId() {
                return searchProductId;
            }

            public void setSearchProductId(String searchProductId) {
                this.searchProductId = searchProductId;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
