package com.alvatix.meimiaomiao.brand_index;

/**
 * A brand of the brand index: its name ({@code title}), logo and the link (brand id) a tap opens.
 */
public class IndexVideo {

    private String title;
    private String picturePath;
    private String link;

    /**
     * Built empty, every field stays null until its setter runs. The adapter passes picturePath
     * through ToothUtil.fullPicUrl before loading it.
     */
    public IndexVideo() {
    }

    public IndexVideo(String title, String picturePath, String link) {
        this.title = title;
        this.picturePath = picturePath;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
