// Stand-in for NetEase GSLB (com.netease.gslb.core.DetailResultNotifier): posted to the main thread, hands the
// detailed result of a DetailQueryTask to its callback.
package com.netease.gslb.core;

public class DetailResultNotifier implements Runnable {
    private final DetailQueryTask task;
    private final DetailResult result;

    public DetailResultNotifier(DetailQueryTask task, DetailResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.url, result);
        }
    }
}
