/*
 * Holds one product entry as a TypeBean that can be written to an Android Parcel. writeToParcel
 * writes all ten fields in a fixed order, the Parcel constructor reads them back in that order,
 * and CREATOR is the entry point Android uses to rebuild instances. The type handed to TypeBean is
 * not among the written values: both the Parcel and no-argument constructors pass ItemType.END.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvatix.meimiaomiao.constants.ItemType;

public class ShopCartExchangeGood extends TypeBean implements Parcelable {
    private String productId;
    private String searchProductId;
    private int amount;
    private String name;
    private double price;
    private String picturePath;
    private double discountPrice;
    private boolean isSelect;
    private String standard;
    private double limit;

    /**
     * Reads must match writeToParcel exactly in order and type; swapping two reads, such as amount
     * and name, would read the wrong bytes for every later field.
     */
    public ShopCartExchangeGood(Parcel in) {
        super(ItemType.END);
        productId = in.readString();
        searchProductId = in.readString();
        amount = in.readInt();
        name = in.readString();
        price = in.readDouble();
        picturePath = in.readString();
        discountPrice = in.readDouble();
        // The boolean travels as a byte written as 1 or 0, and any non-zero byte reads back as
        // true.
        isSelect = in.readByte() != 0;
        standard = in.readString();
        limit = in.readDouble();
    }

    public ShopCartExchangeGood() {
        super(ItemType.END);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild objects; newArray returns an
     * array of the given size filled with null.
     */
    public static final Creator<ShopCartExchangeGood> CREATOR = new Creator<ShopCartExchangeGood>() {
        @Override
        public ShopCartExchangeGood createFromParcel(Parcel in) {
            return new ShopCartExchangeGood(in);
        }

        @Override
        public ShopCartExchangeGood[] newArray(int size) {
            return new ShopCartExchangeGood[size];
        }
    };

    public int getAmount() {
        return amount;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getLimit() {
        return limit;
    }

    public String getName() {
        return name;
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

    public String getSearchProductId() {
        return searchProductId;
    }

    public String getStandard() {
        return standard;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(searchProductId);
        dest.writeInt(amount);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeString(picturePath);
        dest.writeDouble(discountPrice);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(standard);
        dest.writeDouble(limit);
    }

    /**
     * The only constructor that passes a caller-chosen type to TypeBean; a Parcel round trip of
     * such an object comes back with ItemType.END.
     */
    public ShopCartExchangeGood(ItemType type) {
        super(type);
    }
}
