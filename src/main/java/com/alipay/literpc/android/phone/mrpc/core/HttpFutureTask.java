/*
 * Runs an HTTP request callable as a FutureTask and, when the task ends, turns a cancelled or
 * aborted outcome into a cancelRequest call on the request. The manager and RequestCallable are
 * kept so done() can reach the request and its callback, while the Callable passed to super is
 * what actually executes.
 */
package com.alipay.literpc.android.phone.mrpc.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class HttpFutureTask extends FutureTask<HttpResultBase> {
    public final HttpManager     manager;
    public final RequestCallable callable;
    public HttpFutureTask(HttpManager manager, Callable callable, RequestCallable requestCallable) {
        super(callable);
        this.manager = manager;
        this.callable = requestCallable;
    }

    @Override
    public final void done() {
        // Requests without a callback skip every check and get only the default completion
        // handling.
        BaseRequest req = callable.getRequest();
        RpcCallback<?> callback = req.getCallback();

        if (callback == null) {
            super.done();
            return;
        }

        try {
            // get() rethrows the task's outcome, so a cancelled future lands in the
            // CancellationException branch and a failure lands in the ExecutionException branch.
            this.get();
            // some final work for request here
            if (this.isCancelled()) {
                req.cancelRequest();
            } else if (req.isAborted()) {
                // An abort flagged on the request itself also cancels the request, even though the
                // task finished normally.
                req.cancelRequest();
                if (!this.isCancelled() || !this.isDone()) this.cancel(false);
            }
        } catch (InterruptedException e) {
        	e.toString();
        } catch (ExecutionException e) {
            if ((e.getCause()) != null && e.getCause() instanceof HttpException) {
                HttpException he = (HttpException) e.getCause();
                int code = he.getCode();
                String message = he.getMsg();
            } else {
            	e.toString();
            }
        } catch (CancellationException e) {
            req.cancelRequest();
        } catch (final Throwable e) {
            throw new RuntimeException("An error occured while executing http request", e);
        }
    }
}
