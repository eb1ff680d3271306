/*
 * Holds the data for one fix request screen: an AddressBean with addr, id, name and phone, a
 * frontMoney amount, an auth flag, a title, and a list of DateTimeBean entries. Each DateTimeBean
 * pairs dateStr and weekStr with a list of preciseTime strings and a reason. All access goes
 * through plain accessors with no validation or copying, and unset lists are null.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class FixUserInfo {

    private AddressBean address;
    /**
     * Plain double; 0.0 when unset. No rounding is done here.
     */
    private double frontMoney;
    /**
     * The accessors are isAuth and setAuth, so bean tools see the property as "auth", not
     * "isAuth".
     */
    private boolean isAuth;
    private String title;
    /**
     * Null until set. The getter returns the stored list itself, so edits to it change this
     * object.
     */
    private List<DateTimeBean> expectArriveDateTime;


    public AddressBean getAddress() {
        return address;
    }

    public List<DateTimeBean> getExpectArriveDateTime() {
        return expectArriveDateTime;
    }

    public double getFrontMoney() {
        return frontMoney;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setExpectArriveDateTime(List<DateTimeBean> expectArriveDateTime) {
        this.expectArriveDateTime = expectArriveDateTime;
    }

    public void setFrontMoney(double frontMoney) {
        this.frontMoney = frontMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Four strings with no checks; any of them may be null when unset.
     */
    public static class AddressBean {

        private String addr;
        private String id;
        private String name;
        private String phone;

        public String getAddr() {
            return addr;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Nothing links dateStr, weekStr and preciseTime to one another; consistency depends on
     * whoever sets them.
     */
    public static class DateTimeBean {

        private String dateStr;
        private String weekStr;
        /**
         * Null until set. The getter returns the same list, not a copy.
         */
        private List<String> preciseTime;
        private String reason;

        public String getDateStr() {
            return dateStr;
        }

        public List<String> getPreciseTime() {
            return preciseTime;
        }

        public String getReason() {
            return reason;
        }

        public String getWeekStr() {
            return weekStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setPreciseTime(List<String> preciseTime) {
            this.preciseTime = preciseTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setWeekStr(String weekStr) {
            this.weekStr = weekStr;
        }
    }
}
