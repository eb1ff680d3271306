/*
 * Holds one discount entry: amounts as doubles, start and expiry dates as strings, and flags for
 * used, can-use and all-use. It implements Parcelable so Android can pass it between components.
 * writeToParcel writes all thirteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must change together.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountBean implements Parcelable {
    private double distributionQuantity;
    private double maxDiscountPrice;
    private double price;
    private double discount;
    private double metPrice;
    private String expiredDate;
    private String startDate;
    private String name;
    private boolean isUsed;
    private String tagId;
    private String type;
    private boolean canUse;
    private boolean isAllUse;

    public DiscountBean() {
    }

    /**
     * Reads in write order: tagId, isUsed, name, expiredDate, startDate, then five doubles from
     * price to maxDiscountPrice, then canUse, isAllUse and type. A read out of place shifts every
     * later one; for example, swapping the reads of price and metPrice would silently swap their
     * values.
     */
    public DiscountBean(Parcel in) {
        tagId = in.readString();
        // Each boolean comes in as one byte, and any nonzero byte reads back as true.
        isUsed = in.readByte() != 0;
        name = in.readString();
        expiredDate = in.readString();
        startDate = in.readString();
        price = in.readDouble();
        metPrice = in.readDouble();
        discount = in.readDouble();
        distributionQuantity = in.readDouble();
        maxDiscountPrice = in.readDouble();
        canUse = in.readByte() != 0;
        isAllUse = in.readByte() != 0;
        type = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the constructor above, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<DiscountBean> CREATOR = new Creator<DiscountBean>() {
        @Override
        public DiscountBean createFromParcel(Parcel in) {
            return new DiscountBean(in);
        }

        @Override
        public DiscountBean[] newArray(int size) {
            return new DiscountBean[size];
        }
    };

    public double getDiscount() {
        return discount;
    }

    public double getDistributionQuantity() {
        return distributionQuantity;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public double getMaxDiscountPrice() {
        return maxDiscountPrice;
    }

    public double getMetPrice() {
        return metPrice;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTagId() {
        return tagId;
    }

    public String getType() {
        return type;
    }

    public boolean isAllUse() {
        return isAllUse;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setAllUse(boolean allUse) {
        isAllUse = allUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDistributionQuantity(double distributionQuantity) {
        this.distributionQuantity = distributionQuantity;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setMaxDiscountPrice(double maxDiscountPrice) {
        this.maxDiscountPrice = maxDiscountPrice;
    }

    public void setMetPrice(double metPrice) {
        this.metPrice = metPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    /**
     * Returns 0 because only strings, doubles and bytes are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not read. Each boolean goes out as one byte through the ternary, so canUse true
     * writes 1 and false writes 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
        dest.writeByte((byte) (isUsed ? 1 : 0));
        dest.writeString(name);
        dest.writeString(expiredDate);
        dest.writeString(startDate);
        dest.writeDouble(price);
        dest.writeDouble(metPrice);
        dest.writeDouble(discount);
        dest.writeDouble(distributionQuantity);
        dest.writeDouble(maxDiscountPrice);
        dest.writeByte((byte) (canUse ? 1 : 0));
        dest.writeByte((byte) (isAllUse ? 1 : 0));
        dest.writeString(type);
    }
}
