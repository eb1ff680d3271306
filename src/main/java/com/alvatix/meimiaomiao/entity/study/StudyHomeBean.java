package com.alvatix.meimiaomiao.entity.study;

import com.alvatix.meimiaomiao.entity.SocialStudyIndex;

import java.util.List;

/**
 * The study home: its banners, the first-level course categories, the live courses and the floors
 * (course groups under a title and banner).
 */
public class StudyHomeBean {

    /**
     * Reuses SocialStudyIndex.BannerBean, so that class sets what each banner here carries.
     */
    private List<SocialStudyIndex.BannerBean> banners;
    /**
     * Each list stays null until its setter is called.
     */
    private List<OneLevelListBean> oneLevelList;
    private List<StudyListBean> liveList;
    private List<StudyFloorBean> floorList;

    public List<SocialStudyIndex.BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<SocialStudyIndex.BannerBean> banners) {
        this.banners = banners;
    }

    public List<StudyListBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<StudyListBean> liveList) {
        this.liveList = liveList;
    }

    public List<StudyFloorBean> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<StudyFloorBean> floorList) {
        this.floorList = floorList;
    }

    public List<OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public void setOneLevelList(List<OneLevelListBean> oneLevelList) {
        this.oneLevelList = oneLevelList;
    }

    /**
     * A first-level category: its id, name and logo, whether its courses are lives, and a link
     * that, when set, opens a web page instead of the category's course list.
     */
    public static class OneLevelListBean {

        private String id;
        private String oneLevelName;
        private String logo;
        private String link;
        /**
         * Unset reads 0, so a category that does not set this field is taken as not live.
         */
        private int isLive;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOneLevelName() {
            return oneLevelName;
        }

        public void setOneLevelName(String oneLevelName) {
            this.oneLevelName = oneLevelName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }
    }
}
