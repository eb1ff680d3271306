/*
 * Holds an amount plus service identifiers and display strings, set through setters or one of
 * three constructors. The six-argument constructor leaves serviceBrand, serviceBrandId,
 * serviceModelId and serviceNameId null. The nine-argument constructor fills every field except
 * serviceBrand. No constructor sets serviceBrand, so only setServiceBrand can fill it.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * 预约更换滤芯保存 下单成功的返回参数
 */

public class FixEntity {
    /**
     * Plain int; 0 when unset. No sign or range check is made.
     */
    private int amount;
    private String serviceCode;
    private String serviceBrandId;
    private String serviceBrand;
    private String serviceModelId;
    private String serviceName;
    private String serviceNameId;
    private String serviceOrderNo;
    private String servicePicUrl;
    private String serviceProductId;

    public int getAmount() {
        return amount;
    }

    public String getServiceBrand() {
        return serviceBrand;
    }

    public String getServiceBrandId() {
        return serviceBrandId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceModelId() {
        return serviceModelId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceNameId() {
        return serviceNameId;
    }

    public String getServiceOrderNo() {
        return serviceOrderNo;
    }

    public String getServicePicUrl() {
        return servicePicUrl;
    }

    public String getServiceProductId() {
        return serviceProductId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setServiceBrand(String serviceBrand) {
        this.serviceBrand = serviceBrand;
    }

    public void setServiceBrandId(String serviceBrandId) {
        this.serviceBrandId = serviceBrandId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceModelId(String serviceModelId) {
        this.serviceModelId = serviceModelId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNameId(String serviceNameId) {
        this.serviceNameId = serviceNameId;
    }

    public void setServiceOrderNo(String serviceOrderNo) {
        this.serviceOrderNo = serviceOrderNo;
    }

    public void setServicePicUrl(String servicePicUrl) {
        this.servicePicUrl = servicePicUrl;
    }

    public void setServiceProductId(String serviceProductId) {
        this.serviceProductId = serviceProductId;
    }

    /**
     * Every parameter after amount is a String. Passing them in the wrong order still compiles and
     * silently puts values in the wrong fields, so follow the parameter order exactly.
     */
    public FixEntity(int amount, String serviceCode, String serviceName, String serviceOrderNo, String servicePicUrl, String serviceProductId) {
        this.amount = amount;
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
        this.serviceOrderNo = serviceOrderNo;
        this.servicePicUrl = servicePicUrl;
        this.serviceProductId = serviceProductId;
    }

    /**
     * Leaves every string null and amount at 0.
     */
    public FixEntity() {
    }

    /**
     * serviceBrandId comes before serviceCode here, unlike the field order. For example, the
     * second argument lands in serviceBrandId, not serviceCode.
     */
    public FixEntity(int amount, String serviceBrandId, String serviceCode, String serviceModelId, String serviceName, String serviceNameId, String serviceOrderNo, String servicePicUrl, String serviceProductId) {
        this.amount = amount;
        this.serviceBrandId = serviceBrandId;
        this.serviceCode = serviceCode;
        this.serviceModelId = serviceModelId;
        this.serviceName = serviceName;
        this.serviceNameId = serviceNameId;
        this.serviceOrderNo = serviceOrderNo;
        this.servicePicUrl = servicePicUrl;
        this.serviceProductId = serviceProductId;
    }
}
