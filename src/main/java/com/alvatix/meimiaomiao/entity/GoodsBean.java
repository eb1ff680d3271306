/*
 * Holds one selectable goods item, with prices as doubles, two int quantities, text fields and an
 * isChoose flag, and passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same eleven fields in one fixed order, which differs from the field
 * declaration order. Any change must be made at the same position on both sides, or later fields
 * are misread. isChoose travels as a byte and survives parcelling.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选滤芯 商品 item
 */

public class GoodsBean implements Parcelable {

    /**
     * actualPrice and unitPrice are separate doubles; nothing here derives one from the other.
     */
    private double actualPrice;
    private int amount;
    /**
     * changeAmount is independent of amount; neither setter adjusts the other.
     */
    private int changeAmount;
    private String picturePath;
    private String productName;
    private String searchProductId;
    private String standard;
    private String tag;
    private String uniformCode;
    private double unitPrice;
    private boolean isChoose;

    /**
     * Leaves strings null, numbers 0 and isChoose false.
     */
    public GoodsBean() {
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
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

    public int getChangeAmount() {
        return changeAmount;
    }

    public String getPicturePath() {
        return picturePath;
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

    public String getUniformCode() {
        return uniformCode;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChangeAmount(int changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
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

    public void setUniformCode(String uniformCode) {
        this.uniformCode = uniformCode;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Write order is productName, searchProductId, amount, changeAmount, actualPrice, unitPrice,
     * picturePath, standard, tag, uniformCode, isChoose. The constructor must read in this same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productName);
        dest.writeString(this.searchProductId);
        dest.writeInt(this.amount);
        dest.writeInt(this.changeAmount);
        dest.writeDouble(this.actualPrice);
        dest.writeDouble(this.unitPrice);
        dest.writeString(this.picturePath);
        dest.writeString(this.standard);
        dest.writeString(this.tag);
        dest.writeString(this.uniformCode);
        // Encodes the flag as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(isChoose ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel's order. Swapping the two readDouble calls would silently exchange
     * actualPrice and unitPrice.
     */
    public GoodsBean(Parcel in) {
        this.productName = in.readString();
        this.searchProductId = in.readString();
        this.amount = in.readInt();
        this.changeAmount = in.readInt();
        this.actualPrice = in.readDouble();
        this.unitPrice = in.readDouble();
        this.picturePath = in.readString();
        this.standard = in.readString();
        this.tag = in.readString();
        this.uniformCode = in.readString();
        this.isChoose = in.readByte() != 0;
    }


    /**
     * The static CREATOR lets the Parcelable mechanism rebuild GoodsBean instances and typed
     * arrays.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
