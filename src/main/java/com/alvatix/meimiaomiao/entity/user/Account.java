package com.alvatix.meimiaomiao.entity.user;

import java.util.List;

/**
 * An account of the user's company (from the account list), and also a row of the account
 * manager's list: type 0 is a company header row (companyStype), type 1 an account row. roles are the
 * server's role names ("Buyer", "Finance", ...); itemRole is the one role a row stands for.
 */
public class Account {

    /**
     * Fields are never set by default, so an Account built without setType is type 0 and counts as
     * a company header row.
     */
    private int type;
    private String companyStype;
    private String userId;
    private String userName;
    private String name;
    private int isLock;
    private boolean forbidQuota;
    /**
     * Null until set. Header rows (type 0) are not shown to use roles or the user fields, only
     * companyStype.
     */
    private List<String> roles;
    private String itemRole;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompanyStype() {
        return companyStype;
    }

    public void setCompanyStype(String companyStype) {
        this.companyStype = companyStype;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public boolean isForbidQuota() {
        return forbidQuota;
    }

    public void setForbidQuota(boolean forbidQuota) {
        this.forbidQuota = forbidQuota;
    }

    /**
     * Returns the stored list itself, so changing it changes this account's roles.
     */
    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public String getItemRole() {
        return itemRole;
    }

    public void setItemRole(String itemRole) {
        this.itemRole = itemRole;
    }
}
