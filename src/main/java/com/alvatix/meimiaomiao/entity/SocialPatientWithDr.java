/*
 * Pairs one request summary with a list of SocialDr profiles. Its ten scalar fields carry the same
 * names and types as the first ten fields of SocialPatient, but it is a separate class, so nothing
 * converts one into the other. Each accessor reads or writes one field with no checks.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * feature:所有的求助 + 推荐的医生
 */
public class SocialPatientWithDr {

    private String id;
    private String companyName;
    private String province;
    private String city;
    private String area;
    private String createTime;
    private String seekItem;
    private double seekCost;
    private int applyPeopleNum;
    /**
     * status is a bare int whose codes are not given here, and it reads 0 when unset.
     */
    private int status;
    /**
     * setDoctors keeps the caller's list and getDoctors returns that same list, so an unset list
     * reads null rather than empty, and an edit made through either side is shared.
     */
    private List<SocialDr> doctors;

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

    public List<SocialDr> getDoctors() {
        return doctors;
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

    public void setDoctors(List<SocialDr> doctors) {
        this.doctors = doctors;
    }

}
