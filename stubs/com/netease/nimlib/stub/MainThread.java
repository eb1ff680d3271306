// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.stub;

import android.os.Handler;
import android.os.Looper;

/** Runs SDK callbacks on the main thread: at once when already there, else posted to it. */
public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    public static void run(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            synchronized (MainThread.class) {
                if (handler == null) handler = new Handler(Looper.getMainLooper());
            }
            handler.post(r);
        }
    }
}
