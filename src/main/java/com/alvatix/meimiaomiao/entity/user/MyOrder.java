/*
 * Holds one page of a user's order list, together with order counts per status, as plain fields
 * filled through setters. Each entry is a ListBean, which implements Parcelable along with its
 * nested GoodsBean product lines so that one order can be passed through an Android Parcel. For
 * each of these classes, the Parcel constructor must read the fields in exactly the sequence that
 * writeToParcel writes them. GoodsBean travels inside its ListBean's parcel through
 * writeList/readList, and it carries its own PreSaleProduct through
 * writeParcelable/readParcelable. MyOrder itself is not Parcelable, so only single entries can
 * cross a Parcel.
 */
package com.alvatix.meimiaomiao.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvatix.meimiaomiao.bean.Invoice;
import com.alvatix.meimiaomiao.entity.PreSaleProduct;

import java.util.ArrayList;
import java.util.List;

public class MyOrder {

    /**
     * These three counters are independent of list: nothing here counts list entries to derive
     * them, so each holds whatever its setter last stored, or 0 if it was never set.
     */
    private int pendingPayCount;
    private int pendingShipCount;
    private int shipedCount;
    /**
     * This value is stored as given and is not checked against the size of list.
     */
    private int totalPage;
    /**
     * This holds the entries of the current page and is null until setList is called. getList
     * hands back this same reference, so any change a caller makes to the returned list is seen by
     * this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPendingPayCount() {
        return pendingPayCount;
    }

    public int getPendingShipCount() {
        return pendingShipCount;
    }

    public int getShipedCount() {
        return shipedCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPendingPayCount(int pendingPayCount) {
        this.pendingPayCount = pendingPayCount;
    }

    public void setPendingShipCount(int pendingShipCount) {
        this.pendingShipCount = pendingShipCount;
    }

    public void setShipedCount(int shipedCount) {
        this.shipedCount = shipedCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One order entry. writeToParcel and the Parcel constructor share one fixed field order, so a
     * new field needs its write and its read inserted at the same position in both methods;
     * otherwise every later field is read from the wrong bytes.
     */
    public static class ListBean implements Parcelable {
        private String fphm;
        private String fpUrl;
        private String fptt;
        private String orderNo;
        /**
         * The expiry is kept as three separate ints. Nothing here combines them into one duration
         * or normalises them, so 90 minutes stays 90 minutes and is not turned into 1 hour and 30
         * minutes.
         */
        private int expiredHour;
        private int expiredMinutes;
        private int expiredDay;
        /**
         * Money amounts are doubles. writeDouble and readDouble carry them through a Parcel bit
         * for bit, but any arithmetic on them is subject to binary rounding.
         */
        private double totalPrice;
        private double freight;
        private int status;
        private String statusString;
        private String createTime;
        private String mailNo;
        private boolean canBack;
        private boolean isPre;
        /**
         * Any of these three lists may be null when set that way. On the read side, nuList comes
         * back as null, but goods and fpUrls come back as empty lists.
         */
        private List<String> nuList;
        private List<GoodsBean> goods;
        private List<Invoice> fpUrls;
        private int payType;
        private int statusDeposit;
        private double totalDepositPrice;
        private double totalFinishPrice;

        /**
         * This constructor leaves every field at its default (null references, 0, false) for the
         * setters to fill.
         */
        public ListBean() {
        }

        public int getExpiredDay() {
            return expiredDay;
        }

        public void setExpiredDay(int expiredDay) {
            this.expiredDay = expiredDay;
        }

        /**
         * The reads follow the write sequence type by type: four strings, three ints, two doubles,
         * an int, three strings, two booleans as bytes, three lists, two ints and two doubles.
         * Swapping any two reads shifts every value after them.
         */
        public ListBean(Parcel in) {
            fphm = in.readString();
            fpUrl = in.readString();
            fptt = in.readString();
            orderNo = in.readString();
            expiredHour = in.readInt();
            expiredMinutes = in.readInt();
            expiredDay = in.readInt();
            totalPrice = in.readDouble();
            freight = in.readDouble();
            status = in.readInt();
            statusString = in.readString();
            createTime = in.readString();
            mailNo = in.readString();
            // Each boolean travels as one byte. true is written as 1 and reads back as true
            // because 1 != 0, and any nonzero byte also reads as true.
            canBack = in.readByte() != 0;
            isPre = in.readByte() != 0;
            // createStringArrayList returns null when the writer stored a null list, so a null
            // nuList comes back as null.
            nuList = in.createStringArrayList();
            // goods is set to a fresh ArrayList before readList fills it. If the writer had a null
            // list, which writeList encodes as a count of -1, readList adds nothing, so the reader
            // gets an empty list rather than null. fpUrls behaves the same way. The class loader
            // lets the Parcel load each element's class by its written name.
            goods = new ArrayList<>();
            in.readList(goods, GoodsBean.class.getClassLoader());
            fpUrls = new ArrayList<>();
            in.readList(fpUrls, Invoice.class.getClassLoader());
            payType = in.readInt();
            statusDeposit = in.readInt();
            totalDepositPrice = in.readDouble();
            totalFinishPrice = in.readDouble();
        }

        /**
         * Android's Parcel machinery looks up this static CREATOR to rebuild a ListBean, and
         * createFromParcel simply delegates to the Parcel constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // The requested length is allocated with every slot null, and the caller fills the
                // slots.
                return new ListBean[size];
            }
        };

        public double getTotalFinishPrice() {
            return totalFinishPrice;
        }

        public void setTotalFinishPrice(double totalFinishPrice) {
            this.totalFinishPrice = totalFinishPrice;
        }

        public double getTotalDepositPrice() {
            return totalDepositPrice;
        }

        public void setTotalDepositPrice(double totalDepositPrice) {
            this.totalDepositPrice = totalDepositPrice;
        }

        public int getStatusDeposit() {
            return statusDeposit;
        }

        public void setStatusDeposit(int statusDeposit) {
            this.statusDeposit = statusDeposit;
        }

        public boolean isPre() {
            return isPre;
        }

        public void setPre(boolean pre) {
            isPre = pre;
        }

        public boolean isCanBack() {
            return canBack;
        }

        public void setCanBack(boolean canBack) {
            this.canBack = canBack;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getFphm() {
            return fphm;
        }

        public void setFphm(String fphm) {
            this.fphm = fphm;
        }

        public String getFpUrl() {
            return fpUrl;
        }

        public void setFpUrl(String fpUrl) {
            this.fpUrl = fpUrl;
        }

        public String getFptt() {
            return fptt;
        }

        public void setFptt(String fptt) {
            this.fptt = fptt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusString() {
            return statusString;
        }

        public void setStatusString(String statusString) {
            this.statusString = statusString;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public List<String> getNuList() {
            return nuList;
        }

        public void setNuList(List<String> nuList) {
            this.nuList = nuList;
        }

        public int getExpiredHour() {
            return expiredHour;
        }

        public void setExpiredHour(int expiredHour) {
            this.expiredHour = expiredHour;
        }

        public int getExpiredMinutes() {
            return expiredMinutes;
        }

        public void setExpiredMinutes(int expiredMinutes) {
            this.expiredMinutes = expiredMinutes;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<Invoice> getFpUrls() {
            return fpUrls;
        }

        public void setFpUrls(List<Invoice> fpUrls) {
            this.fpUrls = fpUrls;
        }

        /**
         * Returning 0 declares that the parceled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract that the Parcel constructor reads back. The flags
         * argument is not forwarded to any of the writes below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fphm);
            dest.writeString(this.fpUrl);
            dest.writeString(this.fptt);
            dest.writeString(this.orderNo);
            dest.writeInt(this.expiredHour);
            dest.writeInt(this.expiredMinutes);
            dest.writeInt(this.expiredDay);
            dest.writeDouble(this.totalPrice);
            dest.writeDouble(this.freight);
            dest.writeInt(this.status);
            dest.writeString(this.statusString);
            dest.writeString(this.createTime);
            dest.writeString(this.mailNo);
            dest.writeByte(this.canBack ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isPre ? (byte) 1 : (byte) 0);
            // writeStringList writes the element count and then each string; a null list is
            // written as a count of -1.
            dest.writeStringList(this.nuList);
            // writeList writes the element count and then each element through writeValue, which
            // tags each element with its type. A GoodsBean is written as a Parcelable together
            // with its class name, which is why the read side passes GoodsBean's class loader.
            // Each Invoice must likewise be a type that writeValue accepts, or the write throws.
            dest.writeList(this.goods);
            dest.writeList(this.fpUrls);
            dest.writeInt(this.payType);
            dest.writeInt(this.statusDeposit);
            dest.writeDouble(this.totalDepositPrice);
            dest.writeDouble(this.totalFinishPrice);
        }


        /**
         * One product line of an order entry. It has its own fixed parcel field order, and it is
         * written only as an element of its ListBean's goods list.
         */
        public static class GoodsBean implements Parcelable {

            private int amount;
            private double unitPrice;
            /**
             * price is stored, not computed. For example, with amount 3 and unitPrice 2.5, price
             * holds whatever the source set, which need not be 7.5.
             */
            private double price;
            private String productId;
            private String productName;
            private String tag;
            private String picturePath;
            private String searchProductId;
            private String standard;
            /**
             * This may be null: writeParcelable writes a null marker, and readParcelable then
             * returns null.
             */
            private PreSaleProduct preSaleProduct;
            private boolean hasRegistration;
            /**
             * These two amounts are stored next to price and unitPrice, and no code here relates
             * any of them to the others.
             */
            private double depositprice;
            private double finishprice;

            public GoodsBean() {
            }

            /**
             * Rebuilds a product line from a Parcel, reading the fields in the order writeToParcel
             * writes them.
             */
            public GoodsBean(Parcel in) {
                amount = in.readInt();
                unitPrice = in.readDouble();
                price = in.readDouble();
                productId = in.readString();
                productName = in.readString();
                tag = in.readString();
                picturePath = in.readString();
                searchProductId = in.readString();
                standard = in.readString();
                preSaleProduct = in.readParcelable(PreSaleProduct.class.getClassLoader());
                hasRegistration = in.readByte() != 0;
                depositprice = in.readDouble();
                finishprice = in.readDouble();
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
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.amount);
                dest.writeDouble(this.unitPrice);
                dest.writeDouble(this.price);
                dest.writeString(this.productId);
                dest.writeString(this.productName);
                dest.writeString(this.tag);
                dest.writeString(this.picturePath);
                dest.writeString(this.searchProductId);
                dest.writeString(this.standard);
                // The flags are passed on so that the nested PreSaleProduct is written with the
                // same flags as this line.
                dest.writeParcelable(this.preSaleProduct, flags);
                // This uses the same one-byte boolean encoding as ListBean, where any nonzero byte
                // reads back as true.
                dest.writeByte(this.hasRegistration ? (byte) 1 : (byte) 0);
                dest.writeDouble(this.depositprice);
                dest.writeDouble(this.finishprice);
            }

            public double getDepositprice() {
                return depositprice;
            }

            public void setDepositprice(double depositprice) {
                this.depositprice = depositprice;
            }

            public double getFinishprice() {
                return finishprice;
            }

            public void setFinishprice(double finishprice) {
                this.finishprice = finishprice;
            }

            public boolean isHasRegistration() {
                return hasRegistration;
            }

            public void setHasRegistration(boolean hasRegistration) {
                this.hasRegistration = hasRegistration;
            }

            public PreSaleProduct getPreSaleProduct() {
                return preSaleProduct;
            }

            public void setPreSaleProduct(PreSaleProduct preSaleProduct) {
                this.preSaleProduct = preSaleProduct;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getSearchProductId() {
                return searchProductId;
            }

            public void setSearchProductId(String searchProductId) {
                this.searchProductId = searchProductId;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * amount is a plain int with no lower bound here, so 0 or a negative count is stored
             * as given.
             */
            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
