// Stand-in for Sobot's com.sobot.network.http.callback.StringResultCallBack (Sobot network library, not served).
package com.sobot.network.http.callback;

public interface StringResultCallBack<T> {
    void onSuccess(T result);

    void onFailure(Exception error, String message);
}
