package com.alvatix.meimiaomiao.entity.product_classifical;

import com.alvatix.meimiaomiao.entity.SubBean;
import java.util.List;

/**
 * The shop's category tree (getCategoryList): the first-level {@code categories}, and {@code type}
 * ("1" when the tree is to be shown as an index).
 */
public class ProductClassifical {

    /**
     * Text, so compare it with "1" as a string, not with the number 1.
     */
    private String type;
    private List<CategoriesBean> categories;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * A first-level category: its name, the advert picture above its sub-categories and that
     * picture's link, and the sub-categories {@code subs}.
     */
    public static class CategoriesBean {

        /**
         * Kept as text, unlike the int ids of the repair catalogue.
         */
        private String id;
        private String name;
        private String advertisingImage;
        private String advertisingImageLink;
        /**
         * Uses the shared SubBean type, so any change to SubBean reaches this tree too.
         */
        private List<SubBean> subs;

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

        public String getAdvertisingImage() {
            return advertisingImage;
        }

        public void setAdvertisingImage(String advertisingImage) {
            this.advertisingImage = advertisingImage;
        }

        public String getAdvertisingImageLink() {
            return advertisingImageLink;
        }

        public void setAdvertisingImageLink(String advertisingImageLink) {
            this.advertisingImageLink = advertisingImageLink;
        }

        public List<SubBean> getSubs() {
            return subs;
        }

        public void setSubs(List<SubBean> subs) {
            this.subs = subs;
        }
    }
}
