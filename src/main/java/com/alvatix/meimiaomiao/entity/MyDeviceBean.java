/*
 * Holds one device record, with order numbers, warranty data and display strings, and implements
 * Parcelable so it can be handed between Android components. Every field has a plain getter and
 * setter with no checks and no derived values. The display strings, such as statusStr, are filled
 * by setters and not computed from status or warrantyPeriod. writeToParcel and the Parcel
 * constructor walk all twenty-four fields in one shared order, so they must be edited together.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyDeviceBean implements Parcelable {

    /**
     * name : 口腔镜----测试001
     * code : SN9888788
     * day : 2466
     * createTime : 2018-07-28 18:36:05
     * buy : 购买
     * amount : 1
     * searchProductId : 2320
     * picturePath : /media/product/20180209162248168.png,/media/product/20180209162431137.png,/media/product/20180209162431264.png
     * warrantyPeriod : 48
     * orderNo : 180728590805500087
     * rate : 0
     * isWarranty : 否
     * brandName : 新跃
     * warrantyTime : 2020-07-27 18:33:19
     * serialNum : 123456
     * isReview : 否
     * equipmentSize : 1
     * status : 1
     */

    private String name;
    private String code;
    /**
     * An int, unlike createTime and warrantyTime, which stay as text, so it can be compared or
     * shown without parsing.
     */
    private int day;
    private String createTime;
    private String buy;
    private int amount;
    /**
     * A String even though the sample shows a number, so comparing it against numeric ids needs
     * conversion.
     */
    private String searchProductId;
    /**
     * One string; the sample shows several image paths joined by commas, so a caller splits it to
     * get each picture.
     */
    private String picturePath;
    /**
     * An int with no unit conversion here; the text forms in strWarrantyPeriod and
     * strWarrantyPeriod2 are set separately.
     */
    private int warrantyPeriod;
    private String orderNo;
    private String mySqlOrderNo;
    private int rate;
    /**
     * isWarranty and isReview are Strings, not booleans, so any test of them is a string
     * comparison, and each may be null until set.
     */
    private String isWarranty;
    private String brandName;
    private String warrantyTime;
    private String serialNum;
    private String isReview;
    private int equipmentSize;
    private int status;

    /**
     * Reads buyTime, whose field is declared further down; Java allows this forward use because it
     * is an instance field.
     */
    public String getBuyTime() {
        return buyTime;
    }

    public int getDay() {
        return day;
    }

    public String getStrWarrantyPeriod() {
        return strWarrantyPeriod;
    }

    public String getStrWarrantyPeriod2() {
        return strWarrantyPeriod2;
    }

    /**
     * buyTime : 2018-07-27
     * <p>
     * 格式02年04月
     */
    private String buyTime;
    /**
     * statusStr is separate from the int status; setStatus does not touch it, so the two can
     * disagree unless both are set.
     */
    private String statusStr;
    private String serviceName;
    /**
     * Nothing derives these from warrantyPeriod, so they hold whatever text a setter last gave
     * them, possibly null.
     */
    private String strWarrantyPeriod;
    private String strWarrantyPeriod2;

    public void setStrWarrantyPeriod(String strWarrantyPeriod) {
        this.strWarrantyPeriod = strWarrantyPeriod;
    }

    public void setStrWarrantyPeriod2(String strWarrantyPeriod2) {
        this.strWarrantyPeriod2 = strWarrantyPeriod2;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSearchProductId() {
        return searchProductId;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public void setWarrantyPeriod(int warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMySqlOrderNo() {
        return mySqlOrderNo;
    }

    public void setMySqlOrderNo(String mySqlOrderNo) {
        this.mySqlOrderNo = mySqlOrderNo;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getIsWarranty() {
        return isWarranty;
    }

    public void setIsWarranty(String isWarranty) {
        this.isWarranty = isWarranty;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getWarrantyTime() {
        return warrantyTime;
    }

    public void setWarrantyTime(String warrantyTime) {
        this.warrantyTime = warrantyTime;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public int getEquipmentSize() {
        return equipmentSize;
    }

    public void setEquipmentSize(int equipmentSize) {
        this.equipmentSize = equipmentSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses the static CREATOR field to rebuild this class from a Parcel; it forwards to
     * the Parcel constructor.
     */
    public static final Creator<MyDeviceBean> CREATOR = new Creator<MyDeviceBean>() {
        @Override
        public MyDeviceBean createFromParcel(Parcel in) {
            return new MyDeviceBean(in);
        }

        @Override
        public MyDeviceBean[] newArray(int size) {
            return new MyDeviceBean[size];
        }
    };

    /**
     * Writes all twenty-four fields in sequence. A Parcel carries no names, so the constructor
     * below must read the same types in the same order; a write added here without a matching read
     * shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeInt(this.day);
        dest.writeString(this.createTime);
        dest.writeString(this.buy);
        dest.writeInt(this.amount);
        dest.writeString(this.searchProductId);
        dest.writeString(this.picturePath);
        dest.writeInt(this.warrantyPeriod);
        dest.writeString(this.orderNo);
        dest.writeString(this.mySqlOrderNo);
        dest.writeInt(this.rate);
        dest.writeString(this.isWarranty);
        dest.writeString(this.brandName);
        dest.writeString(this.warrantyTime);
        dest.writeString(this.serialNum);
        dest.writeString(this.isReview);
        dest.writeInt(this.equipmentSize);
        dest.writeInt(this.status);
        // The fields declared after the first getters, buyTime through strWarrantyPeriod2, are
        // written last, after status, and the reads end in that same order.
        dest.writeString(this.buyTime);
        dest.writeString(this.statusStr);
        dest.writeString(this.serviceName);
        dest.writeString(this.strWarrantyPeriod);
        dest.writeString(this.strWarrantyPeriod2);
    }

    /**
     * Leaves all fields at their defaults, null for strings and 0 for ints, for filling through
     * setters.
     */
    public MyDeviceBean() {
    }

    /**
     * Reads back in the exact order writeToParcel used; for example, day is the third value and is
     * read with readInt to match its writeInt.
     */
    public MyDeviceBean(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.day = in.readInt();
        this.createTime = in.readString();
        this.buy = in.readString();
        this.amount = in.readInt();
        this.searchProductId = in.readString();
        this.picturePath = in.readString();
        this.warrantyPeriod = in.readInt();
        this.orderNo = in.readString();
        this.mySqlOrderNo = in.readString();
        this.rate = in.readInt();
        this.isWarranty = in.readString();
        this.brandName = in.readString();
        this.warrantyTime = in.readString();
        this.serialNum = in.readString();
        this.isReview = in.readString();
        this.equipmentSize = in.readInt();
        this.status = in.readInt();
        this.buyTime = in.readString();
        this.statusStr = in.readString();
        this.serviceName = in.readString();
        this.strWarrantyPeriod = in.readString();
        this.strWarrantyPeriod2 = in.readString();
    }


}
