/*
 * Holds one SocialDr profile as a mutable bean of identity, location and status flags, plus a list
 * of strings in doctorDynamicList. Each accessor reads or writes exactly one field with no checks,
 * so the object holds whatever its last setter call put there. Unset int fields read as 0, unset
 * booleans as false, and unset Strings and the list as null.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class SocialDr {

    private String userId;
    private String name;
    private String avatar;
    private String accid;
    private String titlePost;
    private String resume;
    /**
     * Gender is a bare int, and the class maps no values to meanings; an unset value reads as 0,
     * so 0 alone cannot tell an unset field from a real code.
     */
    private int gender;
    private String province;
    private String city;
    private String area;
    private int visitCount;
    private String companyName;
    private boolean hasPlus;
    private boolean canChat;
    /**
     * The three fields named with an is prefix get accessors that drop it, such as isAuth() and
     * setAuth(), so a JavaBeans-style property name taken from the accessors is auth, allow or
     * attention rather than the field name.
     */
    private boolean isAuth;
    private boolean isAllow;
    private boolean isAttention;
    private String applyTime;
    /**
     * setDoctorDynamicList keeps the caller's list reference and getDoctorDynamicList returns that
     * same list, so an edit made through either one is visible to both.
     */
    private List<String> doctorDynamicList;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAccid() {
        return accid;
    }

    public String getTitlePost() {
        return titlePost;
    }

    public String getResume() {
        return resume;
    }

    public int getGender() {
        return gender;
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

    public int getVisitCount() {
        return visitCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isHasPlus() {
        return hasPlus;
    }

    public boolean isCanChat() {
        return canChat;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isAllow() {
        return isAllow;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public List<String> getDoctorDynamicList() {
        return doctorDynamicList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setTitlePost(String titlePost) {
        this.titlePost = titlePost;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHasPlus(boolean hasPlus) {
        this.hasPlus = hasPlus;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setAllow(boolean allow) {
        isAllow = allow;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setDoctorDynamicList(List<String> doctorDynamicList) {
        this.doctorDynamicList = doctorDynamicList;
    }
}
