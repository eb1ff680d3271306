// Stand-in for NetEase GSLB (com.netease.gslb.core.QueryNullNotifier): posted to the main thread, tells a
// QueryTask's callback that no result could be had (null list).
package com.netease.gslb.core;

public class QueryNullNotifier implements Runnable {
    private final QueryTask task;

    public QueryNullNotifier(QueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.url, null);
        }
    }
}
