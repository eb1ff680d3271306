/*
 * Holds one patient record of twenty-one text fields, three int counters and one flag, and makes
 * it a Parcelable so Android can pass it between components. Callers build it with the no-argument
 * constructor and setters. The framework then calls writeToParcel to flatten it, and
 * CREATOR.createFromParcel to rebuild a copy through the Parcel constructor. A Parcel keeps values
 * by position, not by name, so the writer and the Parcel constructor must visit the fields in the
 * same order and with the same types.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientDetail implements Parcelable {
    private String userName;//昵称
    private String content;//最想修复的牙科问题
    private String accid;//IM账号id 用来聊天
    private String toUserId;//用户id  用来聊天
    private String sex;
    /**
     * Age is stored as a String rather than a number, so it crosses the Parcel as text and stays
     * null until set.
     */
    private String age;
    private String beforeContent;//修复前照片的描述
    private String beforePicturePath;//修复前照片
    private String mriPicturePath;//口腔片
    private String mriContent;//口腔片描述
    private String planContent;//治疗理
    private String inPicturePath;//修复中
    private String inContent;//修复中的描述
    private String lastContent;//修复后的描述
    private String integrate;//积分
    private String typeId;//修复类型
    /**
     * An int that is 0 when never set. In the Parcel it sits between typeId and id, so it is the
     * seventeenth value read back.
     */
    private int listStatus;//审核的状态
    private String id;
    /**
     * This and lookCount are plain ints with no bounds check; a setter stores whatever value it is
     * given, negatives included.
     */
    private int likeNumber;//点赞数
    private int lookCount;//查看的人数
    private String createTime;//发布时间
    private String rejectReason;//审核驳回的原因
    private String rubberBarrier;
    private String tool;//修复材料
    /**
     * Crosses the Parcel as a single byte: 1 for true and 0 for false.
     */
    private boolean isLike;//自己有没有点赞


    /**
     * Android requires a public static CREATOR on every Parcelable. The framework uses
     * createFromParcel to rebuild one object and newArray to allocate a typed array when an array
     * of these is unparcelled.
     */
    public static final Creator<PatientDetail> CREATOR = new Creator<PatientDetail>() {
        @Override
        public PatientDetail createFromParcel(Parcel source) {
            return new PatientDetail(source);
        }

        @Override
        public PatientDetail[] newArray(int size) {
            return new PatientDetail[size];
        }
    };

    /**
     * Leaves every String null, every int 0 and isLike false; the setters fill them in afterwards.
     */
    public PatientDetail() {

    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special-content bit is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccid() {
        return accid;
    }

    public String getAge() {
        return age;
    }

    public String getBeforeContent() {
        return beforeContent;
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

    public String getInContent() {
        return inContent;
    }

    public String getInPicturePath() {
        return inPicturePath;
    }

    public String getIntegrate() {
        return integrate;
    }

    public String getLastContent() {
        return lastContent;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getListStatus() {
        return listStatus;
    }

    public int getLookCount() {
        return lookCount;
    }

    public String getMriContent() {
        return mriContent;
    }

    public String getMriPicturePath() {
        return mriPicturePath;
    }

    public String getPlanContent() {
        return planContent;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRubberBarrier() {
        return rubberBarrier;
    }

    public String getSex() {
        return sex;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getTool() {
        return tool;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The getter is isLike and the setter is setLike. Under JavaBeans naming the property is
     * therefore called like, while the field is isLike.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBeforeContent(String beforeContent) {
        this.beforeContent = beforeContent;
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

    public void setInContent(String inContent) {
        this.inContent = inContent;
    }

    public void setInPicturePath(String inPicturePath) {
        this.inPicturePath = inPicturePath;
    }

    public void setIntegrate(String integrate) {
        this.integrate = integrate;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setListStatus(int listStatus) {
        this.listStatus = listStatus;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public void setMriContent(String mriContent) {
        this.mriContent = mriContent;
    }

    public void setMriPicturePath(String mriPicturePath) {
        this.mriPicturePath = mriPicturePath;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRubberBarrier(String rubberBarrier) {
        this.rubberBarrier = rubberBarrier;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTool(String tool) {
        this.tool = tool;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes all 25 fields in a fixed order. The strings go through writeString, which accepts
     * null, the three counters through writeInt, and the flag as one byte; flags is not used.
     * Adding, removing or moving a line here needs the same change in the Parcel constructor, or
     * every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.content);
        dest.writeString(this.accid);
        dest.writeString(this.toUserId);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.beforeContent);
        dest.writeString(this.beforePicturePath);
        dest.writeString(this.mriPicturePath);
        dest.writeString(this.mriContent);
        dest.writeString(this.planContent);
        dest.writeString(this.inPicturePath);
        dest.writeString(this.inContent);
        dest.writeString(this.lastContent);
        dest.writeString(this.integrate);
        dest.writeString(this.typeId);
        dest.writeInt(this.listStatus);
        dest.writeString(this.id);
        dest.writeInt(this.likeNumber);
        dest.writeInt(this.lookCount);
        dest.writeString(this.createTime);
        dest.writeString(this.rejectReason);
        dest.writeString(this.rubberBarrier);
        dest.writeString(this.tool);
        // A true value becomes byte 1 and false becomes byte 0; the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A null written with
     * writeString comes back as null from readString, so unset strings survive the round trip
     * unchanged.
     */
    public PatientDetail(Parcel in) {
        this.userName = in.readString();
        this.content = in.readString();
        this.accid = in.readString();
        this.toUserId = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.beforeContent = in.readString();
        this.beforePicturePath = in.readString();
        this.mriPicturePath = in.readString();
        this.mriContent = in.readString();
        this.planContent = in.readString();
        this.inPicturePath = in.readString();
        this.inContent = in.readString();
        this.lastContent = in.readString();
        this.integrate = in.readString();
        this.typeId = in.readString();
        this.listStatus = in.readInt();
        this.id = in.readString();
        this.likeNumber = in.readInt();
        this.lookCount = in.readInt();
        this.createTime = in.readString();
        this.rejectReason = in.readString();
        this.rubberBarrier = in.readString();
        this.tool = in.readString();
        // This is the last value in the Parcel, so it must stay last in writeToParcel as well.
        this.isLike = in.readByte() != 0;
    }
}
