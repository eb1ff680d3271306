/*
 * Holds the detail data for one study item. It includes two nested types, one for chapter entries
 * and one for comments, each kept in a List. Most members are plain getters and setters; isBuy()
 * and isConcern() instead turn stored int flags into booleans. The lists are stored and returned
 * by reference, so the bean and its callers share the same list objects.
 */
package com.alvatix.meimiaomiao.entity.study;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested classes, it does not implement Serializable, so writing an instance to an
 * ObjectOutputStream throws NotSerializableException. ChapterListBean and CommentsBean instances
 * can still be written on their own.
 */
public class StudyDetailsBean {

    private String content;
    private String courseId;
    private String courseName;
    private int courseType;
    private String cover;
    private String description;
    private String introduce;
    private int isBuy;
    private int isConcern;
    private String lecturerImg;
    private String lecturerName;
    private String lecturerTitle;
    private String myAvatar;
    private String name;
    private int preview;
    private double price;
    private String replayUrl;
    private String roomid;
    private String rtmpPullUrl;
    private String seriesId;
    private int status;
    //直播开始时间
    private long stime;
    /**
     * supportRepeat is a primitive boolean, read through isSupportRepeat(), that defaults to
     * false.
     */
    private boolean supportRepeat;
    private String tag;
    private String title;
    private String transferToken;
    /**
     * underlinePrice is a String while price is a double, so comparing them needs a parse.
     * Double.parseDouble("19.9") gives 19.9, but a null argument throws NullPointerException and
     * "" throws NumberFormatException.
     */
    private String underlinePrice;
    private String userId;
    //视频地址
    private String video;
    private int viewNum;
    /**
     * chapterList stays null until set, and the getter then returns null, so callers must
     * null-check before iterating.
     */
    private List<ChapterListBean> chapterList;
    /**
     * chapterQuantity is a String here but an int in AttentionListBean and SeriesListBean.
     * Integer.parseInt("12") gives 12, while a null or non-numeric value throws
     * NumberFormatException.
     */
    private String chapterQuantity;
    /**
     * commentCount is set on its own and is not derived from the comments list. Storing a list of
     * 10 comments leaves commentCount at whatever value was last set.
     */
    private int commentCount;
    private List<CommentsBean> comments;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean's state.
     */
    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public String getChapterQuantity() {
        return chapterQuantity;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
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

    public String getDescription() {
        return description;
    }

    public String getIntroduce() {
        return introduce;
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

    public String getMyAvatar() {
        return myAvatar;
    }

    public String getName() {
        return name;
    }

    public int getPreview() {
        return preview;
    }

    public double getPrice() {
        return price;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public int getStatus() {
        return status;
    }

    public long getStime() {
        return stime;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTransferToken() {
        return transferToken;
    }

    public String getUnderlinePrice() {
        return underlinePrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }

    public int getViewNum() {
        return viewNum;
    }

    /**
     * Returns true only when the stored int is exactly 1: 1 gives true, while 0, 2 and -1 give
     * false. An unset field reads 0, so the result is false.
     */
    public boolean isBuy() {
        return isBuy==1;
    }

    /**
     * Uses the same rule: true only for 1. JavaBeans introspection reads this boolean getter as a
     * property named concern and setIsConcern(int) as a different int property, isConcern, so
     * tools that match getter and setter pairs will not link them.
     */
    public boolean isConcern() {
        return isConcern==1;
    }

    public boolean isSupportRepeat() {
        return supportRepeat;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list are visible through getChapterList().
     */
    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    public void setChapterQuantity(String chapterQuantity) {
        this.chapterQuantity = chapterQuantity;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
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

    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public void setSupportRepeat(boolean supportRepeat) {
        this.supportRepeat = supportRepeat;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }

    public void setUnderlinePrice(String underlinePrice) {
        this.underlinePrice = underlinePrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Describes one chapter entry and can be serialized on its own because it is a static nested
     * class implementing Serializable. Its seriesId is an int, while the outer seriesId is a
     * String; String.valueOf(5) gives "5" for comparison.
     */
    public static class ChapterListBean implements Serializable {

        private String chapterName;
        /**
         * isPlay defaults to false and is read through isPlay() and written through
         * setPlay(boolean).
         */
        private boolean isPlay;
        private int seriesId;
        private String videoId;
        private String videoLink;
        private String videoSize;

        public String getChapterName() {
            return chapterName;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        /**
         * No this prefix is needed because the parameter play differs in name from the field
         * isPlay. Renaming the parameter to isPlay would make this line assign the parameter to
         * itself and leave the field unchanged.
         */
        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }
    }

    /**
     * Describes one comment. Every field, including createTime, is a String, so no date parsing
     * happens here, and an instance can be serialized on its own.
     */
    public static class CommentsBean implements Serializable {

        private String avatar;
        private String content;
        private String createTime;
        private String id;
        private String name;
        private String userId;

        public String getAvatar() {
            return avatar;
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

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
