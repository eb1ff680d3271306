// Stand-in for vivo push's com.vivo.push.util.ThreadPool (vivo push SDK, not served): one background worker.
package com.vivo.push.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "vivo-push-stand-in");
        t.setDaemon(true);
        return t;
    });

    private ThreadPool() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
