// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk;

/** A pending SDK request that can be abandoned; an aborted request reports nothing. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
