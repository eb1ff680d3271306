/*
 * Holds one page of a points-usage history. totalPage says how many pages exist, and list holds
 * the entries of the current page, each a ListBean. Getters and setters store and return values
 * unchanged with no checks, so an absent list stays null rather than becoming empty.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class PointsBean {

    private int totalPage;
    private List<ListBean> list;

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
     * One history entry. All seven fields, including usedPoints and usedTime, are kept as strings,
     * so any arithmetic on points or ordering by time needs the caller to parse them first.
     */
    public static class ListBean {

        private String action;
        private String orderNo;
        private String picturePath;
        private String productName;
        private String tag;
        private String usedPoints;
        private String usedTime;

        public String getAction() {
            return action;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getProductName() {
            return productName;
        }

        public String getTag() {
            return tag;
        }

        public String getUsedPoints() {
            return usedPoints;
        }

        public String getUsedTime() {
            return usedTime;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUsedPoints(String usedPoints) {
            this.usedPoints = usedPoints;
        }

        public void setUsedTime(String usedTime) {
            this.usedTime = usedTime;
        }
    }
}
