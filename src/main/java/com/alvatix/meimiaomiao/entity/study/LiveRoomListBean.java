/*
 * Holds one live-room list entry in private fields, each read and written through a getter and
 * setter with no validation, conversion or copying. Counts, prices and flags that have a fixed
 * type use primitives that default to 0, 0.0 or false. Many identifiers, times and flags are typed
 * Object, so their getters return whatever instance was last set, possibly null. Several related
 * values sit in separate fields that nothing here keeps consistent, such as price and livePrice,
 * or stime and stimeStr.
 */
package com.alvatix.meimiaomiao.entity.study;

import java.io.Serializable;

/**
 * It implements Serializable but declares no serialVersionUID, so member changes alter the derived
 * id. Serialization also succeeds only when each non-null Object field holds a serializable value;
 * otherwise it throws NotSerializableException.
 */
public class LiveRoomListBean implements Serializable {

    private String activePicturePath;
    private String announcement;
    private String cid;
    private String content;
    private String courseId;
    private String courseIntroduce;
    private String courseName;
    private int courseType;
    private String cover;
    /**
     * ctime is typed Object, so callers must check its runtime type with instanceof before
     * casting; a wrong cast throws ClassCastException.
     */
    private Object ctime;
    /**
     * hlsPullUrl, httpPullUrl, rtmpPullUrl, pushUrl and url are independent Strings. Nothing here
     * chooses between them or checks that any of them is set.
     */
    private String hlsPullUrl;
    private String httpPullUrl;
    private String introduce;
    /**
     * isExcellent, isPlayEveryDay and isPopular are Object rather than boolean, so they can be
     * null and must be null-checked before any cast to Boolean is unboxed. By contrast, lock and
     * valid are primitives that default to false.
     */
    private Object isExcellent;
    private Object isPlayEveryDay;
    private Object isPopular;
    private String lecturerImg;
    private String lecturerName;
    private String lecturerTitle;
    /**
     * liveOnelevel, liveTwolevel, oneLevelId and twoLevelId are Object, while oneLevelName and
     * twoLevelName are Strings held separately. Setting an id does not update the matching name.
     */
    private Object liveOnelevel;
    /**
     * livePrice is a primitive double that defaults to 0.0, while price is an Object; the two are
     * set independently and never reconciled here.
     */
    private double livePrice;
    private String liveTag;
    private Object liveTwolevel;
    /**
     * Because lock is a primitive boolean, its getter follows the JavaBeans is-prefix as isLock().
     * It reads false until setLock(true) is called.
     */
    private boolean lock;
    private Object ltime;
    private String msg;
    private String name;
    private Object oneLevelId;
    private String oneLevelName;
    private String picturePath;
    /**
     * price holds an Object, so numeric use needs a conversion. For example, if it holds Integer
     * 10, casting to Double throws ClassCastException, while ((Number) price).doubleValue() gives
     * 10.0 for Integer and Double alike.
     */
    private Object price;
    private String pushUrl;
    private String rtmpPullUrl;
    /**
     * screenType is an Object here but an int in EnterRoom. Copying between them needs a null
     * check, because unboxing a null Integer throws NullPointerException while Integer 1 unboxes
     * to 1.
     */
    private Object screenType;
    private String sname;
    /**
     * status accepts any int with no range check and reads 0 when unset.
     */
    private int status;
    /**
     * stime (Object) and stimeStr (String) are stored separately; setting one leaves the other
     * unchanged.
     */
    private Object stime;
    private String stimeStr;
    private int subscription;
    private String tag;
    private String title;
    private Object twoLevelId;
    private String twoLevelName;
    private double underlinePrice;
    private String url;
    private String userId;
    /**
     * valid defaults to false, so a new instance reports isValid() as false until setValid(true)
     * is called.
     */
    private boolean valid;

    public String getActivePicturePath() {
        return activePicturePath;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCover() {
        return cover;
    }

    public Object getCtime() {
        return ctime;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public String getHttpPullUrl() {
        return httpPullUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Object getIsExcellent() {
        return isExcellent;
    }

    public Object getIsPlayEveryDay() {
        return isPlayEveryDay;
    }

    public Object getIsPopular() {
        return isPopular;
    }

    public String getLecturerImg() {
        return lecturerImg;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getLecturerTitle() {
        return lecturerTitle;
    }

    public Object getLiveOnelevel() {
        return liveOnelevel;
    }

    public double getLivePrice() {
        return livePrice;
    }

    public String getLiveTag() {
        return liveTag;
    }

    public Object getLiveTwolevel() {
        return liveTwolevel;
    }

    public Object getLtime() {
        return ltime;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public Object getOneLevelId() {
        return oneLevelId;
    }

    public String getOneLevelName() {
        return oneLevelName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public Object getPrice() {
        return price;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public Object getScreenType() {
        return screenType;
    }

    public String getSname() {
        return sname;
    }

    public int getStatus() {
        return status;
    }

    public Object getStime() {
        return stime;
    }

    public String getStimeStr() {
        return stimeStr;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Object getTwoLevelId() {
        return twoLevelId;
    }

    public String getTwoLevelName() {
        return twoLevelName;
    }

    public double getUnderlinePrice() {
        return underlinePrice;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isValid() {
        return valid;
    }

    public void setActivePicturePath(String activePicturePath) {
        this.activePicturePath = activePicturePath;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCtime(Object ctime) {
        this.ctime = ctime;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public void setHttpPullUrl(String httpPullUrl) {
        this.httpPullUrl = httpPullUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsExcellent(Object isExcellent) {
        this.isExcellent = isExcellent;
    }

    public void setIsPlayEveryDay(Object isPlayEveryDay) {
        this.isPlayEveryDay = isPlayEveryDay;
    }

    public void setIsPopular(Object isPopular) {
        this.isPopular = isPopular;
    }

    public void setLecturerImg(String lecturerImg) {
        this.lecturerImg = lecturerImg;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLecturerTitle(String lecturerTitle) {
        this.lecturerTitle = lecturerTitle;
    }

    public void setLiveOnelevel(Object liveOnelevel) {
        this.liveOnelevel = liveOnelevel;
    }

    public void setLivePrice(double livePrice) {
        this.livePrice = livePrice;
    }

    public void setLiveTag(String liveTag) {
        this.liveTag = liveTag;
    }

    public void setLiveTwolevel(Object liveTwolevel) {
        this.liveTwolevel = liveTwolevel;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setLtime(Object ltime) {
        this.ltime = ltime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneLevelId(Object oneLevelId) {
        this.oneLevelId = oneLevelId;
    }

    public void setOneLevelName(String oneLevelName) {
        this.oneLevelName = oneLevelName;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public void setScreenType(Object screenType) {
        this.screenType = screenType;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStime(Object stime) {
        this.stime = stime;
    }

    public void setStimeStr(String stimeStr) {
        this.stimeStr = stimeStr;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwoLevelId(Object twoLevelId) {
        this.twoLevelId = twoLevelId;
    }

    public void setTwoLevelName(String twoLevelName) {
        this.twoLevelName = twoLevelName;
    }

    public void setUnderlinePrice(double underlinePrice) {
        this.underlinePrice = underlinePrice;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
