/*
 * Pairs a String orderId with a list of strings; both start null and are stored and returned by
 * reference, with no checks.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class SalesListBean {

    /**
     * orderId : 22
     */

    private String orderId;
    private List<String> files;

    public List<String> getFiles() {
        return files;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
