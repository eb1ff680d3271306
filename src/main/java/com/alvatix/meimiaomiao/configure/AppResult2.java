package com.alvatix.meimiaomiao.configure;

import com.google.gson.annotations.SerializedName;

/**
 * The server's JSON envelope: {"action", "message", "resultID", "isSuccess", "data"}. data holds
 * the payload of type T; check isSuccess first, since data may be null on failure.
 * http.ResultBean is the same envelope for the Retrofit calls.
 */
public class AppResult2<T> {

    private String action;
    private String message;
    private int resultID;
    /**
     * Envelopes that name the flag "success" fill isSuccess as well.
     */
    @SerializedName(value = "isSuccess", alternate = {"success"})
    private boolean isSuccess;
    /**
     * A payload sent under "response" is read into data just as "data" is.
     */
    @SerializedName(value = "data", alternate = {"response"})
    private T data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResultID() {
        return resultID;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through its own toString, so large payloads make long text; action is left
        // out.
        return "AppResult{resultID=" + resultID + ", isSuccess=" + isSuccess + ", message='" + message
                + "', data=" + data + "}";
    }
}
