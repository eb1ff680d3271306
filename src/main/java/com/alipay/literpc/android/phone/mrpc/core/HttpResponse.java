/*
 * Carries one HTTP response. The status code, status message, ResponseInfo and body are set at
 * construction, and the start time, end time and error message are filled in afterwards through
 * setters.
 */
package com.alipay.literpc.android.phone.mrpc.core;

public final class HttpResponse extends HttpResultBase {
    public long         startTime;
    public long         endTime;
    public String       errorMessage;
    public ResponseInfo responseInfo;
    public int          statusCode;
    public String       statusMessage;


    public HttpResponse(ResponseInfo responseInfo, int statusCode, String statusMessage, byte[] body) {
        this.responseInfo = responseInfo;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        // body is inherited from HttpResultBase.
        this.body = body;
    }

    /**
     * startTime and endTime stay 0 until set, and no duration is computed from them here.
     */
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
