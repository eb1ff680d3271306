package com.alvatix.meimiaomiao.entity;

/**
 * A product on the user's arrival-notice list (out of stock, to be told when it is back): its
 * search-product id, name, price and picture, and whether it is ticked for deletion (kept locally).
 */
public class OutStockProduct {

    /**
     * The search-product id and the product id are different ids. Keep both and do not use one in
     * place of the other.
     */
    private String searchProductId;
    private String productId;
    private String name;
    /**
     * A missing price reads as 0.0.
     */
    private double price;
    private String picturePath;
    /**
     * Not sent by the server, so every product starts unticked after parsing.
     */
    private boolean select;

    public String getSearchProductId() {
        return searchProductId;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
