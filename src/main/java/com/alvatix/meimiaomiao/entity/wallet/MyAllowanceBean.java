/*
 * Carries an allowance account, made of a current balance and a list of history entries that each
 * record one use of allowance. Both classes are plain holders with no checks or derived values, so
 * a missing list stays null and a missing balance reads as 0.0.
 */
package com.alvatix.meimiaomiao.entity.wallet;

import java.util.List;

//额度
public class MyAllowanceBean {

    /**
     * Kept in the order it was supplied. Nothing here sorts or sums it, so balance is never
     * computed from these entries.
     */
    private List<AllowanceHistoryListBean> allowanceHistoryList;
    private double balance;

    public List<AllowanceHistoryListBean> getAllowanceHistoryList() {
        return allowanceHistoryList;
    }

    public double getBalance() {
        return balance;
    }

    public void setAllowanceHistoryList(List<AllowanceHistoryListBean> allowanceHistoryList) {
        this.allowanceHistoryList = allowanceHistoryList;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Static nested, so entries can be created without an enclosing MyAllowanceBean.
     */
    public static class AllowanceHistoryListBean {

        private String action;
        private String id;
        private String parentUserId;
        /**
         * Both time fields are kept as strings, with no parsing or formatting in this class.
         */
        private String stringUsedTime;
        /**
         * Typed as Object, so any value keeps its runtime type and callers must cast it.
         */
        private Object tag;
        private double usedAllowance;
        private String usedTime;
        private String userId;

        public String getAction() {
            return action;
        }

        public String getId() {
            return id;
        }

        public String getParentUserId() {
            return parentUserId;
        }

        public String getStringUsedTime() {
            return stringUsedTime;
        }

        public Object getTag() {
            return tag;
        }

        public double getUsedAllowance() {
            return usedAllowance;
        }

        public String getUsedTime() {
            return usedTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParentUserId(String parentUserId) {
            this.parentUserId = parentUserId;
        }

        public void setStringUsedTime(String stringUsedTime) {
            this.stringUsedTime = stringUsedTime;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setUsedAllowance(double usedAllowance) {
            this.usedAllowance = usedAllowance;
        }

        public void setUsedTime(String usedTime) {
            this.usedTime = usedTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
