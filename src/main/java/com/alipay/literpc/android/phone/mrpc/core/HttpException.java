package com.alipay.literpc.android.phone.mrpc.core;

/**
 * A failed HTTP request: a code (an HTTP status, or one of the constants here) and a message.
 */
public final class HttpException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int NETWORK_UNAVAILABLE = 1;
    public static final int NETWORK_IO_EXCEPTION = 2;
    public static final int NETWORK_SCHEDULE_ERROR = 3;
    public static final int NETWORK_AUTH_ERROR = 4;
    public static final int NETWORK_SSL_EXCEPTION = 5;
    public static final int NETWORK_CONNECTION_EXCEPTION = 6;
    public static final int NETWORK_SOCKET_EXCEPTION = 7;
    public static final int NETWORK_UNKNOWN_HOST_EXCEPTION = 9;
    public static final int SERVER_ERROR = 10;

    private final int code;
    private final String msg;

    public HttpException(Integer code, String msg) {
        super("Http Transport error[" + code + "]: " + msg);
        this.code = code;
        this.msg = msg;
    }

    public HttpException(String msg) {
        this(0, msg);
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }
}
