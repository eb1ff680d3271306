package com.alipay.literpc.android.phone.mrpc.core;

/**
 * A request the HTTP layer runs: its callback and whether it was aborted or cancelled.
 */
public abstract class BaseRequest {
    private RpcCallback<?> callback;
    private volatile boolean aborted;
    private volatile boolean cancelled;

    public final RpcCallback<?> getCallback() {
        return callback;
    }

    public final void setCallback(RpcCallback<?> callback) {
        this.callback = callback;
    }

    /** Asks for the request to stop; HttpFutureTask then cancels it. */
    public final void abort() {
        aborted = true;
    }

    public final boolean isAborted() {
        return aborted;
    }

    public final void cancelRequest() {
        cancelled = true;
    }

    public final boolean isCanceled() {
        return cancelled;
    }
}
