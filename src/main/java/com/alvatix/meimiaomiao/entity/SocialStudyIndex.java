/*
 * Holds one response of banners, recommended courses and category entries as three lists of nested
 * beans, with plain getters and setters and no other logic. SocialStudyNewHome reuses the nested
 * BannerBean and RecommendCoursesBean types, so changing their fields changes both models. Each
 * list getter returns the same reference its setter stored, not a copy, and each field stays null
 * until it is set.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class SocialStudyIndex {

    /**
     * Null until setBanners is called; nothing here turns a null list into an empty one, so the
     * two stay distinct states.
     */
    private List<BannerBean> banners;
    private List<RecommendCoursesBean> recommendCourses;
    private List<TypesBean> types;

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object.
     */
    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<RecommendCoursesBean> getRecommendCourses() {
        return recommendCourses;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setRecommendCourses(List<RecommendCoursesBean> recommendCourses) {
        this.recommendCourses = recommendCourses;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    /**
     * One banner entry made of an image path and a link, both free text with no format check.
     */
    public static class BannerBean {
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
     * Course summary shared with SocialStudyNewHome, where it fills both the recommendCourses list
     * and each TwoLevelListBean video list.
     */
    public static class RecommendCoursesBean {
        private String area;
        private String cover;
        private String id;
        /**
         * needPay and price are set separately, so a course can hold needPay false with a nonzero
         * price, or true with price 0; nothing here ties them together.
         */
        private boolean needPay;
        /**
         * Stored as a binary double, so decimal prices are not exact: 0.1 plus 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        private String title;

        private int viewNum;

        public String getArea() {
            return area;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public boolean isNeedPay() {
            return needPay;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }
    }

    public static class TypesBean {
        private String typeIcon;
        private String typeLink;
        private String typeName;
        /**
         * When never set, this flag is false, the same as an explicit setWebView(false).
         */
        private boolean webView;

        public String getTypeIcon() {
            return typeIcon;
        }

        public String getTypeLink() {
            return typeLink;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isWebView() {
            return webView;
        }

        public void setTypeIcon(String typeIcon) {
            this.typeIcon = typeIcon;
        }

        public void setTypeLink(String typeLink) {
            this.typeLink = typeLink;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setWebView(boolean webView) {
            this.webView = webView;
        }
    }
}
