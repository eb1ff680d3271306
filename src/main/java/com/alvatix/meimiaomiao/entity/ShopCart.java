/*
 * Models one cart payload as a tree of plain objects. The outer ShopCart carries totals, flags and
 * several lists, and ShopCartValidBean groups ShopCartGoodsBean items under a store id and name.
 * Each goods item holds TagBean and MetCutBean lists plus CanProduct and TrolleyProduct values
 * from the bean package. No method computes anything: each getter returns its field and each
 * setter replaces it, so totals such as count or totalPrice are never recalculated from the lists.
 * ShopCartGoodsBean also has a constructor that sets only six marker fields and leaves its item
 * fields at their defaults.
 */
package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.bean.CanProduct;
import com.alvatix.meimiaomiao.bean.ShopCartExchangeBean;
import com.alvatix.meimiaomiao.bean.TrolleyProduct;

import java.util.List;

public class ShopCart {


    /**
     * Scalar fields stay at null, 0, 0.0 or false until set; no setter checks sign or range, so
     * negative or zero prices are kept as given.
     */
    private String exchangeText;
    private boolean hasOrderExchange;
    /**
     * count and totalAmount are separate ints; neither is worked out from list or invalidList, so
     * they only agree with the lists if the code filling this object keeps them in step.
     */
    private int count;
    private double changePrice;
    private String tagName;
    private double feeFreight;
    private double totalDiscountPrice;
    private double freight;
    private int totalAmount;
    /**
     * Holds goods grouped under ShopCartValidBean entries, while invalidList holds
     * ShopCartGoodsBean items directly, so code walking both lists deals with two shapes.
     */
    private List<ShopCartValidBean> list;
    /**
     * Not summed from the goods prices here; setting new goods leaves totalPrice,
     * totalDiscountPrice and the freight values as they were.
     */
    private double totalPrice;
    private String exchangeId;
    private List<ShopCartGoodsBean> invalidList;
    private List<ShopCartExchangeBean> changeList;
    private List<RecommendProductsBean> enjoyProducts;
    /**
     * getPriceList returns this array and setPriceList stores the caller's array, so writing an
     * element through either reference changes what the other sees.
     */
    private String[] priceList;

    /**
     * Uses the same CanProduct type as the canChangeProduct field of ShopCartGoodsBean, so one
     * class serves both this cart-level list and each goods item's single value.
     */
    private List<CanProduct> nscExchangeProducts;

    public List<CanProduct> getNscExchangeProducts() {
        return nscExchangeProducts;
    }

    /**
     * Like every list getter here, returns the stored reference, and gives null until the setter
     * has run.
     */
    public List<ShopCartExchangeBean> getChangeList() {
        return changeList;
    }

    public double getChangePrice() {
        return changePrice;
    }

    public int getCount() {
        return count;
    }

    public List<RecommendProductsBean> getEnjoyProducts() {
        return enjoyProducts;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public String getExchangeText() {
        return exchangeText;
    }

    public double getFeeFreight() {
        return feeFreight;
    }

    public double getFreight() {
        return freight;
    }

    public List<ShopCartGoodsBean> getInvalidList() {
        return invalidList;
    }

    public List<ShopCartValidBean> getList() {
        return list;
    }

    public String[] getPriceList() {
        return priceList;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Named isHasOrderExchange because a boolean getter is "is" plus the capitalised property,
     * which keeps the property name hasOrderExchange.
     */
    public boolean isHasOrderExchange() {
        return hasOrderExchange;
    }

    public void setChangeList(List<ShopCartExchangeBean> changeList) {
        this.changeList = changeList;
    }

    public void setChangePrice(double changePrice) {
        this.changePrice = changePrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnjoyProducts(List<RecommendProductsBean> enjoyProducts) {
        this.enjoyProducts = enjoyProducts;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setExchangeText(String exchangeText) {
        this.exchangeText = exchangeText;
    }

    public void setFeeFreight(double feeFreight) {
        this.feeFreight = feeFreight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setHasOrderExchange(boolean hasOrderExchange) {
        this.hasOrderExchange = hasOrderExchange;
    }

    public void setInvalidList(List<ShopCartGoodsBean> invalidList) {
        this.invalidList = invalidList;
    }

    public void setList(List<ShopCartValidBean> list) {
        this.list = list;
    }

    public void setNscExchangeProducts(List<CanProduct> nscExchangeProducts) {
        this.nscExchangeProducts = nscExchangeProducts;
    }

    public void setPriceList(String[] priceList) {
        this.priceList = priceList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Groups a list of goods under one storeId and storeName; neither constructor sets isSelect,
     * so it starts false.
     */
    public static class ShopCartValidBean {

        private String storeId;
        private String storeName;
        private List<ShopCartGoodsBean> goods;
        /**
         * Separate from the isSelect and isSelected flags on each goods item; nothing here copies
         * one into the others, so keeping store and goods selection in step is left to the caller.
         */
        private boolean isSelect;
        private boolean isInvalid;

        public ShopCartValidBean(String storeId, String storeName, List<ShopCartGoodsBean> goods, boolean isInvalid) {
            this.storeId = storeId;
            this.storeName = storeName;
            // Keeps the caller's list object, so later changes made through the caller's reference
            // show up here too.
            this.goods = goods;
            this.isInvalid = isInvalid;
        }

        public List<ShopCartGoodsBean> getGoods() {
            return goods;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Getter isInvalid and setter setInvalid give the bean property the name invalid, while
         * the field is isInvalid, so tools that go by fields and tools that go by accessors see
         * different names. The same holds for isSelect and select.
         */
        public boolean isInvalid() {
            return isInvalid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Once the four-argument constructor exists, Java no longer supplies a default one, so
         * this empty constructor is what keeps new ShopCartValidBean() compiling; it leaves every
         * field null or false.
         */
        public ShopCartValidBean() {
        }

        public void setGoods(List<ShopCartGoodsBean> goods) {
            this.goods = goods;
        }

        public void setInvalid(boolean invalid) {
            isInvalid = invalid;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

    }


    /**
     * One goods entry with item values plus six marker fields declared after the accessors. Every
     * setter writes only its own field: isSelect and isSelected, and isLimted and isBuyLimited,
     * are independent pairs that can disagree.
     */
    public static class ShopCartGoodsBean {

        private double originalPrice;
        private String name;
        private String searchProductId;
        /**
         * amount, buyAmount, stock, sellPartCount and limtedCount are separate ints with no check
         * between them, so an amount of 5 with a stock of 2 is stored as given.
         */
        private int amount;
        private String productId;
        private double unitPrice;
        private int sellPartCount;
        private double discountPrice;
        private boolean preSeckill;
        private boolean isBuyLimited;
        private boolean isPre;
        /**
         * preMinutes, preSeconds and preHours are three unrelated ints; nothing converts between
         * them, so setting preMinutes to 90 leaves preHours at 0 and preSeconds at 0.
         */
        private int preMinutes;
        private boolean isSelected;
        private double price;
        private int stock;
        private String standard;
        private String picturePath;
        private boolean isOutOfStock;
        /**
         * Spelled limted here and in getLimtedCount, isLimted and setLimted; renaming the
         * accessors changes the bean property names.
         */
        private int limtedCount;
        private boolean isLimted;
        private int preSeconds;
        private String customData;
        /**
         * Read and written through getCanProduct and setCanProduct, so its bean property is
         * canProduct while the field is named canChangeProduct.
         */
        private CanProduct canChangeProduct;
        private List<TrolleyProduct> changeProduct;
        private int buyAmount;
        private boolean isSelect;
        private String type;
        private String tagType;
        private String finalPayEndTime;
        private List<MetCutBean> metCut;
        /**
         * tags is a list of TagBean and tag is a single String; they are separate fields and
         * neither is built from the other.
         */
        private List<TagBean> tags;
        private String tag;
        /**
         * Held as a String rather than a boolean, so checks on it compare text with equals, and it
         * can be null until set.
         */
        private String supportSpotSale;
        private int preHours;
        private boolean canExchange;


        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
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

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getSellPartCount() {
            return sellPartCount;
        }

        public void setSellPartCount(int sellPartCount) {
            this.sellPartCount = sellPartCount;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public boolean isPreSeckill() {
            return preSeckill;
        }

        public void setPreSeckill(boolean preSeckill) {
            this.preSeckill = preSeckill;
        }

        public boolean isBuyLimited() {
            return isBuyLimited;
        }

        public void setBuyLimited(boolean buyLimited) {
            isBuyLimited = buyLimited;
        }

        public boolean isPre() {
            return isPre;
        }

        public void setPre(boolean pre) {
            isPre = pre;
        }

        public int getPreMinutes() {
            return preMinutes;
        }

        public void setPreMinutes(int preMinutes) {
            this.preMinutes = preMinutes;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public boolean isOutOfStock() {
            return isOutOfStock;
        }

        public void setOutOfStock(boolean outOfStock) {
            isOutOfStock = outOfStock;
        }

        public int getLimtedCount() {
            return limtedCount;
        }

        public void setLimtedCount(int limtedCount) {
            this.limtedCount = limtedCount;
        }

        public boolean isLimted() {
            return isLimted;
        }

        public void setLimted(boolean limted) {
            isLimted = limted;
        }

        public int getPreSeconds() {
            return preSeconds;
        }

        public void setPreSeconds(int preSeconds) {
            this.preSeconds = preSeconds;
        }

        public String getCustomData() {
            return customData;
        }

        public void setCustomData(String customData) {
            this.customData = customData;
        }

        public CanProduct getCanProduct() {
            return canChangeProduct;
        }

        public void setCanProduct(CanProduct canProduct) {
            this.canChangeProduct = canProduct;
        }

        public List<TrolleyProduct> getChangeProduct() {
            return changeProduct;
        }

        public void setChangeProduct(List<TrolleyProduct> changeProduct) {
            this.changeProduct = changeProduct;
        }

        public int getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTagType() {
            return tagType;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public String getFinalPayEndTime() {
            return finalPayEndTime;
        }

        public void setFinalPayEndTime(String finalPayEndTime) {
            this.finalPayEndTime = finalPayEndTime;
        }


        public List<MetCutBean> getMetCut() {
            return metCut;
        }

        public void setMetCut(List<MetCutBean> metCut) {
            this.metCut = metCut;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public void setTags(List<TagBean> tags) {
            this.tags = tags;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getSupportSpotSale() {
            return supportSpotSale;
        }

        public void setSupportSpotSale(String supportSpotSale) {
            this.supportSpotSale = supportSpotSale;
        }

        public int getPreHours() {
            return preHours;
        }

        public void setPreHours(int preHours) {
            this.preHours = preHours;
        }

        public boolean isCanExchange() {
            return canExchange;
        }

        public void setCanExchange(boolean canExchange) {
            this.canExchange = canExchange;
        }


        /**
         * These storeId and storeName fields belong to each goods item and are separate from the
         * fields of the same names on ShopCartValidBean; nothing copies them across.
         */
        private String storeId;
        private String storeName;
        private boolean isFooter;
        private boolean isHeader;
        private int invalidNum;
        private boolean isNormal;

        /**
         * Arguments come in the order isNormal, isHeader, isFooter, invalidNum, storeName,
         * storeId, unlike the declaration order, and every other field keeps its default. For
         * example, new ShopCartGoodsBean(false, true, false, 0, "A", "7") gives isHeader true,
         * storeName "A", storeId "7", price 0.0 and name null.
         */
        public ShopCartGoodsBean(boolean isNormal, boolean isHeader, boolean isFooter, int invalidNum, String storeName, String storeId) {
            this.isNormal = isNormal;
            this.isHeader = isHeader;
            this.isFooter = isFooter;
            this.invalidNum = invalidNum;
            this.storeName = storeName;
            this.storeId = storeId;
        }

        /**
         * Needed because declaring the six-argument constructor removes Java's implicit
         * no-argument one; it leaves all fields at null, 0 or false.
         */
        public ShopCartGoodsBean() {
        }


        /**
         * Boolean accessors here drop the is prefix from the field, so the bean properties are
         * normal, footer and header, while the fields are isNormal, isFooter and isHeader.
         */
        public boolean isNormal() {
            return isNormal;
        }

        public void setNormal(boolean normal) {
            isNormal = normal;
        }

        public boolean isFooter() {
            return isFooter;
        }

        public void setFooter(boolean footer) {
            isFooter = footer;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public int getInvalidNum() {
            return invalidNum;
        }

        public void setInvalidNum(int invalidNum) {
            this.invalidNum = invalidNum;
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


    }

    /**
     * Its searchProductId is a separate value from the goods item's searchProductId; nothing here
     * checks that the tags in a goods item's list match that item.
     */
    public static class TagBean {
        private String searchProductId;
        private String tagDesc;
        private String tagName;

        public String getSearchProductId() {
            return searchProductId;
        }

        public String getTagDesc() {
            return tagDesc;
        }

        public String getTagName() {
            return tagName;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public void setTagDesc(String tagDesc) {
            this.tagDesc = tagDesc;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Each instance is one entry of a goods item's metCut list; no rule here ties cutPrice to
     * cutMetPrice, so any ordering or comparison is left to the code that reads them.
     */
    public static class MetCutBean {
        private double cutMetPrice;//满折满减-满
        private double cutPrice;//满折满减-减

        public double getCutMetPrice() {
            return cutMetPrice;
        }

        public double getCutPrice() {
            return cutPrice;
        }

        public void setCutMetPrice(double cutMetPrice) {
            this.cutMetPrice = cutMetPrice;
        }

        public void setCutPrice(double cutPrice) {
            this.cutPrice = cutPrice;
        }
    }


    /**
     * Flat holder of seven values with plain getters and setters; oldPrice and price are
     * independent doubles, and link is kept as an unchecked String.
     */
    public static class EnjoyProductsBean {
        private String link;
        private String name;
        private double oldPrice;
        private String picturePath;
        private double price;
        private String productId;
        private String source;

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getSource() {
            return source;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
