/*
 * Data holder for an order-result payload: address, consignee and phone, a total amount, a pay
 * type, remittance account lines, two separate string fields named link and url, and a list of
 * RecommendProductsBean entries. Each accessor only reads or writes its field, with no validation.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class OrderDetailBean_success {

    /**
     * address :
     * consignee :
     * totalPrice : 0.00
     * consigneePhone :
     * enjoyProducts : []
     * payType : 0
     * url :
     */

    private String address;
    private String consignee;
    private String consigneePhone;
    private int payType;
    /**
     * Account lines kept as plain strings, the same element type as OrderDetail's remittanceConf;
     * the getter returns the stored list itself.
     */
    private List<String> remittanceConf;
    private String link;

    public List<String> getRemittanceConf() {
        return remittanceConf;
    }

    public void setRemittanceConf(List<String> remittanceConf) {
        this.remittanceConf = remittanceConf;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * A double that defaults to 0.0 when never set, the same value a real zero total would give.
     */
    private double totalPrice;
    private String url;
    private List<RecommendProductsBean> enjoyProducts;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public List<RecommendProductsBean> getEnjoyProducts() {
        return enjoyProducts;
    }

    public void setEnjoyProducts(List<RecommendProductsBean> enjoyProducts) {
        this.enjoyProducts = enjoyProducts;
    }
}
