/*
 * Holds one factory quote with plain accessors and no derived values; select defaults to false and
 * changes only through setSelect.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * One factory's offer for a denture (tooth/find-price): its {@code id}, {@code name}, unit
 * {@code price} and {@code totalPrice} for the order, the licence numbers shown in its info dialog,
 * and whether it is the chosen one ({@code select}, kept locally).
 */
public class ToothPlant {

    /**
     * id is an int, unlike the String ids of the other beans, so it is compared with == and an
     * unset id is 0.
     */
    private int id;
    private String name;
    private double price;
    /**
     * totalPrice is stored as given and not computed from price here, so the two can disagree if
     * only one is set.
     */
    private double totalPrice;
    private String productionLicenseNo;
    private String instrumentLicenseNo;
    private String technicalLicenseNo;
    private boolean select;

    public ToothPlant() {
    }

    /**
     * Fills only the display name and the three licence numbers; id stays 0, both prices 0.0 and
     * select false, so an instance built this way carries no usable price.
     */
    public ToothPlant(String name, String productionLicenseNo, String instrumentLicenseNo, String technicalLicenseNo) {
        this.name = name;
        this.productionLicenseNo = productionLicenseNo;
        this.instrumentLicenseNo = instrumentLicenseNo;
        this.technicalLicenseNo = technicalLicenseNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getProductionLicenseNo() {
        return productionLicenseNo;
    }

    public void setProductionLicenseNo(String productionLicenseNo) {
        this.productionLicenseNo = productionLicenseNo;
    }

    public String getInstrumentLicenseNo() {
        return instrumentLicenseNo;
    }

    public void setInstrumentLicenseNo(String instrumentLicenseNo) {
        this.instrumentLicenseNo = instrumentLicenseNo;
    }

    public String getTechnicalLicenseNo() {
        return technicalLicenseNo;
    }

    public void setTechnicalLicenseNo(String technicalLicenseNo) {
        this.technicalLicenseNo = technicalLicenseNo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
