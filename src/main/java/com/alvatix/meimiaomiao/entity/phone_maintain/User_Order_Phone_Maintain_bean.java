/*
 * Carries one page of the user's maintenance order list as plain fields with getters and setters,
 * holding no logic. The outer bean pairs the orders of the page with the page count. Each ListBean
 * order holds its codes, amounts, contacts, invoice data and an ItemsBean list, and each item
 * holds a picture and a repair flag. Every value is stored as given and never checked, so
 * references never set stay null and numbers stay 0. Nothing inside the class derives statusString
 * from status; it holds whatever text a caller sets.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

/**
 * One page of the user's maintenance orders: the orders in {@code list} and the number of pages
 * ({@code totalPage}).
 */
public class User_Order_Phone_Maintain_bean {

    /**
     * An int that reads as 0 when never set.
     */
    private int totalPage;
    /**
     * Only the orders of this page; null until set.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order: its number and time, type (1 a tooth order, 3-6 kinds of maintenance and repair),
     * status and review state, amounts (total, deposit {@code frontMoney}, freight), the engineer's
     * contact, the logistics text, the invoice (number {@code fphm}, file {@code fpUrl}) and the items;
     * {@code statusString} is the state text the list works out and shows.
     */
    public static class ListBean {

        private String orderNo;
        private String createTime;
        /**
         * orderType and status are raw int codes. No text is derived from them here, and an
         * unknown code is stored as it is.
         */
        private int orderType;
        private int status;
        /**
         * A boxed Integer, unlike status, so it can be null. Unboxing a null getIsReview into an
         * int comparison throws a NullPointerException, so test it for null first.
         */
        private Integer isReview;
        /**
         * Money as double, stored exactly as set. No method adds frontMoney or freight into
         * totalPrice, and nothing here rounds, so each amount stands alone and formatting is up to
         * the display.
         */
        private double totalPrice;
        private double frontMoney;
        private double freight;
        private int count;
        private String repairName;
        private String repairPhone;
        private String expressStateStr;
        /**
         * Invoice number and file path as plain strings, each null when never set.
         */
        private String fphm;
        private String fpUrl;
        /**
         * Nothing here keeps this text in step with status, so after setStatus it has to be set
         * again to match.
         */
        private String statusString;
        /**
         * Null until set; each element is an ItemsBean.
         */
        private List<ItemsBean> items;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Integer getIsReview() {
            return isReview;
        }

        public void setIsReview(Integer isReview) {
            this.isReview = isReview;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getFrontMoney() {
            return frontMoney;
        }

        public void setFrontMoney(double frontMoney) {
            this.frontMoney = frontMoney;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRepairName() {
            return repairName;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public String getRepairPhone() {
            return repairPhone;
        }

        public void setRepairPhone(String repairPhone) {
            this.repairPhone = repairPhone;
        }

        public String getExpressStateStr() {
            return expressStateStr;
        }

        public void setExpressStateStr(String expressStateStr) {
            this.expressStateStr = expressStateStr;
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

        public String getStatusString() {
            return statusString;
        }

        public void setStatusString(String statusString) {
            this.statusString = statusString;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One item of an order: its picture and whether it is a repair ({@code isRepair}).
         */
        public static class ItemsBean {

            private String picturePath;
            /**
             * A primitive, so an item whose flag is never set reads as not a repair. It is read
             * through isIsRepair.
             */
            private boolean isRepair;

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public boolean isIsRepair() {
                return isRepair;
            }

            public void setIsRepair(boolean isRepair) {
                this.isRepair = isRepair;
            }
        }
    }
}
