package com.alipay.literpc.android.phone.mrpc.core;

/**
 * Hears how a request ended.
 */
public interface RpcCallback<T> {
    void onSuccess(T result);

    void onFailure(HttpException error);
}
