/*
 * Holds one page of after-sale summaries: totalPage plus a list of ListBean rows. Each row has a
 * number, type, creation time, status code and text, a double total and its GoodsBean list.
 * ListBean carries a subset of AfterSaleDetailBean's fields, but the two types are not linked, so
 * moving from a row to its detail needs a separate object.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class AfterSaleDetailListBean {

    /**
     * Stored as given and never compared with the size of list, so an empty or null list can sit
     * beside a nonzero totalPage.
     */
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
     * status here is only a String; there is no int status field like AfterSaleDetailBean's
     * afterSaleStatus.
     */
    public static class ListBean {

        private String afterSaleNo;
        private String afterSaleType;
        private String createTime;
        private String status;
        private String statusText;
        private double totalPrice;
        private List<GoodsBean> goods;

        public String getAfterSaleNo() {
            return afterSaleNo;
        }

        public String getAfterSaleType() {
            return afterSaleType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setAfterSaleNo(String afterSaleNo) {
            this.afterSaleNo = afterSaleNo;
        }

        public void setAfterSaleType(String afterSaleType) {
            this.afterSaleType = afterSaleType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
