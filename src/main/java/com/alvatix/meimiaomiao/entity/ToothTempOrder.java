/*
 * A plain bean with no logic: every accessor reads or writes one field, and unset references read
 * as null. One nested type, CustomContextsBean, describes a single denture. Addresses, coupons and
 * the invoice reuse Address and the beans nested in OrderBean, so a change to those classes also
 * changes what this one holds.
 */
package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.entity.user.Address;
import java.util.List;

/**
 * The denture order before it is placed (the confirmation page): the dentures
 * ({@code customContexts}), the total, the pickup address and contact, the return time, the
 * delivery addresses, the user's coupons, the invoice on file and whether the user is a certified
 * company ({@code auth}, with its name and tax number), and the bank account for a transfer
 * ({@code remittanceConf}: account name, bank, account number).
 */
public class ToothTempOrder {

    /**
     * customContexts keeps the dentures in the order they were set, and the setter stores the
     * given list rather than copying it.
     */
    private List<CustomContextsBean> customContexts;
    /**
     * totalPrice is stored as given and is not summed from the dentures' prices here, so it need
     * not equal their total.
     */
    private double totalPrice;
    /**
     * deliveryAddress is one string, not an Address, unlike the addresses list below.
     */
    private String deliveryAddress;
    private String deliveryConsignee;
    private String deliveryPhone;
    /**
     * backTime is text; no date type or format is enforced.
     */
    private String backTime;
    private List<Address> addresses;
    /**
     * userCoupon holds OrderBean.CouponsBean items, the same type the general order uses.
     */
    private List<OrderBean.CouponsBean> userCoupon;
    private OrderBean.InvoiceBean invoice;
    /**
     * auth is false by default, so an unset value reads as not certified; companyName and taxNo
     * are separate fields and are neither cleared nor checked against it.
     */
    private boolean auth;
    private String companyName;
    private String taxNo;
    /**
     * remittanceConf is an untyped list of strings whose meaning depends only on position; nothing
     * here checks its size, so a reader that indexes it must check the length first.
     */
    private List<String> remittanceConf;

    public List<CustomContextsBean> getCustomContexts() {
        return customContexts;
    }

    public void setCustomContexts(List<CustomContextsBean> customContexts) {
        this.customContexts = customContexts;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryConsignee() {
        return deliveryConsignee;
    }

    public void setDeliveryConsignee(String deliveryConsignee) {
        this.deliveryConsignee = deliveryConsignee;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public List<OrderBean.CouponsBean> getUserCoupon() {
        return userCoupon;
    }

    public void setUserCoupon(List<OrderBean.CouponsBean> userCoupon) {
        this.userCoupon = userCoupon;
    }

    public OrderBean.InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(OrderBean.InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public List<String> getRemittanceConf() {
        return remittanceConf;
    }

    public void setRemittanceConf(List<String> remittanceConf) {
        this.remittanceConf = remittanceConf;
    }

    /**
     * One denture of the order: factory and model, the patient's name, the denture number
     * ({@code toothNo}), colour, the count of teeth ({@code no}), its price and teeth.
     */
    public static class CustomContextsBean {

        /**
         * id identifies this denture line; the parent has no id of its own.
         */
        private String id;
        private String factoryName;
        private String modelName;
        private String customName;
        private String toothNo;
        private String color;
        /**
         * no is a String even though it is a count, so it must be parsed before any arithmetic,
         * and a non-numeric value fails at that point rather than here.
         */
        private String no;
        /**
         * price is per denture and, like the parent's totalPrice, defaults to 0.0 when unset.
         */
        private double price;
        /**
         * toothPos lists the teeth as strings; nothing here ties its length to no.
         */
        private List<String> toothPos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getToothNo() {
            return toothNo;
        }

        public void setToothNo(String toothNo) {
            this.toothNo = toothNo;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public List<String> getToothPos() {
            return toothPos;
        }

        public void setToothPos(List<String> toothPos) {
            this.toothPos = toothPos;
        }
    }
}
