/*
 * Stores company and tax details: company name, taxpayer number, registered address and phone,
 * bank name and bank account. The fields are public and also have getters and setters, so code can
 * read or change them directly without going through the accessors.
 */
package com.alvatix.meimiaomiao.entity.user;

public class InvoiceBean {

    public String bankAccount;
    public String bankName;
    public String companyName;
    public String registerAddr;
    public String registerPhone;
    /**
     * All six values are free text; nothing here checks taxpayerNo or bankAccount for format or
     * length.
     */
    public String taxpayerNo;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setTaxpayerNo(String taxpayerNo) {
        this.taxpayerNo = taxpayerNo;
    }

}
