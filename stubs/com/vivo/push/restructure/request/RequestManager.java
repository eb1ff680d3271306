// Stand-in for vivo push's com.vivo.push.restructure.request.RequestManager (vivo push SDK, not served): there is no
// vivo push service to send to, so a submitted request waits for a test to answer it (getPending / RequestTask.respond)
// and fails with ERROR_TIMEOUT when its time runs out.
package com.vivo.push.restructure.request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RequestManager {
    public static final int ERROR_TIMEOUT = 8102;
    private static final RequestManager INSTANCE = new RequestManager();
    private final List<RequestTask<?>> pending = new ArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "vivo-request-timer");
        t.setDaemon(true);
        return t;
    });

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void submit(final RequestTask<?> task) {
        synchronized (pending) {
            pending.add(task);
        }
        timer.schedule(() -> {
            synchronized (pending) {
                pending.remove(task);
            }
            task.fail(ERROR_TIMEOUT);
        }, task.getTimeoutMs(), TimeUnit.MILLISECONDS);
    }

    /** The requests not answered yet, oldest first. */
    public List<RequestTask<?>> getPending() {
        synchronized (pending) {
            List<RequestTask<?>> out = new ArrayList<>();
            for (RequestTask<?> t : pending) {
                if (!t.isAnswered()) {
                    out.add(t);
                }
            }
            return out;
        }
    }
}
