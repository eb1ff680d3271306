/*
 * Holds the data behind an order before it is placed: totals, allowance, points, coupon and
 * red-packet options, addresses, invoice details and a per-store split, and lets that data cross
 * Android component boundaries through Parcel. OrderBean is the root; the nested static classes
 * model its parts, and each implements Parcelable directly or, for CouponsBean and RedPacketsBean,
 * through DiscountBean. Every writeToParcel here is mirrored by a Parcel constructor that reads
 * the same fields in the same order with the same types, and each CREATOR calls that constructor.
 * Nested Parcelable objects and typed lists are written with their own writeToParcel and rebuilt
 * with their own CREATOR, so any change on one side must be copied to the other. Apart from
 * parceling and two toString methods, the members only get and set fields.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.bean.TrolleyProduct;
import com.alvatix.meimiaomiao.entity.user.Address;

import java.util.List;

/**
 * @Description 确认订单
 */
public class OrderBean implements Parcelable {

    /**
     * Leaves every field at its Java default (null references, 0 numbers, false flags); the Parcel
     * constructor further down is the other way an instance is built, through CREATOR.
     */
    public OrderBean() {
    }

    private String orderNo;
    /**
     * A null list survives a parcel round trip as null, because writeTypedList records null and
     * createTypedArrayList returns null for that mark; an empty list comes back as an empty list.
     */
    private List<CutPriceBean> cutList;
    /**
     * Amounts kept as double are parceled with writeDouble, so the exact bit pattern returns
     * unchanged, for example 28.0 reads back as 28.0 with no rounding.
     */
    private double useAllowance;
    private boolean canUseAllowance;
    private double allowanceSetting;
    private boolean newUser;
    private String userType;
    /**
     * The getter and setter for this field are isAuth() and setAuth(boolean), not names built on
     * the field's full spelling.
     */
    private boolean isAuth;
    private boolean canUseCoupon;
    private boolean canUseRedPacket;
    private boolean enablePoints;
    private int pointsSetting;
    private double pointsPrice;
    private int points;

    /**
     * In the parcel this flag sits between points and totalPrice, not where it is declared; only
     * the sequence in writeToParcel and the Parcel constructor decides the layout.
     */
    private boolean isFromShoppingCart;
    private double totalPrice;
    private double totalDepositPrice;
    private double totalFinishPrice;
    private String mergeMsg;
    private int appDiscount;

    private List<TrolleyProduct> products;
    /**
     * Single nested objects are parceled with writeParcelable, which stores the class name ahead
     * of the fields, so they can be read back without a CREATOR argument but need a class loader;
     * null round-trips as null.
     */
    private ZjCoupon zjCoupon;

    private InvoiceBean invoice;

    private  List<CouponsBean> coupons;
    private  List<Address> addresses;
    private List<RedPacketsBean> redPackets;
    private List<SplitOrdersBean> splitOrders;
    /**
     * Plain strings, so this list goes through writeStringList and createStringArrayList rather
     * than the typed-list calls used for the other lists.
     */
    private List<String> remittanceConf;
    /**
     * Elements are rebuilt with OrderTempsBean.CREATOR; SplitOrdersBean keeps a list of the same
     * element type per store.
     */
    private List<OrderTempsBean> orderTemps;
    //我们的公司和税号
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns taxNo, which is declared further down; Java lets a method use a field declared later
     * in the class body.
     */
    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public boolean isDealer() {
        return isDealer;
    }

    public void setDealer(boolean dealer) {
        isDealer = dealer;
    }

    /**
     * Though declared here, taxNo and isDealer are written after orderTemps and companyName, next
     * to the sftk fields, near the end of the parcel.
     */
    private String taxNo;
    private boolean isDealer;

    /**
     * The four sftk accessors below read and write the fields declared after them; the order-wide
     * canUseSftk here is separate from the per-store canUseSftk in SplitOrdersBean.
     */
    public boolean isCanUseSftk() {
        return canUseSftk;
    }

    public void setCanUseSftk(boolean canUseSftk) {
        this.canUseSftk = canUseSftk;
    }

    public boolean isSfOnly() {
        return sfOnly;
    }

    public void setSfOnly(boolean sfOnly) {
        this.sfOnly = sfOnly;
    }

    public int getSftkFreeRemaining() {
        return sftkFreeRemaining;
    }

    public void setSftkFreeRemaining(int sftkFreeRemaining) {
        this.sftkFreeRemaining = sftkFreeRemaining;
    }

    public SftkConfig getSftkConfig() {
        return sftkConfig;
    }

    public void setSftkConfig(SftkConfig sftkConfig) {
        this.sftkConfig = sftkConfig;
    }

    /**
     * These four are the last values in OrderBean's parcel, with sftkConfig at the very end; a
     * field appended after them in both writeToParcel and the Parcel constructor keeps all earlier
     * reads aligned.
     */
    private boolean canUseSftk;
    private boolean sfOnly;
    private int sftkFreeRemaining;
    private SftkConfig sftkConfig;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * list too.
     */
    public List<CutPriceBean> getCutList() {
        return cutList;
    }

    /**
     * Stores the caller's list reference as given, with no copy; later changes the caller makes to
     * that list show up here.
     */
    public void setCutList(List<CutPriceBean> cutList) {
        this.cutList = cutList;
    }

    public double getUseAllowance() {
        return useAllowance;
    }

    public void setUseAllowance(double useAllowance) {
        this.useAllowance = useAllowance;
    }

    public boolean isCanUseAllowance() {
        return canUseAllowance;
    }

    public void setCanUseAllowance(boolean canUseAllowance) {
        this.canUseAllowance = canUseAllowance;
    }

    public double getAllowanceSetting() {
        return allowanceSetting;
    }

    public void setAllowanceSetting(double allowanceSetting) {
        this.allowanceSetting = allowanceSetting;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean isCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(boolean canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public boolean isCanUseRedPacket() {
        return canUseRedPacket;
    }

    public void setCanUseRedPacket(boolean canUseRedPacket) {
        this.canUseRedPacket = canUseRedPacket;
    }

    public boolean isEnablePoints() {
        return enablePoints;
    }

    public void setEnablePoints(boolean enablePoints) {
        this.enablePoints = enablePoints;
    }

    public int getPointsSetting() {
        return pointsSetting;
    }

    public void setPointsSetting(int pointsSetting) {
        this.pointsSetting = pointsSetting;
    }

    public double getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(double pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isFromShoppingCart() {
        return isFromShoppingCart;
    }

    public void setFromShoppingCart(boolean fromShoppingCart) {
        isFromShoppingCart = fromShoppingCart;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalDepositPrice() {
        return totalDepositPrice;
    }

    public void setTotalDepositPrice(double totalDepositPrice) {
        this.totalDepositPrice = totalDepositPrice;
    }

    public double getTotalFinishPrice() {
        return totalFinishPrice;
    }

    public void setTotalFinishPrice(double totalFinishPrice) {
        this.totalFinishPrice = totalFinishPrice;
    }

    public String getMergeMsg() {
        return mergeMsg;
    }

    public void setMergeMsg(String mergeMsg) {
        this.mergeMsg = mergeMsg;
    }

    public int getAppDiscount() {
        return appDiscount;
    }

    public void setAppDiscount(int appDiscount) {
        this.appDiscount = appDiscount;
    }

    public List<TrolleyProduct> getProducts() {
        return products;
    }

    /**
     * Stores the given list reference directly, like the other list setters.
     */
    public void setProducts(List<TrolleyProduct> products) {
        this.products = products;
    }

    public ZjCoupon getZjCoupon() {
        return zjCoupon;
    }

    public void setZjCoupon(ZjCoupon zjCoupon) {
        this.zjCoupon = zjCoupon;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public List<RedPacketsBean> getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(List<RedPacketsBean> redPackets) {
        this.redPackets = redPackets;
    }

    public List<SplitOrdersBean> getSplitOrders() {
        return splitOrders;
    }

    public void setSplitOrders(List<SplitOrdersBean> splitOrders) {
        this.splitOrders = splitOrders;
    }

    public List<String> getRemittanceConf() {
        return remittanceConf;
    }

    public void setRemittanceConf(List<String> remittanceConf) {
        this.remittanceConf = remittanceConf;
    }

    public List<OrderTempsBean> getOrderTemps() {
        return orderTemps;
    }

    public void setOrderTemps(List<OrderTempsBean> orderTemps) {
        this.orderTemps = orderTemps;
    }

    /**
     * Returns 0 because nothing among the flattened fields is a file descriptor; Android checks
     * this bit mask to learn whether the parcel carries one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in one fixed sequence that the Parcel constructor reads back one for one,
     * and passes flags on unchanged to the nested writeParcelable calls. If a value were added
     * here after totalPrice but not in the constructor, the constructor would read its bytes as
     * totalDepositPrice and every later field would be shifted by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeTypedList(this.cutList);
        dest.writeDouble(this.useAllowance);
        // A boolean is written as one byte, true as 1 and false as 0; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.canUseAllowance ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.allowanceSetting);
        dest.writeByte(this.newUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.userType);
        dest.writeByte(this.isAuth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseCoupon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseRedPacket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablePoints ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pointsSetting);
        dest.writeDouble(this.pointsPrice);
        dest.writeInt(this.points);
        dest.writeByte(this.isFromShoppingCart ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.totalDepositPrice);
        dest.writeDouble(this.totalFinishPrice);
        dest.writeString(this.mergeMsg);
        dest.writeInt(this.appDiscount);
        // zjCoupon, invoice and sftkConfig go through writeParcelable, which writes the class name
        // before calling the object's own writeToParcel.
        dest.writeParcelable(this.zjCoupon, flags);
        dest.writeParcelable(this.invoice, flags);
        // writeTypedList writes the element count and then each element's fields without a class
        // name, so the reader must name the exact element CREATOR.
        dest.writeTypedList(this.coupons);
        dest.writeTypedList(this.addresses);
        dest.writeTypedList(this.redPackets);
        dest.writeTypedList(this.splitOrders);
        dest.writeStringList(this.remittanceConf);
        dest.writeTypedList(this.orderTemps);
        // companyName, taxNo and isDealer follow orderTemps here, so they must also be read right
        // after orderTemps in the constructor.
        dest.writeString(this.companyName);
        dest.writeString(this.taxNo);
        dest.writeByte(this.isDealer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseSftk ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sfOnly ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sftkFreeRemaining);
        // Written last, so it is also the last read in the constructor.
        dest.writeParcelable(this.sftkConfig, flags);
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel, reading each field with the
     * reader that matches its writer: readString for writeString, readByte for the booleans,
     * readDouble and readInt for numbers. Called through CREATOR.createFromParcel.
     */
    public OrderBean(Parcel in) {
        this.orderNo = in.readString();
        // Pairs with writeTypedList(cutList); each element is rebuilt as a new CutPriceBean
        // through its CREATOR.
        this.cutList = in.createTypedArrayList(CutPriceBean.CREATOR);
        this.useAllowance = in.readDouble();
        // Byte 1 becomes true and 0 becomes false, undoing the encoding in writeToParcel.
        this.canUseAllowance = in.readByte() != 0;
        this.allowanceSetting = in.readDouble();
        this.newUser = in.readByte() != 0;
        this.userType = in.readString();
        this.isAuth = in.readByte() != 0;
        this.canUseCoupon = in.readByte() != 0;
        this.canUseRedPacket = in.readByte() != 0;
        this.enablePoints = in.readByte() != 0;
        this.pointsSetting = in.readInt();
        this.pointsPrice = in.readDouble();
        this.points = in.readInt();
        this.isFromShoppingCart = in.readByte() != 0;
        this.totalPrice = in.readDouble();
        this.totalDepositPrice = in.readDouble();
        this.totalFinishPrice = in.readDouble();
        this.mergeMsg = in.readString();
        this.appDiscount = in.readInt();
        // The class loader resolves the class name that writeParcelable stored; using the loader
        // of the nested class itself lets the lookup find it.
        this.zjCoupon = in.readParcelable(ZjCoupon.class.getClassLoader());
        this.invoice = in.readParcelable(InvoiceBean.class.getClassLoader());
        this.coupons = in.createTypedArrayList(CouponsBean.CREATOR);
        // Address entries are rebuilt with Address.CREATOR, matching writeTypedList(addresses)
        // above.
        this.addresses = in.createTypedArrayList(Address.CREATOR);
        this.redPackets = in.createTypedArrayList(RedPacketsBean.CREATOR);
        this.splitOrders = in.createTypedArrayList(SplitOrdersBean.CREATOR);
        // Pairs with writeStringList(remittanceConf); a null list comes back as null.
        this.remittanceConf = in.createStringArrayList();
        this.orderTemps = in.createTypedArrayList(OrderTempsBean.CREATOR);
        // Read here, after orderTemps, because that is where writeToParcel puts them.
        this.companyName = in.readString();
        this.taxNo = in.readString();
        this.isDealer = in.readByte() != 0;
        this.canUseSftk = in.readByte() != 0;
        this.sfOnly = in.readByte() != 0;
        this.sftkFreeRemaining = in.readInt();
        // Last read, matching the last write of sftkConfig; the cast narrows the generic result to
        // SftkConfig.
        this.sftkConfig = (SftkConfig) in.readParcelable(SftkConfig.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds an OrderBean;
     * createFromParcel delegates to the Parcel constructor and newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    /**
     * Settings group for the sftk options, referenced from OrderBean.sftkConfig; its nine fields
     * are parceled in the order they are declared.
     */
    public static class SftkConfig implements Parcelable {
        private String cartOption;
        private String cartTip;
        private String orderDefaultTip;
        private String orderFreeShippingTip;
        private String orderLogisticsOption;
        /**
         * The only double among otherwise text settings besides the int monthlyFreeShippingTimes;
         * both are parceled with their own typed writers, not as strings.
         */
        private double purchaseLimit;
        private String ruleContent;
        private String ruleName;
        private int monthlyFreeShippingTimes;

        public String getCartOption() {
            return cartOption;
        }

        public void setCartOption(String cartOption) {
            this.cartOption = cartOption;
        }

        public String getCartTip() {
            return cartTip;
        }

        public void setCartTip(String cartTip) {
            this.cartTip = cartTip;
        }

        public String getOrderDefaultTip() {
            return orderDefaultTip;
        }

        public void setOrderDefaultTip(String orderDefaultTip) {
            this.orderDefaultTip = orderDefaultTip;
        }

        public String getOrderFreeShippingTip() {
            return orderFreeShippingTip;
        }

        public void setOrderFreeShippingTip(String orderFreeShippingTip) {
            this.orderFreeShippingTip = orderFreeShippingTip;
        }

        public String getOrderLogisticsOption() {
            return orderLogisticsOption;
        }

        public void setOrderLogisticsOption(String orderLogisticsOption) {
            this.orderLogisticsOption = orderLogisticsOption;
        }

        public double getPurchaseLimit() {
            return purchaseLimit;
        }

        public void setPurchaseLimit(double purchaseLimit) {
            this.purchaseLimit = purchaseLimit;
        }

        public String getRuleContent() {
            return ruleContent;
        }

        public void setRuleContent(String ruleContent) {
            this.ruleContent = ruleContent;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public int getMonthlyFreeShippingTimes() {
            return monthlyFreeShippingTimes;
        }

        public void setMonthlyFreeShippingTimes(int monthlyFreeShippingTimes) {
            this.monthlyFreeShippingTimes = monthlyFreeShippingTimes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings, then purchaseLimit as a double, two more strings, then
         * monthlyFreeShippingTimes as an int; the Parcel constructor reads the same nine values in
         * this exact order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.cartOption);
            dest.writeString(this.cartTip);
            dest.writeString(this.orderDefaultTip);
            dest.writeString(this.orderFreeShippingTip);
            dest.writeString(this.orderLogisticsOption);
            dest.writeDouble(this.purchaseLimit);
            dest.writeString(this.ruleContent);
            dest.writeString(this.ruleName);
            dest.writeInt(this.monthlyFreeShippingTimes);
        }

        /**
         * Builds an empty config with null text, 0.0 purchaseLimit and 0 monthlyFreeShippingTimes.
         */
        public SftkConfig() {
        }

        /**
         * Mirrors writeToParcel field for field; swapping two readString calls would silently
         * exchange those two texts, since both are strings and no type check catches it.
         */
        public SftkConfig(Parcel in) {
            this.cartOption = in.readString();
            this.cartTip = in.readString();
            this.orderDefaultTip = in.readString();
            this.orderFreeShippingTip = in.readString();
            this.orderLogisticsOption = in.readString();
            this.purchaseLimit = in.readDouble();
            this.ruleContent = in.readString();
            this.ruleName = in.readString();
            this.monthlyFreeShippingTimes = in.readInt();
        }

        /**
         * Used by OrderBean's readParcelable call and by any other reader that needs a SftkConfig.
         */
        public static final Creator<SftkConfig> CREATOR = new Creator<SftkConfig>() {
            @Override
            public SftkConfig createFromParcel(Parcel source) {
                return new SftkConfig(source);
            }

            @Override
            public SftkConfig[] newArray(int size) {
                return new SftkConfig[size];
            }
        };
    }

    /**
     * One labelled amount in OrderBean's cutList, parceled as the tag string followed by the
     * cutPrice double.
     */
    public static class CutPriceBean implements Parcelable {
        /**
         * tag : 总优惠金额
         * cutPrice : 28.0
         */

        private String tag;
        /**
         * Parceled with writeDouble right after tag and read back in the same position.
         */
        private double cutPrice;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public double getCutPrice() {
            return cutPrice;
        }

        public void setCutPrice(double cutPrice) {
            this.cutPrice = cutPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two values only, tag then cutPrice; the constructor below reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tag);
            dest.writeDouble(this.cutPrice);
        }

        /**
         * Leaves tag null and cutPrice 0.0.
         */
        public CutPriceBean() {
        }

        /**
         * Reads tag first and cutPrice second, mirroring writeToParcel.
         */
        public CutPriceBean(Parcel in) {
            this.tag = in.readString();
            this.cutPrice = in.readDouble();
        }

        /**
         * OrderBean uses this CREATOR in createTypedArrayList to rebuild cutList.
         */
        public static final Parcelable.Creator<CutPriceBean> CREATOR = new Parcelable.Creator<CutPriceBean>() {
            @Override
            public CutPriceBean createFromParcel(Parcel source) {
                return new CutPriceBean(source);
            }

            @Override
            public CutPriceBean[] newArray(int size) {
                return new CutPriceBean[size];
            }
        };
    }


    /**
     * One store's part of the order, held in OrderBean.splitOrders; it carries its own orderTemps
     * and express price list, and both nested lists are parceled with their element CREATORs.
     */
    public static class SplitOrdersBean implements Parcelable {

        /**
         * storeName : null
         * storeId : 1
         * totalPrice : 3.02
         * orderTemps : []
         * expressPrice : [{"expressName":"顺丰速运","expressId":"sf","freight":25,"freePrice":990,"toothPrice":25,"toothFreePrice":990,"default":true,"tag":""}]
         * postage : 25.0
         * expressId : 0
         * sure : true
         * message : 商品选择错误
         */

        private String storeName;
        /**
         * Kept as a String, while the sample above shows a numeric value; parcelling treats it
         * only as text.
         */
        private String storeId;
        private double totalPrice;
        /**
         * Rebuilt with OrderTempsBean.CREATOR, the same element type as OrderBean.orderTemps.
         */
        private List<OrderTempsBean> orderTemps;
        private List<ExpressPriceBean> expressPrice;
        private double postage;
        /**
         * A String even though the sample shows 0; it is parceled with writeString and never
         * parsed here.
         */
        private String expressId;
        private boolean sure;
        private String message;
        
        /**
         * canUseSftk, sftkFreight and selectedDeliveryType are written after message, at the end
         * of this class's parcel.
         */
        private boolean canUseSftk;
        private double sftkFreight;
        /**
         * A fresh instance from the no-arg constructor starts at 2; the Parcel constructor
         * overwrites it with the written value, so a parceled copy keeps whatever was set before
         * writing, for example 1 stays 1.
         */
        private int selectedDeliveryType = 2;

        public int getSelectedDeliveryType() {
            return selectedDeliveryType;
        }

        public void setSelectedDeliveryType(int selectedDeliveryType) {
            this.selectedDeliveryType = selectedDeliveryType;
        }

        public boolean isCanUseSftk() {
            return canUseSftk;
        }

        public void setCanUseSftk(boolean canUseSftk) {
            this.canUseSftk = canUseSftk;
        }

        public double getSftkFreight() {
            return sftkFreight;
        }

        public void setSftkFreight(double sftkFreight) {
            this.sftkFreight = sftkFreight;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<OrderTempsBean> getOrderTemps() {
            return orderTemps;
        }

        public void setOrderTemps(List<OrderTempsBean> orderTemps) {
            this.orderTemps = orderTemps;
        }

        public List<ExpressPriceBean> getExpressPrice() {
            return expressPrice;
        }

        public void setExpressPrice(List<ExpressPriceBean> expressPrice) {
            this.expressPrice = expressPrice;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public boolean isSure() {
            return sure;
        }

        public void setSure(boolean sure) {
            this.sure = sure;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Renders the nine fields from storeName to message; strings are quoted and the two lists
         * are printed through their own toString.
         */
        @Override
        public String toString() {
            return "SplitOrdersBean{" +
                    "storeName='" + storeName + '\'' +
                    ", storeId='" + storeId + '\'' +
                    ", totalPrice=" + totalPrice +
                    ", orderTemps=" + orderTemps +
                    ", expressPrice=" + expressPrice +
                    ", postage=" + postage +
                    ", expressId='" + expressId + '\'' +
                    ", sure=" + sure +
                    ", message='" + message + '\'' +
                    '}';
        }
        /**
         * Returns 0 since none of the parceled values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve values in declared order; nested lists go out with writeTypedList, so the
         * constructor must name OrderTempsBean.CREATOR and ExpressPriceBean.CREATOR in the same
         * spots.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeName);
            dest.writeString(this.storeId);
            dest.writeDouble(this.totalPrice);
            dest.writeTypedList(this.orderTemps);
            dest.writeTypedList(this.expressPrice);
            dest.writeDouble(this.postage);
            dest.writeString(this.expressId);
            // sure becomes one byte, 1 for true and 0 for false.
            dest.writeByte(this.sure ? (byte) 1 : (byte) 0);
            dest.writeString(this.message);
            // The three fields added after message are written in this order and must be read in
            // this order.
            dest.writeByte(this.canUseSftk ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.sftkFreight);
            dest.writeInt(this.selectedDeliveryType);
        }

        /**
         * Leaves every field at its default except selectedDeliveryType, which its field
         * initializer sets to 2.
         */
        public SplitOrdersBean() {
        }

        /**
         * Field initializers run before this body, so selectedDeliveryType is first 2 and then
         * replaced by the parceled value on the last read.
         */
        public SplitOrdersBean(Parcel in) {
            this.storeName = in.readString();
            this.storeId = in.readString();
            this.totalPrice = in.readDouble();
            // Pairs with writeTypedList(orderTemps); a null list stays null.
            this.orderTemps = in.createTypedArrayList(OrderTempsBean.CREATOR);
            this.expressPrice = in.createTypedArrayList(ExpressPriceBean.CREATOR);
            this.postage = in.readDouble();
            this.expressId = in.readString();
            this.sure = in.readByte() != 0;
            this.message = in.readString();
            this.canUseSftk = in.readByte() != 0;
            this.sftkFreight = in.readDouble();
            this.selectedDeliveryType = in.readInt();
        }

        /**
         * OrderBean reads splitOrders with this CREATOR, and each call makes a new SplitOrdersBean
         * from the parcel.
         */
        public static final Parcelable.Creator<SplitOrdersBean> CREATOR = new Parcelable.Creator<SplitOrdersBean>() {
            @Override
            public SplitOrdersBean createFromParcel(Parcel source) {
                return new SplitOrdersBean(source);
            }

            @Override
            public SplitOrdersBean[] newArray(int size) {
                return new SplitOrdersBean[size];
            }
        };
    }

    /**
     * One delivery option inside SplitOrdersBean.expressPrice, with its freight and thresholds;
     * its eight fields are parceled in the order declared.
     */
    public static class ExpressPriceBean implements Parcelable {
        /**
         * expressName : 顺丰速运
         * expressId : sf
         * freight : 25.0
         * freePrice : 990.0
         * toothPrice : 25.0
         * toothFreePrice : 990.0
         * default : true
         * tag :
         */

        private String expressName;
        private String expressId;
        private double freight;
        private double freePrice;
        private double toothPrice;
        private double toothFreePrice;
        /**
         * Read by isDefault() and written by setDefault(boolean); parceled as one byte after the
         * four doubles.
         */
        private boolean isDefault;
        private String tag;

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public double getFreePrice() {
            return freePrice;
        }

        public void setFreePrice(double freePrice) {
            this.freePrice = freePrice;
        }

        public double getToothPrice() {
            return toothPrice;
        }

        public void setToothPrice(double toothPrice) {
            this.toothPrice = toothPrice;
        }

        public double getToothFreePrice() {
            return toothFreePrice;
        }

        public void setToothFreePrice(double toothFreePrice) {
            this.toothFreePrice = toothFreePrice;
        }

        public boolean isDefault() {
            return isDefault;
        }

        /**
         * Assigns the field explicitly through this because the parameter has the same name.
         */
        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Lists all eight fields, quoting the three strings and printing the doubles and the flag
         * as they are.
         */
        @Override
        public String toString() {
            return "ExpressPriceBean{" +
                    "expressName='" + expressName + '\'' +
                    ", expressId='" + expressId + '\'' +
                    ", freight=" + freight +
                    ", freePrice=" + freePrice +
                    ", toothPrice=" + toothPrice +
                    ", toothFreePrice=" + toothFreePrice +
                    ", isDefault=" + isDefault +
                    ", tag='" + tag + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings, four doubles, the isDefault byte, then tag; the constructor below
         * reads back the same eight values in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.expressName);
            dest.writeString(this.expressId);
            dest.writeDouble(this.freight);
            dest.writeDouble(this.freePrice);
            dest.writeDouble(this.toothPrice);
            dest.writeDouble(this.toothFreePrice);
            dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
            dest.writeString(this.tag);
        }

        /**
         * Leaves strings null, amounts 0.0 and isDefault false.
         */
        public ExpressPriceBean() {
        }

        /**
         * Reads the four doubles in the order freight, freePrice, toothPrice, toothFreePrice;
         * because all four share a type, a change in order here would mix them up without any
         * error.
         */
        public ExpressPriceBean(Parcel in) {
            this.expressName = in.readString();
            this.expressId = in.readString();
            this.freight = in.readDouble();
            this.freePrice = in.readDouble();
            this.toothPrice = in.readDouble();
            this.toothFreePrice = in.readDouble();
            this.isDefault = in.readByte() != 0;
            this.tag = in.readString();
        }

        /**
         * SplitOrdersBean uses this CREATOR to rebuild its expressPrice list.
         */
        public static final Parcelable.Creator<ExpressPriceBean> CREATOR = new Parcelable.Creator<ExpressPriceBean>() {
            @Override
            public ExpressPriceBean createFromParcel(Parcel source) {
                return new ExpressPriceBean(source);
            }

            @Override
            public ExpressPriceBean[] newArray(int size) {
                return new ExpressPriceBean[size];
            }
        };
    }

    /**
     * Adds couponId to the fields of DiscountBean; the base fields are parceled first and couponId
     * after them.
     */
    public static class CouponsBean extends DiscountBean {
        /**
         * couponId : 1354
         */

        private String couponId;

        /**
         * Leaves couponId null; the base part is set up by DiscountBean's no-arg constructor.
         */
        public CouponsBean() {
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * super.writeToParcel has to run first so the base fields precede couponId, matching the
         * read order in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.couponId);
        }

        /**
         * super(in) consumes DiscountBean's part of the parcel before couponId is read; reading
         * couponId first would take bytes that belong to the base class.
         */
        public CouponsBean(Parcel in) {
            super(in);
            this.couponId = in.readString();
        }

        /**
         * OrderBean rebuilds coupons with this CREATOR, which yields CouponsBean rather than plain
         * DiscountBean objects.
         */
        public static final Parcelable.Creator<CouponsBean> CREATOR = new Parcelable.Creator<CouponsBean>() {
            @Override
            public CouponsBean createFromParcel(Parcel source) {
                return new CouponsBean(source);
            }

            @Override
            public CouponsBean[] newArray(int size) {
                return new CouponsBean[size];
            }
        };
    }
    /**
     * Adds redPacketsId to the fields of DiscountBean and parcels it after the base fields, in the
     * same way CouponsBean handles couponId.
     */
    public static class RedPacketsBean extends DiscountBean {
        /**
         * redPacketsId : 101487
         */

        private String redPacketsId;

        /**
         * Leaves redPacketsId null; the base part comes from DiscountBean's no-arg constructor.
         */
        public RedPacketsBean() {
        }

        public String getRedPacketsId() {
            return redPacketsId;
        }

        public void setRedPacketsId(String redPacketsId) {
            this.redPacketsId = redPacketsId;
        }

        /**
         * Base fields go first through super.writeToParcel, then redPacketsId.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.redPacketsId);
        }

        /**
         * super(in) must read DiscountBean's part before redPacketsId, mirroring writeToParcel.
         */
        public RedPacketsBean(Parcel in) {
            super(in);
            this.redPacketsId = in.readString();
        }

        /**
         * OrderBean rebuilds redPackets with this CREATOR.
         */
        public static final Parcelable.Creator<RedPacketsBean> CREATOR = new Parcelable.Creator<RedPacketsBean>() {
            @Override
            public RedPacketsBean createFromParcel(Parcel source) {
                return new RedPacketsBean(source);
            }

            @Override
            public RedPacketsBean[] newArray(int size) {
                return new RedPacketsBean[size];
            }
        };
    }



    /**
     * Invoice details attached to OrderBean.invoice; six strings and one int, parceled in the
     * declared order.
     */
    public static class InvoiceBean implements Parcelable {

        private String companyName;
        private String taxpayerNo;
        private String registerAddr;
        private String registerPhone;
        private String bankName;
        private String bankAccount;
        /**
         * An int code that is parceled with writeInt as the last value; it has no meaning assigned
         * in this class.
         */
        private int status;

        public InvoiceBean() {
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }

        public void setTaxpayerNo(String taxpayerNo) {
            this.taxpayerNo = taxpayerNo;
        }

        public String getRegisterAddr() {
            return registerAddr;
        }

        public void setRegisterAddr(String registerAddr) {
            this.registerAddr = registerAddr;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings and then status; the constructor reads them back in that same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyName);
            dest.writeString(this.taxpayerNo);
            dest.writeString(this.registerAddr);
            dest.writeString(this.registerPhone);
            dest.writeString(this.bankName);
            dest.writeString(this.bankAccount);
            dest.writeInt(this.status);
        }

        /**
         * Every text field is read with readString in the order written, so swapping two lines
         * would exchange those values with no error.
         */
        public InvoiceBean(Parcel in) {
            this.companyName = in.readString();
            this.taxpayerNo = in.readString();
            this.registerAddr = in.readString();
            this.registerPhone = in.readString();
            this.bankName = in.readString();
            this.bankAccount = in.readString();
            this.status = in.readInt();
        }

        /**
         * OrderBean reads invoice through readParcelable, which finds this class by the name
         * writeParcelable stored and then uses this CREATOR.
         */
        public static final Parcelable.Creator<InvoiceBean> CREATOR = new Parcelable.Creator<InvoiceBean>() {
            @Override
            public InvoiceBean createFromParcel(Parcel source) {
                return new InvoiceBean(source);
            }

            @Override
            public InvoiceBean[] newArray(int size) {
                return new InvoiceBean[size];
            }
        };
    }

    /**
     * Display data stored in OrderBean.zjCoupon: four strings followed by the defaultGet flag.
     */
    public static class ZjCoupon implements Parcelable {
        /**
         * content : 1232fdsfs喷
         * title : 123sdfdsfs
         * image : dafdsfsf
         * wordRgb : #F69D15
         */

        private String content;
        private String title;
        private String image;
        /**
         * Kept as text, as in the sample above; nothing in this class parses it.
         */
        private String wordRgb;
        /**
         * Not in the sample above; parceled last as one byte.
         */
        private boolean defaultGet;

        public ZjCoupon() {
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getWordRgb() {
            return wordRgb;
        }

        public void setWordRgb(String wordRgb) {
            this.wordRgb = wordRgb;
        }

        public boolean isDefaultGet() {
            return defaultGet;
        }

        public void setDefaultGet(boolean defaultGet) {
            this.defaultGet = defaultGet;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings and then defaultGet as 1 or 0; the constructor mirrors this
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.title);
            dest.writeString(this.image);
            dest.writeString(this.wordRgb);
            dest.writeByte(this.defaultGet ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads content, title, image and wordRgb, then turns any nonzero byte into defaultGet
         * true.
         */
        public ZjCoupon(Parcel in) {
            this.content = in.readString();
            this.title = in.readString();
            this.image = in.readString();
            this.wordRgb = in.readString();
            this.defaultGet = in.readByte() != 0;
        }

        /**
         * Used when OrderBean's readParcelable resolves the stored class name to ZjCoupon.
         */
        public static final Parcelable.Creator<ZjCoupon> CREATOR = new Parcelable.Creator<ZjCoupon>() {
            @Override
            public ZjCoupon createFromParcel(Parcel source) {
                return new ZjCoupon(source);
            }

            @Override
            public ZjCoupon[] newArray(int size) {
                return new ZjCoupon[size];
            }
        };
    }

}
