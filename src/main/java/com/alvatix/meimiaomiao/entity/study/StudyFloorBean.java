/*
 * Models one floor of the study home page as plain fields with getters and setters and no logic.
 * The banner fields and the layout flag of the floor sit on the outer bean. The courses it shows
 * sit in seriesList as SeriesListBean entries. Nothing is checked or converted on the way in or
 * out, so unset strings and the list stay null and isLive stays 0.
 */
package com.alvatix.meimiaomiao.entity.study;

import java.util.List;

/**
 * One floor of the study home: its name, its banner (picture path, link and link type: "1" a
 * course, "2" a product), whether its courses are lives ({@code isLive} 1: a list, else a grid)
 * and the courses shown in it.
 */
public class StudyFloorBean {

    private String floorName;
    private String floorBanner;
    private String bannerLink;
    /**
     * A String code, so compare it with equals("1") or equals("2"), not ==. A null bannerType
     * matches neither.
     */
    private String bannerType;
    /**
     * An int flag where only 1 picks the list layout. 0, the value when never set, and any other
     * number both give the grid.
     */
    private int isLive;
    /**
     * Null until set; the courses appear in the order of this list.
     */
    private List<SeriesListBean> seriesList;

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFloorBanner() {
        return floorBanner;
    }

    public void setFloorBanner(String floorBanner) {
        this.floorBanner = floorBanner;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public List<SeriesListBean> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<SeriesListBean> seriesList) {
        this.seriesList = seriesList;
    }

    /** A course of a floor: 1 a course (with its lecturer), 2 a product; price is text. */
    public static class SeriesListBean {

        private String courseId;
        private String courseName;
        /**
         * An int code, unlike the String bannerType of the floor, so 1 and 2 are compared as
         * numbers here.
         */
        private int courseType;
        private String cover;
        private String createTime;
        /**
         * Lecturer picture and name. Nothing here requires them for a product entry, so they may
         * be null.
         */
        private String lecturerImg;
        private String lecturerName;
        /**
         * Text, not a number. It is shown as given and can't be summed or compared without parsing
         * it first.
         */
        private String price;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLecturerImg() {
            return lecturerImg;
        }

        public void setLecturerImg(String lecturerImg) {
            this.lecturerImg = lecturerImg;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
