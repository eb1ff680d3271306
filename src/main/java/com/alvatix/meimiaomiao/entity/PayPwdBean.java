/*
 * Holds a single int, errorCount, which is 0 until it is set.
 */
package com.alvatix.meimiaomiao.entity;

public class PayPwdBean {
    private int errorCount; //错误次数

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
