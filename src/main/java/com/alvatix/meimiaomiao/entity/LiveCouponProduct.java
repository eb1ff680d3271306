package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.live.LiveRoom;

import java.util.List;

/**
 * What a live room sells (live-streaming/getCoupon): the coupons the anchor hands out ({@code tag})
 * and the products on the shelf ({@code product}).
 */
public class LiveCouponProduct {

    /**
     * Despite its name, tag holds the coupons. The field names are the JSON keys and must stay as
     * they are.
     */
    private List<CouponBean> tag;
    private List<LiveRoom.ProductInfo> product;

    public List<CouponBean> getTag() {
        return tag;
    }

    public void setTag(List<CouponBean> tag) {
        this.tag = tag;
    }

    public List<LiveRoom.ProductInfo> getProduct() {
        return product;
    }

    public void setProduct(List<LiveRoom.ProductInfo> product) {
        this.product = product;
    }

    /**
     * One coupon: {@code price} off when the order reaches {@code metPrice}; {@code isGet} is true
     * once the user has taken it.
     */
    public static class CouponBean {
        private long id;
        /**
         * Example: with price 10 and metPrice 100, an order of 120 pays 110, and an order of 90
         * gets nothing off.
         */
        private double price;
        private double metPrice;
        private boolean isGet;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getMetPrice() {
            return metPrice;
        }

        public void setMetPrice(double metPrice) {
            this.metPrice = metPrice;
        }

        /**
         * The getter is named isIsGet. The field name, not the getter, has to match the JSON key
         * "isGet".
         */
        public boolean isIsGet() {
            return isGet;
        }

        public void setIsGet(boolean isGet) {
            this.isGet = isGet;
        }
    }
}
