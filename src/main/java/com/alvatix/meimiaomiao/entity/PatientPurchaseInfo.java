/*
 * Holds the purchase state of one record: its id, a price as a double, a user id, and the isBuy
 * and isMy flags. It is a plain bean with getters and setters.
 */
package com.alvatix.meimiaomiao.entity;

public class PatientPurchaseInfo {
    private String id;
    private double integrate;
    private String userId;
    private boolean isBuy;
    private boolean isMy;

    public String getId() {
        return id;
    }

    public double getIntegrate() {
        return integrate;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Paired with setBuy, so under JavaBeans naming the properties are buy and my, unlike
     * PatientInfo's isBuy and isMy.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegrate(double integrate) {
        this.integrate = integrate;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
