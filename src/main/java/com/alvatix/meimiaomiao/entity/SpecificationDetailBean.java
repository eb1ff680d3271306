/*
 * Describes one product specification group: a name, a productId, a canCustom flag and a list of
 * ListBean options. Each option carries its own prices, stock, buy limits and selection state. The
 * outer class and each option hold only data and accessors; nothing computes totals, checks stock
 * or keeps the check and select flags in step. Each getter returns the stored reference, so the
 * list it hands out is this object's live list.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class SpecificationDetailBean {

    private boolean canCustom;
    private List<ListBean> list;
    private String name;
    /**
     * The outer productId and each ListBean productId are set separately; nothing here requires
     * them to match.
     */
    private String productId;

    public List<ListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isCanCustom() {
        return canCustom;
    }

    public void setCanCustom(boolean canCustom) {
        this.canCustom = canCustom;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * One option within the group. Its flags and counts are independent fields that only their own
     * setters change.
     */
    public static class ListBean {
        private int amount;
        private String arriveTime;
        private int buyCount;
        /**
         * check and select are two separate flags with separate setters; setting one leaves the
         * other unchanged.
         */
        private boolean  check;
        /**
         * All three prices are doubles and carry binary rounding: 0.1 plus 0.2 gives
         * 0.30000000000000004, which matters when summing option prices.
         */
        private double discountPrice;
        private String expiredDate;
        private boolean isBuyLimited;
        private boolean isCanPreOrder;
        /**
         * Not derived from stock. A stock of 0 leaves isOutOfStock false unless
         * setOutOfStock(true) is also called, and the reverse holds too.
         */
        private boolean isOutOfStock;
        private String picturePath;
        private double plusPrices;
        private double price;
        private String productId;
        private String searchProductId;
        private boolean  select;
        private int sellPartCount;
        private String standard;
        /**
         * An int with no lower-bound check, so a negative stock is stored unchanged.
         */
        private int stock;
        private String uniformCode;
        private String unit;

        public int getAmount() {
            return amount;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPlusPrices() {
            return plusPrices;
        }

        public double getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public int getSellPartCount() {
            return sellPartCount;
        }

        public String getStandard() {
            return standard;
        }

        public int getStock() {
            return stock;
        }

        public String getUniformCode() {
            return uniformCode;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * The boolean fields isBuyLimited, isCanPreOrder and isOutOfStock have accessors without
         * the extra "is". Their bean property names are therefore buyLimited, canPreOrder and
         * outOfStock, while the field names keep the prefix.
         */
        public boolean isBuyLimited() {
            return isBuyLimited;
        }

        public boolean isCanPreOrder() {
            return isCanPreOrder;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isOutOfStock() {
            return isOutOfStock;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        /**
         * Assigns the field without "this." because the parameter name buyLimited differs from the
         * field name isBuyLimited, so nothing is shadowed.
         */
        public void setBuyLimited(boolean buyLimited) {
            isBuyLimited = buyLimited;
        }

        public void setCanPreOrder(boolean canPreOrder) {
            isCanPreOrder = canPreOrder;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public void setOutOfStock(boolean outOfStock) {
            isOutOfStock = outOfStock;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPlusPrices(double plusPrices) {
            this.plusPrices = plusPrices;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSellPartCount(int sellPartCount) {
            this.sellPartCount = sellPartCount;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setUniformCode(String uniformCode) {
            this.uniformCode = uniformCode;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
