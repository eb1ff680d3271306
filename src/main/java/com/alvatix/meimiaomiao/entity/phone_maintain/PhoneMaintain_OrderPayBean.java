/*
 * Carries a payment summary for an order: a freight amount, a free-freight flag, a tag string and
 * a list of line items in the nested ItemsBean. Both levels are plain holders whose getters return
 * the stored field and whose setters overwrite it, with no validation and no derived values.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

public class PhoneMaintain_OrderPayBean {


    /**
     * Kept apart from freeFreight; nothing here zeroes the amount when that flag is set, so the
     * caller decides which one to show or charge.
     */
    private double freight;
    private boolean freeFreight;
    private String tag;
    /**
     * getItems returns this same list, so changes made through it show up in the bean; it is null
     * until setItems is called.
     */
    private List<ItemsBean> items;

    public double getFreight() {
        return freight;
    }

    public boolean isFreeFreight() {
        return freeFreight;
    }

    public String getTag() {
        return tag;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setFreeFreight(boolean freeFreight) {
        this.freeFreight = freeFreight;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A distinct type from the ItemsBean classes nested in the other beans of this package, even
     * where fields match, so values cannot be assigned across without copying.
     */
    public static class ItemsBean {

        private int amount;
        private String picturePath;
        /**
         * Prices are doubles, so sums of them use binary floating point: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        private String serialNum;
        private String problem;
        /**
         * isRepair and notRepair are two independent flags with their own setters; the class does
         * not keep one the opposite of the other. The accessors for isRepair are named isIsRepair
         * and setIsRepair.
         */
        private boolean isRepair;
        private boolean notRepair;
        private String serviceName;
        private String serviceBrand;
        private String serviceModel;

        public int getAmount() {
            return amount;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getProblem() {
            return problem;
        }

        public boolean isIsRepair() {
            return isRepair;
        }

        public boolean isNotRepair() {
            return notRepair;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceBrand() {
            return serviceBrand;
        }

        public String getServiceModel() {
            return serviceModel;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setIsRepair(boolean isRepair) {
            this.isRepair = isRepair;
        }

        public void setNotRepair(boolean notRepair) {
            this.notRepair = notRepair;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceBrand(String serviceBrand) {
            this.serviceBrand = serviceBrand;
        }

        public void setServiceModel(String serviceModel) {
            this.serviceModel = serviceModel;
        }
    }
}
