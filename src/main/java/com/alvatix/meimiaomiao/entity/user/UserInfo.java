/*
 * Holds one user's profile: identity and contact fields, verification flags, order and message
 * counters, a wallet summary, linked accounts, recommended products and display flags. When the
 * object is filled from JSON with Gson, keys match the field names, except goodsCollectionCount,
 * whose key comes from its annotation. There is no logic here. Every getter returns its field as
 * stored and every setter overwrites it, so a missing key leaves a null reference or a 0 or false
 * primitive. Several flags have two getters or two setters that reach the same field, so callers
 * may use either name.
 */
package com.alvatix.meimiaomiao.entity.user;

import com.google.gson.annotations.SerializedName;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;

import java.util.List;

public class UserInfo {

    private String userName;
    private String avatar;
    private String vipName;
    /**
     * Read by both isIsAuth and isAuth, and written by both setIsAuth and setAuth. All four touch
     * this one field.
     */
    private boolean isAuth;
    /**
     * Shared by isIsBind and isBind, and by setIsBind and setBind.
     */
    private boolean isBind;
    private String name;
    private String phone;
    private String email;
    /**
     * Stays null when no wallet was supplied, so a caller of getMyWallet must check for null
     * before reading its totals.
     */
    private MyWallet myWallet;
    /**
     * These counters default to 0 when absent, so a missing value cannot be told apart from a real
     * zero.
     */
    private int pendingPayCount;
    private int pendingShipCount;
    private int shipedCount;
    private int unReadCount;
    private boolean isCancel;
    private String version;
    private String welfareUrl;
    private String androidUrl;
    private String authType;
    private int authStatus;
    /**
     * Each entry pairs a user id with a company name. The field is null rather than empty when
     * nothing was set.
     */
    private List<RelatedUser> relatedUsers;
    private int gender;
    private String contactPhone;
    /**
     * Read through isEmailActived and isIsEmailActived, and written through setEmailActived and
     * setIsEmailActived.
     */
    private boolean isEmailActived;
    private String subName;
    private String titlePost;
    private String resume;


    /**
     * Static nested, so callers can create one without an enclosing UserInfo.
     */
    public static class RelatedUser{
        private String userId;
        private String companyName;

        public String getCompanyName() {
            return companyName;
        }

        public String getUserId() {
            return userId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }




    /**
     * A non-static inner class, so code outside UserInfo needs an existing UserInfo instance to
     * construct one directly.
     */
    public class MyWallet{

        /**
         * allowance : 0.0
         * couponCount : 0
         * points : 0
         * quota : 0.0
         */

        private double allowance;
        private int couponCount;
        private int points;
        private double quota;
        /**
         * Missing from the sample listed above. Like the other counts, it reads as 0 when absent.
         */
        private int redPacketCount;

        public double getAllowance() {
            return allowance;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public int getPoints() {
            return points;
        }

        public double getQuota() {
            return quota;
        }

        public int getRedPacketCount() {
            return redPacketCount;
        }

        public void setAllowance(double allowance) {
            this.allowance = allowance;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setQuota(double quota) {
            this.quota = quota;
        }

        public void setRedPacketCount(int redPacketCount) {
            this.redPacketCount = redPacketCount;
        }
    }

    private List<RecommendProductsBean> enjoyProducts;
    private int browsingHistoryCount;
    /**
     * Maps the JSON key spelled "goodscollectionCount" onto this camelCase field. Renaming the
     * field alone keeps the mapping, but editing the key string breaks it.
     */
    @SerializedName("goodscollectionCount")
    private int goodsCollectionCount;
    private int addressCount;

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVipName() {
        return vipName;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public boolean isIsBind() {
        return isBind;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public MyWallet getMyWallet() {
        return myWallet;
    }

    public int getPendingPayCount() {
        return pendingPayCount;
    }

    public int getPendingShipCount() {
        return pendingShipCount;
    }

    public int getShipedCount() {
        return shipedCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public int getBrowsingHistoryCount() {
        return browsingHistoryCount;
    }

    public int getGoodsCollectionCount() {
        return goodsCollectionCount;
    }

    public String getVersion() {
        return version;
    }

    public String getWelfareUrl() {
        return welfareUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public List<RecommendProductsBean> getEnjoyProducts() {
        return enjoyProducts;
    }

    public String getAuthType() {
        return authType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public List<RelatedUser> getRelatedUsers() {
        return relatedUsers;
    }

    public int getGender() {
        return gender;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public boolean isEmailActived() {
        return isEmailActived;
    }

    public String getSubName() {
        return subName;
    }

    public String getTitlePost() {
        return titlePost;
    }

    public String getResume() {
        return resume;
    }

    public int getAddressCount() {
        return addressCount;
    }

    private boolean showVip;
    /**
     * Its accessors drop the is prefix: they are isShow and setShow.
     */
    private boolean isShow;
    //公司名称
    private String companyName;
    //是否可以聊天
    private boolean canChat;
    //主体用户
    private boolean isMainUser;
    //是否为经销商
    private boolean isDealer;

    public boolean isShowVip() {
        return showVip;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isCanChat() {
        return canChat;
    }

    public boolean isMainUser() {
        return isMainUser;
    }

    public boolean isDealer() {
        return isDealer;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isBind() {
        return isBind;
    }

    /**
     * Returns the same field as isEmailActived.
     */
    public boolean isIsEmailActived() {
        return isEmailActived;
    }


    public void setUserName(String userName) {
            this.userName = userName;
    }

    public void setAvatar(String avatar) {
            this.avatar = avatar;
    }

    public void setVipName(String vipName) {
            this.vipName = vipName;
    }

    public void setIsAuth(boolean isAuth) {
            this.isAuth = isAuth;
    }

    /**
     * Writes the same field as setIsAuth. The last call wins.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setIsBind(boolean isBind) {
            this.isBind = isBind;
    }

    /**
     * Writes the same field as setIsBind.
     */
    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setName(String name) {
            this.name = name;
    }

    public void setPhone(String phone) {
            this.phone = phone;
    }

    public void setEmail(String email) {
            this.email = email;
    }

    public void setMyWallet(MyWallet myWallet) {
            this.myWallet = myWallet;
    }

    public void setPendingPayCount(int pendingPayCount) {
            this.pendingPayCount = pendingPayCount;
    }

    public void setPendingShipCount(int pendingShipCount) {
            this.pendingShipCount = pendingShipCount;
    }

    public void setShipedCount(int shipedCount) {
            this.shipedCount = shipedCount;
    }

    public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setBrowsingHistoryCount(int browsingHistoryCount) {
            this.browsingHistoryCount = browsingHistoryCount;
    }

    public void setGoodsCollectionCount(int goodsCollectionCount) {
            this.goodsCollectionCount = goodsCollectionCount;
    }

    public void setVersion(String version) {
            this.version = version;
    }

    public void setWelfareUrl(String welfareUrl) {
            this.welfareUrl = welfareUrl;
    }

    public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
    }

    public void setAuthType(String authType) {
            this.authType = authType;
    }

    public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
    }

    public void setRelatedUsers(List<RelatedUser> relatedUsers) {
            this.relatedUsers = relatedUsers;
    }

    public void setGender(int gender) {
            this.gender = gender;
    }

    public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
    }

    /**
     * Writes the same field as setIsEmailActived.
     */
    public void setEmailActived(boolean emailActived) {
            isEmailActived = emailActived;
    }

    public void setIsEmailActived(boolean isEmailActived) {
            this.isEmailActived = isEmailActived;
    }

    public void setSubName(String subName) {
            this.subName = subName;
    }

    public void setTitlePost(String titlePost) {
            this.titlePost = titlePost;
    }

    public void setResume(String resume) {
            this.resume = resume;
    }

    public void setEnjoyProducts(List<RecommendProductsBean> enjoyProducts) {
            this.enjoyProducts = enjoyProducts;
    }

    public void setAddressCount(int addressCount) {
            this.addressCount = addressCount;
    }

    public void setShowVip(boolean showVip) {
            this.showVip = showVip;
    }

    /**
     * The setters for is-prefixed fields drop that prefix from their names: setMainUser, setShow
     * and setDealer.
     */
    public void setMainUser(boolean mainUser) {
            isMainUser = mainUser;
    }

    public void setShow(boolean show) {
            isShow = show;
    }

    public void setDealer(boolean dealer) {
            isDealer = dealer;
    }

    public void setCompanyName(String companyName) {
            this.companyName = companyName;
    }

    public void setCanChat(boolean canChat) {
            this.canChat = canChat;
    }


}
