/*
 * Holds the full detail of one order as plain fields with getters and setters: totals, consignee
 * and address, payment and invoice settings, quota flags, a short goods summary and a list of
 * sub-orders. Nothing here computes or validates anything: each getter returns what its setter
 * last stored, and the list getters return the stored list itself. Each ShardingPayOrderBean
 * carries its own order number, shipping strings and product lines as
 * ShardingPayOrderBean.GoodsBean. Unlike MyOrder.ListBean, none of these classes implements
 * Parcelable, so an OrderDetail cannot be written to a Parcel as it is.
 */
package com.alvatix.meimiaomiao.entity.user;

import java.util.List;

public class OrderDetail {

    /**
     * Several fields share their names with MyOrder.ListBean (fphm, fpUrl, fptt, orderNo, status
     * and others), but this is a separate class, and neither class converts to the other.
     */
    private String fphm;
    private String fpUrl;
    private String fptt;
    private String orderNo;
    /**
     * totalPrice and freight are stored separately, and no method here adds them or checks one
     * against the other.
     */
    private double totalPrice;
    private double freight;
    /**
     * status, invoiceType, payType and flag are plain ints with no range check, so any int is
     * accepted and returned unchanged.
     */
    private int status;
    private String statusString;
    private String address;
    private int invoiceType;
    private int payType;
    private String consignee;
    private String consigneePhone;
    private String remark;
    private String createTime;
    private String shippedTime;
    private String expressName;
    private String phone;
    private String buyer;
    private int flag;
    /**
     * isAuth, quota and canUseQuota are stored independently. No method here compares quota with
     * totalPrice or makes canUseQuota depend on isAuth.
     */
    private boolean isAuth;
    private double quota;
    private boolean canUseQuota;
    private String afterSaleNo;
    private boolean canBack;
    private boolean isPreOrder;
    /**
     * goods holds GoodsBeanX lines, which carry only amount and searchProductId. Product names,
     * pictures and prices are held only by the lines inside shardingPayOrder.
     */
    private List<GoodsBeanX> goods;
    /**
     * This defaults to false until setHasPayPwd is called.
     */
    private boolean hasPayPwd;
    /**
     * These are the same three separate expiry ints as in MyOrder.ListBean, and they are not
     * combined here either.
     */
    private int expiredHour;
    private int expiredMinutes;
    private int expiredDay;
    /**
     * This is null until setRemittanceConf is called, and it is returned as the same list
     * reference.
     */
    private List<String> remittanceConf;
    /**
     * Each sub-order has its own orderNo alongside this object's orderNo. Nothing here checks that
     * they relate, or that the sub-orders' line prices sum to totalPrice.
     */
    private List<ShardingPayOrderBean> shardingPayOrder;

    /**
     * This returns the stored list itself, so a caller that edits it changes this object's
     * sub-orders.
     */
    public List<ShardingPayOrderBean> getShardingPayOrder() {
        return shardingPayOrder;
    }

    public void setShardingPayOrder(List<ShardingPayOrderBean> shardingPayOrder) {
        this.shardingPayOrder = shardingPayOrder;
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

    public int getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(int expiredDay) {
        this.expiredDay = expiredDay;
    }

    public String getAddress() {
        return address;
    }

    public void setHasPayPwd(boolean hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    public boolean isCanBack() {
        return canBack;
    }

    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public boolean isCanUseQuota() {
        return canUseQuota;
    }

    public void setCanUseQuota(boolean canUseQuota) {
        this.canUseQuota = canUseQuota;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public boolean isHasPayPwd() {
        return hasPayPwd;
    }

    public boolean isIsPreOrder() {
        return isPreOrder;
    }

    public void setIsPreOrder(boolean isPreOrder) {
        this.isPreOrder = isPreOrder;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public List<String> getRemittanceConf() {
        return remittanceConf;
    }

    public void setRemittanceConf(List<String> remittanceConf) {
        this.remittanceConf = remittanceConf;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFphm() {
        return fphm;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    public String getFpUrl() {
        return fpUrl;
    }

    public void setFpUrl(String fpUrl) {
        this.fpUrl = fpUrl;
    }

    public String getFptt() {
        return fptt;
    }

    public void setFptt(String fptt) {
        this.fptt = fptt;
    }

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

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShippedTime() {
        return shippedTime;
    }

    public void setShippedTime(String shippedTime) {
        this.shippedTime = shippedTime;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBeanX> goods) {
        this.goods = goods;
    }

    /**
     * A minimal product line holding only a quantity and a product id. It is a separate type from
     * both ShardingPayOrderBean.GoodsBean and MyOrder.ListBean.GoodsBean.
     */
    public static class GoodsBeanX {

        private int amount;
        private String searchProductId;

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public int getAmount() {
            return amount;
        }

        /**
         * The amount is stored as given, with no check for zero or negative values.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

    /**
     * One sub-order, with its own order number, store name, express and invoice strings, and its
     * own product lines.
     */
    public static class ShardingPayOrderBean {

        private String expressId;
        private String expressName;
        private String fpUrl;
        private String fphm;
        private String fptt;
        private String mailNo;
        private String orderNo;
        private String statusString;
        private String storeName;
        /**
         * The GoodsBean nested below is not the same type as MyOrder.ListBean.GoodsBean, even
         * though they share most field names. This one adds applyStatus and has no presale,
         * deposit or finish fields, so a line cannot be assigned from one list to the other.
         */
        private List<GoodsBean> goods;
        /**
         * mailNo, mailList and nuList coexist, and nothing here keeps mailNo in step with the
         * entries of mailList.
         */
        private List<String> mailList;
        private List<String> nuList;

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public Object getExpressName() {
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

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStatusString() {
            return statusString;
        }

        public void setStatusString(String statusString) {
            this.statusString = statusString;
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

        public List<String> getMailList() {
            return mailList;
        }

        public void setMailList(List<String> mailList) {
            this.mailList = mailList;
        }

        public List<String> getNuList() {
            return nuList;
        }

        public void setNuList(List<String> nuList) {
            this.nuList = nuList;
        }

        /**
         * One product line of a sub-order, holding display data (name, picture, standard, tag) and
         * pricing data as independent fields.
         */
        public static class GoodsBean {

            private int amount;
            /**
             * applyStatus is a plain int with no range check.
             */
            private int applyStatus;
            private double price;
            private String picturePath;
            private String productId;
            private String productName;
            private String standard;
            private String tag;
            private String searchProductId;
            /**
             * unitPrice and price are independent: amount 2 with unitPrice 10.0 does not force
             * price to 20.0, because price holds whatever was set.
             */
            private double unitPrice;

            public String getSearchProductId() {
                return searchProductId;
            }

            public void setSearchProductId(String searchProductId) {
                this.searchProductId = searchProductId;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
