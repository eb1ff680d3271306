/*
 * Carries the outcome of an SDK operation: a success or fail status with an integer code, a
 * message and an optional JSON payload. The no-argument constructor and the setters let an
 * interceptor fill in an empty result after it is created.
 */
package com.tencent.msepay.sdk.result;

import org.json.JSONObject;

public class PayResult2 {
    public enum ResultStatus {
        success(0),
        /**
         * 失败
         */
        fail(1);

        /**
         * Numeric form of the status: 0 for success, 1 for fail.
         */
        private int code;

        ResultStatus(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    ResultStatus status;
    String message;
    JSONObject data;

    public PayResult2(ResultStatus status, String message, JSONObject data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public JSONObject getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(ResultStatus status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public PayResult2() {
    }
}
