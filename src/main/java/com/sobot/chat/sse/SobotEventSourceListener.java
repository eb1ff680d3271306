/*
 * Callback base for SobotRealEventSource. Every method is an empty default, so a subclass
 * overrides only the stream events it needs, such as onEvent for parsed data or onFailure for
 * errors.
 */
package com.sobot.chat.sse;

import okhttp3.Response;

public abstract class SobotEventSourceListener {
    public void onOpen(SobotEventSource eventSource, Response response) {}

    public void onEvent(SobotEventSource eventSource,
                        String id,
                        String type,
                        String data) {}

    public void onClosed(SobotEventSource eventSource) {}

    public void onComment(SobotEventSource eventSource) {}

    public void onFailure(SobotEventSource eventSource,
                          Throwable throwable,
                          Response response) {}
}
