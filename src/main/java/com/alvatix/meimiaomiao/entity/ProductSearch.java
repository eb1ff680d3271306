/*
 * Holds one page of product search results: total item and page counts, an auth flag, a matched
 * flag, related categories, filter extensions such as brands, and the product list. Each nested
 * bean is a plain holder whose getters and setters pass values through unchanged. Selection state
 * for brands and categories lives in their isSelect fields and is changed through setSelect.
 * Products carry pricing, sale index, seckill, presale, tag and deposit-window objects.
 */
package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.bean.Tag;

import java.util.List;

public class ProductSearch {

    private ExtensionsBean extensions;
    private boolean isAuth;
    /**
     * Starts as true, so a result that never has setMatched called reports a match. isAuth, by
     * contrast, starts as false.
     */
    private boolean matched = true;
    /**
     * totalCount and totalPage are independent ints. Nothing here derives one from the other or
     * checks either against the size of products.
     */
    private int totalCount;
    private int totalPage;
    private List<LinkCategoriesBean> linkCategories;
    private List<ProductsBean> products;

    public ExtensionsBean getExtensions() {
        return extensions;
    }

    public List<LinkCategoriesBean> getLinkCategories() {
        return linkCategories;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Named isIsAuth, with setIsAuth, so bean-style lookups expose the property as isAuth.
     */
    public boolean isIsAuth() {
        return isAuth;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setExtensions(ExtensionsBean extensions) {
        this.extensions = extensions;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setLinkCategories(List<LinkCategoriesBean> linkCategories) {
        this.linkCategories = linkCategories;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Groups the filter facets as three lists, any of which stays null unless set.
     */
    public static class ExtensionsBean {
        private List<BrandsBean> brands;
        private List<ExtPropsBean> extProps;
        private List<StandardsBean> standards;

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public List<ExtPropsBean> getExtProps() {
            return extProps;
        }

        public List<StandardsBean> getStandards() {
            return standards;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }

        public void setExtProps(List<ExtPropsBean> extProps) {
            this.extProps = extProps;
        }

        public void setStandards(List<StandardsBean> standards) {
            this.standards = standards;
        }

        /**
         * A brand filter option. isSelect is its selection state, read by isSelect and changed by
         * setSelect. link, prefix, title and picturePath are plain strings.
         */
        public static class BrandsBean {

            private boolean isSelect;
            private String link;
            private String picturePath;
            private String prefix;
            private String title;

            public String getLink() {
                return link;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getTitle() {
                return title;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class ExtPropsBean {
        }

        public static class StandardsBean {
        }
    }

    /**
     * A related-category option with the same isSelect pattern as BrandsBean. title is typed as
     * Object, so whoever reads it must check or cast the value.
     */
    public static class LinkCategoriesBean {

        private String id;
        private String name;
        private boolean isSelect;
        private Object title;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(Object title) {
            this.title = title;
        }
    }

    /**
     * One product in the result list. Prices are floats (price, discountPrice, marketPrice and
     * plusPrice) alongside a preformatted priceStr. discount and sellPartCount are ints, isPre is
     * an int rather than a boolean, and isNotShowPrice is a string, so each caller decides how to
     * interpret these values.
     */
    public static class ProductsBean {

        private int discount;
        private float discountPrice;
        private String expiredDate;
        private boolean hasStock;
        private int isPre;
        /**
         * Unlike the other fields this one has package access, so classes in this package can read
         * or set it without going through the accessors.
         */
        boolean hasExt;
        private String id;
        private boolean isDiscount;
        private String isNotShowPrice;
        private boolean isSftk;
        private float marketPrice;
        private String name;
        private String picturePath;
        private float plusPrice;
        private float price;
        private String priceStr;
        private String productId;
        private SaleIndex saleIndex;
        private String saleType;
        private SecKill seckill;
        private int sellPartCount;
        /**
         * Typed with com.alvatix.meimiaomiao.bean.Tag, not the nested TagsBean.
         */
        private List<Tag> tags;
        private PreTime preTime;

        /**
         * Returns the package-level PreSaleProduct entity. Java names are case-sensitive, so this
         * is unrelated to the nested preSaleProduct class declared just below.
         */
        public PreSaleProduct getPreSaleProduct() {
            return preSaleProduct;
        }

        public void setPreSaleProduct(PreSaleProduct preSaleProduct) {
            this.preSaleProduct = preSaleProduct;
        }

        private PreSaleProduct preSaleProduct;

        public static class preSaleProduct{
            private int virtualOrderNum;

            public int getVirtualOrderNum() {
                return virtualOrderNum;
            }

            public void setVirtualOrderNum(int virtualOrderNum) {
                this.virtualOrderNum = virtualOrderNum;
            }
        }

        public int getDiscount() {
            return discount;
        }

        public float getDiscountPrice() {
            return discountPrice;
        }

        /**
         * Returns the raw string with no parsing, unlike the Date getters of PreSaleProduct.
         */
        public String getExpiredDate() {
            return expiredDate;
        }

        public String getId() {
            return id;
        }

        public String getIsNotShowPrice() {
            return isNotShowPrice;
        }

        public float getMarketPrice() {
            return marketPrice;
        }

        public String getName() {
            return name;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public float getPlusPrice() {
            return plusPrice;
        }

        public PreTime getPreTime() {
            return preTime;
        }

        public float getPrice() {
            return price;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getProductId() {
            return productId;
        }

        public SaleIndex getSaleIndex() {
            return saleIndex;
        }

        public String getSaleType() {
            return saleType;
        }

        public SecKill getSeckill() {
            return seckill;
        }

        public int getSellPartCount() {
            return sellPartCount;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public boolean isHasExt() {
            return hasExt;
        }

        public boolean isHasStock() {
            return hasStock;
        }

        public boolean isIsDiscount() {
            return isDiscount;
        }

        /**
         * isSftk and setSftk drop the field's leading "is", unlike isIsDiscount. Bean-style tools
         * therefore list these two flags as sftk and isDiscount.
         */
        public boolean isSftk() {
            return isSftk;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setDiscountPrice(float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public void setHasExt(boolean hasExt) {
            this.hasExt = hasExt;
        }

        public void setHasStock(boolean hasStock) {
            this.hasStock = hasStock;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDiscount(boolean isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setIsNotShowPrice(String isNotShowPrice) {
            this.isNotShowPrice = isNotShowPrice;
        }

        public void setSftk(boolean sftk) {
            isSftk = sftk;
        }

        public void setMarketPrice(float marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPlusPrice(float plusPrice) {
            this.plusPrice = plusPrice;
        }

        public void setPreTime(PreTime preTime) {
            this.preTime = preTime;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSaleIndex(SaleIndex saleIndex) {
            this.saleIndex = saleIndex;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public void setSeckill(SecKill seckill) {
            this.seckill = seckill;
        }

        public void setSellPartCount(int sellPartCount) {
            this.sellPartCount = sellPartCount;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public static class TagsBean {

            private String title;
            private String type;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
        /**
         * Declared without static, so each PreTime belongs to an enclosing ProductsBean instance,
         * and creating one in code takes the form product.new PreTime(). It keeps the deposit
         * window as raw strings, whereas PreSaleProduct's getters parse them into Date.
         */
        public class PreTime{
            private String depositPayEndTime;
            private String depositPayStartTime;

            public String getDepositPayEndTime() {
                return depositPayEndTime;
            }

            public String getDepositPayStartTime() {
                return depositPayStartTime;
            }

            public void setDepositPayEndTime(String depositPayEndTime) {
                this.depositPayEndTime = depositPayEndTime;
            }

            public void setDepositPayStartTime(String depositPayStartTime) {
                this.depositPayStartTime = depositPayStartTime;
            }
        }

        /**
         * isPre is an int, so a presale check compares it against specific values chosen by the
         * caller rather than reading a boolean.
         */
        public int getIsPre() {
            return isPre;
        }

        public void setIsPre(int isPre) {
            this.isPre = isPre;
        }
    }
}
