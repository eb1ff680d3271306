// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * A request that the stand-in completes locally: it holds its outcome (a result, a failure code or
 * an exception) and hands it to the callback once one is set, on the main thread.
 */
public final class LocalFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final Integer failCode;
    private final Throwable exception;
    private boolean aborted;
    private boolean delivered;

    private LocalFuture(T result, Integer failCode, Throwable exception) {
        this.result = result;
        this.failCode = failCode;
        this.exception = exception;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(result, null, null);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(null, code, null);
    }

    public static <T> LocalFuture<T> exception(Throwable e) {
        return new LocalFuture<>(null, null, e);
    }

    @Override
    public synchronized boolean abort() {
        if (delivered) return false;
        aborted = true;
        return true;
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) return;
        synchronized (this) {
            if (aborted || delivered) return;
            delivered = true;
        }
        MainThread.run(() -> {
            if (exception != null) callback.onException(exception);
            else if (failCode != null) callback.onFailed(failCode);
            else callback.onSuccess(result);
        });
    }
}
