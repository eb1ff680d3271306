package com.alvatix.meimiaomiao.entity.home_bean;

import java.util.List;

/**
 * The products of the four-hand dentistry page: the products in {@code list}, each with its tags.
 */
public class FourOral {

    /**
     * Stays null until setList is called, so a missing list and an empty one are not the same.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A product: name, picture, price and discounted price, the link a tap opens, and its tags.
     */
    public static class ListBean {

        private String searchProductId;
        private String name;
        private String picturePath;
        /**
         * price and discountPrice are primitives, so a product with no price given reads 0, not
         * absent.
         */
        private double price;
        private double discountPrice;
        private String link;
        /**
         * Stays null until setTags is called, so callers must allow for null as well as an empty
         * list.
         */
        private List<TagsBean> tags;

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }
    }

    /**
     * A tag of a product: its {@code title} and {@code type} ("1" to "4", which picks the tag's look).
     */
    public static class TagsBean {

        private String title;
        /**
         * type is text, so compare it with strings such as "1", not with the number 1.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
