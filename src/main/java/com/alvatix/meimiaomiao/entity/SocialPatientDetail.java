/*
 * Holds the full detail of one request as a mutable bean: location and coordinates, the item,
 * organisation and cost sought, age and sex, photos, tooth position, remark and status fields.
 * Every accessor reads or writes one field with no checks. Unset numeric fields read 0 or 0.0,
 * canApply reads false, and every String reads null.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * feature:求助信息
 */
public class SocialPatientDetail {

    private String id;
    private String province;
    private String city;
    private String area;
    /**
     * createTime is a long here but a String in SocialPatient, and no unit or epoch for the number
     * is fixed by this class.
     */
    private long createTime;
    private String seekItem;
    private String seekOrg;
    private double seekCost;
    /**
     * Age and sex are kept as Strings, so they are not checked against any range or fixed set of
     * values.
     */
    private String sickAge;
    private String sickSex;
    private String visitTime;
    private String userId;
    private String confirmorId;
    /**
     * isAnonymous is a String here but an int in SocialPatient, so the same flag comes in two
     * types and code reading it here must compare text.
     */
    private String isAnonymous;
    private String photos;
    private String toothPosition;
    private String remark;
    /**
     * status has no codes listed in this class; SocialPatient lists codes for its field of the
     * same name, but nothing here ties the two together.
     */
    private int status;
    /**
     * canApply is a separate boolean from applyStatus; the class does not derive one from the
     * other, so the two can disagree if they are set apart.
     */
    private boolean canApply;
    private String titleRequire;
    private int applyStatus;   //0 未申请 1 待审核 2 审核通过（看诊中） 3 审核失败（看诊结束）
    private String accid;

    /**
     * longitude and latitude read 0.0 when unset, which is also a real point on the globe, so 0.0
     * alone cannot show that coordinates are missing.
     */
    private double longitude;
    private double latitude;

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSeekItem() {
        return seekItem;
    }

    public String getSeekOrg() {
        return seekOrg;
    }

    public double getSeekCost() {
        return seekCost;
    }

    public String getSickAge() {
        return sickAge;
    }

    public String getSickSex() {
        return sickSex;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getConfirmorId() {
        return confirmorId;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public String getPhotos() {
        return photos;
    }

    public String getToothPosition() {
        return toothPosition;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanApply() {
        return canApply;
    }

    public String getTitleRequire() {
        return titleRequire;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getAccid() {
        return accid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSeekItem(String seekItem) {
        this.seekItem = seekItem;
    }

    public void setSeekOrg(String seekOrg) {
        this.seekOrg = seekOrg;
    }

    public void setSeekCost(double seekCost) {
        this.seekCost = seekCost;
    }

    public void setSickAge(String sickAge) {
        this.sickAge = sickAge;
    }

    public void setSickSex(String sickSex) {
        this.sickSex = sickSex;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setConfirmorId(String confirmorId) {
        this.confirmorId = confirmorId;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setToothPosition(String toothPosition) {
        this.toothPosition = toothPosition;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }

    public void setTitleRequire(String titleRequire) {
        this.titleRequire = titleRequire;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }
}
