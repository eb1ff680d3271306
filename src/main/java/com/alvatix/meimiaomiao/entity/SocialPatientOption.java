package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * Options of the doctor's profile forms: the job titles a doctor can pick.
 */
public class SocialPatientOption {

    /**
     * Null when the server sends no titles.
     */
    private List<TitlePostsBean> titlePosts;

    public List<TitlePostsBean> getTitlePosts() {
        return titlePosts;
    }

    public void setTitlePosts(List<TitlePostsBean> titlePosts) {
        this.titlePosts = titlePosts;
    }

    /** A job title (doctor-info/list-titlePost): its id and name. */
    public static class TitlePostsBean {

        private String id;
        /**
         * The name shown to the user; id is what a form sends back.
         */
        private String titlePost;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitlePost() {
            return titlePost;
        }

        public void setTitlePost(String titlePost) {
            this.titlePost = titlePost;
        }
    }
}
