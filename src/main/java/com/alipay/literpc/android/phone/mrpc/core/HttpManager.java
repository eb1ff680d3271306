/*
 * Lazily creates one process-wide executor that runs each HttpRequest as an HttpFutureTask on a
 * bounded thread pool and returns the future at once. Construction also turns on cookie acceptance
 * through the WebView cookie manager. Counters for socket time, data size and request time are
 * added to through the add and record methods, and are read only to build a debug-mode statistics
 * line.
 */
package com.alipay.literpc.android.phone.mrpc.core;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HttpManager implements HttpExecutor {
    public static HttpManager            instance;

    public static final ThreadFactory    threadFactory = new HttpThreadFactory();

    /**
     * 当前应用的配置
     */
    public AppConfig                     config;

    public ThreadPoolExecutor            executor;
    public long                          socketTime;
    public long                          dataSize;
    public long                          totalRequestTime;
    public int                           requestCount;
    public Context                       context;

    public HttpManager(Context context) {
        this.context = context;
        config = AppConfig.getInstance("android");

        // Allows 10 core threads, 11 threads in total, 20 queued tasks and a 3-second idle
        // keep-alive. Once all 11 threads are busy and the queue is full, CallerRunsPolicy runs
        // the task on the thread that called execute, which blocks that caller.
        executor = new ThreadPoolExecutor(10, 11, 3, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(20),threadFactory, new ThreadPoolExecutor.CallerRunsPolicy());
        try {
            // Lets idle core threads exit after 3 seconds as well. Any exception from this call is
            // ignored, and the pool then keeps its core threads.
            executor.allowCoreThreadTimeOut(true);
        } catch (Exception e) {
        }
        CookieSyncManager.createInstance(this.context);
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * 获取HttpManager实例,如果未曾创建则创建
     *
     * @return HttpManager
     */
    public static final synchronized HttpManager getInstance(Context context) {
        // The Context and config from the first call are kept, and contexts passed in later calls
        // are ignored.
        if (instance != null) {
            return instance;
        }
        instance = new HttpManager(context);
        return instance;
    }

    public final AppConfig getConfig() {
        return config;
    }

    public final void addSocketTime(long time) {
        this.socketTime += time;
    }

    /**
     * 获取本类实例
     *
     * @return HttpManager
     */
    public static final HttpManager getOrCreateInstance(Context context) {
        // Unlocked fast path, so only the first creation goes through the synchronized
        // getInstance.
        if (instance != null) {
            return instance;
        }
        return getInstance(context);
    }

    public final void recordRequest(long startTime) {
        totalRequestTime += startTime;
        requestCount++;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" }) public final Future<HttpResultBase> execute(BaseRequest baseRequest) {

        if (NetworkUtil.isDebugMode(context)) {
            // statistics string is built but not used
            String speed = "HttpManager" + hashCode() + ": Active Task = %d, Completed Task = %d, All Task = %d,Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes, All enqueueConnect time = %d ms, All socket time = %d ms, All request times = %d times";
            // Speed is bytes per ms times 1000, shifted right by 10 to give KB/s. For example,
            // 2,048,000 bytes over 1,000 ms gives 2,048,000 >> 10 = 2000. Zero socketTime and zero
            // requestCount are checked first so neither division is by zero.
            String.format(speed, executor.getActiveCount(), executor.getCompletedTaskCount(), executor.getTaskCount(), socketTime == 0L ? 0L : dataSize * 1000L / socketTime >> 10, requestCount != 0 ? totalRequestTime / requestCount : 0L, dataSize, totalRequestTime, socketTime, requestCount);
        }

        // A BaseRequest that is not an HttpRequest throws ClassCastException here.
        HttpRequest httpRequest = (HttpRequest) baseRequest;

        // start doing the task
        RequestCallable callable = new RequestCallable(this, httpRequest);
        // The same RequestCallable serves both as the task body and as the handle done() uses to
        // reach the request.
        HttpFutureTask future = new HttpFutureTask(this, callable, callable);

        executor.execute(future);
        return future;
    }

    public final void addDataSize(long size) {
        this.dataSize += size;
    }
}
