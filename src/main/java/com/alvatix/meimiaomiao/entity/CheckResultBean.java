/*
 * Holds a review record for a company: name and type, several license and certificate fields, an
 * id card, a proxy book, a tax certificate, remark and result texts, an int status and a
 * buy-medicine flag. Each accessor reads or writes one field with no checks, so unset strings stay
 * null and status stays 0 until set.
 */
package com.alvatix.meimiaomiao.entity;

public class CheckResultBean {

    private String businessLicense;
    private String companyName;
    private String companyType;
    private String gsp;
    private String idCard;
    /**
     * Its getter is isIsBuyMedicine and its setter is setIsBuyMedicine, so JavaBeans introspection
     * names the property isBuyMedicine. In AfterSaleDetailBean, by contrast, the is prefix drops
     * out of the property name.
     */
    private boolean isBuyMedicine;
    private String medicalLicense;
    private String permitLicense;
    private String proxyBook;
    private String remark;
    /**
     * result is text and status is an int, and nothing here maps one to the other, so they can
     * disagree.
     */
    private String result;
    private int status;
    private String taxCer;
    /**
     * A String separate from companyType; the two are stored independently.
     */
    private String type;


    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getGsp() {
        return gsp;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMedicalLicense() {
        return medicalLicense;
    }

    public String getPermitLicense() {
        return permitLicense;
    }

    public String getProxyBook() {
        return proxyBook;
    }

    public String getRemark() {
        return remark;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxCer() {
        return taxCer;
    }

    public String getType() {
        return type;
    }

    public boolean isIsBuyMedicine() {
        return isBuyMedicine;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setGsp(String gsp) {
        this.gsp = gsp;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsBuyMedicine(boolean isBuyMedicine) {
        this.isBuyMedicine = isBuyMedicine;
    }

    public void setMedicalLicense(String medicalLicense) {
        this.medicalLicense = medicalLicense;
    }

    public void setPermitLicense(String permitLicense) {
        this.permitLicense = permitLicense;
    }

    public void setProxyBook(String proxyBook) {
        this.proxyBook = proxyBook;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxCer(String taxCer) {
        this.taxCer = taxCer;
    }

    public void setType(String type) {
        this.type = type;
    }
}
