/*
 * Holds one tile's three strings. The constructor sets all three together, and each setter can
 * replace one later. Nothing is checked, so nulls pass straight through.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * One brand tile of the brand index: its title, picture URL and link.
 */
public class ItemModel {

    /**
     * Takes the values in title, image, link order; since all three are Strings, swapped arguments
     * still compile.
     */
    public ItemModel(String title, String imageUrl, String link) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    private String title;
    private String imageUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
