package com.alvatix.meimiaomiao.entity;

/**
 * One cart line to delete, as the cart's delete request sends it: the product's search-product id
 * and its store id.
 */
public class ShopCartDeleteBean {

    /**
     * There is no no-argument constructor: every line to delete needs both ids.
     */
    public ShopCartDeleteBean(String searchProductId, String storeId) {
        this.searchProductId = searchProductId;
        this.storeId = storeId;
    }

    /**
     * The field names are the keys of the delete request, so renaming one changes what is sent.
     */
    private String searchProductId;
    private String storeId;

    public String getSearchProductId() {
        return searchProductId;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
