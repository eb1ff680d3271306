/*
 * Holds one list entry for a request as a mutable bean: where and when it was posted, the item
 * sought and its cost, an applicant count and several int status codes. Each accessor reads or
 * writes a single field with no range checks, so a code outside the values listed beside the
 * fields is stored as is. Unset ints read 0, which for status, applyStatus and isAnonymous matches
 * a listed code, so an unset field looks the same as that code.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * feature:求助
 */
public class SocialPatient {

    private String id;
    private String companyName;
    private String province;
    private String city;
    private String area;
    /**
     * createTime is a String here but a long in SocialPatientDetail, so moving the value between
     * the two types needs a conversion.
     */
    private String createTime;
    private String seekItem;
    /**
     * seekCost is a double, so amounts are held in binary floating point and need rounding when
     * shown as money.
     */
    private double seekCost;
    private int applyPeopleNum;  //申请人数
    private int status;  //停诊状态（0正常，1停诊）
    private String userId;
    private String titleRequire;  //职称要求
    private int applyStatus;   //0 未申请 1 待审核 2 审核通过（看诊中） 3 审核失败（看诊结束）
    /**
     * isAnonymous is an int here but a String in SocialPatientDetail, so comparing the two needs a
     * conversion on one side.
     */
    private int isAnonymous; //是否匿名(0.不是，1.是)
    private String visitTime;
    private String accid;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getSeekItem() {
        return seekItem;
    }

    public double getSeekCost() {
        return seekCost;
    }

    public int getApplyPeopleNum() {
        return applyPeopleNum;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitleRequire() {
        return titleRequire;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public String getVisitTime() {
        return visitTime;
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSeekItem(String seekItem) {
        this.seekItem = seekItem;
    }

    public void setSeekCost(double seekCost) {
        this.seekCost = seekCost;
    }

    public void setApplyPeopleNum(int applyPeopleNum) {
        this.applyPeopleNum = applyPeopleNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitleRequire(String titleRequire) {
        this.titleRequire = titleRequire;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }
}
