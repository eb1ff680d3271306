/*
 * Holds one item record of counts, a price, text values and three flags, filled field by field
 * through plain setters with no checks. Values start at null, 0, 0.0 or false, and no relation
 * between amount, stock and sellPartCount is enforced.
 */
package com.alvatix.meimiaomiao.entity;

public class ShortageRecord {

    /**
     * amount : 1
     * name : 美艳菜单茶饮料
     * picturePath : /product/8f9505733b5b4d4385869670da861fa4.JPG
     * searchProductId : 5R4G33Y3R1RM69WX
     * isOutOfStock : false
     * sellPartCount : 1
     * standard : 10g
     * stock : 3592
     * unitPrice : 8000
     * isNormal : true
     * isSelected : true
     */

    private int amount;
    private String name;
    private String picturePath;
    private String searchProductId;
    private boolean isOutOfStock;
    private int sellPartCount;
    private String standard;
    /**
     * Independent of amount: an amount of 5 with a stock of 2 is accepted, as is any negative
     * value.
     */
    private int stock;
    /**
     * A double while amount and stock are ints, so a product such as amount times unitPrice, e.g.
     * 2 × 3.5 = 7.0, comes out as a double.
     */
    private double unitPrice;
    private boolean isNormal;
    private boolean isSelected;

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getSearchProductId() {
        return searchProductId;
    }

    public int getSellPartCount() {
        return sellPartCount;
    }

    public String getStandard() {
        return standard;
    }

    public int getStock() {
        return stock;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * Boolean getters here are "is" plus the capitalised property, so isIsNormal, isIsOutOfStock
     * and isIsSelected keep the property names isNormal, isOutOfStock and isSelected, matching the
     * fields.
     */
    public boolean isIsNormal() {
        return isNormal;
    }

    public boolean isIsOutOfStock() {
        return isOutOfStock;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public void setIsOutOfStock(boolean isOutOfStock) {
        this.isOutOfStock = isOutOfStock;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public void setSellPartCount(int sellPartCount) {
        this.sellPartCount = sellPartCount;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
