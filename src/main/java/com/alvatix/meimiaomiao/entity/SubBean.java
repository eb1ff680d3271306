package com.alvatix.meimiaomiao.entity;

/**
 * A sub-category of the shop's category tree: its id, name and picture.
 */
public class SubBean {

    private String id;
    private String name;
    /**
     * Path of the sub-category's picture, as the server gives it.
     */
    private String picturePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
