/*
 * Carries one product line of the order-confirmation screen and makes it Parcelable. A line holds
 * identifiers, name and spec, quantity, several prices, point flags, a deposit and final-payment
 * window, ladder-offer tiers and tags. The Parcel constructor and writeToParcel walk the fields in
 * one fixed sequence that differs from declaration order, so a new field must go at the same
 * position in both. Ladder tiers travel as nested Parcelables (LadderOfferInfosDTO), tag strings
 * as a string list, and the ProductTags list as one Gson JSON string. Setters fill an instance
 * built with the empty constructor.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.meimiaomiao.bean.ProductTags;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 确认订单页面数据
 */

public class OrderTempsBean implements Parcelable {

    private String searchProductId;
    private String productId; // 商品id
    private String name;
    private String standard; // 商品规格
    private int amount; // 数量
    private double price;
    private String picturePath;
    private String productName;
    private String uniformCode;
    private boolean isNormal;
    private boolean hasPoints;
    private boolean doublePoints;
    private double unitPrice;
    private double unitDiscountPrice;
    private String tag;
    private double depositprice;// 定金价
    private String finalPayStartTime;
    private String finalPayEndTime;
    private int virtualOrderNum; // 虚拟下单量

    private List<LadderOfferInfosDTO> ladderOfferInfos; // 阶梯秒杀
    private String ladderOfferType;
    private String startLadderOffer;



    /**
     * tagList is parceled as a plain string list, while productTags below is parceled as JSON
     * text.
     */
    private List<String> tagList;
    private List<ProductTags> productTags;

    /**
     * Leaves numbers at 0, flags false and references null until setters fill them.
     */
    public OrderTempsBean() {
    }

    /**
     * Each read must match its write one for one. For example, amount is the fourth value (an int)
     * and productId the fifth (a string). Reading them in swapped order would take string data as
     * an int and misalign every later field.
     */
    public OrderTempsBean(Parcel in) {
        searchProductId = in.readString();
        name = in.readString();
        standard = in.readString();
        amount = in.readInt();
        productId = in.readString();
        price = in.readDouble();
        // Each flag was written as a single byte, and any non-zero value reads as true.
        isNormal = in.readByte() != 0;
        hasPoints = in.readByte() != 0;
        doublePoints = in.readByte() != 0;
        unitPrice = in.readDouble();
        unitDiscountPrice = in.readDouble();
        picturePath = in.readString();
        tag = in.readString();
        productName = in.readString();
        uniformCode = in.readString();
        depositprice = in.readDouble();
        finalPayStartTime = in.readString();
        finalPayEndTime = in.readString();
        virtualOrderNum = in.readInt();
        // Pairs with writeTypedList and rebuilds each tier through the nested CREATOR; a null list
        // comes back as null.
        ladderOfferInfos = in.createTypedArrayList(LadderOfferInfosDTO.CREATOR);
        ladderOfferType = in.readString();
        startLadderOffer = in.readString();
        // Pairs with writeStringList; a null list stays null.
        tagList = in.createStringArrayList();

        // productTags are carried as a JSON string
        String s = in.readString();
        // A null string means productTags was null when written, so the field is left null instead
        // of being parsed.
        if (s != null) {
            // The anonymous TypeToken subclass captures the generic type List<ProductTags>, which
            // a plain class literal cannot express because of erasure. With it, Gson builds
            // ProductTags elements rather than generic maps.
            Type type = new TypeToken<List<ProductTags>>() {
            }.getType();
            productTags = new Gson().fromJson(s, type);
        }
    }

    /**
     * Android finds this field by name to recreate instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<OrderTempsBean> CREATOR = new Creator<OrderTempsBean>() {
        @Override
        public OrderTempsBean createFromParcel(Parcel in) {
            return new OrderTempsBean(in);
        }

        @Override
        public OrderTempsBean[] newArray(int size) {
            return new OrderTempsBean[size];
        }
    };

    public int getAmount() {
        return amount;
    }

    public double getDepositprice() {
        return depositprice;
    }

    public String getFinalPayEndTime() {
        return finalPayEndTime;
    }

    public String getFinalPayStartTime() {
        return finalPayStartTime;
    }

    public List<LadderOfferInfosDTO> getLadderOfferInfos() {
        return ladderOfferInfos;
    }

    public String getLadderOfferType() {
        return ladderOfferType;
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

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the held list itself; after unparceling, this is the list Gson built from the JSON
     * string.
     */
    public List<ProductTags> getProductTags() {
        return productTags;
    }


    public String getSearchProductId() {
        return searchProductId;
    }

    public String getStandard() {
        return standard;
    }

    public String getStartLadderOffer() {
        return startLadderOffer;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getUniformCode() {
        return uniformCode;
    }

    public double getUnitDiscountPrice() {
        return unitDiscountPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getVirtualOrderNum() {
        return virtualOrderNum;
    }

    public boolean isDoublePoints() {
        return doublePoints;
    }

    public boolean isHasPoints() {
        return hasPoints;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDepositprice(double depositprice) {
        this.depositprice = depositprice;
    }

    public void setDoublePoints(boolean doublePoints) {
        this.doublePoints = doublePoints;
    }

    public void setFinalPayEndTime(String finalPayEndTime) {
        this.finalPayEndTime = finalPayEndTime;
    }

    public void setFinalPayStartTime(String finalPayStartTime) {
        this.finalPayStartTime = finalPayStartTime;
    }

    public void setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }

    public void setLadderOfferInfos(List<LadderOfferInfosDTO> ladderOfferInfos) {
        this.ladderOfferInfos = ladderOfferInfos;
    }

    public void setLadderOfferType(String ladderOfferType) {
        this.ladderOfferType = ladderOfferType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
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

    public void setProductTags(List<ProductTags> productTags) {
        this.productTags = productTags;
    }


    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStartLadderOffer(String startLadderOffer) {
        this.startLadderOffer = startLadderOffer;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setUniformCode(String uniformCode) {
        this.uniformCode = uniformCode;
    }

    public void setUnitDiscountPrice(double unitDiscountPrice) {
        this.unitDiscountPrice = unitDiscountPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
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
        dest.writeString(searchProductId);
        dest.writeString(name);
        dest.writeString(standard);
        dest.writeInt(amount);
        dest.writeString(productId);
        dest.writeDouble(price);
        dest.writeByte((byte) (isNormal ? 1 : 0));
        dest.writeByte((byte) (hasPoints ? 1 : 0));
        dest.writeByte((byte) (doublePoints ? 1 : 0));
        dest.writeDouble(unitPrice);
        dest.writeDouble(unitDiscountPrice);
        dest.writeString(picturePath);

        dest.writeString(tag);
        dest.writeString(productName);
        dest.writeString(uniformCode);
        dest.writeDouble(depositprice);
        dest.writeString(finalPayStartTime);
        dest.writeString(finalPayEndTime);
        dest.writeInt(virtualOrderNum);
        // Writes the size and then each tier through LadderOfferInfosDTO.writeToParcel; a null
        // list is written as a marker that reads back as null.
        dest.writeTypedList(ladderOfferInfos);
        dest.writeString(ladderOfferType);
        dest.writeString(startLadderOffer);
        dest.writeStringList(tagList);
        // Serialises the whole list to one JSON string with a fresh Gson instance. A null list is
        // written as a null string, which the reading side checks before parsing.
        dest.writeString(productTags != null ? new Gson().toJson(productTags) : null);
    }

    /**
     * One tier of a ladder offer: an item count and a discount ratio, parceled as an int followed
     * by a double.
     */
    public static class LadderOfferInfosDTO implements Parcelable {
        private int num; // 商品数量
        private double discount; // 阶梯商品优惠比例

        public LadderOfferInfosDTO() {
        }

        public LadderOfferInfosDTO(Parcel in) {
            // Reads num and then discount, matching the write order below.
            num = in.readInt();
            discount = in.readDouble();
        }

        public static final Creator<LadderOfferInfosDTO> CREATOR = new Creator<LadderOfferInfosDTO>() {
            @Override
            public LadderOfferInfosDTO createFromParcel(Parcel in) {
                return new LadderOfferInfosDTO(in);
            }

            @Override
            public LadderOfferInfosDTO[] newArray(int size) {
                return new LadderOfferInfosDTO[size];
            }
        };

        public double getDiscount() {
            return discount;
        }

        public int getNum() {
            return num;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setNum(int num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(num);
            dest.writeDouble(discount);
        }
    }


}
