package com.alvatix.meimiaomiao.entity.phone_maintain;

/**
 * The repair centre's receiving address (rp/find-address-two), where the user sends a device:
 * the street address, the consignee and the phone.
 */
public class PhoneMaintain_AddressBean {

    private String address;
    private String consignee;
    /**
     * Kept as text, so leading zeros and separators stay exactly as given.
     */
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
