// Stand-in for Sobot's com.sobot.chat.sse.SobotEventSource (Sobot customer-service SDK, not served): a server-sent
// event stream (the in-tree SobotRealEventSource reads it over okhttp).
package com.sobot.chat.sse;

import okhttp3.Request;

public interface SobotEventSource {
    Request request();

    void cancel();

    boolean isCanceled();
}
