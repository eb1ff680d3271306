/*
 * Holds an int totalPage and a list of nested ListBean entries, each a flat set of string, number
 * and boolean values. Nothing is derived or checked: every getter returns its field and every
 * setter overwrites it. Until set, totalPage is 0 and list is null, so readers have to handle a
 * null list as well as an empty one.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class RedPacketsBean {


    /**
     * Independent of list: nothing compares it with list.size(), so a totalPage of 3 with a list
     * of 10 entries is kept as given.
     */
    private int totalPage;
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object's entries.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Numbers start at 0 or 0.0 and strings at null until their setters run; no setter checks sign
     * or range.
     */
    public static class ListBean {
        /**
         * couponId : a
         * isAllUse : true
         * isNew : 0
         * maxDiscountPrice : 0
         * metPrice : 0
         * name : a
         * price : 0
         * redPacketsId : a
         * startDate : a
         * tagId : a
         * tagType : a
         * expiredDate : a
         * type : a
         */

        private String couponId;
        /**
         * The accessor pair isIsAllUse and setIsAllUse keeps the bean property name isAllUse,
         * since a boolean getter is "is" plus the capitalised property name.
         */
        private boolean isAllUse;
        /**
         * Held as an int rather than a boolean, so any integer, not just 0 or 1, is stored as
         * given.
         */
        private int isNew;
        private double maxDiscountPrice;
        private double metPrice;
        private String name;
        private double price;
        private String redPacketsId;
        private String startDate;
        private String tagId;
        private String tagType;
        private String expiredDate;
        private String type;
        /**
         * Not among the keys listed above; it is set and read through setDiscount and getDiscount
         * like the rest.
         */
        private double discount;

        public String getCouponId() {
            return couponId;
        }

        public double getDiscount() {
            return discount;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public int getIsNew() {
            return isNew;
        }

        public double getMaxDiscountPrice() {
            return maxDiscountPrice;
        }

        public double getMetPrice() {
            return metPrice;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getRedPacketsId() {
            return redPacketsId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagType() {
            return tagType;
        }

        public String getType() {
            return type;
        }


        public boolean isIsAllUse() {
            return isAllUse;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }


        public void setIsAllUse(boolean isAllUse) {
            this.isAllUse = isAllUse;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setMaxDiscountPrice(double maxDiscountPrice) {
            this.maxDiscountPrice = maxDiscountPrice;
        }

        public void setMetPrice(double metPrice) {
            this.metPrice = metPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRedPacketsId(String redPacketsId) {
            this.redPacketsId = redPacketsId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
