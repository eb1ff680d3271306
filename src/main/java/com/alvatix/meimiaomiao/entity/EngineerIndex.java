/*
 * Holds one engineer entry for a nearby-engineer list: ids, contact, location, rating, time
 * strings and three lists. Every field is set and read through plain accessors that do no checks.
 * The list getters return the stored list itself, with no copy, so a caller that changes a
 * returned list changes this object. GoodServicesBean is the element type of both service lists.
 * RegionBean gives regions value equality, so list lookups match on contents.
 */
package com.alvatix.meimiaomiao.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * 首页 附近工程师 bean 类
 */
public class EngineerIndex {

    /**
     * city and province are kept apart from regionList; nothing in this class keeps them
     * consistent.
     */
    private String city;
    private String consultId;
    private String endTime;
    private String engineerCardDeal;
    private String id;
    /**
     * Stored as raw ints with no range check; an unset value reads as 0.
     */
    private int isOfficial;
    private int onlineStatus;
    private String phone;
    private String province;
    /**
     * Plain double with no range check; unset reads as 0.0.
     */
    private double realStar;
    /**
     * Time values are kept as strings and are never parsed here, so any format passes through
     * unchanged.
     */
    private String reviewDateTime;
    private String startTime;
    private String userName;
    private String userPicture;
    /**
     * Both service lists use GoodServicesBean. An unset list is null rather than empty, so check
     * for null before iterating.
     */
    private List<GoodServicesBean> doorServices;
    private List<GoodServicesBean> goodServices;
    private List<RegionBean> regionList;

    public String getCity() {
        return city;
    }

    public String getConsultId() {
        return consultId;
    }

    /**
     * Returns the stored reference, so edits to the result change this bean.
     */
    public List<GoodServicesBean> getDoorServices() {
        return doorServices;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEngineerCardDeal() {
        return engineerCardDeal;
    }

    public List<GoodServicesBean> getGoodServices() {
        return goodServices;
    }

    public String getId() {
        return id;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public double getRealStar() {
        return realStar;
    }

    public List<RegionBean> getRegionList() {
        return regionList;
    }

    public String getReviewDateTime() {
        return reviewDateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    /**
     * Stores the caller's list reference without copying it; later edits by the caller show up
     * here.
     */
    public void setDoorServices(List<GoodServicesBean> doorServices) {
        this.doorServices = doorServices;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngineerCardDeal(String engineerCardDeal) {
        this.engineerCardDeal = engineerCardDeal;
    }

    public void setGoodServices(List<GoodServicesBean> goodServices) {
        this.goodServices = goodServices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealStar(double realStar) {
        this.realStar = realStar;
    }

    public void setRegionList(List<RegionBean> regionList) {
        this.regionList = regionList;
    }

    public void setReviewDateTime(String reviewDateTime) {
        this.reviewDateTime = reviewDateTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    /**
     * Holds deviceId, name and status for one entry in doorServices or goodServices. The int
     * fields read as 0 when unset.
     */
    public static class GoodServicesBean {

        private int deviceId;
        private String name;
        private int status;

        public int getDeviceId() {
            return deviceId;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One province/city/region triple. Its equals lets List.contains, indexOf and remove match by
     * contents rather than by identity.
     */
    public static class RegionBean {

        private String city;
        private String province;
        private String region;

        /**
         * Parameter order is province, city, region, which differs from the field order. For
         * example, new RegionBean("P", "C", "R") sets province to "P" and city to "C".
         */
        public RegionBean(String province, String city, String region) {
            this.city = city;
            this.province = province;
            this.region = region;
        }

        /**
         * Matches only when the exact class matches and all three strings match. TextUtils.equals
         * treats two nulls as equal, so two beans built with the no-arg constructor are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // getClass is used rather than instanceof, so an instance of a subclass never equals a
            // plain RegionBean.
            if (getClass() != obj.getClass())
                return false;
            RegionBean other = (RegionBean) obj;
            return TextUtils.equals(other.getProvince(), this.province) && TextUtils.equals(other.getCity(), this.city) && TextUtils.equals(other.getRegion(), this.region);
        }

        /**
         * Leaves all three fields null, ready to be filled by the setters.
         */
        public RegionBean() {
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }

    }
}
