/*
 * Holds one page of a listing: paging numbers, banner data and a list of MorningPostAudio items,
 * all set and read through plain accessors. Banners appear in three places: the banners list, the
 * bannerGroup list, and the single bannerPath and link fields. No code ties these together.
 * MorningPostAudio is the only Parcelable type here; it writes its ten fields to a Parcel and
 * reads them back in the same order, so one item can be passed whole between Android components.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 晨报bean类
 */
public class MorningPostBean {

    /**
     * bannerGroup : [{"bannerPath":"xxx","link":"xxxx"}]
     * pageNum : 1
     * pageSize : 10
     * totalRecords : 1
     */

    private int currentPage;
    /**
     * banners and bannerGroup both hold MorningPostBanner lists but are separate fields; setting
     * one leaves the other null.
     */
    private List<MorningPostBanner> banners;
    private List<MorningPostAudio> list;
    /**
     * pageNum and currentPage are independent ints, both 0 until set; nothing here copies one to
     * the other.
     */
    private int pageNum;
    private int pageSize;
    /**
     * No page count is derived here. A caller using totalRecords 25 and pageSize 10 must round up
     * to 3 pages, since 25 / 10 in int arithmetic gives 2.
     */
    private int totalRecords;
    private String bannerPath;
    private String link;
    private List<MorningPostBanner> bannerGroup;

    public List<MorningPostBanner> getBannerGroup() {
        return bannerGroup;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public List<MorningPostBanner> getBanners() {
        return banners;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getLink() {
        return link;
    }

    public List<MorningPostAudio> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setBannerGroup(List<MorningPostBanner> bannerGroup) {
        this.bannerGroup = bannerGroup;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }

    public void setBanners(List<MorningPostBanner> banners) {
        this.banners = banners;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setList(List<MorningPostAudio> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * This overload takes a list and assigns bannerGroup, doing the same as setBannerGroup,
     * although its name starts with get.
     */
    public void getBannerGroup(List<MorningPostBanner> bannerGroup) {
        this.bannerGroup = bannerGroup;
    }

    /**
     * One banner: an image path and a link, both plain strings with no format checks.
     */
    public static class MorningPostBanner {
        /**
         * bannerPath : xxx
         * link : xxxx
         */

        private String bannerPath;
        private String link;

        public String getBannerPath() {
            return bannerPath;
        }

        public String getLink() {
            return link;
        }

        public void setBannerPath(String bannerPath) {
            this.bannerPath = bannerPath;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One item of list. Besides its server fields it carries watched and isPlay flags, and all ten
     * fields travel through the Parcel methods below.
     */
    public static class MorningPostAudio implements Parcelable {
        /**
         * initialSize : 1536
         * vid : 3e2b95500f274c4aa60763e42069b64b
         * createTime:1536118891000
         * videoName : 华北首座主动安全牧场试运营 系统定位牲畜面部识别禁止虐待牲畜 02部份.m4v
         * playCount : 12
         * origUrl : http://v.cztv.com/cztv/vod/2018/09/05/64bce63375244cf6939d5c1eb7504c82/h264_1500k_mp4.mp4
         * duration : 95
         */

        private long initialSize;
        private String vid;
        private long createTime;
        private String picture;
        private String videoName;
        private int playCount;
        private String origUrl;

        public long getCreateTime() {
            return createTime;
        }

        public int getDuration() {
            return duration;
        }

        public long getInitialSize() {
            return initialSize;
        }

        public String getOrigUrl() {
            return origUrl;
        }

        public String getPicture() {
            return picture;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getVid() {
            return vid;
        }

        public String getVideoName() {
            return videoName;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public boolean isWatched() {
            return watched;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setInitialSize(long initialSize) {
            this.initialSize = initialSize;
        }

        public void setOrigUrl(String origUrl) {
            this.origUrl = origUrl;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setWatched(boolean watched) {
            this.watched = watched;
        }

        /**
         * watched and isPlay are declared after the accessors but are ordinary fields; they
         * default to false and are included in the parcel, so the flags survive being passed.
         */
        private int duration;
        private boolean watched;
        private boolean isPlay;

        /**
         * Leaves every field at its default, for filling through setters; the Parcel constructor
         * below is the other way to build an item.
         */
        public MorningPostAudio() {
        }

        @Override
        public int describeContents() {
            // 0 says the parcel holds no special objects such as file descriptors.
            return 0;
        }

        /**
         * Android rebuilds a Parcelable through this public static field named CREATOR; renaming
         * or removing it breaks unparcelling.
         */
        public static final Creator<MorningPostAudio> CREATOR = new Creator<MorningPostAudio>() {
            @Override
            public MorningPostAudio createFromParcel(Parcel in) {
                return new MorningPostAudio(in);
            }

            @Override
            public MorningPostAudio[] newArray(int size) {
                return new MorningPostAudio[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in a fixed order that the Parcel constructor must read back exactly, since a
            // Parcel has no field names. Moving or adding one write without the matching read
            // shifts every later value.
            dest.writeString(this.vid);
            dest.writeString(this.videoName);
            dest.writeString(this.origUrl);
            dest.writeLong(this.createTime);
            dest.writeInt(this.duration);
            dest.writeLong(this.initialSize);
            dest.writeInt(this.playCount);
            // Booleans go out as one byte, 1 for true and 0 for false.
            dest.writeByte((byte) (this.watched ? 1 : 0));
            dest.writeByte((byte) (this.isPlay ? 1 : 0));
            dest.writeString(this.picture);
        }

        public MorningPostAudio(Parcel in) {
            this.vid = in.readString();
            this.videoName = in.readString();
            this.origUrl = in.readString();
            this.createTime = in.readLong();
            this.duration = in.readInt();
            this.initialSize = in.readLong();
            this.playCount = in.readInt();
            // Any non-zero byte reads back as true, matching the 1 written above.
            this.watched = in.readByte() != 0;
            this.isPlay = in.readByte() != 0;
            this.picture = in.readString();
        }

    }

}
