/*
 * Holds one home-page response as plain mutable fields, with a getter and a setter for each field
 * and static nested types for the list entries. Nothing is computed or validated here. Each getter
 * returns exactly the reference or value last set, so a list it hands out is the same object this
 * instance keeps. Unset lists and strings stay null, booleans stay false and counts stay 0, and
 * readers must handle those defaults.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * The home page as the old home screen reads it: banners, notices, the two rows of icons, the
 * new-user products, brands, floors and recommended products, whether the user is certified
 * ({@code auth}, prices shown) or cancelled, the stock-registration entry, the user's unfinished
 * pre-orders and customer-service receptionist, and the app's update info (version, web version,
 * download url, notes in {@code msg}).
 */
public class HomeData {

    /**
     * Null, not empty, until set; getBanner hands back this same list, so adding to it changes
     * this object.
     */
    private List<BannerBean> banner;
    private List<NoticeBean> notice;
    private List<FirstIconBean> firstIcon;
    private List<SecondIconBean> secondIcon;
    private List<NewProductsBean> newProducts;
    private List<HomeBrandBean> brands;
    private List<FloorsBean> floors;
    private List<RecommendProductsBean> recommendProducts;
    /**
     * False until setAuth is called, which reads as not certified.
     */
    private boolean auth;
    /**
     * Also false by default; auth and cancel are separate fields and nothing here keeps them
     * consistent.
     */
    private boolean cancel;
    /**
     * False until set, so the stock-registration entry starts out not shown.
     */
    private boolean showStockReg;
    /**
     * 0 until set; any int is accepted, including a negative one.
     */
    private int userPreOrderNotFinishNum;
    /**
     * Null until set; kept as text and never parsed here.
     */
    private String receptionistId;
    /**
     * Both version strings are stored exactly as given; nothing here parses or compares them.
     */
    private String version;
    private String webVersion;
    /**
     * Null until set; nothing here checks its form.
     */
    private String androidUrl;
    /**
     * Null until set; one string per note, in the order given.
     */
    private List<String> msg;

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes show through
     * getBanner.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public List<FirstIconBean> getFirstIcon() {
        return firstIcon;
    }

    public void setFirstIcon(List<FirstIconBean> firstIcon) {
        this.firstIcon = firstIcon;
    }

    public List<SecondIconBean> getSecondIcon() {
        return secondIcon;
    }

    public void setSecondIcon(List<SecondIconBean> secondIcon) {
        this.secondIcon = secondIcon;
    }

    public List<NewProductsBean> getNewProducts() {
        return newProducts;
    }

    public void setNewProducts(List<NewProductsBean> newProducts) {
        this.newProducts = newProducts;
    }

    public List<HomeBrandBean> getBrands() {
        return brands;
    }

    public void setBrands(List<HomeBrandBean> brands) {
        this.brands = brands;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    public List<RecommendProductsBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<RecommendProductsBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isShowStockReg() {
        return showStockReg;
    }

    public void setShowStockReg(boolean showStockReg) {
        this.showStockReg = showStockReg;
    }

    public int getUserPreOrderNotFinishNum() {
        return userPreOrderNotFinishNum;
    }

    public void setUserPreOrderNotFinishNum(int userPreOrderNotFinishNum) {
        this.userPreOrderNotFinishNum = userPreOrderNotFinishNum;
    }

    public String getReceptionistId() {
        return receptionistId;
    }

    public void setReceptionistId(String receptionistId) {
        this.receptionistId = receptionistId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWebVersion() {
        return webVersion;
    }

    public void setWebVersion(String webVersion) {
        this.webVersion = webVersion;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    /**
     * A banner page: its picture, title and the link a tap opens.
     */
    public static class BannerBean {

        /**
         * Each nested bean is a static class, so it can be created without an enclosing HomeData;
         * picture and link are raw strings whose form is not checked.
         */
        private String picturePath;
        private String title;
        private String link;

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A line of the notice ticker.
     */
    public static class NoticeBean {

        /**
         * Unlike BannerBean, a notice has no picture, only a title and a link.
         */
        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * An icon of the first row (categories): its picture, title, link or page key ("category",
     * "brand", ...) and whether it is shown to users not certified ({@code isShow}).
     */
    public static class FirstIconBean {

        /**
         * The id is a String, not a number, so it is compared as text.
         */
        private String id;
        private String title;
        private String picturePath;
        /**
         * Holds either a link or a page key, both as plain text; the reader has to tell them
         * apart.
         */
        private String link;
        /**
         * An int rather than a boolean, 0 until set; this class gives no meaning to any particular
         * value.
         */
        private int isShow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * An icon of the second row: its picture and link.
     */
    public static class SecondIconBean {

        /**
         * Has the same three fields as BannerBean but is kept as a separate type.
         */
        private String picturePath;
        private String title;
        private String link;

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A brand on the home page.
     */
    public static class HomeBrandBean {

        private String id;
        /**
         * Brands carry a name where the banner and icon types carry a title.
         */
        private String name;
        private String picturePath;
        private String link;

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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A product of the new-user area: price and discounted price, picture, and its tags.
     */
    public static class NewProductsBean {

        /**
         * The product key is a String, stored as given.
         */
        private String searchProductId;
        private String name;
        private String picturePath;
        /**
         * Both prices are doubles and 0.0 until set; nothing here requires discountPrice to be
         * below price.
         */
        private double price;
        private double discountPrice;
        /**
         * Null until set; each TagsBean holds only a title.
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

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * A tag on a product.
         */
        public static class TagsBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
