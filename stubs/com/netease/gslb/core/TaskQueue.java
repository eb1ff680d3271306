// Stand-in for NetEase GSLB (com.netease.gslb.core.TaskQueue): the work queue of the request executor. It refuses a
// task while the executor may still start a thread (so the pool grows to its maximum first) and queues it otherwise.
package com.netease.gslb.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskQueue extends LinkedBlockingQueue<Runnable> {

    private volatile ThreadPoolExecutor executor;

    public TaskQueue() {
        super();
    }

    /** Lets the queue see the pool size; without it the queue accepts every task. */
    public void setExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean offer(Runnable runnable) {
        ThreadPoolExecutor pool = executor;
        if (pool != null && pool.getPoolSize() < pool.getMaximumPoolSize()
                && pool.getActiveCount() >= pool.getPoolSize()) {
            return false;
        }
        return super.offer(runnable);
    }

    /** Puts a task the executor refused back in the queue. */
    public boolean force(Runnable runnable) {
        if (!super.offer(runnable)) {
            throw new RejectedExecutionException("queue is full");
        }
        return true;
    }
}
