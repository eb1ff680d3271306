/*
 * Holds a summary of one patient record: the poster's names and avatar, the main text, three
 * picture paths, type id and name, listStatus, a price in integrate, a purchase count and two
 * flags, isBuy and isMy. It is a plain bean with getters and setters only. Unlike PatientDetail it
 * is not Parcelable, and it shares only part of that class's fields.
 */
package com.alvatix.meimiaomiao.entity;

public class PatientInfo {
    private String avatar;//头像
    private String beforePicturePath;
    private String content;//最想修复的牙科问题
    private String createTime;//发布时间
    private String id;
    private String inPicturePath;
    /**
     * Kept as a String here, while PatientPurchaseInfo holds the same-named value as a double.
     * Moving a value between the two needs an explicit conversion.
     */
    private String integrate;//买入的积分
    private boolean isBuy;
    private boolean isMy;
    /**
     * An int that stays 0 until set; the class gives no meaning to particular values.
     */
    private int listStatus;
    private String mriPicturePath;
    private String name;
    /**
     * Defaults to 0 and is not checked, so the setter accepts any int.
     */
    private int numberBuy;//多少人购买
    private String typeId;
    private String typeName;
    private String userId;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public String getBeforePicturePath() {
        return beforePicturePath;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getInPicturePath() {
        return inPicturePath;
    }

    public String getIntegrate() {
        return integrate;
    }

    public int getListStatus() {
        return listStatus;
    }

    public String getMriPicturePath() {
        return mriPicturePath;
    }

    public String getName() {
        return name;
    }

    public int getNumberBuy() {
        return numberBuy;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Named isIsBuy, with the setter setIsBuy. Under JavaBeans naming the property therefore keeps
     * the field's name, isBuy, not buy.
     */
    public boolean isIsBuy() {
        return isBuy;
    }

    /**
     * Follows the same pattern as isIsBuy, so the property is named isMy.
     */
    public boolean isIsMy() {
        return isMy;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeforePicturePath(String beforePicturePath) {
        this.beforePicturePath = beforePicturePath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInPicturePath(String inPicturePath) {
        this.inPicturePath = inPicturePath;
    }

    public void setIntegrate(String integrate) {
        this.integrate = integrate;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    public void setListStatus(int listStatus) {
        this.listStatus = listStatus;
    }

    public void setMriPicturePath(String mriPicturePath) {
        this.mriPicturePath = mriPicturePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberBuy(int numberBuy) {
        this.numberBuy = numberBuy;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
