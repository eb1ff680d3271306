/*
 * Describes a product's presale setup (deposit amount and type, deposit and final-payment windows,
 * shipping days, purchase limit, ladder offers, status strings, price and a subscribe flag) and
 * can be sent between Android components as a Parcelable. The four payment-window values are
 * stored as strings but exposed as Date, parsed on every call through TimeUtilKt.toDate with the
 * pattern yyyy-MM-dd HH:mm:ss. writeToParcel and the Parcel constructor must stay in lockstep:
 * every field is written and read in one fixed order, and CREATOR rebuilds an instance by calling
 * that constructor.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvatix.meimiaomiao.utils.TimeUtilKt;

import java.util.Date;
import java.util.List;

public class PreSaleProduct implements Parcelable {

    private String depositType;
    private double depositNum;
    private int id;
    /**
     * These four window strings have no setters. In the shown code they are assigned only by the
     * Parcel constructor, and their getters return parsed Date values rather than the raw text.
     */
    private String depositPayStartTime;
    private String depositPayEndTime;
    private String finalPayStartTime;
    private String finalPayEndTime;
    private int sendGoodsDayNum;
    private int purchaseLimitNum;
    private String onShelfStatus;
    private String supportSpotSale;
    private String ladderOfferType;
    /**
     * Elements are OrderDetail.LadderOfferInfos, which must be Parcelable because the list is
     * written with writeTypedList and rebuilt with that type's CREATOR.
     */
    private List<OrderDetail.LadderOfferInfos> ladderOfferInfos;
    private String startLadderOffer;
    private String preSaleStatus;
    private String createTime;
    private String updateTime;
    private int productId;
    private double price;
    private int virtualOrderNum;

    public String getCreateTime() {
        return createTime;
    }

    public double getDepositNum() {
        return depositNum;
    }

    /**
     * Builds a new Date from the stored text on each call rather than caching one. The pattern
     * uses a 24-hour clock with seconds, so the text must be shaped as year-month-day
     * hour:minute:second.
     */
    public Date getDepositPayEndTime() {
        return TimeUtilKt.toDate(depositPayEndTime, "yyyy-MM-dd HH:mm:ss");
    }

    public Date getDepositPayStartTime() {
        return TimeUtilKt.toDate(depositPayStartTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getDepositType() {
        return depositType;
    }

    public Date getFinalPayEndTime() {
        return TimeUtilKt.toDate(finalPayEndTime, "yyyy-MM-dd HH:mm:ss");
    }

    public Date getFinalPayStartTime() {
        return TimeUtilKt.toDate(finalPayStartTime, "yyyy-MM-dd HH:mm:ss");
    }

    public int getId() {
        return id;
    }

    public List<OrderDetail.LadderOfferInfos> getLadderOfferInfos() {
        return ladderOfferInfos;
    }

    public String getLadderOfferType() {
        return ladderOfferType;
    }

    public String getOnShelfStatus() {
        return onShelfStatus;
    }

    public String getPreSaleStatus() {
        return preSaleStatus;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public int getPurchaseLimitNum() {
        return purchaseLimitNum;
    }

    public int getSendGoodsDayNum() {
        return sendGoodsDayNum;
    }

    public String getStartLadderOffer() {
        return startLadderOffer;
    }

    public String getSupportSpotSale() {
        return supportSpotSale;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVirtualOrderNum() {
        return virtualOrderNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositNum(double depositNum) {
        this.depositNum = depositNum;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }


    public void setId(int id) {
        this.id = id;
    }





    public void setLadderOfferInfos(List<OrderDetail.LadderOfferInfos> ladderOfferInfos) {
        this.ladderOfferInfos = ladderOfferInfos;
    }

    public void setLadderOfferType(String ladderOfferType) {
        this.ladderOfferType = ladderOfferType;
    }

    public void setOnShelfStatus(String onShelfStatus) {
        this.onShelfStatus = onShelfStatus;
    }

    public void setPreSaleStatus(String preSaleStatus) {
        this.preSaleStatus = preSaleStatus;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPurchaseLimitNum(int purchaseLimitNum) {
        this.purchaseLimitNum = purchaseLimitNum;
    }

    public void setSendGoodsDayNum(int sendGoodsDayNum) {
        this.sendGoodsDayNum = sendGoodsDayNum;
    }

    public void setStartLadderOffer(String startLadderOffer) {
        this.startLadderOffer = startLadderOffer;
    }

    public void setSupportSpotSale(String supportSpotSale) {
        this.supportSpotSale = supportSpotSale;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVirtualOrderNum(int virtualOrderNum) {
        this.virtualOrderNum = virtualOrderNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. Strings, doubles and ints interleave as listed, the
        // ladder list follows ladderOfferType, and isSubscribe goes last as one byte (1 for true,
        // 0 for false). A new field must be added at the same position here and in the Parcel
        // constructor, or every later value is read from the wrong slot.
        dest.writeString(this.depositType);
        dest.writeDouble(this.depositNum);
        dest.writeInt(this.id);
        dest.writeString(this.depositPayStartTime);
        dest.writeString(this.depositPayEndTime);
        dest.writeString(this.finalPayStartTime);
        dest.writeString(this.finalPayEndTime);
        dest.writeInt(this.sendGoodsDayNum);
        dest.writeInt(this.purchaseLimitNum);
        dest.writeString(this.onShelfStatus);
        dest.writeString(this.supportSpotSale);
        dest.writeString(this.ladderOfferType);
        dest.writeTypedList(this.ladderOfferInfos);
        dest.writeString(this.startLadderOffer);
        dest.writeString(this.preSaleStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.productId);
        dest.writeDouble(this.price);
        dest.writeInt(this.virtualOrderNum);
        dest.writeByte(this.isSubscribe ? (byte) 1 : (byte) 0);
    }

    public PreSaleProduct() {
    }

    /**
     * Mirrors writeToParcel step for step. Reads are positional, so the sequence must match
     * exactly.
     */
    public PreSaleProduct(Parcel in) {
        this.depositType = in.readString();
        this.depositNum = in.readDouble();
        this.id = in.readInt();
        this.depositPayStartTime = in.readString();
        this.depositPayEndTime = in.readString();
        this.finalPayStartTime = in.readString();
        this.finalPayEndTime = in.readString();
        this.sendGoodsDayNum = in.readInt();
        this.purchaseLimitNum = in.readInt();
        this.onShelfStatus = in.readString();
        this.supportSpotSale = in.readString();
        this.ladderOfferType = in.readString();
        this.ladderOfferInfos = in.createTypedArrayList(OrderDetail.LadderOfferInfos.CREATOR);
        this.startLadderOffer = in.readString();
        this.preSaleStatus = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.productId = in.readInt();
        this.price = in.readDouble();
        this.virtualOrderNum = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written for isSubscribe.
        this.isSubscribe = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them. Each
     * method only forwards to the Parcel constructor or to plain array creation.
     */
    public static final Creator<PreSaleProduct> CREATOR = new Creator<PreSaleProduct>() {
        @Override
        public PreSaleProduct createFromParcel(Parcel source) {
            return new PreSaleProduct(source);
        }

        @Override
        public PreSaleProduct[] newArray(int size) {
            return new PreSaleProduct[size];
        }
    };

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    /**
     * Declared after the accessors but still part of the parcel: it is written last by
     * writeToParcel and read last by the Parcel constructor.
     */
    private boolean isSubscribe;
}
