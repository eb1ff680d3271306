package com.alvatix.meimiaomiao.entity;

/**
 * An idle-equipment transfer posted in the community (discovery-transfer): its title, description
 * and price, the seller's contact (phone, empty when hidden, and IM account {@code accid}), the
 * place ({@code province}/{@code city}/{@code area}) and its pictures, as one string of paths
 * joined by ";".
 */
public class SocialIdle {

    private String id;
    private String transferTitle;
    private String transferDesc;
    /**
     * The asking price as a double; 0 when absent.
     */
    private double price;
    /**
     * Empty when the seller hides the number, so check it before offering a call.
     */
    private String phone;
    /**
     * The seller's IM account, used to open a chat instead of a call.
     */
    private String accid;
    private String province;
    private String city;
    private String area;
    /**
     * All picture paths in one string; split on ";" to get each path. For example, "a.jpg;b.jpg"
     * gives two pictures.
     */
    private String photos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransferTitle() {
        return transferTitle;
    }

    public void setTransferTitle(String transferTitle) {
        this.transferTitle = transferTitle;
    }

    public String getTransferDesc() {
        return transferDesc;
    }

    public void setTransferDesc(String transferDesc) {
        this.transferDesc = transferDesc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
