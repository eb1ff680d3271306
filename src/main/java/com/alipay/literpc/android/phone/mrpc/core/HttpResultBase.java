package com.alipay.literpc.android.phone.mrpc.core;

/**
 * The result of a request: its body.
 */
public abstract class HttpResultBase {
    public byte[] body;

    public final byte[] getBody() {
        return body;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }
}
