/*
 * Holds the input for the order-confirmation step: a list of line items, two flags (whether the
 * items come from the shopping cart and whether it is a pre-order), and an optional seckill id.
 * The whole object can travel through an Android Parcel. writeToParcel and the Parcel constructor
 * mirror each other and must keep the same field order. The nested GoodsBean follows the same
 * pattern, so the outer list can be written with writeTypedList and rebuilt with
 * createTypedArrayList. Every field can be changed through setters after construction.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 确认订单页面数据
 */
public class OrderPlacementBean implements Parcelable {

    private boolean isFromShoppingCart;
    private boolean isPreOrder;

    private String seckillId;

    private List<GoodsBean> goods;

    /**
     * Full constructor that stores the list as passed, so changes the caller later makes to that
     * list show through getGoods.
     */
    public OrderPlacementBean(boolean isFromShoppingCart, boolean isPreOrder, List<GoodsBean> goods,String seckillId) {
        this.isFromShoppingCart = isFromShoppingCart;
        this.isPreOrder = isPreOrder;
        this.goods = goods;
        this.seckillId = seckillId;
    }
    /**
     * Leaves seckillId null; writeString and readString carry a null through a Parcel unchanged.
     */
    public OrderPlacementBean(boolean isFromShoppingCart, boolean isPreOrder, List<GoodsBean> goods) {
        this.isFromShoppingCart = isFromShoppingCart;
        this.isPreOrder = isPreOrder;
        this.goods = goods;
    }
    /**
     * Leaves isPreOrder at false and seckillId at null.
     */
    public OrderPlacementBean(boolean isFromShoppingCart, List<GoodsBean> goods) {
        this.isFromShoppingCart = isFromShoppingCart;
        this.goods = goods;
    }


    /**
     * Reads in exactly the order writeToParcel writes: two flag bytes, then the seckill string,
     * then the goods list. Reordering either side shifts every later read. Any non-zero byte reads
     * as true.
     */
    public OrderPlacementBean(Parcel in) {
        isFromShoppingCart = in.readByte() != 0;
        isPreOrder = in.readByte() != 0;
        seckillId = in.readString();
        // Rebuilds each item through GoodsBean.CREATOR; a list written as null comes back as null,
        // not as an empty list.
        goods = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    /**
     * Android finds this field by name to recreate instances from a Parcel, so it must stay
     * public, static and named CREATOR; newArray serves typed-array reads.
     */
    public static final Creator<OrderPlacementBean> CREATOR = new Creator<OrderPlacementBean>() {
        @Override
        public OrderPlacementBean createFromParcel(Parcel in) {
            return new OrderPlacementBean(in);
        }

        @Override
        public OrderPlacementBean[] newArray(int size) {
            return new OrderPlacementBean[size];
        }
    };

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getSeckillId() {
        return seckillId;
    }

    /**
     * The getter keeps the doubled "Is" in its name, and callers use it that way.
     */
    public boolean isIsFromShoppingCart() {
        return isFromShoppingCart;
    }

    public boolean isIsPreOrder(){
        return isPreOrder;
    }


    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setIsFromShoppingCart(boolean isFromShoppingCart) {
        this.isFromShoppingCart = isFromShoppingCart;
    }

    public void setIsPreOrder(boolean isPreOrder) {
        this.isPreOrder = isPreOrder;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    @Override
    public String toString() {
        // The text covers the two flags and the goods, but not seckillId.
        return "OrderPlacementBean{" +
                "isFromShoppingCart=" + isFromShoppingCart +
                ", isPreOrder=" + isPreOrder +
                ", goods=" + goods +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isFromShoppingCart ? 1 : 0));
        parcel.writeByte((byte) (isPreOrder ? 1 : 0));
        parcel.writeString(seckillId);
        // Writes the list size and then each GoodsBean through its own writeToParcel; a null list
        // is written as a marker that reads back as null.
        parcel.writeTypedList(goods);
    }




    /**
     * One line item: a quantity, product and store identifiers, a tag type and free-form custom
     * data. It is Parcelable so the outer list can be passed as typed Parcelables.
     */
    public static class GoodsBean implements Parcelable {
        private int count;
        private String searchProductId;
        private String productId;
        private String storeId;
        private String tagType;
        private String customData;
        private String dis;

        /**
         * Sets only count, tagType and searchProductId; productId, storeId and customData stay
         * null until their setters are called.
         */
        public GoodsBean(int count, String searchProductId, String tagType, Double price) {
            this.count = count;
            this.tagType = tagType;
            this.searchProductId = searchProductId;
        }

        public GoodsBean(int count, String searchProductId, String tagType) {
            this.count = count;
            this.tagType = tagType;
            this.searchProductId = searchProductId;
        }

        /**
         * Note the argument order, with storeId before tagType; swapping two String arguments
         * compiles silently.
         */
        public GoodsBean(int count, String searchProductId, String storeId, String tagType) {
            this.count = count;
            this.tagType = tagType;
            this.searchProductId = searchProductId;
            this.storeId = storeId;
        }

        /**
         * Must match writeToParcel: an int count, then five strings in the order searchProductId,
         * productId, storeId, tagType, customData.
         */
        public GoodsBean(Parcel in) {
            count = in.readInt();
            searchProductId = in.readString();
            productId = in.readString();
            storeId = in.readString();
            tagType = in.readString();
            customData = in.readString();
        }

        public int getCount() {
            return count;
        }

        public void setCustomData(String customData) {
            this.customData = customData;
        }

        public String getCustomData() {
            return customData;
        }

        public String getProductId() {
            return productId;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getTagType() {
            return tagType;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        @Override
        public String toString() {
            return "GoodsBean{" +
                    "count=" + count +
                    ", searchProductId='" + searchProductId + '\'' +
                    ", storeId='" + storeId + '\'' +
                    ", tagType='" + tagType + '\'' +
                    ", customData='" + customData + '\'' +
                    '}';
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel in) {
                return new GoodsBean(in);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This sequence defines the layout the Parcel constructor reads back, so add new
            // fields at the same position on both sides.
            parcel.writeInt(count);
            parcel.writeString(searchProductId);
            parcel.writeString(productId);
            parcel.writeString(storeId);
            parcel.writeString(tagType);
            parcel.writeString(customData);
        }
    }

}
