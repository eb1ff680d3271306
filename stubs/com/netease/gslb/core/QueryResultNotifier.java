// Stand-in for NetEase GSLB (com.netease.gslb.core.QueryResultNotifier): posted to the main thread, hands the
// addresses of a QueryTask to its callback.
package com.netease.gslb.core;

import java.util.List;

public class QueryResultNotifier implements Runnable {
    private final QueryTask task;
    private final List<GslbResult> results;

    public QueryResultNotifier(QueryTask task, List<GslbResult> results) {
        this.task = task;
        this.results = results;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.url, results);
        }
    }
}
