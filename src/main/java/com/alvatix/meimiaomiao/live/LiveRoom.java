/*
 * Holds one live room as it arrives from the server and passes it between Android components
 * through a Parcel. LiveRoom carries plain fields plus two nested lists, ProductInfo and RoomInfo.
 * Each nested class is Parcelable on its own, is written with writeTypedList and is rebuilt
 * through its CREATOR. In each class, writeToParcel and the Parcel constructor must walk the same
 * fields in the same order with the same types, because a Parcel stores values in sequence and not
 * by name. LiveRoomUtil reads liveStatus, isExcellent, userId and cid from an instance to decide
 * which screen to open.
 */
package com.alvatix.meimiaomiao.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A plain mutable bean: every field starts at null, 0 or false, and the setters store whatever
 * they are given without checks.
 */
public class LiveRoom implements Parcelable {
    private String resume;
    private String hlsPullUrl;
    /**
     * Written with writeTypedList and read back with createTypedArrayList using
     * ProductInfo.CREATOR, so a null list comes back as null and a non-null one comes back as a
     * new ArrayList.
     */
    private List<ProductInfo> product;
    private String rtmpPullUrl;
    private String avatar;
    /**
     * Nested RoomInfo entries, parcelled the same way as product but through RoomInfo.CREATOR.
     */
    private List<RoomInfo> list;
    private String userId;
    private String roomid;
    private String httpPullUrl;
    private int number;
    private String name;
    private String accid;
    private String share;
    /**
     * LiveRoomUtil opens a chat room only when this is 3 or 1; any other value sends the user to
     * the user detail screen instead.
     */
    private int liveStatus;
    private int userLikes;
    private int status;
    /**
     * LiveRoomUtil passes this to the detail page only when the room is not live; on the live path
     * it stores the requested cid in JPushReceiver.j_push_cid, not this field.
     */
    private String cid;
    private String announcement;
    private String chatRoomName;
    private String content;
    private String picturePath;
    private int cartAmount;
    /**
     * Parcelled as a single byte; in LiveRoomUtil, true opens ChatRoomActivityHoriz and false
     * opens ChatRoomActivity.
     */
    private boolean isExcellent;
    private String url;
    private String activePicturePath;
    private int integrate;
    private int numShare; //分享次数
    private int numAddProduct; //喜欢的数量
    private int numGetProduct; //购买的数量
    private int numComments; //评论的数量

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getActivePicturePath() {
        return activePicturePath;
    }

    public void setActivePicturePath(String activePicturePath) {
        this.activePicturePath = activePicturePath;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(int cartAmount) {
        this.cartAmount = cartAmount;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public String getHttpPullUrl() {
        return httpPullUrl;
    }

    public void setHttpPullUrl(String httpPullUrl) {
        this.httpPullUrl = httpPullUrl;
    }

    public int getIntegrate() {
        return integrate;
    }

    public void setIntegrate(int integrate) {
        this.integrate = integrate;
    }

    public List<RoomInfo> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setList(List<RoomInfo> list) {
        this.list = list;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumAddProduct() {
        return numAddProduct;
    }

    public void setNumAddProduct(int numAddProduct) {
        this.numAddProduct = numAddProduct;
    }

    public int getNumComments() {
        return numComments;
    }

    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public int getNumGetProduct() {
        return numGetProduct;
    }

    public void setNumGetProduct(int numGetProduct) {
        this.numGetProduct = numGetProduct;
    }

    public int getNumShare() {
        return numShare;
    }

    public void setNumShare(int numShare) {
        this.numShare = numShare;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public List<ProductInfo> getProduct() {
        return product;
    }

    /**
     * Stores the given reference as is; a null list is allowed and survives a parcel round trip as
     * null.
     */
    public void setProduct(List<ProductInfo> product) {
        this.product = product;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserLikes() {
        return userLikes;
    }

    public void setUserLikes(int userLikes) {
        this.userLikes = userLikes;
    }

    /**
     * Accessor pair for the isExcellent field; the setter drops the "is" prefix, so bean
     * conventions see the property as excellent.
     */
    public boolean isExcellent() {
        return isExcellent;
    }

    public void setExcellent(boolean excellent) {
        isExcellent = excellent;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, which is the only case
     * the CONTENTS_FILE_DESCRIPTOR flag covers.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 30 values in declaration order and ignores flags. Strings may be null, because
     * writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resume);
        dest.writeString(this.hlsPullUrl);
        // Must stay at the same position as createTypedArrayList(ProductInfo.CREATOR) in the
        // Parcel constructor.
        dest.writeTypedList(this.product);
        dest.writeString(this.rtmpPullUrl);
        dest.writeString(this.avatar);
        dest.writeTypedList(this.list);
        dest.writeString(this.userId);
        dest.writeString(this.roomid);
        dest.writeString(this.httpPullUrl);
        dest.writeInt(this.number);
        dest.writeString(this.name);
        dest.writeString(this.accid);
        dest.writeString(this.share);
        dest.writeInt(this.liveStatus);
        dest.writeInt(this.userLikes);
        dest.writeInt(this.status);
        dest.writeString(this.cid);
        dest.writeString(this.announcement);
        dest.writeString(this.chatRoomName);
        dest.writeString(this.content);
        dest.writeString(this.picturePath);
        dest.writeInt(this.cartAmount);
        // Booleans go out as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.isExcellent ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeString(this.activePicturePath);
        dest.writeInt(this.integrate);
        dest.writeInt(this.numShare);
        dest.writeInt(this.numAddProduct);
        dest.writeInt(this.numGetProduct);
        dest.writeInt(this.numComments);
    }

    /**
     * Leaves every field at its default so the instance can be filled through the setters.
     */
    public LiveRoom() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Inserting, removing or
     * reordering a field on only one side shifts every later read, so numComments, for example,
     * would then pick up another field's int.
     */
    public LiveRoom(Parcel in) {
        this.resume = in.readString();
        this.hlsPullUrl = in.readString();
        this.product = in.createTypedArrayList(ProductInfo.CREATOR);
        this.rtmpPullUrl = in.readString();
        this.avatar = in.readString();
        this.list = in.createTypedArrayList(RoomInfo.CREATOR);
        this.userId = in.readString();
        this.roomid = in.readString();
        this.httpPullUrl = in.readString();
        this.number = in.readInt();
        this.name = in.readString();
        this.accid = in.readString();
        this.share = in.readString();
        this.liveStatus = in.readInt();
        this.userLikes = in.readInt();
        this.status = in.readInt();
        this.cid = in.readString();
        this.announcement = in.readString();
        this.chatRoomName = in.readString();
        this.content = in.readString();
        this.picturePath = in.readString();
        this.cartAmount = in.readInt();
        this.isExcellent = in.readByte() != 0;
        this.url = in.readString();
        this.activePicturePath = in.readString();
        this.integrate = in.readInt();
        this.numShare = in.readInt();
        this.numAddProduct = in.readInt();
        this.numGetProduct = in.readInt();
        this.numComments = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling a LiveRoom;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<LiveRoom> CREATOR = new Creator<LiveRoom>() {
        @Override
        public LiveRoom createFromParcel(Parcel source) {
            return new LiveRoom(source);
        }

        @Override
        public LiveRoom[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LiveRoom[size];
        }
    };

    /**
     * One product entry of a room; it is Parcelable on its own so LiveRoom can write its product
     * list with writeTypedList.
     */
    public static class ProductInfo implements Parcelable {
        private String searchProductId;
        private String picturePath;
        private String standard;
        private String content;
        private String name;
        /**
         * Prices are doubles parcelled with writeDouble, so a value such as 0.1 is stored as its
         * nearest binary approximation rather than as an exact decimal.
         */
        private double discountPrice;
        private double price;
        private boolean first;
        private String id;
        /**
         * A String, not a boolean, and it is parcelled as a string.
         */
        private String isRecommend;
        private int presaleOrNot;//1,预售 0否
        private int req;
        private int index;

        public int getReq() {
            return req;
        }

        public void setReq(int req) {
            this.req = req;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getPresaleOrNot() {
            return presaleOrNot;
        }

        public void setPresaleOrNot(int presaleOrNot) {
            this.presaleOrNot = presaleOrNot;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order differs from the declaration order: isRecommend and presaleOrNot go
         * before id, followed by req and index. The Parcel constructor mirrors this exact order,
         * so any edit has to change both places together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.searchProductId);
            dest.writeString(this.picturePath);
            dest.writeString(this.standard);
            dest.writeString(this.content);
            dest.writeString(this.name);
            dest.writeDouble(this.discountPrice);
            dest.writeDouble(this.price);
            dest.writeByte(this.first ? (byte) 1 : (byte) 0);
            dest.writeString(this.isRecommend);
            dest.writeInt(this.presaleOrNot);
            dest.writeString(this.id);
            dest.writeInt(this.req);
            dest.writeInt(this.index);
        }

        public ProductInfo() {
        }

        /**
         * Reads back in the writeToParcel order above, including id after presaleOrNot.
         */
        public ProductInfo(Parcel in) {
            this.searchProductId = in.readString();
            this.picturePath = in.readString();
            this.standard = in.readString();
            this.content = in.readString();
            this.name = in.readString();
            this.discountPrice = in.readDouble();
            this.price = in.readDouble();
            this.first = in.readByte() != 0;
            this.isRecommend = in.readString();
            this.presaleOrNot = in.readInt();
            this.id = in.readString();
            this.req = in.readInt();
            this.index = in.readInt();
        }

        /**
         * Passed to createTypedArrayList in the LiveRoom Parcel constructor to rebuild each
         * product.
         */
        public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
            @Override
            public ProductInfo createFromParcel(Parcel source) {
                return new ProductInfo(source);
            }

            @Override
            public ProductInfo[] newArray(int size) {
                return new ProductInfo[size];
            }
        };
    }

    /**
     * A three-string entry of LiveRoom's list field, parcelled in declaration order: stime, etime,
     * name.
     */
    public static class RoomInfo implements Parcelable {
        private String stime;
        private String etime;
        private String name;

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stime);
            dest.writeString(this.etime);
            dest.writeString(this.name);
        }

        public RoomInfo() {
        }

        /**
         * Must read stime, etime and name in that order to match writeToParcel; any of the three
         * may be null.
         */
        public RoomInfo(Parcel in) {
            this.stime = in.readString();
            this.etime = in.readString();
            this.name = in.readString();
        }

        /**
         * Used by the LiveRoom Parcel constructor through createTypedArrayList.
         */
        public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
            @Override
            public RoomInfo createFromParcel(Parcel source) {
                return new RoomInfo(source);
            }

            @Override
            public RoomInfo[] newArray(int size) {
                return new RoomInfo[size];
            }
        };
    }
}
