/*
 * Collects the choices for one order request: coupon and red packet ids, invoice type, remittance
 * flag, remark, points, the product list, per-store express picks and several option flags. Values
 * are set through setters or one of two constructors and read back through getters. There are no
 * checks and no defaults beyond Java's, except isPreOrder, which is given an explicit false.
 * toString prints a subset of the fields for inspection.
 */
package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.bean.Product;

import java.util.List;

public class OrderCreation {

    /**
     * isNeedOrthodonticsCoupon : false
     * <p>
     * {"isFromShoppingCart":true,"products":[{"productId":246,"num":1}]}
     */

    public boolean isNeedOrthodonticsCoupon() {
        return needOrthodonticsCoupon;
    }

    /**
     * Read through isNeedOrthodonticsCoupon, declared above it; false until set.
     */
    private boolean needOrthodonticsCoupon;//是否能使用矫正券

    private String couponId;//优惠券
    private String redPacketsId;//红包
    private int invoiceType;//发票类型
    private boolean isRemittance;//是否汇款
    private String remark;//留言

    private int usedPoints;//积分

    private boolean isFromShoppingCart;

    /**
     * Any int is accepted; no code here limits it to 0 or 1.
     */
    private int flag;//sf结算单品还是多品（默认0）发送1（即sf单品结算）
    //自动电子券兑换
    private boolean notFullGift;

    /**
     * sfOnly and notFullGift are plain flags defaulting to false, read through isSfOnly and
     * isNotFullGift.
     */
    private boolean sfOnly;

    public boolean isNotFullGift() {
        return notFullGift;
    }

    public boolean isSfOnly() {
        return sfOnly;
    }

    public void setNeedOrthodonticsCoupon(boolean needOrthodonticsCoupon) {
        this.needOrthodonticsCoupon = needOrthodonticsCoupon;
    }

    public void setNotFullGift(boolean notFullGift) {
        this.notFullGift = notFullGift;
    }

    public void setSfOnly(boolean sfOnly) {
        this.sfOnly = sfOnly;
    }

    public boolean isPreOrder() {
        return isPreOrder;
    }

    public void setPreOrder(boolean preOrder) {
        isPreOrder = preOrder;
    }

    /**
     * The explicit false equals Java's default, so every order starts as not a pre-order until
     * setPreOrder(true) is called.
     */
    private boolean isPreOrder = false;

    /**
     * productId : 246(sku)
     * num : 1
     * price
     * shoppingCartId  购物车id,，购物车下单必传
     */

    private List<Product> products;
    /**
     * storeId : db3e952a36874786bcac8197af72b193
     * expressId : 1e2087dd440a438eb8e6af81ab7f9eda
     */

    private List<StoreExpressBean> storeExpress;

    public String getCouponId() {
        return couponId;
    }

    public String getRedPacketsId() {
        return redPacketsId;
    }

    public int getFlag() {
        return flag;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this request.
     */
    public List<StoreExpressBean> getStoreExpress() {
        return storeExpress;
    }

    public int getUsedPoints() {
        return usedPoints;
    }

    /**
     * The accessors for isFromShoppingCart and isRemittance keep the is prefix twice, as in
     * isIsFromShoppingCart and setIsFromShoppingCart.
     */
    public boolean isIsFromShoppingCart() {
        return isFromShoppingCart;
    }

    public boolean isIsRemittance() {
        return isRemittance;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsFromShoppingCart(boolean isFromShoppingCart) {
        this.isFromShoppingCart = isFromShoppingCart;
    }

    public void setIsRemittance(boolean isRemittance) {
        this.isRemittance = isRemittance;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setRedPacketsId(String redPacketsId) {
        this.redPacketsId = redPacketsId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreExpress(List<StoreExpressBean> storeExpress) {
        this.storeExpress = storeExpress;
    }

    public void setUsedPoints(int usedPoints) {
        this.usedPoints = usedPoints;
    }

    @Override
    public String toString() {
        // Includes couponId through storeExpress, plus isPreOrder, but not products,
        // needOrthodonticsCoupon, notFullGift or sfOnly, so those never show in this string.
        return "OrderCreation{" +
                "couponId='" + couponId + '\'' +
                ", redPacketsId='" + redPacketsId + '\'' +
                ", invoiceType=" + invoiceType +
                ", isRemittance=" + isRemittance +
                ", remark='" + remark + '\'' +
                ", usedPoints=" + usedPoints +
                ", isFromShoppingCart=" + isFromShoppingCart +
                ", flag=" + flag +
                ", storeExpress=" + storeExpress +
                ",isPreOrder" + isPreOrder +
                '}';
    }

    /**
     * One store id paired with the express id chosen for it; storeExpress holds one of these per
     * entry.
     */
    public static class StoreExpressBean {
        private String storeId;
        private String expressId;

        public String getExpressId() {
            return expressId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        @Override
        public String toString() {
            // The outer toString includes storeExpress, so each pair shows up in that output in
            // this form.
            return "StoreExpressBean{" +
                    "storeId='" + storeId + '\'' +
                    ", expressId='" + expressId + '\'' +
                    '}';
        }

        /**
         * Sets both ids at once; the empty constructor below leaves them null for setters.
         */
        public StoreExpressBean(String storeId, String expressId) {
            this.storeId = storeId;
            this.expressId = expressId;
        }

        public StoreExpressBean() {

        }
    }

    /**
     * Leaves every field at its default, for filling through setters.
     */
    public OrderCreation() {

    }

    /**
     * Fills only these five values. products and storeExpress stay null, usedPoints and flag stay
     * 0, and every boolean other than isRemittance stays false, so callers set the rest
     * afterwards.
     */
    public OrderCreation(String couponId, String redPacketsId, int invoiceType, boolean isRemittance, String remark) {
        this.couponId = couponId;
        this.redPacketsId = redPacketsId;
        this.invoiceType = invoiceType;
        this.isRemittance = isRemittance;
        this.remark = remark;
    }
}
