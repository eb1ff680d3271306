/*
 * Plain data holder for an order: a key, a list of goods lines and a total price, with getters and
 * setters and no behaviour of its own. It implements neither Parcelable nor Serializable. The
 * nested GoodsBean describes each line by quantity, apply status, image path, prices and product
 * identifiers.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class PFOOrderInfo {

    private String orderKey;
    private List<GoodsBean> goods;
    /**
     * Stored as given; nothing here derives it from the goods lines, so keeping it consistent with
     * goods is up to whoever sets it.
     */
    private double totalPrice;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * A separate class from OrderPlacementBean.GoodsBean even though the simple name is the same,
     * so imports must name the intended one.
     */
    public static class GoodsBean {
        private int amount;
        /**
         * Held as a plain int code; this class defines no named values for it.
         */
        private int applyStatus;
        private String picturePath;
        private double price;
        private String productId;
        private String productName;
        private String searchProductId;
        private String standard;
        private String tag;
        /**
         * Kept apart from price; nothing here enforces any relation between the two.
         */
        private double unitPrice;

        public int getAmount() {
            return amount;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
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

        public String getTag() {
            return tag;
        }

        public double getUnitPrice() {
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

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
