/*
 * Models a home screen payload as four lists. Banners and recommended courses reuse the nested
 * types of SocialStudyIndex, oneLevelList holds top-level category entries, and twoLevelList
 * groups each second-level category with its own course list. Data moves only through setters and
 * getters; the class holds no logic and checks nothing. Each getter returns the same list
 * reference the setter stored, and lists that were never set stay null.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class SocialStudyNewHome {

    private List<SocialStudyIndex.BannerBean> banners;
    private List<OneLevelListBean> oneLevelList;
    private List<SocialStudyIndex.RecommendCoursesBean> recommendCourses;
    /**
     * Each element pairs one TwoLevelBean with its videoList, so a category and its courses stay
     * together in one element instead of being matched by id.
     */
    private List<TwoLevelListBean> twoLevelList;

    public List<SocialStudyIndex.BannerBean> getBanners() {
        return banners;
    }

    public List<OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public List<SocialStudyIndex.RecommendCoursesBean> getRecommendCourses() {
        return recommendCourses;
    }

    public List<TwoLevelListBean> getTwoLevelList() {
        return twoLevelList;
    }

    public void setBanners(List<SocialStudyIndex.BannerBean> banners) {
        this.banners = banners;
    }

    public void setOneLevelList(List<OneLevelListBean> oneLevelList) {
        this.oneLevelList = oneLevelList;
    }

    public void setRecommendCourses(List<SocialStudyIndex.RecommendCoursesBean> recommendCourses) {
        this.recommendCourses = recommendCourses;
    }

    public void setTwoLevelList(List<TwoLevelListBean> twoLevelList) {
        this.twoLevelList = twoLevelList;
    }

    /**
     * Carries both parentId and oneLevelName. Nothing here checks that parentId equals the id of
     * any OneLevelListBean, or that the names agree, so they can drift apart.
     */
    public static class TwoLevelBean {
        private String oneLevelName;
        private String parentId;
        private String twoLevelId;
        private String twoLevelName;

        public String getOneLevelName() {
            return oneLevelName;
        }

        public String getParentId() {
            return parentId;
        }

        public String getTwoLevelId() {
            return twoLevelId;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public void setOneLevelName(String oneLevelName) {
            this.oneLevelName = oneLevelName;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setTwoLevelId(String twoLevelId) {
            this.twoLevelId = twoLevelId;
        }

        public void setTwoLevelName(String twoLevelName) {
            this.twoLevelName = twoLevelName;
        }
    }

    public static class TwoLevelListBean {
        private TwoLevelBean twoLevel;
        /**
         * Uses the same RecommendCoursesBean type as the top-level recommendCourses list, so a
         * change to that class affects both lists.
         */
        private List<SocialStudyIndex.RecommendCoursesBean> videoList;

        public TwoLevelBean getTwoLevel() {
            return twoLevel;
        }

        public List<SocialStudyIndex.RecommendCoursesBean> getVideoList() {
            return videoList;
        }

        public void setTwoLevel(TwoLevelBean twoLevel) {
            this.twoLevel = twoLevel;
        }

        public void setVideoList(List<SocialStudyIndex.RecommendCoursesBean> videoList) {
            this.videoList = videoList;
        }
    }

    public static class OneLevelListBean {
        private String id;
        private String link;
        private String logo;
        private String oneLevelName;
        /**
         * Kept as a String, so comparing sort values as text puts "10" before "9"; ordering by it
         * needs a numeric parse first.
         */
        private String sort;

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLogo() {
            return logo;
        }

        public String getOneLevelName() {
            return oneLevelName;
        }

        public String getSort() {
            return sort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setOneLevelName(String oneLevelName) {
            this.oneLevelName = oneLevelName;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
