/*
 * Holds one page of product entries: totalPage counts the pages and list holds this page's
 * entries. Each ListBean stores a picture path, product id, name, sold count, price, an optional
 * newPrice and a state string, mirroring the sample JSON kept above it. Nothing here checks or
 * derives any value.
 */
package com.alvatix.meimiaomiao.entity.user;

import java.util.List;

public class MyCollection {

    /**
     * list : [{"picturePath":"/data/productImg/20180725/1532498033200536812.jpg","searchProductId":"1540539527172648132","name":"21-35 青春容颜·丝滑泥膜","sellPartCount":998,"price":158,"state":"sucess"},{"picturePath":"/data/activity/20180705/1530767489317764460.jpg","searchProductId":"1560816095895508973","name":"彩妆礼盒（红茶臻醇）","sellPartCount":20000,"price":200,"newPrice":100,"state":"sucess"},{"picturePath":"/data/uploadImage/20181017/1539818610932731385.jpg","searchProductId":"1560816091575615653","name":"彩妆礼盒（白茶甘露）","sellPartCount":20000,"price":200,"newPrice":100,"state":"sucess"},{"picturePath":"/data/activity/20180801/1533091544512327421.jpg","searchProductId":"1560816089828510497","name":"彩妆礼盒（普洱雅骨）","sellPartCount":19996,"price":200,"newPrice":100,"state":"sucess"}]
     * totalPage : 2
     */

    private int totalPage;
    /**
     * Entries for the current page only; with totalPage 2 there is one more page after the first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean {
        /**
         * picturePath : /data/productImg/20180725/1532498033200536812.jpg
         * searchProductId : 1540539527172648132
         * name : 21-35 青春容颜·丝滑泥膜
         * sellPartCount : 998
         * price : 158.0
         * newPrice : 100.0
         * state : sucess
         */

        private String picturePath;
        private String searchProductId;
        private String name;
        /**
         * Whole-number sales count, such as 998 or 20000 in the sample.
         */
        private int sellPartCount;
        /**
         * Stored as a double although the sample lists whole numbers, so 158 comes back as 158.0.
         */
        private double price;
        /**
         * Appears only on some sample entries, for example 100 next to price 200. An entry without
         * it leaves the field at 0.0, which cannot be told apart from a real price of zero.
         */
        private double newPrice;
        /**
         * Kept as text and holds the same value on every sample entry; nothing here compares or
         * interprets it.
         */
        private String state;

        public String getName() {
            return name;
        }

        public double getNewPrice() {
            return newPrice;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public int getSellPartCount() {
            return sellPartCount;
        }

        public String getState() {
            return state;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewPrice(double newPrice) {
            this.newPrice = newPrice;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public void setSellPartCount(int sellPartCount) {
            this.sellPartCount = sellPartCount;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
