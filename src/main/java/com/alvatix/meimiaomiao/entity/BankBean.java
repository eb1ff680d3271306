/*
 * Holds bank account details as four strings: account number, bank name, holder's real name and
 * branch. It matches AfterSaleDetailBean.BackAccountBean field for field, but the two are distinct
 * types, so moving data between them means copying each field.
 */
package com.alvatix.meimiaomiao.entity;

public class BankBean {

    private String bankAccount;
    private String bankName;
    private String realName;
    private String subbranch;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }
}
