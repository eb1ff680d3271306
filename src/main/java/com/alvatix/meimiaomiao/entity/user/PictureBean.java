/*
 * Wraps one result as an action string, a message, a numeric resultID, a success flag and a list
 * of strings. The fields are only set and read, and nothing links isSuccess to resultID or to
 * data.
 */
package com.alvatix.meimiaomiao.entity.user;

import java.util.List;

public class PictureBean {

    private String action;
    private String message;
    private int resultID;
    private boolean isSuccess;
    /**
     * This is null until setData is called, and getData returns the stored list itself rather than
     * a copy.
     */
    private List<String> data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public int getResultID() {
        return resultID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
