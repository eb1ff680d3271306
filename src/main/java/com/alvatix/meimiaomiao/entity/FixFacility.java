/*
 * Holds one facility entry, with name, code, creation time, amount, ids, picture path, warranty
 * period, day count, rate and a select flag, and passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor read and write the same eleven fields in one fixed
 * order. Any field added or moved must change both at the same position, or every later field
 * reads the wrong bytes. The four-argument constructor fills only name, code, amount and
 * picturePath.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FixFacility implements Parcelable {
    private String name;
    private String code;
    private String createTime;
    private int amount;
    /**
     * Declared together, but orderNo is written and read last in the parcel, not next to
     * searchProductId.
     */
    private String searchProductId, orderNo;
    private String picturePath;
    /**
     * Both default to 0 when unset and are parcelled as ints.
     */
    private int warrantyPeriod, day;
    private double rate;
    /**
     * Parcelled as a single byte, since the code writes no boolean directly.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDay() {
        return day;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public double getRate() {
        return rate;
    }

    public String getSearchProductId() {
        return searchProductId;
    }

    public int getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setWarrantyPeriod(int warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    public FixFacility() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: name, code, createTime, amount,
     * searchProductId, picturePath, warrantyPeriod, rate, day, select, orderNo.
     */
    public FixFacility(Parcel in) {
        name = in.readString();
        code = in.readString();
        createTime = in.readString();
        amount = in.readInt();
        searchProductId = in.readString();
        picturePath = in.readString();
        warrantyPeriod = in.readInt();
        rate = in.readDouble();
        day = in.readInt();
        // Any nonzero byte restores true; writeToParcel writes 1 or 0.
        select = in.readByte() != 0;
        orderNo = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild instances. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<FixFacility> CREATOR = new Creator<FixFacility>() {
        @Override
        public FixFacility createFromParcel(Parcel in) {
            return new FixFacility(in);
        }

        @Override
        public FixFacility[] newArray(int size) {
            return new FixFacility[size];
        }
    };

    /**
     * createTime, searchProductId, orderNo and picturePath's neighbours stay at their defaults:
     * strings null, warrantyPeriod, day and rate 0, select false.
     */
    public FixFacility(String name, String code, int amount, String picturePath) {
        this.name = name;
        this.code = code;
        this.amount = amount;
        this.picturePath = picturePath;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(createTime);
        dest.writeInt(amount);
        dest.writeString(searchProductId);
        dest.writeString(picturePath);
        dest.writeInt(warrantyPeriod);
        dest.writeDouble(rate);
        dest.writeInt(day);
        // Stores the boolean as 1 or 0 for the constructor to read back.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(orderNo);
    }
}
