/*
 * Holds the data for one product's detail view: plain fields with getters and setters, plus nested
 * bean types for standards, brands, attribute rows, extensions, coupons, questions and tags. Every
 * type here implements Android's Parcelable, so each one flattens itself into a Parcel in
 * writeToParcel and rebuilds from its Parcel constructor, found through its static CREATOR. The
 * outer class's writer and reader must handle the same values in the same order. Nested lists and
 * objects are handed to their own writers and read back through their own CREATORs. Fields that
 * writeToParcel skips come back in the rebuilt copy at their Java defaults. The only logic beyond
 * storage is getAutoplay, which turns a raw string into a boolean.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alvatix.meimiaomiao.bean.EquipmentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from its accessors, the class works through three members: getAutoplay, writeToParcel and
 * the Parcel constructor. When you add a field that must survive parceling, append it to the
 * writer and the reader at matching positions.
 */
public class ProductDetailBean implements Parcelable {

    /**
     * First value in the parcel, stored as a single byte. Any change to the start of writeToParcel
     * moves every later read by the same amount.
     */
    private boolean isCanPreOrder;
    private String productId;
    private int productType;
    private String permitNo;
    private String brandId;
    private String brandName;
    private String productName;
    private boolean isAuth;
    private boolean isDiscount;
    private String extensionsId;
    private String productCode;
    private String producer;
    /**
     * The nested SelectStandardBean goes through writeParcelable, which records the concrete class
     * before its contents. The reader therefore needs a class loader, and a null here is read back
     * as null.
     */
    private SelectStandardBean selectStandard;
    private boolean hasExt;
    private int stock;
    private boolean isCollected;
    private String page;
    private int sellPartCount;
    private boolean ignoreLogin;

    /**
     * The cart quantity is carried as a plain int. Nothing in this class bounds or checks it.
     */
    private int cartAmount;
    private String couponTag;
    /**
     * Each nested-bean list in the block below is written with writeTypedList and read with
     * createTypedArrayList and the matching CREATOR. A null list comes back null, and an empty
     * list comes back empty.
     */
    private List<BrandListBean> brandList;
    private List<InfosBean> infos;
    private List<String> allPicture;

    /**
     * This list has no accessors under its own name. Reach it through getCanGetCous and
     * setCanGetCous.
     */
    private List<CanGetCousBean> canGetCouponsNew;
    private List<SelectExtensionsBean> selectExtensions;
    private List<AllExtensionsBean> allExtensions;
    private List<AllStandardBean> allStandard;
    private List<TagsBean> tags;
    private List<RecommendProductsBean> recommendProducts;
    private List<String> detailTags;
    private String sellingPoint;
    private double profit;
    private boolean shouldAuth;
    private boolean forbid;
    private boolean canApplySale;
    private boolean canCustom;
    private String contactPhone;
    private String type;
    /**
     * des and views are string lists, written with writeStringList and rebuilt with
     * createStringArrayList.
     */
    private List<String> des;
    private List<String> views;
    private int renderType;
    private boolean canSecKill;
    /**
     * The three kill parts travel as separate ints, and nothing here normalizes them. A value of
     * 75 for killSec stays 75 and is not carried into killMin.
     */
    private int killHour;
    private int killMin;
    private int killSec;
    private List<QABean> qa;
    private String factoryPhone;
    private String brandPic;
    private int brandSales;
    private String searchWord;
    private String doc;
    private String docNew;
    private boolean hasStock;
    private String buyTag;
    private String cid;
    private List<ProductDetailPromote> promotes;//产品详情展示的标签
    private boolean showH5;
    private String h5Title;
    private String h5Url;
    /**
     * writeToParcel writes none of equipmentInfo, seckill or rankingsInfo. A copy rebuilt from a
     * parcel holds null for all three, so read them from the original object.
     */
    private EquipmentInfo equipmentInfo;
    private SecKill seckill;
    private RankingsInfo rankingsInfo;
    /**
     * Like the kill parts, the pre-sale parts are three independent ints with no carry between
     * them. Unlike the kill parts, they are written after the H5 fields.
     */
    private int preHours;
    private int preMinutes;
    private int preSeconds;
    private boolean preSeckill;
    /**
     * preSaleProduct is a single nested Parcelable, written with writeParcelable. It is read back
     * with PreSaleProduct's class loader, so null round-trips as null.
     */
    private PreSaleProduct preSaleProduct;
    /**
     * saleIndex is not part of the parcel layout, so a rebuilt copy has it as null.
     */
    private SaleIndex saleIndex;
    private String arriveTime;
    private String mp4Url;
    /**
     * pointTag shares its type with the promotes list but is not written. It reads as null after a
     * parcel round trip, while promotes is carried.
     */
    private ProductDetailPromote pointTag;
    private String healthNo;
    // "1" 表示自动播放
    private String autoplay;
    /**
     * This string is not written to the parcel, so a rebuilt copy has it as null.
     */
    private String isNotShowPrice;

    private boolean isUserAuth;//是否对用户授权,与isAuth是不同操作

    /**
     * The value behind this getter and setter is held in memory only. writeToParcel does not write
     * it, so a rebuilt copy reports false.
     */
    public boolean isUserAuth() {
        return isUserAuth;
    }

    public void setUserAuth(boolean userAuth) {
        isUserAuth = userAuth;
    }

    /**
     * unit and isShowBrainDetail are not written to the parcel. After a round trip through a
     * Parcel, both read as null.
     */
    private String unit;
    private String isShowBrainDetail;

    public String getIsShowBrainDetail() {
        return isShowBrainDetail;
    }

    public void setIsShowBrainDetail(String isShowBrainDetail) {
        this.isShowBrainDetail = isShowBrainDetail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * This is the last value written and the last read, as one byte. New parceled fields belong
     * after it in both methods.
     */
    private boolean isSftk;


    public boolean isSftk() {
        return isSftk;
    }

    public void setSftk(boolean sftk) {
        isSftk = sftk;
    }

    /**
     * Price and date data for one standard. Its parcel carries fifteen values. priceTag,
     * lowestPrice and plusPrice are not written, so a rebuilt copy has false, 0.0 and 0.0 for
     * them.
     */
    public static class SelectStandardBean implements Parcelable{

        private String id;
        private String name;
        private double price;
        private double marketPrice;
        private double discountPrice;
        private double nearEffectPrice;
        private String mediumUnit;
        private int packageAmount;
        private int piece;
        private String expiredDate;
        private String productionDate;
        private String nearEffectProductionDate;
        private String nearEffectExpiredDate;
        private String picturePath;
        private int boxSpec;
        /**
         * The explicit false matches the Java default. The Parcel constructor never assigns this
         * field, so this initializer is the value every rebuilt copy gets.
         */
        private boolean priceTag = false;
        private double lowestPrice;
        private double plusPrice;  // 加价

        public double getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public double getPlusPrice() {
            return plusPrice;
        }

        public void setPlusPrice(double plusPrice) {
            this.plusPrice = plusPrice;
        }

        public boolean isPriceTag() {
            return priceTag;
        }

        public void setPriceTag(boolean priceTag) {
            this.priceTag = priceTag;
        }

        public int getBoxSpec() {
            return boxSpec;
        }

        public void setBoxSpec(int boxSpec) {
            this.boxSpec = boxSpec;
        }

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getNearEffectPrice() {
            return nearEffectPrice;
        }

        public void setNearEffectPrice(double nearEffectPrice) {
            this.nearEffectPrice = nearEffectPrice;
        }

        public Object getMediumUnit() {
            return mediumUnit;
        }

        public void setMediumUnit(String mediumUnit) {
            this.mediumUnit = mediumUnit;
        }

        public int getPackageAmount() {
            return packageAmount;
        }

        public void setPackageAmount(int packageAmount) {
            this.packageAmount = packageAmount;
        }

        public int getPiece() {
            return piece;
        }

        public void setPiece(int piece) {
            this.piece = piece;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getNearEffectProductionDate() {
            return nearEffectProductionDate;
        }

        public void setNearEffectProductionDate(String nearEffectProductionDate) {
            this.nearEffectProductionDate = nearEffectProductionDate;
        }

        public String getNearEffectExpiredDate() {
            return nearEffectExpiredDate;
        }

        public void setNearEffectExpiredDate(String nearEffectExpiredDate) {
            this.nearEffectExpiredDate = nearEffectExpiredDate;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        /**
         * Returning 0 reports that the flattened form holds no file descriptors. The same holds
         * for each describeContents in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeDouble(this.price);
            dest.writeDouble(this.marketPrice);
            dest.writeDouble(this.discountPrice);
            dest.writeDouble(this.nearEffectPrice);
            // mediumUnit is stored and written as a String, even though its getter returns it
            // typed as Object.
            dest.writeString(this.mediumUnit);
            dest.writeInt(this.packageAmount);
            dest.writeInt(this.piece);
            dest.writeString(this.expiredDate);
            dest.writeString(this.productionDate);
            dest.writeString(this.nearEffectProductionDate);
            dest.writeString(this.nearEffectExpiredDate);
            dest.writeString(this.picturePath);
            dest.writeInt(this.boxSpec);
        }

        public SelectStandardBean() {
        }

        /**
         * This constructor reads the same fifteen values in the same order they were written: six
         * scalars and strings, two ints, five strings, then boxSpec last as an int.
         */
        public SelectStandardBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.price = in.readDouble();
            this.marketPrice = in.readDouble();
            this.discountPrice = in.readDouble();
            this.nearEffectPrice = in.readDouble();
            this.mediumUnit = in.readString();
            this.packageAmount = in.readInt();
            this.piece = in.readInt();
            this.expiredDate = in.readString();
            this.productionDate = in.readString();
            this.nearEffectProductionDate = in.readString();
            this.nearEffectExpiredDate = in.readString();
            this.picturePath = in.readString();
            this.boxSpec = in.readInt();
        }

        /**
         * Android finds a Parcelable's creator through this public static field. The outer
         * constructor reaches it indirectly, through readParcelable with this class's loader.
         */
        public static final Creator<SelectStandardBean> CREATOR = new Creator<SelectStandardBean>() {
            @Override
            public SelectStandardBean createFromParcel(Parcel source) {
                return new SelectStandardBean(source);
            }

            @Override
            public SelectStandardBean[] newArray(int size) {
                return new SelectStandardBean[size];
            }
        };
    }


    /**
     * A brand choice with three strings and a selection flag. Only the strings are parceled, so
     * every rebuilt BrandListBean starts with isCheck false, whatever it was before.
     */
    public static class BrandListBean  implements Parcelable{

        private String brandId;
        private String name;
        private String searchProductId;
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings are written in declaration order, and the Parcel constructor reads
            // them back in that order.
            dest.writeString(this.brandId);
            dest.writeString(this.name);
            dest.writeString(this.searchProductId);
        }

        public BrandListBean() {
        }

        public BrandListBean(Parcel in) {
            this.brandId = in.readString();
            this.name = in.readString();
            this.searchProductId = in.readString();
        }

        public static final Parcelable.Creator<BrandListBean> CREATOR = new Parcelable.Creator<BrandListBean>() {
            @Override
            public BrandListBean createFromParcel(Parcel source) {
                return new BrandListBean(source);
            }

            @Override
            public BrandListBean[] newArray(int size) {
                return new BrandListBean[size];
            }
        };
    }

    /**
     * One name and value row with an ordering number. All four fields are parceled: three strings,
     * then sequence as an int.
     */
    public static class InfosBean implements Parcelable {

        private String id;
        private String name;
        private String value;
        private int sequence;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, name, value, sequence. The constructor must read three strings
            // before the int, or the int would be taken from string data.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeInt(this.sequence);
        }

        public InfosBean() {
        }

        public InfosBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.value = in.readString();
            this.sequence = in.readInt();
        }

        public static final Parcelable.Creator<InfosBean> CREATOR = new Parcelable.Creator<InfosBean>() {
            @Override
            public InfosBean createFromParcel(Parcel source) {
                return new InfosBean(source);
            }

            @Override
            public InfosBean[] newArray(int size) {
                return new InfosBean[size];
            }
        };
    }


    /**
     * Holds an id, name and value triple. All three are parceled as strings, in declaration order.
     */
    public static class SelectExtensionsBean implements Parcelable {

        private String id;
        private String name;
        private String value;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.value);
        }

        public SelectExtensionsBean() {
        }

        public SelectExtensionsBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.value = in.readString();
        }

        public static final Parcelable.Creator<SelectExtensionsBean> CREATOR = new Parcelable.Creator<SelectExtensionsBean>() {
            @Override
            public SelectExtensionsBean createFromParcel(Parcel source) {
                return new SelectExtensionsBean(source);
            }

            @Override
            public SelectExtensionsBean[] newArray(int size) {
                return new SelectExtensionsBean[size];
            }
        };
    }

    /**
     * A named group holding a list of ExtensionBean options. Its parceling uses the generic list
     * calls, not the typed-list calls the outer class uses.
     */
    public static class AllExtensionsBean  implements Parcelable{

        private String name;
        private List<ExtensionBean> extension;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ExtensionBean> getExtension() {
            return extension;
        }

        public void setExtension(List<ExtensionBean> extension) {
            this.extension = extension;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each element with type information, so each one can be read back as
            // its own class. That is why the constructor pairs it with readList and a class
            // loader, not createTypedArrayList.
            dest.writeString(this.name);
            dest.writeList(this.extension);
        }

        public AllExtensionsBean() {
        }

        public AllExtensionsBean(Parcel in) {
            this.name = in.readString();
            // readList adds items into a list the caller supplies, so an empty ArrayList is
            // created first. In any copy rebuilt here, extension is a list object.
            this.extension = new ArrayList<ExtensionBean>();
            // ExtensionBean's class loader is passed so the elements recorded by writeList can be
            // found and created.
            in.readList(this.extension, ExtensionBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<AllExtensionsBean> CREATOR = new Parcelable.Creator<AllExtensionsBean>() {
            @Override
            public AllExtensionsBean createFromParcel(Parcel source) {
                return new AllExtensionsBean(source);
            }

            @Override
            public AllExtensionsBean[] newArray(int size) {
                return new AllExtensionsBean[size];
            }
        };

        /**
         * One selectable option in an extension group. Unlike BrandListBean, it writes its isCheck
         * flag, so the selection survives a parcel round trip.
         */
        public static class ExtensionBean implements Parcelable  {

            private String title;
            private String id;
            private String name;
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.id);
                dest.writeString(this.name);
                // The boolean is written as byte 1 or 0. Reading uses readByte() != 0, so any
                // nonzero byte reads as true.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            }

            public ExtensionBean() {
            }

            /**
             * Reads title, id, name and the check byte in the same order writeToParcel writes
             * them.
             */
            public ExtensionBean(Parcel in) {
                this.title = in.readString();
                this.id = in.readString();
                this.name = in.readString();
                this.isCheck = in.readByte() != 0;
            }

            public static final Parcelable.Creator<ExtensionBean> CREATOR = new Parcelable.Creator<ExtensionBean>() {
                @Override
                public ExtensionBean createFromParcel(Parcel source) {
                    return new ExtensionBean(source);
                }

                @Override
                public ExtensionBean[] newArray(int size) {
                    return new ExtensionBean[size];
                }
            };
        }
    }

    /**
     * A standard option identified by title, id and name. All three are parceled as strings.
     */
    public static class AllStandardBean implements Parcelable {

        private String title;
        private String id;
        private String name;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings are written in the order title, id, name. The reader at the
            // constructor must keep that order.
            dest.writeString(this.title);
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public AllStandardBean() {
        }

        public AllStandardBean(Parcel in) {
            this.title = in.readString();
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<AllStandardBean> CREATOR = new Parcelable.Creator<AllStandardBean>() {
            @Override
            public AllStandardBean createFromParcel(Parcel source) {
                return new AllStandardBean(source);
            }

            @Override
            public AllStandardBean[] newArray(int size) {
                return new AllStandardBean[size];
            }
        };
    }

    /**
     * A coupon entry. Its parcel carries only id, name and isGet. After a round trip, tag, date,
     * isAll, metPrice and price read as null, null, false, 0.0 and 0.0.
     */
    public static class CanGetCousBean implements Parcelable {

        private String id;
        private String name;
        private boolean isGet;
        private String tag;
        private String date;
        private boolean isAll;
        private double metPrice;
        private double price;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isAll() {
            return isAll;
        }

        public void setAll(boolean all) {
            isAll = all;
        }

        public double getMetPrice() {
            return metPrice;
        }

        public void setMetPrice(double metPrice) {
            this.metPrice = metPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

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

        public boolean isGet() {
            return isGet;
        }

        public void setGet(boolean get) {
            isGet = get;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            // isGet is packed into one byte. The constructor decodes it with readByte() != 0.
            dest.writeByte(this.isGet ? (byte) 1 : (byte) 0);
        }

        public CanGetCousBean() {
        }

        /**
         * Reads two strings and then the isGet byte, mirroring writeToParcel.
         */
        public CanGetCousBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.isGet = in.readByte() != 0;
        }

        public static final Parcelable.Creator<CanGetCousBean> CREATOR = new Parcelable.Creator<CanGetCousBean>() {
            @Override
            public CanGetCousBean createFromParcel(Parcel source) {
                return new CanGetCousBean(source);
            }

            @Override
            public CanGetCousBean[] newArray(int size) {
                return new CanGetCousBean[size];
            }
        };
    }


    /**
     * Every field keeps its Java default: null references, zero numbers and false flags. The list
     * getters therefore return null until a setter or the Parcel constructor fills them.
     */
    public ProductDetailBean() {
    }

    public boolean isPreSeckill() {
        return preSeckill;
    }

    public void setPreSeckill(boolean preSeckill) {
        this.preSeckill = preSeckill;
    }

    public boolean isCanPreOrder() {
        return isCanPreOrder;
    }

    public void setCanPreOrder(boolean canPreOrder) {
        isCanPreOrder = canPreOrder;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public String getDoc() {
        return doc;
    }

    public String getDocNew() {
        return docNew;
    }

    public void setDocNew(String docNew) {
        this.docNew = docNew;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setAutoplay(String autoplay) {
        this.autoplay = autoplay;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * An empty or null string gives false before equals is reached, so a null autoplay never calls
     * equals. Only the exact string "1" gives true. For example, "1" gives true, while "0", "" and
     * null give false. "1 " with a trailing space also gives false.
     */
    public boolean getAutoplay() {
        return TextUtils.isEmpty(autoplay) ? false : autoplay.equals("1");
    }

    public List<String> getViews() {
        return views;
    }

    public void setViews(List<String> views) {
        this.views = views;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public String getHealthNo() {
        return healthNo;
    }

    public void setHealthNo(String healthNo) {
        this.healthNo = healthNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getPermitNo() {
        return permitNo;
    }

    public void setPermitNo(String permitNo) {
        this.permitNo = permitNo;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * isAuth is parceled as a byte right after productName. It is a different field from
     * isUserAuth.
     */
    public boolean isAuth() {
        return isAuth;
    }


    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public String getExtensionsId() {
        return extensionsId;
    }

    public void setExtensionsId(String extensionsId) {
        this.extensionsId = extensionsId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public SelectStandardBean getSelectStandard() {
        return selectStandard;
    }

    public void setSelectStandard(SelectStandardBean selectStandard) {
        this.selectStandard = selectStandard;
    }

    public boolean isHasExt() {
        return hasExt;
    }

    public void setHasExt(boolean hasExt) {
        this.hasExt = hasExt;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getSellPartCount() {
        return sellPartCount;
    }

    public void setSellPartCount(int sellPartCount) {
        this.sellPartCount = sellPartCount;
    }

    public boolean isIgnoreLogin() {
        return ignoreLogin;
    }

    public void setIgnoreLogin(boolean ignoreLogin) {
        this.ignoreLogin = ignoreLogin;
    }

    public int getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(int cartAmount) {
        this.cartAmount = cartAmount;
    }

    public String getCouponTag() {
        return couponTag;
    }

    public void setCouponTag(String couponTag) {
        this.couponTag = couponTag;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public List<String> getAllPicture() {
        return allPicture;
    }

    public void setAllPicture(List<String> allPicture) {
        this.allPicture = allPicture;
    }

    /**
     * Returns canGetCouponsNew, the same list object that is stored. Changes made to the returned
     * list show up in this bean.
     */
    public List<CanGetCousBean> getCanGetCous() {
        return canGetCouponsNew;
    }

    public void setCanGetCous(List<CanGetCousBean> canGetCous) {
        this.canGetCouponsNew = canGetCous;
    }

    public List<SelectExtensionsBean> getSelectExtensions() {
        return selectExtensions;
    }

    public void setSelectExtensions(List<SelectExtensionsBean> selectExtensions) {
        this.selectExtensions = selectExtensions;
    }

    public List<AllExtensionsBean> getAllExtensions() {
        return allExtensions;
    }

    public void setAllExtensions(List<AllExtensionsBean> allExtensions) {
        this.allExtensions = allExtensions;
    }

    public List<AllStandardBean> getAllStandard() {
        return allStandard;
    }

    public void setAllStandard(List<AllStandardBean> allStandard) {
        this.allStandard = allStandard;
    }

    public List<RecommendProductsBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<RecommendProductsBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    public List<String> getDetailTags() {
        return detailTags;
    }

    public void setDetailTags(List<String> detailTags) {
        this.detailTags = detailTags;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public boolean isShouldAuth() {
        return shouldAuth;
    }

    public void setShouldAuth(boolean shouldAuth) {
        this.shouldAuth = shouldAuth;
    }

    public boolean isForbid() {
        return forbid;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }

    public boolean isCanApplySale() {
        return canApplySale;
    }

    public void setCanApplySale(boolean canApplySale) {
        this.canApplySale = canApplySale;
    }

    public boolean isCanCustom() {
        return canCustom;
    }

    public void setCanCustom(boolean canCustom) {
        this.canCustom = canCustom;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getDes() {
        return des;
    }

    public void setDes(List<String> des) {
        this.des = des;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public boolean isCanSecKill() {
        return canSecKill;
    }

    public void setCanSecKill(boolean canSecKill) {
        this.canSecKill = canSecKill;
    }

    public int getKillHour() {
        return killHour;
    }

    public void setKillHour(int killHour) {
        this.killHour = killHour;
    }

    public int getKillMin() {
        return killMin;
    }

    public void setKillMin(int killMin) {
        this.killMin = killMin;
    }

    public int getKillSec() {
        return killSec;
    }

    public void setKillSec(int killSec) {
        this.killSec = killSec;
    }

    public List<QABean> getQa() {
        return qa;
    }

    public void setQa(List<QABean> qa) {
        this.qa = qa;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public int getBrandSales() {
        return brandSales;
    }

    public void setBrandSales(int brandSales) {
        this.brandSales = brandSales;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getBuyTag() {
        return buyTag;
    }

    public void setBuyTag(String buyTag) {
        this.buyTag = buyTag;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<ProductDetailPromote> getPromotes() {
        return promotes;
    }

    public void setPromotes(List<ProductDetailPromote> promotes) {
        this.promotes = promotes;
    }

    public boolean isShowH5() {
        return showH5;
    }

    public void setShowH5(boolean showH5) {
        this.showH5 = showH5;
    }

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public EquipmentInfo getEquipmentInfo() {
        return equipmentInfo;
    }

    public void setEquipmentInfo(EquipmentInfo equipmentInfo) {
        this.equipmentInfo = equipmentInfo;
    }

    public SecKill getSeckill() {
        return seckill;
    }

    public void setSeckill(SecKill seckill) {
        this.seckill = seckill;
    }

    public RankingsInfo getRankingsInfo() {
        return rankingsInfo;
    }

    public void setRankingsInfo(RankingsInfo rankingsInfo) {
        this.rankingsInfo = rankingsInfo;
    }

    public int getPreHours() {
        return preHours;
    }

    public void setPreHours(int preHours) {
        this.preHours = preHours;
    }

    public int getPreMinutes() {
        return preMinutes;
    }

    public void setPreMinutes(int preMinutes) {
        this.preMinutes = preMinutes;
    }

    public int getPreSeconds() {
        return preSeconds;
    }

    public void setPreSeconds(int preSeconds) {
        this.preSeconds = preSeconds;
    }

    public PreSaleProduct getPreSaleProduct() {
        return preSaleProduct;
    }

    public void setPreSaleProduct(PreSaleProduct preSaleProduct) {
        this.preSaleProduct = preSaleProduct;
    }

    public SaleIndex getSaleIndex() {
        return saleIndex;
    }

    public void setSaleIndex(SaleIndex saleIndex) {
        this.saleIndex = saleIndex;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public ProductDetailPromote getPointTag() {
        return pointTag;
    }

    public void setPointTag(ProductDetailPromote pointTag) {
        this.pointTag = pointTag;
    }

    public String getIsNotShowPrice() {
        return isNotShowPrice;
    }

    public void setIsNotShowPrice(String isNotShowPrice) {
        this.isNotShowPrice = isNotShowPrice;
    }

    /**
     * Returning 0 reports that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in one fixed sequence that the Parcel constructor repeats exactly.
     * Booleans go out as single bytes, strings and numbers as their own Parcel types, and nested
     * data as typed lists, string lists or parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isCanPreOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.productId);
        dest.writeInt(this.productType);
        dest.writeString(this.permitNo);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.productName);
        dest.writeByte(this.isAuth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDiscount ? (byte) 1 : (byte) 0);
        dest.writeString(this.extensionsId);
        dest.writeString(this.productCode);
        dest.writeString(this.producer);
        // writeParcelable records the class before the contents. This lets the reader call
        // readParcelable with SelectStandardBean's loader, and lets a null selectStandard be
        // written and read back as null.
        dest.writeParcelable(this.selectStandard, flags);
        dest.writeByte(this.hasExt ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stock);
        dest.writeByte(this.isCollected ? (byte) 1 : (byte) 0);
        dest.writeString(this.page);
        dest.writeInt(this.sellPartCount);
        dest.writeByte(this.ignoreLogin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cartAmount);
        dest.writeString(this.couponTag);
        // writeTypedList writes a count and then each element's own fields, without class names.
        // The reader must name the exact CREATOR, and each list's position must match the
        // constructor's.
        dest.writeTypedList(this.brandList);
        dest.writeTypedList(this.infos);
        // views is written right after allPicture, not beside its declaration near des. The
        // constructor reads it at the same position.
        dest.writeStringList(this.allPicture);
        dest.writeStringList(this.views);
        // The coupon list is written through CanGetCousBean's own writer, which carries only id,
        // name and isGet.
        dest.writeTypedList(this.canGetCouponsNew);
        dest.writeTypedList(this.selectExtensions);
        dest.writeTypedList(this.allExtensions);
        dest.writeTypedList(this.allStandard);
        // TagsBean writes type, title and summary only, so tag expiry dates are not carried
        // through this list.
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.recommendProducts);
        dest.writeStringList(this.detailTags);
        dest.writeString(this.sellingPoint);
        dest.writeDouble(this.profit);
        dest.writeByte(this.shouldAuth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forbid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canApplySale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canCustom ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactPhone);
        dest.writeString(this.type);
        // des follows type here, while views was already written earlier. The two string lists sit
        // in different places in the parcel.
        dest.writeStringList(this.des);
        dest.writeInt(this.renderType);
        dest.writeByte(this.canSecKill ? (byte) 1 : (byte) 0);
        dest.writeInt(this.killHour);
        dest.writeInt(this.killMin);
        dest.writeInt(this.killSec);
        // The questions list uses QABean's writer, which writes all three of its fields.
        dest.writeTypedList(this.qa);
        dest.writeString(this.factoryPhone);
        dest.writeString(this.brandPic);
        dest.writeInt(this.brandSales);
        dest.writeString(this.searchWord);
        dest.writeString(this.doc);
        dest.writeString(this.docNew);
        dest.writeByte(this.hasStock ? (byte) 1 : (byte) 0);
        dest.writeString(this.buyTag);
        dest.writeString(this.cid);
        // Promotion tags travel as a typed list. They are read back with
        // ProductDetailPromote.CREATOR.
        dest.writeTypedList(this.promotes);
        dest.writeByte(this.showH5 ? (byte) 1 : (byte) 0);
        dest.writeString(this.h5Title);
        dest.writeString(this.h5Url);
        dest.writeInt(this.preHours);
        dest.writeInt(this.preMinutes);
        dest.writeInt(this.preSeconds);
        dest.writeByte(this.preSeckill ? (byte) 1 : (byte) 0);
        // A second nested object written with writeParcelable. Its class goes into the parcel, and
        // a null value is preserved.
        dest.writeParcelable(this.preSaleProduct, flags);
        dest.writeString(this.arriveTime);
        dest.writeString(this.mp4Url);
        dest.writeString(this.healthNo);
        dest.writeString(this.autoplay);
        // The final byte. A reader that stops early or reads past this point would be out of step
        // with the data.
        dest.writeByte(this.isSftk ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. A
     * missing or extra read shifts every later value. For example, skipping the productType read
     * would make the following string reads start at the int's bytes.
     */
    public ProductDetailBean(Parcel in) {
        this.isCanPreOrder = in.readByte() != 0;
        this.productId = in.readString();
        this.productType = in.readInt();
        this.permitNo = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.productName = in.readString();
        this.isAuth = in.readByte() != 0;
        this.isDiscount = in.readByte() != 0;
        this.extensionsId = in.readString();
        this.productCode = in.readString();
        this.producer = in.readString();
        // The class loader lets readParcelable create the recorded SelectStandardBean class
        // through its CREATOR.
        this.selectStandard = in.readParcelable(SelectStandardBean.class.getClassLoader());
        this.hasExt = in.readByte() != 0;
        this.stock = in.readInt();
        this.isCollected = in.readByte() != 0;
        this.page = in.readString();
        this.sellPartCount = in.readInt();
        this.ignoreLogin = in.readByte() != 0;
        this.cartAmount = in.readInt();
        this.couponTag = in.readString();
        // createTypedArrayList reads the count and builds each element with the named CREATOR,
        // returning a new ArrayList. A list written as null is returned as null.
        this.brandList = in.createTypedArrayList(BrandListBean.CREATOR);
        this.infos = in.createTypedArrayList(InfosBean.CREATOR);
        this.allPicture = in.createStringArrayList();
        // Reads views at the same position it was written, right after allPicture.
        this.views = in.createStringArrayList();
        this.canGetCouponsNew = in.createTypedArrayList(CanGetCousBean.CREATOR);
        this.selectExtensions = in.createTypedArrayList(SelectExtensionsBean.CREATOR);
        this.allExtensions = in.createTypedArrayList(AllExtensionsBean.CREATOR);
        this.allStandard = in.createTypedArrayList(AllStandardBean.CREATOR);
        // TagsBean rebuilt here have a null expiredDate, because their writer leaves it out.
        this.tags = in.createTypedArrayList(TagsBean.CREATOR);
        this.recommendProducts = in.createTypedArrayList(RecommendProductsBean.CREATOR);
        this.detailTags = in.createStringArrayList();
        this.sellingPoint = in.readString();
        this.profit = in.readDouble();
        this.shouldAuth = in.readByte() != 0;
        this.forbid = in.readByte() != 0;
        this.canApplySale = in.readByte() != 0;
        this.canCustom = in.readByte() != 0;
        this.contactPhone = in.readString();
        this.type = in.readString();
        // des comes back at its own position after type, separate from views.
        this.des = in.createStringArrayList();
        this.renderType = in.readInt();
        this.canSecKill = in.readByte() != 0;
        this.killHour = in.readInt();
        this.killMin = in.readInt();
        this.killSec = in.readInt();
        this.qa = in.createTypedArrayList(QABean.CREATOR);
        this.factoryPhone = in.readString();
        this.brandPic = in.readString();
        this.brandSales = in.readInt();
        this.searchWord = in.readString();
        this.doc = in.readString();
        this.docNew = in.readString();
        this.hasStock = in.readByte() != 0;
        this.buyTag = in.readString();
        this.cid = in.readString();
        // Reads the promotes list with the creator of the element type used when it was written.
        this.promotes = in.createTypedArrayList(ProductDetailPromote.CREATOR);
        this.showH5 = in.readByte() != 0;
        this.h5Title = in.readString();
        this.h5Url = in.readString();
        this.preHours = in.readInt();
        this.preMinutes = in.readInt();
        this.preSeconds = in.readInt();
        this.preSeckill = in.readByte() != 0;
        // Same pattern as selectStandard. The class loader lets readParcelable create the recorded
        // PreSaleProduct.
        this.preSaleProduct = in.readParcelable(PreSaleProduct.class.getClassLoader());
        this.arriveTime = in.readString();
        this.mp4Url = in.readString();
        this.healthNo = in.readString();
        this.autoplay = in.readString();
        // The last read, matching the final byte written for isSftk.
        this.isSftk = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field to rebuild a ProductDetailBean from a parcel.
     * newArray supplies typed arrays of the requested size.
     */
    public static final Creator<ProductDetailBean> CREATOR = new Creator<ProductDetailBean>() {
        @Override
        public ProductDetailBean createFromParcel(Parcel source) {
            return new ProductDetailBean(source);
        }

        @Override
        public ProductDetailBean[] newArray(int size) {
            return new ProductDetailBean[size];
        }
    };

    /**
     * One question entry with its answer count. All three fields are parceled: two strings, then
     * the count as an int.
     */
    public static class QABean implements Parcelable {

        private String questionId;
        private String question;
        private int answerCount;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes two strings and then the int. QABean's constructor reads them in that same
            // order.
            dest.writeString(this.questionId);
            dest.writeString(this.question);
            dest.writeInt(this.answerCount);
        }

        public QABean() {
        }

        public QABean(Parcel in) {
            this.questionId = in.readString();
            this.question = in.readString();
            this.answerCount = in.readInt();
        }

        public static final Parcelable.Creator<QABean> CREATOR = new Parcelable.Creator<QABean>() {
            @Override
            public QABean createFromParcel(Parcel source) {
                return new QABean(source);
            }

            @Override
            public QABean[] newArray(int size) {
                return new QABean[size];
            }
        };
    }

    /**
     * A tag with type, title, summary and expiredDate. Only the first three are parceled, so a
     * rebuilt TagsBean has a null expiredDate.
     */
    public static class TagsBean implements Parcelable {

        private String type;
        private String title;
        private String summary;
        private String expiredDate;

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings in the order type, title, summary. TagsBean's constructor reads
            // them in that order.
            dest.writeString(this.type);
            dest.writeString(this.title);
            dest.writeString(this.summary);
        }

        public TagsBean() {
        }

        public TagsBean(Parcel in) {
            this.type = in.readString();
            this.title = in.readString();
            this.summary = in.readString();
        }

        public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };
    }
}
