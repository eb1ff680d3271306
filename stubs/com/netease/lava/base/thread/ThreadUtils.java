// Stand-in for NetEase NERtc (com.netease.lava) thread helper: the handler of the main (UI) thread.
package com.netease.lava.base.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static Handler uiThreadHandler;

    private ThreadUtils() {
    }

    public static synchronized Handler getUiThreadHandler() {
        if (uiThreadHandler == null || uiThreadHandler.getLooper() != Looper.getMainLooper()) {
            uiThreadHandler = new Handler(Looper.getMainLooper());
        }
        return uiThreadHandler;
    }
}
