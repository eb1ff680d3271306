/*
 * Models one page of order-related applications: totalPage gives the page count and list holds
 * this page's entries. Each ListBean carries one application's identifiers, reason, status codes,
 * time fields, freight and total, and its items as a list of GoodsBean. The field names mirror the
 * keys in the sample JSON kept above them. The classes only store values and never check, convert
 * or calculate them, so the meaning of each numeric code comes from whoever fills the objects.
 */
package com.alvatix.meimiaomiao.entity.user;

import java.util.List;

public class AfterBean {

    /**
     * Page count for paging through list; with totalPage 2, the second page is the last one to
     * request.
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

    public static class ListBean {
        /**
         * amount : 0
         * applyStatus : 3
         * createTime : 2019-11-29 17:14:18
         * date : 2019-11-29 13:13:35
         * expiredHour : 0
         * expiredMinutes : 0
         * freight : 100.0
         * goods : [{"amount":1,"applyStatus":4,"picturePath":"/data/activity/20181026/1540539595540289135.jpg","price":10,"productName":"精油1瓶","searchProductId":"1540539565400460827","standard":"瓶"}]
         * mailNo : null
         * no : 1911364725645295
         * orderNo : 1126970423592243200
         * picturePath : /data/activity/20181026/1540539595540289135.jpg
         * productName : 精油1瓶
         * reason : 不想要了
         * searchProductId : 1540539565400460827
         * standard : 瓶
         * state : 137
         * status : 10
         * totalPrice : 110.0
         * type : 20
         */

        private int amount;
        /**
         * Status code at the application level. In the sample the application has 3 while its
         * single item has 4, so application-level and item-level statuses are stored separately
         * and need not agree.
         */
        private int applyStatus;
        private String createTime;
        /**
         * date and createTime are plain text in year-month-day hour:minute:second form, not parsed
         * date objects, so comparing or sorting them relies on that fixed layout.
         */
        private String date;
        /**
         * expiredHour and expiredMinutes are separate int counters, both 0 in the sample; nothing
         * here combines them into one duration.
         */
        private int expiredHour;
        private int expiredMinutes;
        /**
         * In the sample, totalPrice 110.0 equals the one item's price 10 times amount 1 plus
         * freight 100.0. Nothing here computes or checks that sum.
         */
        private double freight;
        /**
         * Declared as Object because the sample shows null, so it can hold any value type; callers
         * need to check the runtime type before casting.
         */
        private Object mailNo;
        private String no;
        private String orderNo;
        private String picturePath;
        private String productName;
        private String reason;
        private String searchProductId;
        private String standard;
        private int state;
        private int status;
        private double totalPrice;
        /**
         * Held as text even though the sample shows the number 20, so compare it as a string.
         */
        private String type;
        private List<GoodsBean> goods;

        public int getAmount() {
            return amount;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDate() {
            return date;
        }

        public int getExpiredHour() {
            return expiredHour;
        }

        public int getExpiredMinutes() {
            return expiredMinutes;
        }

        public double getFreight() {
            return freight;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public Object getMailNo() {
            return mailNo;
        }

        public String getNo() {
            return no;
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

        public String getReason() {
            return reason;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public String getStandard() {
            return standard;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getType() {
            return type;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setExpiredHour(int expiredHour) {
            this.expiredHour = expiredHour;
        }

        public void setExpiredMinutes(int expiredMinutes) {
            this.expiredMinutes = expiredMinutes;
        }

        /**
         * The int overload widens its argument into the double field, so setFreight(100) and
         * setFreight(100.0) store the same value. setTotalPrice has the same int and double pair
         * further down.
         */
        public void setFreight(int freight) {
            this.freight = freight;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setMailNo(Object mailNo) {
            this.mailNo = mailNo;
        }

        public void setNo(String no) {
            this.no = no;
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

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * One item within an application: quantity, its own apply status, picture path, price,
         * product name and id, and unit. unitPrice does not appear in the sample and stays 0
         * unless it is set.
         */
        public static class GoodsBean {
            /**
             * amount : 1
             * applyStatus : 4
             * picturePath : /data/activity/20181026/1540539595540289135.jpg
             * price : 10
             * productName : 精油1瓶
             * searchProductId : 1540539565400460827
             * standard : 瓶
             */

            private int amount;
            private int applyStatus;
            private String picturePath;
            /**
             * price and unitPrice are ints, unlike the double freight and totalPrice of the
             * enclosing ListBean, so fractional amounts cannot be stored here.
             */
            private int price;
            private String productName;
            private String searchProductId;
            private String standard;
            private int unitPrice;
            public int getAmount() {
                return amount;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public int getPrice() {
                return price;
            }

            public String getProductName() {
                return productName;
            }

            public String getSearchProductId() {
                return searchProductId;
            }

            public String getStandard() {
                return standard;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSearchProductId(String searchProductId) {
                this.searchProductId = searchProductId;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
