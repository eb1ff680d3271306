/*
 * Wraps an HttpObserver so one-shot Single calls reuse its envelope unwrapping, loading dialog and
 * error mapping. Each callback is handed to the inner observer, which calls back into this class's
 * success and error, so subclass overrides apply.
 */
package com.alvatix.meimiaomiao.http;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * HttpObserver for ApiClient's calls that answer once (Single): the same unwrapping of the
 * envelope into success(T) or error(ERROR, String).
 */
public abstract class HttpSingleObserver<T> implements SingleObserver<ResultBean<T>> {

    private final HttpObserver<T> delegate;

    public HttpSingleObserver(Context context) {
        this(context, true);
    }

    public HttpSingleObserver(Context context, boolean showLoading) {
        delegate = new HttpObserver<T>(context, showLoading) {
            @Override
            public void success(T resultBean) {
                HttpSingleObserver.this.success(resultBean);
            }

            @Override
            public void error(@NonNull ERROR error, @NonNull String message) {
                HttpSingleObserver.this.error(error, message);
            }
        };
    }

    public abstract void success(T resultBean);

    public void error(@NonNull ERROR error, @NonNull String message) {
        // Calls defaultError rather than delegate.error, since the delegate's error calls back
        // here and would loop forever.
        delegate.defaultError(error, message);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(@NonNull ResultBean<T> resultBean) {
        // A Single gives no onComplete, but onNext already dismisses the loading dialog.
        delegate.onNext(resultBean);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        delegate.onError(e);
    }
}
