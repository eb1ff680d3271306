/*
 * Carries a record of a name, phone, photos, realName, titlePost, reject reason, type and status
 * that can cross Android component boundaries as a Parcelable. writeToParcel flattens the fields
 * in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must stay in step. The no-argument and three-argument constructors build
 * instances directly and leave every other field at null or 0.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialDrAuthPkg implements Parcelable {

    private int authType;
    private String name;
    private String phone;
    private String photos;
    private String realName;
    private String titlePost;
    private String rejectReason;
    private int status;

    public SocialDrAuthPkg() {
    }

    /**
     * Reads must mirror writeToParcel exactly: one int, five strings, one int, one string.
     * Swapping two readString calls would silently put, say, the phone into name, and changing a
     * read type would shift every later field.
     */
    public SocialDrAuthPkg(Parcel in) {
        authType = in.readInt();
        photos = in.readString();
        realName = in.readString();
        titlePost = in.readString();
        phone = in.readString();
        name = in.readString();
        status = in.readInt();
        rejectReason = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<SocialDrAuthPkg> CREATOR = new Creator<SocialDrAuthPkg>() {
        @Override
        public SocialDrAuthPkg createFromParcel(Parcel in) {
            return new SocialDrAuthPkg(in);
        }

        @Override
        public SocialDrAuthPkg[] newArray(int size) {
            return new SocialDrAuthPkg[size];
        }
    };

    public int getAuthType() {
        return authType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotos() {
        return photos;
    }

    public String getRealName() {
        return realName;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getStatus() {
        return status;
    }

    public String getTitlePost() {
        return titlePost;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitlePost(String titlePost) {
        this.titlePost = titlePost;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authType);
        dest.writeString(photos);
        dest.writeString(realName);
        dest.writeString(titlePost);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeString(rejectReason);
    }

    public SocialDrAuthPkg(String realName, String titlePost, String phone) {
        this.realName = realName;
        this.titlePost = titlePost;
        this.phone = phone;
    }
}
