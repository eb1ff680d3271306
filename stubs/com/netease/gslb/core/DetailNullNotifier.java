// Stand-in for NetEase GSLB (com.netease.gslb.core.DetailNullNotifier): posted to the main thread, tells a
// DetailQueryTask's callback that no result could be had (null).
package com.netease.gslb.core;

public class DetailNullNotifier implements Runnable {
    private final DetailQueryTask task;

    public DetailNullNotifier(DetailQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.url, null);
        }
    }
}
