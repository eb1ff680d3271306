/*
 * Holds the decoded repair home screen as plain fields with getters and setters and no logic of
 * its own. The outer bean carries the banners, two flags, the raw addresses array and the device
 * catalogue. The catalogue nests three levels deep: ServiceCategoriesBean lists SubsBeanX brands,
 * and each SubsBeanX lists SubsBean models, both under the same field name subs. Nothing checks or
 * copies a value, so each getter returns the very object its setter stored, and any field never
 * set stays null, false or 0.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * The repair home (api/rp-index): its banners, whether the user is logged in, whether pick-up is
 * free, the user's addresses (kept as raw JSON, read into {@link AddressesBean}s when needed), and
 * the device catalogue: device names, each with its brands, each brand with its models.
 */
public class PhoneMaintain_chooseBean {

    /**
     * Null until set, so a caller showing banners has to allow for a missing list as well as an
     * empty one.
     */
    private List<BannersBean> banners;
    /**
     * Primitive flags default to false, so a bean whose flags are never set reads as logged out,
     * with pick-up not free.
     */
    private boolean login;
    private boolean freeTake;
    /**
     * A Gson JsonArray, not a typed list, so its elements stay as JSON trees until read.
     * getAddresses hands out this same array, so adding to or removing from it changes the bean.
     */
    private JsonArray addresses;
    private List<ServiceCategoriesBean> serviceCategories;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isFreeTake() {
        return freeTake;
    }

    public void setFreeTake(boolean freeTake) {
        this.freeTake = freeTake;
    }

    public JsonArray getAddresses() {
        return addresses;
    }

    public void setAddresses(JsonArray addresses) {
        this.addresses = addresses;
    }

    public List<ServiceCategoriesBean> getServiceCategories() {
        return serviceCategories;
    }

    public void setServiceCategories(List<ServiceCategoriesBean> serviceCategories) {
        this.serviceCategories = serviceCategories;
    }

    /**
     * A banner: its picture path and its link, both plain strings stored without checks.
     */
    public static class BannersBean {

        private String picturePath;
        private String link;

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
     * A saved address. province, city and district are stored as "id●name".
     */
    public static class AddressesBean {

        /**
         * Every field here is a String, id included, unlike the int ids of the catalogue classes.
         * Province, city and district each carry both of their parts in one value, and splitting
         * them is left to whoever reads them.
         */
        private String id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String address;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /** A device name, with its brands. */
    public static class ServiceCategoriesBean {

        /**
         * An int, so an id never set reads as 0 rather than null.
         */
        private int id;
        private String name;
        /**
         * Holds the brands. The same name subs one level down holds SubsBean models, so the
         * element type depends only on the nesting level.
         */
        private List<SubsBeanX> subs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubsBeanX> getSubs() {
            return subs;
        }

        public void setSubs(List<SubsBeanX> subs) {
            this.subs = subs;
        }

        /** A brand, with its models. */
        public static class SubsBeanX {

            private int id;
            private String name;
            /**
             * The models of this brand; null until set, and an empty list means a brand with no
             * models to pick.
             */
            private List<SubsBean> subs;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SubsBean> getSubs() {
                return subs;
            }

            public void setSubs(List<SubsBean> subs) {
                this.subs = subs;
            }

            /** A model. */
            public static class SubsBean {

                /**
                 * The leaf of the tree: an int id and a name, with no further subs below it.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
