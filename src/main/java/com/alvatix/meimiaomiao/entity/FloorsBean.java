/*
 * Holds one floor block: a categoryId, a title and a list of ImgsBean. Each ImgsBean carries a
 * link, a picture path, a title and an untyped prefix. Values pass through plain accessors
 * unchanged, and the list is stored and returned by reference.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class FloorsBean {

    private String categoryId;
    private String title;
    /**
     * Null until set. Check for null before iterating.
     */
    private List<ImgsBean> imgs;

    public String getCategoryId() {
        return categoryId;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ImgsBean {

        private String link;
        private String picturePath;
        /**
         * Typed as Object, so any value can be stored, and callers must check its type before
         * casting.
         */
        private Object prefix;
        private String title;

        public String getLink() {
            return link;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public Object getPrefix() {
            return prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPrefix(Object prefix) {
            this.prefix = prefix;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
