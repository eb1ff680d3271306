/*
 * A mutable holder for one user's record: ten private fields, each read by one getter and assigned
 * by one setter, with no checks, copying or computed values. References start as null and numbers
 * as 0 until set. No member depends on another, so calls can come in any order. The nested
 * FileListBean holds one entry of fileList in the same way, with five text fields.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * 直播登录
 */
public class LiveUserInfo {

    /**
     * Holds a LiveHomeInfo object by reference; nothing here builds or checks it, so it stays null
     * until setAllUserLiveRoomResponse is called.
     */
    private LiveHomeInfo allUserLiveRoomResponse;
    private String avatar;
    private int count;
    /**
     * The list itself is stored and returned, not copied, so a change a caller makes to it is seen
     * by every holder of this object.
     */
    private List<FileListBean> fileList;
    private long ltime;
    private String name;
    private String resume;
    private long startTimestamp;
    private int status;
    private String userId;

    public LiveHomeInfo getAllUserLiveRoomResponse() {
        return allUserLiveRoomResponse;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public long getLtime() {
        return ltime;
    }

    public String getName() {
        return name;
    }

    public String getResume() {
        return resume;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllUserLiveRoomResponse(LiveHomeInfo allUserLiveRoomResponse) {
        this.allUserLiveRoomResponse = allUserLiveRoomResponse;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setLtime(long ltime) {
        this.ltime = ltime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Every value here, stime included, is a String, unlike the long startTimestamp of the outer
     * class, so comparing entry times needs parsing by the caller.
     */
    public static class FileListBean{
        private String cid;
        private String picturePath;
        private String stime;
        private String title;
        private String url;

        public String getCid() {
            return cid;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getStime() {
            return stime;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
