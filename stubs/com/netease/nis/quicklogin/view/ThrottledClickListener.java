// Stand-in for the NetEase Yidun one-key sign-in click throttle (com.netease.nis.quicklogin.view.ThrottledClickListener):
// passes a click on only when the last passed click was at least the interval ago.
package com.netease.nis.quicklogin.view;

import android.os.SystemClock;
import android.view.View;

public class ThrottledClickListener implements View.OnClickListener {

    public static final long DEFAULT_INTERVAL_MS = 1000L;

    private final View.OnClickListener listener;
    private final long intervalMs;
    private long lastClickTime = Long.MIN_VALUE;

    public ThrottledClickListener(View.OnClickListener listener) {
        this(listener, DEFAULT_INTERVAL_MS);
    }

    public ThrottledClickListener(View.OnClickListener listener, long intervalMs) {
        this.listener = listener;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != Long.MIN_VALUE && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
