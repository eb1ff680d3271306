/*
 * Holds one page of order summaries: totalPage plus a list of ListBean entries. Each entry has
 * contact, time, order number, type and status fields and its own short list of ItemsBean lines.
 * The three levels only store values through plain getters and setters; nothing here counts pages,
 * checks the list size against totalPage or builds statusString from status.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

public class Repaire0rderBean {



    /**
     * A bare int; no current page index is kept here, so comparing a requested page with this
     * value is left to the caller.
     */
    private int totalPage;
    /**
     * Null until setList runs; getList returns this same list.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String consignee;
        private String createTime;
        private String orderNo;
        private int orderType;
        private String phone;
        /**
         * status and statusString are separate fields, so the text is not computed from the code.
         */
        private int status;
        private String statusString;
        private List<ItemsBean> items;

        public String getConsignee() {
            return consignee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusString() {
            return statusString;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusString(String statusString) {
            this.statusString = statusString;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Holds only amount, productName and the isRepair flag, fewer fields than the detail
         * beans' ItemsBean types, and it is a distinct type from each of them.
         */
        public static class ItemsBean {

            private int amount;
            private String productName;
            /**
             * Read and written through isIsRepair and setIsRepair.
             */
            private boolean isRepair;

            public int getAmount() {
                return amount;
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

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setIsRepair(boolean isRepair) {
                this.isRepair = isRepair;
            }
        }
    }
}
