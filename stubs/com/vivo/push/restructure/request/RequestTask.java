// Stand-in for vivo push's com.vivo.push.restructure.request.RequestTask (vivo push SDK, not served): one request to
// the push service with its callback and time limit; answered once.
package com.vivo.push.restructure.request;

import com.vivo.push.restructure.request.json.JsonParcelable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestTask<P> {
    private final P packet;
    private final RequestCallback callback;
    private final long timeoutMs;
    private final AtomicBoolean answered = new AtomicBoolean();

    public RequestTask(P packet, RequestCallback callback, long timeoutMs) {
        this.packet = packet;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
    }

    public P getPacket() {
        return packet;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public boolean isAnswered() {
        return answered.get();
    }

    /** Hands the service's response to the callback (first answer only). */
    public void respond(JsonParcelable response) {
        if (answered.compareAndSet(false, true) && callback != null) {
            callback.onResponse(response);
        }
    }

    /** Hands an error to the callback (first answer only). */
    public void fail(int errorCode) {
        if (answered.compareAndSet(false, true) && callback != null) {
            callback.onError(errorCode);
        }
    }
}
