// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events of one kind that the SDK delivers to registered observers. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
