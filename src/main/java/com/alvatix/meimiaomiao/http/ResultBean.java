package com.alvatix.meimiaomiao.http;

import com.alvatix.meimiaomiao.configure.AppResult2;

/**
 * The server's JSON envelope as the Retrofit calls read it: the same shape as
 * configure.AppResult2, with its payload ("data") read as response. resultID 1200 is the plain
 * success code; other codes name the failure (see ERROR).
 * <p>
 * Written in Java (not as a Kotlin data class) because Kotlin callers read it both as
 * {@code resultBean.isSuccess} and {@code resultBean.isSuccess()}, and use response both as
 * nullable and as not null; a Java getter allows each of these.
 */
public class ResultBean<T> extends AppResult2<T> {

    public ResultBean() {
    }

    /**
     * Fills the same fields the JSON does; response is stored as data.
     */
    public ResultBean(T response, boolean isSuccess, String message, int resultID) {
        setData(response);
        setSuccess(isSuccess);
        setMessage(message);
        setResultID(resultID);
    }

    /**
     * response and data are one field: getResponse and getData always return the same value.
     */
    public T getResponse() {
        return getData();
    }

    public void setResponse(T response) {
        setData(response);
    }
}
