/*
 * Holds a product id, an int amount and two prices, and passes them between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, or the
 * values land in the wrong fields.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 晒单 商品详情bean
 */

public class GoodsInfoBean implements Parcelable {

    private String searchProductId;
    private int amount;
    private double actualPrice;
    private double unitPrice;

    /**
     * Leaves searchProductId null and the numbers at 0.
     */
    public GoodsInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public int getAmount() {
        return amount;
    }

    public String getSearchProductId() {
        return searchProductId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.searchProductId);
        dest.writeInt(this.amount);
        // unitPrice is written before actualPrice, the reverse of the declaration order. For
        // example, with unitPrice 12.5 and actualPrice 10.0, 12.5 goes first and the constructor
        // reads it back into unitPrice.
        dest.writeDouble(this.unitPrice);
        dest.writeDouble(this.actualPrice);
    }

    public GoodsInfoBean(Parcel in) {
        this.searchProductId = in.readString();
        this.amount = in.readInt();
        // Reads in the same order as written; reading actualPrice first would swap the two prices
        // silently.
        this.unitPrice = in.readDouble();
        this.actualPrice = in.readDouble();
    }

    /**
     * The static CREATOR is used by the Parcelable mechanism to rebuild instances and typed
     * arrays.
     */
    public static final Parcelable.Creator<GoodsInfoBean> CREATOR = new Parcelable.Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel source) {
            return new GoodsInfoBean(source);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };
}
